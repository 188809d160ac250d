/*
 * Shows the notice of one check-in activity. initData reads baseInfoId and activityId from the
 * intent, using 0 when missing, and asks the presenter for the notice. The presenter delivers it
 * to showNotice, which fills the title, date and content views.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockNoticeBinding;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;
import app.clock.ClockView;
import com.jess.arms.di.component.AppComponent;

/**
 * 公告
 */
public class ClockNoticeActivity extends BaseAppActivity<ClockPresenter> implements ClockView {

    private ActivityClockNoticeBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClockComponent.ClockComponentBuilder builder = DaggerClockComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setClockModule(this);
        builder.build().injectClockNotice(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is inflated here so that showNotice can reach its views through the binding
        // later.
        binding = ActivityClockNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitle(getString(R.string.clock_notice_title));
        // Both ids fall back to 0 when the intent lacks them, and the request is still sent.
        int baseInfoId = getIntent().getIntExtra("baseInfoId", 0);
        int activityId = getIntent().getIntExtra("activityId", 0);
        mPresenter.getClockNotice(baseInfoId, activityId);
    }

    @Override
    public void showNotice(ClockNoticeBean bean) {
        // With no notice, the date and title are hidden and only the no-notice text remains. With
        // a notice, a missing title or date becomes empty text, and missing content becomes a
        // placeholder message.
        if (bean == null) {
            binding.tvDate.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setText(R.string.clock_no_notice);
        } else {
            binding.tvTitle.setText(bean.getNoticeTitle() == null ? "" : bean.getNoticeTitle());
            binding.tvDate.setText(bean.getCreateDate() != null ? bean.getCreateDate() : "");
            binding.tvContent.setText(bean.getNoticeContent() == null ? "暂无公告" : bean.getNoticeContent());
        }
    }
}
