/*
 * Shows one massage record: patient name, time, question, judgment-basis tags, a list of acupoint
 * names, a three-tab text area and an embedded video player. The host calls setPlayerListener and
 * then loadMassage, and the presenter answers through showMassageDetail. That method fills the
 * views, copies the acupoint names into the list behind the RecyclerView and requests a signature
 * for the first video. showVideoSign then starts playback, and tapping a list row or the play
 * image requests a signature the same way. Full-screen callbacks move a child view between two
 * frames and ask the listener to hide or show its header, and back, next and back-press are handed
 * to the host.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.Massage2LiveItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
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

import app.di.component.FindComponent;
import app.di.component.DaggerFindComponent;
import app.callback.ItemClickListener;
import app.callback.MedicalWriteListener;
import app.mvp.contract.MassageView;
import app.util.DensityUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

/**
 *  按摩答题看板
 */
public class Massage3Fragment extends BaseFragment<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {


    /**
     * Set by initAdapter and still null before initData runs, so showMassageDetail, which calls
     * refreshData on it, needs initData to have run first.
     */
    public MultiTypeAdapter adapter;
    /**
     * Maps an item class to the item type that renders it; only String is registered, so every
     * entry of acupointNames is drawn by liveItemType.
     */
    public HashMap typeMap;
    public Massage2LiveItemType liveItemType;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Raw list shared with the adapter: showMassageDetail clears and refills it in place and then
     * calls refreshData, so the adapter keeps working on the same list object.
     */
    public List acupointNames=new ArrayList();

    @BindView(R.id.txt_patientName)
    public TextView txtPatientName;
    @BindView(R.id.txt_massageTime)
    public TextView txtMassageTime;
    @BindView(R.id.txt_massageOption)
    public TextView txtMassageOption;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;

