/*
 * Shows the bound phone and two entries: closing the account, and binding or changing the phone.
 * The phone is read from stored preferences in onResume, so the text is refreshed whenever the
 * user returns from the binding screens. One onClick serves both entries and picks its target by
 * the tapped view and by whether a phone is stored.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivityAccountSafeBinding;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;
import app.util.SpUtils;
import app.util.ViewUtils;

/** 账号安全: the bound phone (tap to bind or change it) and the way to close the account. */
public class AccountSafeActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {
    public ActivityAccountSafeBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder().appComponent(appComponent).view(this).build().injectAccountSafeActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityAccountSafeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("账号安全");
        binding.txtSafePhone.setOnClickListener(this);
        binding.txtAccountClose.setOnClickListener(this);
    }

    /** The phone may have been bound or changed meanwhile. */
    @Override
    public void onResume() {
        super.onResume();
        String phone = SpUtils.getInstance().getPhone();
        // An empty stored phone reads 未绑定; any other is masked by ViewUtils.maskPhone before it is
        // shown.
        binding.txtSafePhone.setText("手机号：" + (phone.isEmpty() ? "未绑定" : ViewUtils.maskPhone(phone)));
    }

    @Override
    public void onClick(View v) {
        // Any view other than the close entry is treated as the phone entry.
        if (v == binding.txtAccountClose) {
            ArmsUtils.startActivity(AccountCloseActivity.class);
        } else if (SpUtils.getInstance().getPhone().isEmpty()) {
            ArmsUtils.startActivity(BindPhoneActivity.class);
        } else {
            ArmsUtils.startActivity(BindedActivity.class);
        }
    }
}
