/*
 * Shows one section of an acupoint detail fetched by pulseId, with the section picked by type, and
 * can play a video in an embedded player. newInstance packs type and pulseId into the arguments
 * and handleArguments reads them back. initData then asks FindPresenter for the detail, and
 * showResult caches it in detail and fills the section. Clicking e passes the cached video
 * reference to the presenter, and showVideoSign starts playback from an app ID, file ID and
 * signature. The full-screen callbacks move a layout between c and b and notify floatWindowHelper,
 * which the host must set first.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.FragmentXueweiDetailBinding;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.XueWeiDetail;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.List;

import app.callback.ItemClickListener;
import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.mvp.contract.MassageView;
import app.util.ImageLoader;
import app.util.ViewUtils;

public class XueWeiFragment extends BaseAppFragment<FindPresenter> implements MassageView,
        SuperPlayerView.OnSuperPlayerViewCallback {
    /**
     * Selects the section: 0 fills the image, pinyin, meridian and getAutocracy text; 1 the
     * location and anatomy text; any other value the acupuncture text and c.
     */
    public int type;
    public String pulseId;
    /**
     * Cached by showResult and read by the play click; it stays null until a detail has arrived.
     */
    public XueWeiDetail detail;
    public FragmentXueweiDetailBinding binding;
    public ItemClickListener floatWindowHelper;

    /**
     * Both values go into the arguments bundle under the same keys that handleArguments reads
     * back.
     */
    public static XueWeiFragment newInstance(int type, String pulseId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("pulseId", pulseId);
        XueWeiFragment fragment = new XueWeiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentXueweiDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void handleArguments(Bundle savedInstanceState) {
        super.handleArguments(savedInstanceState);
        // With a null bundle the fields keep their defaults, type 0 and a null pulseId, and
        // initData then passes that null to loadDetail.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", 0);
            pulseId = savedInstanceState.getString("pulseId");
        }
    }
    @Override
    public void showResult(Object result) {
        // A null result leaves every view as it was. A non-null one must be an XueWeiDetail, or
        // the cast throws ClassCastException.
        if (result != null) {
            detail = (XueWeiDetail) result;
            // Exactly one of f, g and h is made visible per call; for example, type 1 hides f and
            // h and shows g.
            if (type == 0) {
                binding.f.setVisibility(View.VISIBLE);
                binding.g.setVisibility(View.GONE);
                binding.h.setVisibility(View.GONE);
                // An image is loaded only for a non-empty URL; otherwise d is hidden.
                if (detail.getAcupointImg() != null &&
                !TextUtils.isEmpty(detail.getAcupointImg())) {
                    ImageLoader.load(context, detail.getAcupointImg(),
                            binding.d);
                }else{
                    binding.d.setVisibility(View.GONE);
                }
                binding.n.setText(detail.getAcupointPinyin());
                binding.k.setText(detail.getBelongMeridian());
                binding.o.setText(detail.getAutocracy());
            } else if (type == 1) {
                binding.f.setVisibility(View.GONE);
                binding.g.setVisibility(View.VISIBLE);
                binding.h.setVisibility(View.GONE);
                binding.m.setText(detail.getLocationExplain());
                binding.l.setText(detail.getAnatomy());
            } else {
                binding.f.setVisibility(View.GONE);
                binding.g.setVisibility(View.GONE);
                binding.h.setVisibility(View.VISIBLE);
                // c is only ever made visible here, never hidden, so with an empty video reference
                // it keeps the visibility it already had.
                if (!TextUtils.isEmpty(detail.getTakeAcupointVideo())) {
                    binding.c.setVisibility(View.VISIBLE);
                }
                binding.j.setText(detail.getAcupunctureMoxibustion());
            }
        }
    }
    @Override
    public void showVideoSign(VideoPSignBean signBean) {
        // For a sign whose app ID is "123", the model gets appId 123 and a video ID carrying the
        // file ID and psign. A non-numeric app ID makes parseInt throw NumberFormatException.
        binding.i.setVisibility(View.VISIBLE);
        binding.i.setPlayerViewCallback(this);
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        superPlayerModel.appId = Integer.parseInt(signBean.getAppID());
        SuperPlayerVideoId superPlayerVideoId = new SuperPlayerVideoId();
        superPlayerVideoId.fileId = signBean.getFileID();
        superPlayerVideoId.pSign = signBean.getPsign();
        superPlayerModel.videoId = superPlayerVideoId;
        binding.i.playWithModel(superPlayerModel);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requests the detail with the pulseId that handleArguments set; the answer arrives in
        // showResult.
        mPresenter.loadDetail(pulseId);
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        binding.e.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Taps inside the fast-click window are dropped, so the video is not requested
                // twice.
                if (ViewUtils.isFastClick()) return;
                if (mPresenter != null) {
                    mPresenter.playVideo(detail.getTakeAcupointVideo());
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is always released but reset only outside that mode, so floating playback is
        // left running after the fragment is gone.
        if (binding.i != null) {
            binding.i.release();
            // 3: floating window play mode
            if (binding.i.getPlayMode() != 3) {
                binding.i.resetPlayer();
            }
        }
    }
    @Override
    public void onClickFloatCloseBtn() {
    }
    @Override
    public void onClickSmallReturnBtn() {
    }
    @Override
    public void onStartFloatWindowPlay() {
    }
    @Override
    public void onStartFullScreenPlay() {
        // Reports 0 to the host, then takes c's third child and re-parents it into b.
        floatWindowHelper.onItemClick(0);
        View  vodLayout = binding.c.getChildAt(2);
        binding.c.removeView(vodLayout);
        binding.b.addView(vodLayout);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the fragment stops.
        binding.i.onPause();
    }
    @Override
    public void onStopFullScreenPlay() {
        // Mirror of onStartFullScreenPlay: reports 1, then moves b's first child back into c,
        // where addView appends it as the last child.
        floatWindowHelper.onItemClick(1);
        View vodLayout = binding.b.getChildAt(0);
        binding.b.removeView(vodLayout);
        binding.c.addView(vodLayout);
    }
    /**
     * Returns the player's own back-press result to the host; true is returned when there is no
     * player view.
     */
    public boolean handleBackPress() {
        if (binding.i != null) {
            return binding.i.onBackPress();
        }
        return true;
    }
    /**
     * Must be called before either full-screen callback fires, since both call the listener
     * without a null check.
     */
    public void setFloatWindowHelper(ItemClickListener floatWindowHelper) {
        this.floatWindowHelper = floatWindowHelper;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Same component as the tool list, but injectXueWei fills this fragment's presenter.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        FindComponent findComponent = builder.build();
        findComponent.injectXueWei(this);
    }
    @Override
    public void setItems(List datas) {
        // The list and patient callbacks defer to the MassageView defaults on this detail page.
        MassageView.super.setItems(datas);
    }
    @Override
    public MultiTypeAdapter getAdapter() {
        return MassageView.super.getAdapter();
    }
    @Override
    public void showMassageDetail(MassageDetailBean detailBean) {
        MassageView.super.showMassageDetail(detailBean);
    }
    @Override
    public void showPatientLists(List records, List stringRecords) {
        MassageView.super.showPatientLists(records, stringRecords);
    }
    @Override
    public void showListAt(List records, int lastViewVisible) {
        MassageView.super.showListAt(records, lastViewVisible);
    }
    @Override
    public void showPatients(List records) {
        MassageView.super.showPatients(records);
    }
    @Override
    public void onError(Throwable t) {
        MassageView.super.onError(t);
    }
    @Override
    public void showRefresh(RefreshXueBean refreshXueBean) {
        MassageView.super.showRefresh(refreshXueBean);
    }
}
