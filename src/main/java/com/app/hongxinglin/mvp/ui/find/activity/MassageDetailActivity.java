/*
 * Shows one massage treatment record: patient, time, option, judgment tags, a list of acupoint
 * names, three switchable text panels and an optional video. initData reads the record id from the
 * intent, builds the acupoint list, then asks the injected FindPresenter to load it. The presenter
 * answers through the MassageView callbacks: showMassageDetail fills the views and keeps the bean
 * in detail, which the tab clicks and list-item clicks read later, and showVideoSign starts the
 * player. Lifecycle overrides pause or release the player. The player's full-screen callbacks move
 * its view between the video frame and the content frame.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2LiveItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.callback.ItemClickListener;
import app.di.component.DaggerFindComponent;
import app.mvp.contract.MassageView;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

/**
 * @ClassName: MassageDetailActivity
 * @Description:推拿治疗详情页面
 */
public class MassageDetailActivity extends BaseActivity<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_play)
    public ImageView imgPlay;
    @BindView(R.id.iv_cover)
    public ImageView imgCover;
    @BindView(R.id.tv_patient_name)
    public TextView txtPatientName;
    @BindView(R.id.tv_massage_time)
    public TextView txtMassageTime;
    @BindView(R.id.tv_massage_option)
    public TextView txtMassageOption;
    @BindView(R.id.idFlowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.videoplayer)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.rl_attention)
    public RelativeLayout rlAttention;
    @BindView(R.id.rl_suggest)
    public RelativeLayout rlSuggest;
    @BindView(R.id.rl_issue)
    public RelativeLayout rlIssue;
    @BindView(R.id.tv_content)
    public TextView txtContent;
    @BindView(R.id.tv_attention)
    public TextView txtCarfule;
    @BindView(R.id.tv_suggest)
    public TextView txtSuggest;
    @BindView(R.id.tv_issue)
    public TextView txtIssue;
    @BindView(R.id.view_bottom1)
    public View viewBottom1;
    @BindView(R.id.view_bottom2)
    public View viewBottom2;
    @BindView(R.id.view_bottom3)
    public View viewBottom3;
    @BindView(R.id.frame_video)
    public FrameLayout frameVideo;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;

    /**
     * Last record passed to showMassageDetail; stays null until the presenter answers, or if it
     * answers with null, so every reader checks it first.
     */
    public MassageDetailBean detail;
    /**
     * One list instance shared with the adapter; showMassageDetail clears and refills it in place
     * rather than replacing it.
     */
    public List acupointNames = new ArrayList();
    public MultiTypeAdapter adapter;
    public HashMap itemTypes;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_massage_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.title_massage_detail));
        // A missing "id" extra falls back to 0, which is still sent to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        // The adapter must exist before the detail request goes out, because showMassageDetail
        // calls adapter.refreshData.
        initRecyclerView();
        mPresenter.loadMassageDetail(id);
    }

    public final void initRecyclerView() {
        itemTypes = new HashMap();
        // The item type is registered under String.class, the element type the acupoint names are
        // stored as.
        itemTypes.put(String.class, new Massage2LiveItemType(getActivity(), new ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The clicked position picks an entry from the record's alivod list, not from
                // acupointNames, and an empty or null alivod list makes the click do nothing.
                if (detail.getAlivodList() != null && detail.getAlivodList().size() > 0) {
                    mPresenter.selectAlivod(detail.getAlivodList().get(position));
                    adapter.refreshData(acupointNames);
                }
            }
        }));
        adapter = ViewUtils.setupRecyclerView(recyclerView, acupointNames, itemTypes, new LinearLayoutManager(getActivity()));
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger find component with this activity as its view and injects this
        // activity through it.
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectMassageDetail(this);
    }


    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        detail = bean;
        // A null bean only clears detail and leaves the views showing whatever they held before.
        if (detail != null) {
            txtPatientName.setText(bean.getPatientName());
            txtMassageTime.setText(detail.getCTime());
            txtMassageOption.setText(detail.getQuestionName());
            if (!TextUtils.isEmpty(detail.getJudgmentBasis())) {
                // For example, a basis string with two parts joined by the separator character
                // gives a list of two tags. An empty or null basis leaves the flow layout's
                // previous tags in place.
                List list = Arrays.asList(detail.getJudgmentBasis().split("、"));
                showJudgmentTags(list);
            }
            // Clearing first means a record with no acupoint names shows an empty list instead of
            // the previous record's names.
            acupointNames.clear();
            if (detail.getAcupointNameList() != null && detail.getAcupointNameList().size() > 0) {
                acupointNames.addAll(detail.getAcupointNameList());
            }
            adapter.refreshData(acupointNames);
            if (detail.getCareful() != null) {
                // The attention text goes to the content panel by default, with "#" turned into
                // line breaks, so "a#b" shows as two lines.
                txtContent.setText(detail.getCareful().replace("#", "\n"));
            }
        }

    }



    public final void showJudgmentTags(List<String> strings) {
        idFlowlayout.setAdapter(new TagAdapter<String>(strings) {


            @Override
            public View getView(FlowLayout flowLayout, int position, String s) {
                // Each tag is inflated without attaching it to idFlowlayout (attachToRoot false),
                // because the TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_patient_tag,
                        idFlowlayout, false);
                tv.setBackgroundResource(R.drawable.icon_label_bg_left);
                // Every tag view carries the Boolean false as its view tag.
                tv.setTag(false);
                tv.setText(s);
                return tv;
            }
        });
    }



    @Override
    public void showVideoSign(VideoPSignBean bean) {
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // The app id arrives as a string, and Integer.parseInt throws NumberFormatException if it
        // is not a decimal integer.
        model.appId = Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        superPlayerView.playWithModel(model);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String msg) {
        ToastUtils.show(getActivity(), msg);
    }




    @OnClick({R.id.rl_attention, R.id.rl_suggest, R.id.rl_issue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_attention:
                // A tab switches only when its text is non-empty; otherwise the click is ignored
                // and the previously highlighted tab stays selected.
                if (detail != null && !TextUtils.isEmpty(detail.getCareful())) {
                    txtContent.setText(detail.getCareful().replace("#", "\n"));
                    // In all three cases, colour R.color.classify_selected_text marks the chosen tab and R.color.colorModuleText
                    // the other two.
                    txtCarfule.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
                    viewBottom1.setVisibility(View.VISIBLE);
                    txtSuggest.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom2.setVisibility(View.GONE);
                    txtIssue.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_suggest:
                // Same switch as the attention case, for the suggestion text with the second
                // underline shown.
                if (detail != null && !TextUtils.isEmpty(detail.getSuggestion())) {
                    txtContent.setText(detail.getSuggestion().replace("#", "\n"));
                    txtCarfule.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom1.setVisibility(View.GONE);
                    txtSuggest.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
                    viewBottom2.setVisibility(View.VISIBLE);
                    txtIssue.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom3.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_issue:
                // Same switch for the hint text, with the third underline shown.
                if (detail != null && !TextUtils.isEmpty(detail.getHint())) {
                    txtContent.setText(detail.getHint().replace("#", "\n"));
                    txtCarfule.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom1.setVisibility(View.GONE);
                    txtSuggest.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom2.setVisibility(View.GONE);
                    txtIssue.setTextColor(DensityUtils.getColor(R.color.classify_selected_text));
                    viewBottom3.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The player is released before the activity finishes, and it is reset only when
        // getPlayMode() is not 3.
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        // The null check covers the case where the binding's unbind has already cleared this
        // field.
        if (superPlayerView != null) {
            superPlayerView.onPause();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, so the null check on superPlayerView is what decides whether
        // the player is released here.
        super.onDestroy();
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();
            }
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Moves the child at index 2 of frameVideo into frameContent, so the player's view is
        // shown in the content frame while playing full screen.
        View removeView = frameVideo.getChildAt(2);
        frameVideo.removeView(removeView);
        frameContent.addView(removeView);
    }

    @Override
    public void onStopFullScreenPlay() {
        // Takes frameContent's first child back to the end of frameVideo. This is the view moved
        // on start only if frameContent had no children when full screen began.
        View removeView = frameContent.getChildAt(0);
        frameContent.removeView(removeView);
        frameVideo.addView(removeView);
    }

    /**
     * Required by OnSuperPlayerViewCallback; each of these three handlers has an empty body, so
     * these player events change nothing on this screen.
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }
}
