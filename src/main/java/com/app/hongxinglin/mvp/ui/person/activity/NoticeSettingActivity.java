/*
 * Shows one switch for the notice setting, backed by a UserConfig. initData asks the presenter for
 * the current config, and showResult stores it and sets the switch. A user toggle writes source 1,
 * with sourceConfig 1 for on or 2 for off, back through updateUserConfig. The stored userConfig is
 * shared between the load and the toggle, so an update reuses the loaded fields when they arrived
 * first.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityNoticeSettingBinding;
import com.app.hongxinglin.mvp.model.entity.UserConfig;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerPersonComponent;
import app.mvp.contract.OrderDetailView;

public class NoticeSettingActivity extends BaseAppActivity<PersonPresenter> implements OrderDetailView {

    public ActivityNoticeSettingBinding binding;
    public UserConfig userConfig;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivityNoticeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The view is inflated from the binding and set here, so 0 is returned rather than a
        // layout id.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.getUserConfig();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent.builder()
                .appComponent(appComponent).view(this)
                .build().injectNoticeSettingActivity(this);
    }

    @Override
    public void initView(View view) {
        setTitle(R.string.order_setting);
        binding.switchNotice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only real presses pass this check; the setChecked call in showResult also fires this
            // listener and must not send an update back.
            if (!buttonView.isPressed()) {
                return;
            }
            // If the toggle comes before the config has loaded, a fresh UserConfig is sent with
            // only the two fields set below.
            if (userConfig == null) {
                userConfig = new UserConfig();
            }
            userConfig.setSource(1);
            userConfig.setSourceConfig(isChecked ? 1 : 2);
            mPresenter.updateUserConfig(userConfig);

        });
    }

    @Override
    public void showResult(Object data) {
        if (data instanceof UserConfig) {
            this.userConfig = (UserConfig) data;
            binding.switchNotice.setChecked(userConfig.getSourceConfig() == 1);
        }
    }

    @Override
    public void onUpdateSuccess() {
        // Intentionally left empty.
    }
}
