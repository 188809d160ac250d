/*
 * Lists a course's contents, plus an optional discussion entry, and opens an item when it is
 * tapped. setCurriculumData takes a CurriculumInfosBean and gives the ColumnListItemType delegate
 * the course and its default selection. It fills the list when the course is shown and appends a
 * ToDiscussBean when showStatus is 4. A tapped item is first checked for access, then either
 * triggers a live-status request (type 1), opens a video (type 3) or loads content (type 4).
 * showLiveStatus decides between a message, a playback dialog or entering the live room.
 * curriculumInfo and selectedContent are the shared state, and refreshContent writes the selection
 * back into both the course and the delegate.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.ToDiscussBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.DiscussIType;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumIntroduceActivity;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.ColumnComponent;
import app.di.component.DaggerColumnComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.adapter.helper.curriculum.CurriculumContentHelper;
import app.mvp.contract.LivePlayView;
import app.mvp.contract.LivePlayerHelper;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class ColumnListFragment extends BaseAppListFragment<ColumnSuggestPresenter> implements LivePlayView, ItemClickListener {
    public CurriculumInfosBean curriculumInfo;
    public CurriculumContentsBean selectedContent;
    public ColumnListItemType itemType;

    public static ColumnListFragment newInstance() {
        return new ColumnListFragment();
    }

    /**
     * The whole content list comes in one setCurriculumData call, so load-more is switched off
     * after every fill.
     */
    @Override
    public void setItems(List list) {
        super.setItems(list);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ColumnComponent.Builder builder = DaggerColumnComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Creates itemType. setCurriculumData returns early until this has run, so course data that
     * arrives earlier is dropped.
     */
    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        itemType = new ColumnListItemType(mContext, this);
        delegateMap.put(CurriculumContentsBean.class, itemType);
        delegateMap.put(ToDiscussBean.class, new DiscussIType(mContext, this));
        return ViewUtils.initRecyclerView(recyclerView, dataList, delegateMap, new LinearLayoutManager(mContext));
    }

    public void setCurriculumData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        if (itemType == null) {
            return;
        }
        // Data of another type keeps the previous course and re-renders with it. With no previous
        // course the method stops below.
        if (data instanceof CurriculumInfosBean) {
            curriculumInfo = ((CurriculumInfosBean) data);
        }
        if (curriculumInfo == null) {
            return;
        }
        itemType.setCurriculumInfo(curriculumInfo);

        if (curriculumInfo.getDefaultContent() != null) {
            itemType.setSelectedContent(curriculumInfo.getDefaultContent());
        }

        // Only a shown course (isShow == 1) with a non-null content list fills the list; otherwise
        // setItems receives null.
        if (curriculumInfo.getIsShow() == 1 && curriculumInfo.getCurriculumContents() != null) {
            setItems(curriculumInfo.getCurriculumContents());
            if (curriculumInfo.getShowStatus() == 4) {
                ToDiscussBean toDiscussBean = new ToDiscussBean();
                // The discussion entry is added after setItems, so it sits last, and refreshData
                // redraws with it.
                dataList.add(toDiscussBean);
                adapter.refreshData(dataList);
            }
        } else {
            setItems(null);
        }
    }

    @Override
    public void getData() {
        // Nothing is requested here because data comes only through setCurriculumData. The method
        // just marks the loading layout loaded and clears isLoading.
        binding.loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
        isLoading = false;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_content_item: {
                if (curriculumInfo == null || data == null
                        || !isAdded()) {
                    return;
                }
                if (data instanceof CurriculumContentsBean) {
                    // An item that fails the access check leaves the current selection untouched.
                    if (!CurriculumContentHelper.INSTANCE.checkAccess(mContext, curriculumInfo, ((CurriculumContentsBean) data))) {
                        return;
                    }
                    selectedContent = ((CurriculumContentsBean) data);
                    // Type 1 asks for live status and marks the item selected at once. Type 3
                    // opens the video, passing isTry == 1 as a boolean, and also marks it
                    // selected. Type 4 goes to the presenter without refreshContent. Any other
                    // type only sets selectedContent.
                    if (selectedContent.getContentType() == 1) {
                        mPresenter.getLiveStatus(selectedContent.getContentCode(),
                                curriculumInfo.getCurriculumCode());
                        refreshContent();
                    } else if (selectedContent.getContentType() == 3) {
                        CurriculumContentHelper.INSTANCE.openVideo(requireContext(), selectedContent.getContentCode(), curriculumInfo.getCurriculumCode(),
                                selectedContent.getIsTry() == 1);
                        refreshContent();
                    } else if (selectedContent.getContentType() == 4) {
                        mPresenter.loadContent(curriculumInfo.getCurriculumCode(), selectedContent);
                    }
                }
            }
            break;
            case R.id.lin_to_discuss:
                if (curriculumInfo == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CurriculumIntroduceActivity.class);
                intent.putExtra("code", curriculumInfo.getCurriculumCode());
                // Index 1 is passed here, while the header fragment's detail link passes 0 to the
                // same screen.
                intent.putExtra("vpSelectIndex", 1);
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Needs curriculumInfo and itemType to be set. The callers reach here only after checking
     * curriculumInfo and after getAdapter has created itemType.
     */
    public final void refreshContent() {
        curriculumInfo.setDefaultContent(selectedContent);
        itemType.setSelectedContent(selectedContent);
        adapter.refreshData(dataList);
    }

    @Override
    public void onBack() {
        ItemClickHelper.onBack(this);
    }

    @Override
    public void onNext() {
        ItemClickHelper.onNext(this);
    }


    @Override
    public void onPlay(View convertView, Object item, int outPosition, int inPosition) {
        ItemClickHelper.onPlay(this, convertView, item, outPosition, inPosition);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.onError(this, e);
    }

    @Override
    public void onItemDeleteClick(int position) {
        ItemClickHelper.onItemDeleteClick(this, position);
    }

    @Override
    public void onItemClick(int position) {
        ItemClickHelper.onItemClick(this, position);
    }

    @Override
    public void onItemClick(Object data, int position, int event) {
        ItemClickHelper.onItemClick(this, data, position, event);
    }

    @Override
    public void onItemClick(Object data, int outPosition, int inPosition, Boolean checked) {
        ItemClickHelper.onItemClick(this, data, outPosition, inPosition, checked);
    }

    @Override
    public void onLongClick(int position) {
        ItemClickHelper.onLongClick(this, position);
    }

    @Override
    public void showVideoSign(VideoPSignBean result) {
        LivePlayerHelper.showVideoSign(this, result);
    }

    @Override
    public void playModel(SuperPlayerModel model) {
        LivePlayerHelper.playModel(this, model);
    }

    @Override
    public void showProgress(int progress) {
        LivePlayerHelper.showProgress(this, progress);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean result) {
        LivePlayerHelper.showCurriculum(this, result);
    }

    @Override
    public void showLiveEnded() {
        LivePlayerHelper.showLiveEnded(this);
    }

    @Override
    public void showError() {
        LivePlayerHelper.showError(this);
    }

    @Override
    public void onPlayFinished() {
        LivePlayerHelper.onPlayFinished(this);
    }

    @Override
    public void resetPlay() {
        LivePlayerHelper.resetPlay(this);
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean data) {
        if (data == null) {
            showMessage(getString(R.string.live_info_error));
            return;
        }
        if (data.getIsReview() == 2) {
            // For isReview == 2, status 0 with a start more than 86,400,000 ms (24 h) away stops
            // with the not-started message. For example, a start 25 h ahead gives 90,000,000 ms
            // and stops here, while 2 h ahead falls through. Status 2 stops with the ended
            // message.
            if (data.getStatus() == 0 && data.getLiveStartTimeD().getTime() - System.currentTimeMillis() > 1000 * 60 * 60 * 24) {
                ToastUtils.show(getActivity(), getString(R.string.live_not_started));
                return;
            } else if (data.getStatus() == 2) {
                ToastUtils.show(requireContext(), getString(R.string.live_ended));
                return;
            }
        }
        // For isReview == 1, reviewStatus 1 shows a dialog and stops, and 3 shows the ended
        // message and stops.
        if (data.getIsReview() == 1) {
            if (data.getReviewStatus() == 1) {
                IssueDialog dialog = new IssueDialog(getActivity());
                dialog.setMessage(getString(R.string.playback_generating));
                dialog.show();
                return;
            } else if (data.getReviewStatus() == 3) {
                ToastUtils.show(requireContext(), getString(R.string.live_ended));
                return;
            }
        }

        // Entry happens only when isJoinLive is 1. The third argument is true unless isReview is
        // 1. curriculumInfo must still be set from the tap that sent the request.
        if (data.getIsJoinLive() == 1) {
            CurriculumContentHelper.INSTANCE.enterLive(getActivity(),
                    data, data.getIsReview() != 1, selectedContent, curriculumInfo.getCurriculumCode());
            refreshContent();
        }
    }
}
