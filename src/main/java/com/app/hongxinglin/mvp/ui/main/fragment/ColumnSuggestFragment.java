/*
 * Shows a course's suggestion page as one RecyclerView list with up to three kinds of rows: an
 * introduction, a single goods row, and one row per recommended curriculum group. initData wires a
 * multi-type adapter to the shared items list. onDataLoaded rebuilds that list from a
 * CurriculumInfosBean and pushes it to the adapter. The LivePlayView callbacks forward to helper
 * classes with this fragment as host. onDestroy drops both items and adapter, so a late
 * onDataLoaded starts a new list and skips the refresh.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.RecommendCurriculumBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnCourseType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.di.component.ColumnComponent;
import app.di.component.DaggerColumnComponent;
import app.mvp.contract.LivePlayView;
import app.mvp.contract.LivePlayerHelper;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     desc   : 建议
 * </pre>
 */

public class ColumnSuggestFragment extends BaseFragment<ColumnSuggestPresenter> implements LivePlayView {

    /**
     * Filled in by ColumnSuggestFragment_ViewBinding from R.id.recyclerView. It is set to null
     * again on unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MultiTypeAdapter adapter;
    public CurriculumInfosBean curriculumInfo;
    /**
     * The same list object goes to the adapter in initAdapter and again to refreshData after each
     * rebuild. It is cleared and refilled in place, and only replaced when onDestroy has set it to
     * null.
     */
    public List items = new ArrayList<>();

    /**
     * The class code is stored under "id" in the fragment arguments, which Android keeps across
     * fragment recreation.
     */
    public static ColumnSuggestFragment newInstance(String classCode) {

        Bundle args = new Bundle();
        args.putString("id", classCode);
        ColumnSuggestFragment fragment = new ColumnSuggestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_column_list, container, false);
    }

    /**
     * Each item class maps to the delegate that draws it, so a row's look follows the class of the
     * object in items. For example, a ClassDescBean in items is drawn by SystemClassWebType. This
     * needs recyclerView to be bound already, so it runs from initData.
     */
    public final void initAdapter() {
        Map<Class, AdapterDelegate> delegates = new HashMap<>();
        delegates.put(CurriculumClassData.class, new ColumnClassType(mContext));
        delegates.put(ClassDescBean.class, new SystemClassWebType(mContext));
        delegates.put(RecommendCurriculumBean.class, new ColumnCourseType(mContext));
        adapter = ViewUtils.setupRecyclerView(recyclerView, items, delegates, new LinearLayoutManager(mContext));
    }

    /**
     * Builds the column Dagger component from the app component, with this fragment as the
     * module's view, and injects this fragment through injectColumnSuggest.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ColumnComponent.Builder builder = DaggerColumnComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMainDiscussModule(this);
        builder.build().injectColumnSuggest(this);

    }

    /**
     * Runs the adapter setup after the arguments are read, when the view and its bound
     * recyclerView exist.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bd = getArguments();
        if (bd != null) {
            bd.getString("id");
        }
        initAdapter();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);

    }

    @Override
    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }

    /**
     * Once these are null, onDataLoaded creates a fresh items list and skips refreshData because
     * adapter is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        items = null;
        adapter = null;
    }

    /**
     * Null data and calls made while the fragment is not attached are ignored. Of the other
     * inputs, only a CurriculumInfosBean changes the list.
     */
    public void onDataLoaded(@Nullable Object data) {
        if (data == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (data instanceof Boolean) {
            ((Boolean) data).booleanValue();
        }

        if (data instanceof CurriculumInfosBean) {

            if (items == null) {
                items = new ArrayList<>();
            }
            // Clearing first makes each load replace the previous rows instead of appending to
            // them. The rows are then added in a fixed order: introduction, goods,
            // recommendations.
            items.clear();

            curriculumInfo = (CurriculumInfosBean) data;

            //获取详情
            String webContent = curriculumInfo.getCurriculumIntroduce().replaceAll("<p .*?>", "").replaceAll("<br\\s*/?>", "").replaceAll("\\<.*?>", "");
            // The stripped text only decides whether the introduction has visible content. For
            // example, "<p style=\"a\"></p><br/>" reduces to "" and adds no row, while "<p>Hi</p>"
            // reduces to "Hi" and adds one.
            if (!TextUtils.isEmpty(webContent)) {
                ClassDescBean classDescBean = new ClassDescBean();
                // The row keeps the original HTML, not the stripped text. It is never marked as
                // started, and it carries the curriculum category.
                classDescBean.webUrl = curriculumInfo.getCurriculumIntroduce();
                classDescBean.isStart = false;
                classDescBean.isColumn = curriculumInfo.getCurriculumCategory();
                items.add(classDescBean);
            }

            //获取商品
            if (curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) {
                // All goods are wrapped into one CurriculumClassData, so they form a single row.
                // No row is added when the list is null or empty.
                CurriculumClassData curriculumClassData = new CurriculumClassData();
                curriculumClassData.setCurriculumGoodss(curriculumInfo.getCurriculumGoodss());
                items.add(curriculumClassData);
            }
            //获取推荐
            if (curriculumInfo.getRecommendCurriculum() != null && curriculumInfo.getRecommendCurriculum().size() > 0) {
                //多个专栏
                List<RecommendCurriculumBean> recommendCurriculumList = curriculumInfo.getRecommendCurriculum();
                // Each group becomes its own row, but only if its curriculum list is non-empty.
                // For example, three groups where one is empty give two rows.
                for (RecommendCurriculumBean recommendCurriculum : recommendCurriculumList) {
                    if (recommendCurriculum.getCurriculumInfoList() != null && recommendCurriculum.getCurriculumInfoList().size() > 0) {
                        items.add(recommendCurriculum);
                    }
                }
            }
            // Adapter is null before initAdapter or after onDestroy. In that case the rebuilt
            // items are kept but not shown.
            if (adapter != null) {
                adapter.refreshData(items);
            }

        }

    }

    /**
     * The items go to ListHostHelper.populate, and getAdapter is answered by
     * ListHostHelper.adapterOf, not by the adapter field. showLoading and onLoadComplete do
     * nothing here.
     */
    @Override
    public void setItems(List items) {
        ListHostHelper.populate(this, items);
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void showToast(String message) {
        ViewHostHelper.showText(this, message);
    }

    @Override
    public void onError(Throwable error) {
        ErrorHandler.handleError(this, error);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void resetPlayer() {
        LivePlayerHelper.resetPlay(this);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        LivePlayerHelper.playModel(this, model);

    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean liveInfo) {
        LivePlayerHelper.showLiveStatus(this, liveInfo);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculum) {
        LivePlayerHelper.showCurriculum(this, curriculum);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSign) {
        LivePlayerHelper.showVideoSign(this, videoPSign);
    }

    /**
     * Player callbacks map to these actions: showProgress seeks, showError pauses, showLiveEnded
     * starts play and onPlayFinished stops.
     */
    @Override
    public void showProgress(int progress) {
        LivePlayerHelper.seekPlay(this, progress);
    }

    @Override
    public void showLoadingMenu(LoadingMenu status) {
        ErrorHandler.updateLoadingMenu(this, status);
    }

    @Override
    public void showError() {
        LivePlayerHelper.pausePlay(this);
    }

    @Override
    public void showLiveEnded() {
        LivePlayerHelper.startPlay(this);
    }

    @Override
    public void onPlayFinished() {
        LivePlayerHelper.stopPlay(this);
    }
}
