/*
 * Shows a single certificate image and lets the user share it or save it to the device. The image
 * URL comes from the "imgUrl" intent extra. When that is empty and the "id" extra is non-zero, it
 * comes instead from the presenter's getCertificate request, whose answer arrives in showResult
 * and is stored in imgUrl. The share and save buttons both act on whatever imgUrl holds when they
 * fire. Saving runs only after the presenter's permission request reports success. Most other
 * ClockView callbacks are passed on to ClockViews.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityExamCertificateBinding;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.List;

import app.di.component.DaggerClockComponent;
import app.callback.ErrorHandler;
import app.callback.OnDialogActionListener;
import app.callback.PopupCallbacks;
import app.clock.ClockView;
import app.clock.ClockViews;
import app.mvp.tab.host.ListHostHelper;
import app.util.ClockCallback;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ShareUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 证书页面
 */
public class ClockCertificateActivity extends BaseAppActivity<ClockPresenter> implements ClockView {

    /**
     * Created in initView(Bundle). Every method that touches views relies on it being set by then.
     */
    public ActivityExamCertificateBinding binding;

    /**
     * Current image URL, set from the intent or by showResult and read by share and save. It stays
     * null until one of those supplies it.
     */
    public String imgUrl;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.clock_certificate_title));
        // The id defaults to 0 when the extra is absent, and 0 means no certificate request is
        // sent.
        int clockId = getIntent().getIntExtra("id", 0);
        String currCode = getIntent().getStringExtra("currCode");
        String title = getIntent().getStringExtra("title");
        imgUrl = getIntent().getStringExtra("imgUrl");
        if (!TextUtils.isEmpty(title))
            setTitle(title);

        // A URL passed in takes priority, so with both extras present the image loads directly and
        // no request is made. Example: imgUrl empty and id 5 leads to getCertificate(5, currCode),
        // and the result then arrives in showResult.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.loadImage(this, imgUrl, binding.ivCertificate);
        } else if (clockId != 0) {
            mPresenter.getCertificate(clockId, currCode);
        }
        // A title equal to the literal 诊疗卡 switches to a one-button layout: share is hidden, and
        // save is widened to 220 dp (converted to pixels) and restyled. A null title fails equals
        // and keeps the default layout.
        if ("诊疗卡".equals(title)) {
            binding.btnShare.setVisibility(View.GONE);
            binding.btnSave.setWidth(DensityUtils.dp2px(220));
            binding.btnSave.setTextColor(ContextCompat.getColor(this, R.color.search_background));
            binding.btnSave.setBackgroundResource(R.drawable.clock_save_wide_bg);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Inflates the view binding and makes its root the content view, so binding is ready
        // before initData and the click wiring use it.
        binding = ActivityExamCertificateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share:
                // The share popup is anchored to the share button. Only the two handled view ids
                // share, passing imgUrl as it is at tap time; any other id does nothing.
                MyPopuWindow.getInstance().showSharePopu(this, binding.btnShare, new OnDialogActionListener() {
                    @Override
                    public void onAction(View view) {
                        // 分享场景：0 为会话，1 为朋友圈
                        switch (view.getId()) {
                            case R.id.tv_first:
                                ShareUtils.shareImage(ClockCertificateActivity.this, 0, imgUrl);
                                break;
                            case R.id.tv_second:
                                ShareUtils.shareImage(ClockCertificateActivity.this, 1, imgUrl);
                                break;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal is handed to PopupCallbacks, with the listener itself as the
                        // argument.
                        PopupCallbacks.onDismiss(this);
                    }
                });
                break;
            case R.id.btn_save:
                // Saving waits on the permission callback, and only onSuccess is overridden here.
                // imgUrl is read when the callback fires, not when the button is clicked.
                mPresenter.requestPermission(new ClockCallback() {
                    @Override
                    public void onSuccess() {
                        mPresenter.saveImage(imgUrl);
                    }
                });
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent
                .builder()
                .setAppComponent(appComponent)
                .setClockModule(this)
                .build()
                .injectClockCertificate(this);
    }

    @Override
    public void initView(View savedInstanceState) {
        super.initView(savedInstanceState);
        // This overload wires both buttons to this activity's onClick, which picks the action by
        // view id.
        binding.btnSave.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
    }

    @Override
    public void showCalendar(List list) {
        ClockViews.showClockList(this, list);
    }

    @Override
    public void setItems(List list) {
        // This screen extends BaseAppActivity rather than the list base class, so list hosting and
        // the adapter are delegated to ListHostHelper.
        ListHostHelper.populate(this, list);
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockViews.showClockNotice(this, data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockViews.showClockTheme(this, data);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void showData(ClockDataBean data) {
        ClockViews.showClockData(this, data);

    }

    @Override
    public void showResult(Object data) {
        // Here showResult carries the certificate URL from getCertificate. Its string form is
        // stored in imgUrl, so later share and save use the loaded image, and it is then shown in
        // ivCertificate.
        imgUrl = data.toString();
        ImageLoader.loadImage(this, data.toString(), binding.ivCertificate);
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        ClockViews.showVideoSign(this, data);
    }

    @Override
    public void showLoading2() {
        ClockViews.showLoading(this);

    }

    @Override
    public void showCount(int data) {
        ClockViews.showClockDays(this, data);

    }

    @Override
    public void hideLoading() {
        // Dismisses the base class loading indicator directly instead of going through ClockViews.
        dismissLoading();

    }


    @Override
    public void showSortMe(ClockSortMeBean data) {
        ClockViews.showSortMe(this, data);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockViews.showClockRank(this, data);
    }

    @Override
    public void showDetail(ClockDetailBean data) {
        ClockViews.showClockDetail(this, data);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.onError(this, t);
    }

    @Override
    public void finishRefresh() {
        ClockViews.finishRefresh(this);
    }

    @Override
    public void showThemeList(List list) {
        ClockViews.showThemeList(this, list);
    }

    @Override
    public void showError(Object error) {
        ClockViews.showError(this, error);
    }

}