    @BindView(R.id.view_bottom1)
    public View viewBottom1;
    @BindView(R.id.rlAttention)
    public RelativeLayout rlAttention;
    @BindView(R.id.view_bottom2)
    public View viewBottom2;
    @BindView(R.id.rlSuggest)
    public RelativeLayout rlSuggest;
    @BindView(R.id.rlIssue)
    public RelativeLayout rlIssue;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txtBack1)
    public TextView txtBack1;
    @BindView(R.id.txtNext)
    public TextView txtNext;

    @BindView(R.id.txt_carfule)
    public TextView txtCarfule;
    @BindView(R.id.txt_suggest)
    public TextView txtSuggest;
    @BindView(R.id.txt_Issue)
    public TextView txtIssue;
    @BindView(R.id.view_bottom3)
    public View viewBottom3;

    @BindView(R.id.frameVideo)
    public FrameLayout frameVideo;
    @BindView(R.id.frameContent)
    public FrameLayout frameContent;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;

    /**
     * Last detail delivered by the presenter, possibly null; the tab, play, back and next clicks
     * and the row callback all read it.
     */
    public MassageDetailBean detailBean;
    /**
     * Host callback set through setPlayerListener; the click handler checks it for null, but both
     * full-screen callbacks call it directly, so it must be set before the player can enter full
     * screen.
     */
    public MedicalWriteListener playerListener;
    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static Massage3Fragment newInstance(){
        Bundle bundle = new Bundle();
        Massage3Fragment fragment = new Massage3Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Find component from the app component with this fragment as the module's view,
     * then injects this fragment through it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FindComponent.FindComponentBuilder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectMassage3Fragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.massage3fragment,container,false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getArguments();
        // Must run before any detail arrives, because showMassageDetail uses the adapter created
        // here.
        initAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The three tab rows each put one text of detailBean into txtContent with every # turned into
     * a line break, color their own title red and show their own underline while the other two go
     * back to the module color with hidden underlines. A null detail or an empty text leaves the
     * whole display as it was. Back and next pass detailBean, which may be null, to the listener.
     * The play image always requests the first video, whatever row is selected.
     */
    @OnClick({R.id.rlAttention, R.id.rlSuggest,R.id.rlIssue,R.id.txtBack1,R.id.txtNext,R.id.img_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlAttention:
                if(detailBean!=null && !TextUtils.isEmpty(detailBean.getCareful())) {
                    // Example: "Rest#Avoid cold" is shown as the two lines "Rest" and "Avoid
                    // cold".
                    txtContent.setText(detailBean.getCareful().replace("#","\n"));
                    txtCarfule.setTextColor(DensityUtils.getColor(R.color.colorCarefulRed));
                    viewBottom1.setVisibility(View.VISIBLE);
                    txtSuggest.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom2.setVisibility(View.GONE);
                    txtIssue.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom3.setVisibility(View.GONE);
                }
                break;
            case R.id.rlSuggest:
                if(detailBean!=null && !TextUtils.isEmpty(detailBean.getSuggestion())) {
                    txtContent.setText(detailBean.getSuggestion().replace("#","\n"));
                    txtCarfule.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom1.setVisibility(View.GONE);
                    txtSuggest.setTextColor(DensityUtils.getColor(R.color.colorCarefulRed));
                    viewBottom2.setVisibility(View.VISIBLE);
                    txtIssue.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom3.setVisibility(View.GONE);
                }

                break;
            case R.id.rlIssue:
                if(detailBean!=null && !TextUtils.isEmpty(detailBean.getHint())) {
                    txtContent.setText(detailBean.getHint().replace("#","\n"));
                    txtCarfule.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom1.setVisibility(View.GONE);
                    txtSuggest.setTextColor(DensityUtils.getColor(R.color.colorModuleText));
                    viewBottom2.setVisibility(View.GONE);
                    txtIssue.setTextColor(DensityUtils.getColor(R.color.colorCarefulRed));
                    viewBottom3.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.txtBack1:
                if(playerListener!=null)playerListener.onPreviousStep(detailBean);
                // The player is reset only after the listener has been told; the next step leaves
                // the player as it is.
                if(superPlayerView!=null)
                    superPlayerView.resetPlayer();
                break;
            case R.id.txtNext:
                if(playerListener!=null)playerListener.onNextStep(detailBean);

                break;
            case R.id.img_play:
                if(detailBean!=null && detailBean.getAlivodList()!=null && detailBean.getAlivodList().size()>0)
                    mPresenter.getVideoSign(detailBean.getAlivodList().get(0));
                break;
        }
    }

    /**
     * Registers Massage2LiveItemType for String rows, marks row 0 as selected and builds the
     * adapter over acupointNames with a LinearLayoutManager. A row tap uses its position as an
     * index into the video list, so row n plays the n-th video and the two lists are matched by
     * position. After requesting the signature the tap redraws all rows.
     */
    public final void initAdapter() {
        typeMap = new HashMap();
        liveItemType=new Massage2LiveItemType(mContext, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(detailBean.getAlivodList()!=null && detailBean.getAlivodList().size()>0) {
                    mPresenter.getVideoSign(detailBean.getAlivodList().get(position));
                    adapter.refreshData(acupointNames);
                }
            }
        });
        typeMap.put(String.class,liveItemType);
        liveItemType.setSelectedPosition(0);
        adapter=ViewUtils.initRecyclerView(recyclerView, acupointNames, typeMap, new LinearLayoutManager(mContext));

    }

    /**
     * Accepts only a MassageParams; any other type throws ClassCastException, and null does
     * nothing. It opens the loading dialog itself, since showLoading is empty, and asks the
     * presenter for the detail, which returns through showMassageDetail.
     */
    public void loadMassage(@Nullable Object objs) {
        if (objs!=null) {
            MassageParams massageParams=(MassageParams) objs;
            MyDialog.showLoading(mContext);
            mPresenter.getMassageDetail(massageParams);


        }
    }

    @Override
    public void hideLoading() {
        // Closes the dialog that loadMassage opened.
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext,message);
    }

    /**
     * Changes the dialog text, then parses the result's string form as an int for the presenter; a
     * non-numeric value throws NumberFormatException.
     */
    @Override
    public void showResult(Object obj) {
        if (obj!=null){
            MyDialog.setProgress("正在获取");
            int resource=Integer.parseInt(obj.toString());

           mPresenter.getMassageResult(resource);

        }
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        // Stored even when null, so a null result makes the tab and play clicks do nothing.
        detailBean=bean;
        if(bean!=null) {
            txtPatientName.setText(bean.getPatientName());
            txtMassageTime.setText(bean.getCTime());
            txtMassageOption.setText(bean.getQuestionName());
            if(!TextUtils.isEmpty(bean.getJudgmentBasis()))
                initTagLayout(Arrays.asList(bean.getJudgmentBasis().split("、")));
            acupointNames.clear();
            // A null or empty acupoint list leaves the list empty, and the refresh then clears the
            // rows.
            if(bean.getAcupointNameList()!=null && bean.getAcupointNameList().size()>0) acupointNames.addAll(bean.getAcupointNameList());
            adapter.refreshData(acupointNames);
            if(detailBean.getAlivodList()!=null && detailBean.getAlivodList().size()>0)
                mPresenter.getVideoSign(detailBean.getAlivodList().get(0));
            // Shows the careful text as the default content but does not reset the tab colors or
            // underlines, which keep whatever tab was last chosen.
            txtContent.setText(TextUtils.isEmpty(bean.getCareful()) ? "" : bean.getCareful().replace("#","\n"));
        }
    }

    /**
     * Each tag is a fresh TextView from item_patient_tag with the same background and its view tag
     * set to false; tags are not selectable through this adapter's code.
     */
    public final void initTagLayout(List<String> dots) {
        idFlowlayout.setAdapter(new TagAdapter<String>(dots) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_patient_tag, idFlowlayout, false);
                tv.setBackgroundResource(R.drawable.icon_label_bg_left);
                tv.setTag(false);
                tv.setText(s);
                return tv;
            }

        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback each time the fragment stops; onStart does not resume it.
        superPlayerView.onPause();
    }


    @Override
    public void onStart() {
        super.onStart();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released first and is then also reset unless its play mode is 3.
        if (superPlayerView != null) {
            superPlayerView.release();
            if (superPlayerView.getPlayMode() != 3) {
                superPlayerView.resetPlayer();

            }
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // Shows the player and registers this fragment for its callbacks before playing the file
        // given by fileId and pSign. appId must be a decimal integer string or parseInt throws.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = Integer.parseInt(bean.getAppID());
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();
        model.videoId.pSign = bean.getPsign();
        superPlayerView.playWithModel(model);
    }

    //--- 进入悬浮播放
    @Override
    public void onStartFloatWindowPlay() {
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }


    //--- 全屏状态设置
    @Override
    public void onStartFullScreenPlay() {
        // Moves frameVideo's child at index 2 into frameContent. onStopFullScreenPlay takes
        // frameContent's first child back, so the same view returns only while frameContent holds
        // nothing else.
        playerListener.onHideHeader();
        View view=frameVideo.getChildAt(2);
        frameVideo.removeView(view);
        frameContent.addView(view);

    }
    //--- 退出全屏
    @Override
    public void onStopFullScreenPlay() {
        playerListener.onShowHeader();
        View view=frameContent.getChildAt(0);
        frameContent.removeView(view);
        // Appends the view at the end of frameVideo, so it lands back at index 2 only when
        // frameVideo then holds exactly two other children.
        frameVideo.addView(view);

    }
    /**
     * Returns the player's own back-press result, or true when the player field has been cleared,
     * for example by unbind.
     */
    public boolean handleBackPress() {
        if (superPlayerView != null) {
            boolean isBackPress = superPlayerView.onBackPress();
            return isBackPress;
        }

        return true;
    }

    public void setPlayerListener(MedicalWriteListener medicalWriteListener){
        this.playerListener=medicalWriteListener;
    }
}
