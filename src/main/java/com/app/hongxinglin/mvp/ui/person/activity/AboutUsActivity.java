/*
 * Shows a screen with a fixed layout whose version line is filled in initData from the installed
 * app's version name. Its presenter is injected through the login component.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.xuexiang.xupdate.utils.UpdateUtils;

import app.di.component.LoginComponent;
import app.mvp.contract.ActivityView;

/** About the app: its name and version. */
public class AboutUsActivity extends BaseAppActivity<LoginPresenter> implements ActivityView {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.Builder builder = LoginComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setUserModule(this);
        // Injection goes through the login component, with this activity as its user module.
        builder.build().injectAboutUs(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The version text is the setting_version string formatted with the installed version
        // name.
        setTitle("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.setting_version, UpdateUtils.getVersionName(this)));
    }
}
