/*
 * Lists the posted discussions of a curriculum page by page, with an evaluation-average header row
 * above the first page. The curriculum arrives through handleData as a CurriculumInfosBean, which
 * sets the empty-list text and triggers a refresh. FragParamData messages set filter, sort, class
 * id and pull-to-refresh before that. getData sends the request only once curriculumInfo has a
 * code, using the page, selectType, classId and sortType fields together. Like taps go to the
 * presenter from onItemClick, and showProgress flips the like state of the row at the given
 * position. A reusable comment dialog publishes through the presenter, and showLiveEnded closes it
 * and reloads from page 1.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussCommentTitleType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.ColumnComponent;
import app.di.component.DaggerColumnComponent;
import app.mvp.contract.LivePlayView;
import app.mvp.contract.LivePlayerHelper;
import app.mvp.adapter.delegate.AdapterDelegate;
import com.app.hongxinglin.mvp.ui.base.dialog.CommentDialog;
import app.util.ListUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

import kotlin.Unit;

/**
 * <pre>
 *     desc   : 发布的讨论
 * </pre>
 */

public class DiscussListFragment extends BaseAppListFragment<ColumnSuggestPresenter>
        implements LivePlayView, ItemClickListener {

    /**
     * Serves both as the header when the curriculum has no EvalAverageVo and as the object
     * addEvalHeader looks for in dataList before inserting.
     */
    public EvalAverageVoBean defaultEval = new EvalAverageVoBean(5.0, 5.0, 5.0);

    /**
     * Set only by handleData. getData, submitComment and the evaluation header all read it.
     */
    public CurriculumInfosBean curriculumInfo;
    /** 筛选类型 */
    public int selectType = 0;
    /** 排序类型 */
    public int sortType = 0;

    /**
     * Created on first use by showCommentDialog, then reused. showLiveEnded dismisses it.
     */
    public CommentDialog commentDialog;
    /**
     * Set only by a "key_string" FragParamData. It is sent with every list request, even when
     * null, and publishing needs it to be non-null.
     */
    public String classId;

    /**
     * The plain factory uses filter type 0, which shows the evaluation header.
     */
    public static DiscussListFragment newInstance(String classCode) {
        return newInstanceWithType(classCode, 0);
    }

    /**
     * The filter type is stored under "selectType" next to the class code under "id".
     * handleArguments reads it back.
     */
    public static DiscussListFragment newInstanceWithType(String classCode, int typeInt) {
        Bundle args = new Bundle();
        args.putString("id", classCode);
        args.putInt("selectType", typeInt);
        DiscussListFragment fragment = new DiscussListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The header is added after the base class has stored the new page, so it can check page and
     * dataList.
     */
    @Override
    public void setItems(List items) {
        super.setItems(items);
        addEvalHeader();
    }

    /**
     * Returns a new adapter bound to dataList on each call. Header rows are EvalAverageVoBean,
     * title rows are String, and discussion rows are DiscussBean, whose delegate reports clicks to
     * this fragment.
     */
    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> delegates = new HashMap<>();
        //有评价
        delegates.put(EvalAverageVoBean.class, new ColumnDiscussHeaderType(mContext));
        delegates.put(String.class, new ColumnDiscussCommentTitleType());
        delegates.put(DiscussBean.class, new ColumnDiscussType(mContext, this));
        return ViewUtils.setupRecyclerView(recyclerView, dataList, delegates, new LinearLayoutManager(mContext));
    }

    /**
     * Both factories put "selectType", so the default of 2 applies only when the arguments were
     * built without that key.
     */
    @Override
    public void handleArguments(Bundle savedInstanceState) {
        super.handleArguments(savedInstanceState);
        Bundle bd = getArguments();
        if (bd != null) {
            bd.getString("id");
            selectType = bd.getInt("selectType", 2);
        }
    }

    /**
     * Closes any open comment dialog and reloads the list starting from page 1.
     */
    @Override
    public void showLiveEnded() {
        if (commentDialog != null) {
            commentDialog.dismiss();
        }
        page = 1;
        getData();
    }

    @Override
    public void getData() {
        // Nothing is requested until handleData has supplied a curriculum with a code and mPresenter is
        // set. The request carries the page, filter, class id and sort.
        if (curriculumInfo != null && curriculumInfo.getCurriculumCode() != null && mPresenter != null) {
            mPresenter.getDiscussList(curriculumInfo.getCurriculumCode(), page, selectType, classId, sortType);
        }
    }

    /**
     * The loading layout is set to STATUS_LOADED right after the base view setup.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
    }

    @Override
    public void showInitialLoading() {

    }

    /**
     * The value is used as an adapter position, and the item there must be a DiscussBean; header
     * and title rows are other types. For example, an unliked row with likeNum 3 becomes liked
     * with likeNum 4 and shows the add-success message, and a second call returns it to 3.
     */
    @Override
    public void showProgress(int percent) {
        if (adapter == null) return;
        DiscussBean bean = (DiscussBean) adapter.getItem(percent);
        if (bean != null) {
            bean.setCurrentUserLikeStatus(!bean.isCurrentUserLikeStatus());
            if (bean.isCurrentUserLikeStatus()) {
                bean.setLikeNum(bean.getLikeNum() + 1);
            } else {
                bean.setLikeNum(bean.getLikeNum() - 1);
            }
            adapter.notifyItemChanged(percent);
            if (bean.isCurrentUserLikeStatus()) {
                showMessage(getString(R.string.clock_improve_add_success));
            } else {
                showMessage(getString(R.string.clock_improve_sub_success));
            }
        }
    }

    /**
     * Items that are not a DiscussBean are ignored, as are taps while mPresenter is null. Rows
     * with dataType 1 use likeDiscuss and all others use likeSubDiscuss. The current like status,
     * before any toggle, is sent as 1 or 0, and type is passed through.
     */
    @Override
    public void onItemClick(Object item, int position, int type) {
        // Only DiscussBean items are handled, and nothing is sent while mPresenter is null.
        if (item == null || !(item instanceof DiscussBean) || mPresenter == null) {
            return;
        }
        DiscussBean discussBean = (DiscussBean) item;
        if (discussBean.getDataType() == 1) {
            mPresenter.likeDiscuss(discussBean.getId(), discussBean.isCurrentUserLikeStatus() ? 1 : 0, type);
        } else {
            mPresenter.likeSubDiscuss(discussBean.getId(), discussBean.isCurrentUserLikeStatus() ? 1 : 0, type);
        }
    }

    public final void addEvalHeader() {
        // The header is added only for filter 0 or 1, on page 1, when dataList has rows and does
        // not already hold defaultEval. For example, filter 1 on page 1 with [d1, d2] gives [eval,
        // d1, d2], while page 2 or an empty list is left unchanged. Adapter must be set here.
        if ((selectType == 0 || selectType == 1) && ListUtils.isNotEmpty(dataList) && page == 1 && !dataList.contains(defaultEval)) {
            dataList.add(0, curriculumInfo != null && curriculumInfo.getEvalAverageVo() != null ? curriculumInfo.getEvalAverageVo() : defaultEval);
            adapter.refreshData(dataList);
        }
    }

    /**
     * Null data and calls made while the fragment is not attached are ignored. A FragParamData
     * only updates state and returns without reloading, so filter and sort changes apply on the
     * next getData.
     */
    public void handleData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        if (data instanceof FragParamData) {
            FragParamData paramData = (FragParamData) data;
            if ("key_integer".equals(paramData.getKey())) {
                //筛选类型
                Integer index = (Integer) paramData.getData();
                // The data must be an Integer; it is unboxed into the filter type.
                selectType = index;
            }
            if ("key_integer_1".equals(paramData.getKey())) {
                //排序类型
                Integer index = (Integer) paramData.getData();
                sortType = index;
            }
            if ("key_boolean".equals(paramData.getKey())) {
                // A "key_boolean" message switches pull-to-refresh on or off.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setEnableRefresh((Boolean) paramData.getData());
                }
            }
            if ("key_string".equals(paramData.getKey())) {
                classId = (String) paramData.getData();
            }
            return;
        }

        if (data instanceof CurriculumInfosBean) {
            curriculumInfo = (CurriculumInfosBean) data;
            // The empty-list text depends on whether the user has joined the course: isSign equal
            // to 1 picks the signed variant.
            if (curriculumInfo != null && curriculumInfo.getIsSign() == 1) {
                //已经加入课程，发表的讨论
                emptyData.content = getString(R.string.discuss_empty_signed);
            } else {
                emptyData.content = getString(R.string.discuss_empty);
            }
            // The adapter is created only once recyclerView exists. The base refresh runs last,
            // after curriculumInfo and the empty text are set.
            if (adapter == null) {
                if (recyclerView != null) {
                    adapter = getAdapter();
                }
            }
            if (adapter != null) {
                adapter.refreshData(dataList);
            }
            super.refresh();
        }
    }

    public void showCommentDialog() {
        if (commentDialog == null) {
            // The dialog's callback sends each entered comment to submitComment.
            commentDialog = new CommentDialog(requireActivity(), comment -> submitComment(comment));
        }
        commentDialog.show();
    }

    private Unit submitComment(String comment) {
        // Nothing is sent unless mPresenter, the curriculum and a class id from "key_string" are all set.
        // Unit is returned for the Kotlin callback.
        if (mPresenter != null && curriculumInfo != null && classId != null) {
            mPresenter.publishDiscuss(classId, curriculumInfo.getCurriculumCode(), comment);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ColumnComponent.Builder builder = DaggerColumnComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMainDiscussModule(this);
        builder.build().injectDiscussList(this);

    }

    /**
     * These LivePlayView and ItemClickListener callbacks pass this fragment to LivePlayerHelper,
     * ErrorHandler or ItemClickHelper. showError pauses and onPlayFinished stops playback.
     */
    @Override
    public void showLiveStatus(LiveInfoStatusBean liveInfo) {
        LivePlayerHelper.showLiveStatus(this, liveInfo);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSign) {
        LivePlayerHelper.showVideoSign(this, videoPSign);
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
    public void onPlayFinished() {
        LivePlayerHelper.stopPlay(this);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        LivePlayerHelper.playModel(this, model);

    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculum) {
        LivePlayerHelper.showCurriculum(this, curriculum);
    }

    @Override
    public void onBack() {
        ItemClickHelper.onBack(this);
    }

    @Override
    public void onError(Throwable error) {
        ErrorHandler.handleError(this, error);
    }

    @Override
    public void onItemClick(int position) {
        ItemClickHelper.onItemClick(this, position);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        ItemClickHelper.onItemClick(this, view, item, position);
    }

    @Override
    public void onItemClick(Object item, int position, int type, Boolean checked) {
        ItemClickHelper.onItemClick(this, item, position, type, checked);
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemClickHelper.onItemDeleteClick(this, position);
    }

    @Override
    public void onLongClick(int position) {
        ItemClickHelper.onLongClick(this, position);
    }

    @Override
    public void onNext() {
        ItemClickHelper.onNext(this);
    }

    @Override
    public void onPlay(View view, Object item, int position, int type) {
        ItemClickHelper.onPlay(this, view, item, position, type);
    }
}
