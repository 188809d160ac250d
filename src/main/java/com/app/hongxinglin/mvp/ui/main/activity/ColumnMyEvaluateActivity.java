/*
 * Shows the user's own evaluations for one course, identified by the "code" intent extra. Dagger
 * injects a ColumnSuggestPresenter that uses this activity as its view. initData reads the code,
 * configures the discuss-list fragment embedded in the layout, and shows the loading frame.
 * getData asks the presenter for the course info. showCurriculum keeps that info, passes it to the
 * fragment and shows the cover and name. Player callbacks from LivePlayView are forwarded to
 * LivePlayerHelper, and list callbacks are forwarded to ListHostHelper.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.List;

import app.di.component.ColumnComponent;
import app.di.component.DaggerColumnComponent;
import app.mvp.contract.LivePlayView;
import app.mvp.contract.LivePlayerHelper;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.ImageLoader;
import app.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

public class ColumnMyEvaluateActivity extends BaseActivity<ColumnSuggestPresenter> implements LivePlayView, LodingFrameLayout.OnLoadNetListener {

    /**
     * Set from the "code" extra in initData; it is null if the extra is absent and is passed as-is
     * to the presenter.
     */
    public String courseCode;
    @BindView(R.id.iv_curriculum)
    public ImageView ivCurriculum;
    @BindView(R.id.tv_curriculum)
    public TextView tvCurriculum;
    @BindView(R.id.loading_frame)
    public LodingFrameLayout loadingFrame;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    public View toolbarBack;
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    /**
     * Holds the last course info received; it stays null until showCurriculum runs.
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * Looked up in initData from the fragment declared at R.id.list_discuss in the layout.
     */
    public DiscussListFragment discussFragment;

    @Override
    public void getData() {
        // Relies on initData having already read courseCode.
        mPresenter.getCurriculumInfo(courseCode);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_my_evaluate;
    }

    /**
     * An overload, not an override of the layout-id initView; it hands the given view to
     * ViewHostHelper.
     */
    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public void showProgress(int i) {
        LivePlayerHelper.seekPlay(this, i);
    }

    @Override
    public void showToast(String str) {
        ViewHostHelper.showText(this, str);
    }

    @Override
    public void playModel(SuperPlayerModel superPlayerModel) {
        LivePlayerHelper.playModel(this, superPlayerModel);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both the app component and this activity are given to the builder before build. The
        // built component then fills mPresenter through injectColumnMyEvaluate.
        ColumnComponent.Builder builder = DaggerColumnComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMainDiscussModule(this);
        builder.build().injectColumnMyEvaluate(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void setItems(List liveInfoList) {
        ListHostHelper.populate(this, liveInfoList);
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean liveInfoStatusBean) {
        LivePlayerHelper.showLiveStatus(this, liveInfoStatusBean);
    }

    @Override
    public void showLiveEnded() {
        LivePlayerHelper.startPlay(this);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        LivePlayerHelper.showVideoSign(this, videoPSignBean);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first so the code is already set before the loading frame is shown and any request
        // can start.
        courseCode = getIntent().getStringExtra("code");
        toolbarTitle.setText("我的评价");
        toolbarBack.setOnClickListener(this::onBackClick);
        // The cast assumes the fragment at list_discuss is a DiscussListFragment. If none is
        // found, the following handleData call throws.
        discussFragment = (DiscussListFragment) getSupportFragmentManager().findFragmentById(R.id.list_discuss);
        // These three settings are key/value pairs whose meaning is defined by
        // DiscussListFragment; they are sent before any course info reaches it.
        discussFragment.handleData(new FragParamData("key_boolean", false));
        discussFragment.handleData(new FragParamData("key_integer", 1));
        discussFragment.handleData(new FragParamData("key_integer_1", 1));
        // The listener is registered before show so the frame can call back into this activity.
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        // Lets the presenter drive which state the loading frame displays.
        loadingFrame.setmCurrentStatus(loadingMenu);
    }

    @Override
    public void onError(Throwable mThrowable) {
        loadingFrame.setError(mThrowable);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculumInfo) {
        this.curriculumInfo = curriculumInfo;
        // The fragment is null only if showCurriculum runs before initData has looked it up; the
        // view refresh still runs in that case.
        if (this.discussFragment != null)
            this.discussFragment.handleData(curriculumInfo);
        refreshCurriculumView();
    }

    /**
     * Does nothing while no course info has arrived, so it is safe to call at any time.
     */
    public final void refreshCurriculumView() {
        if (curriculumInfo == null)
            return;
        ImageLoader.loadImage(this, curriculumInfo.getCurriculumCover(), ivCurriculum);
        tvCurriculum.setText(curriculumInfo.getCurriculumName());
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void showError() {
        LivePlayerHelper.pausePlay(this);
    }

    @Override
    public void resetPlayer() {
        LivePlayerHelper.resetPlay(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void onPlayFinished() {
        LivePlayerHelper.stopPlay(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setViewVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden content also gives up its layout space.
        llRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
