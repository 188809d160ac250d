/*
 * Shows the certificate image for one exam. initData reads the exam id from the launching intent
 * and asks the presenter to load the certificate. The result arrives in showExamCertificate, which
 * stores the bean and either loads its image URL or closes the screen. The download and share
 * buttons both read that stored bean, so they do nothing until the presenter has delivered one.
 * Sharing opens a popup whose two options pass 0 or 1 to ShareUtils.shareUrl together with the
 * certificate URL.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.ExamComponent;
import app.di.component.StudyComponent;
import app.callback.OnDialogActionListener;
import app.mvp.contract.ExamView;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ShareUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

/**
 * 考试证书界面
 */

public class ExamCertificateActivity extends BaseActivity<StudyCorePresenter> implements ExamView {
    public final class Id {
        /**
         * Intent extra key for the exam id. When the extra is absent, initData reads 0 and still
         * passes it to the presenter.
         */
        public static final String ID = "id";
    }

    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    /**
     * Written only by showExamCertificate, so it is null until the presenter answers. Both click
     * paths check it before use.
     */
    public ExamCertificateBean certificateBean;

    @BindView(R.id.txtDownload)
    public TextView txtDownload;
    @BindView(R.id.txtShare)
    public TextView txtShare;

    /**
     * Static accessor that the share popup's anonymous listener uses to read the bean at the
     * moment an option is picked.
     */
    public static ExamCertificateBean getCertificateBean(ExamCertificateActivity activity) {
        return activity.certificateBean;
    }

    @Override
    public void showExamCertificate(ExamCertificateBean bean) {
        this.certificateBean = bean;
        // A null bean or an empty URL means no certificate exists yet, so the screen shows a toast
        // and closes instead of showing an empty image.
        if (bean != null && !TextUtils.isEmpty(bean.getCertificateUrl())) {
            ImageLoader.load(this, bean.getCertificateUrl(), img);
        } else {
            showMessage("考试证书未生成");
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_certificate_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("考试证书");
        StatusBarUtils.setStatusBarColor(this, DensityUtils.getColor(R.color.white));
        int examId = getIntent().getIntExtra(Id.ID, 0);
        mPresenter.loadExamCertificate(examId);
    }

    @OnClick({R.id.txtDownload, R.id.txtShare})
    public void onClick(android.view.View v) {
        // Clicks that arrive before the certificate has loaded are ignored for both buttons.
        if (certificateBean == null) return;
        switch (v.getId()) {
            case R.id.txtDownload:
                // Download hands the certificate URL to the presenter's loadAvatar rather than
                // saving the file here.
                mPresenter.loadAvatar(certificateBean.getCertificateUrl());
                break;
            case R.id.txtShare:
                MyPopuWindow.getInstance().showSharePopu(this, txtShare, new OnDialogActionListener() {
                    @Override
                    public void onAction(android.view.View v) {
                        // The bean is checked again because this runs later, when the user picks
                        // an option in the popup.
                        if (getCertificateBean(ExamCertificateActivity.this) == null) return;
                        switch (v.getId()) {
                            case R.id.tv_first:
                                // The first popup option passes 0 to shareUrl and the second
                                // passes 1; any other view id does nothing.
                                ShareUtils.shareUrl(ExamCertificateActivity.this, 0, getCertificateBean(ExamCertificateActivity.this).getCertificateUrl());
                                break;
                            case R.id.tv_second:
                                ShareUtils.shareUrl(ExamCertificateActivity.this, 1, getCertificateBean(ExamCertificateActivity.this).getCertificateUrl());
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the exam view and fills mPresenter,
        // which initData and onClick rely on.
        ExamComponent.Builder builder = StudyComponent.builder();
        builder.appComponent(appComponent);
        builder.examModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
