/*
 * Starts the splash flow through SplashManager. Whether it reports success or failure, shows a
 * status text and routes the user onward. With the protocol accepted it opens LoginActivity or
 * MainActivity depending on the stored login token; otherwise it shows PrivacyDialog and stays.
 * Before that, for one version code, it may clear stored preferences once.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.databinding.ActivitySplashBinding;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.main.core.mvp.ui.login.dialog.PrivacyDialog;
import com.app.hongxinglin.app.SplashAuthCallback;
import com.app.hongxinglin.app.SplashManager;
import app.util.SpUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class SplashActivity extends BaseActivity{
    public ActivitySplashBinding binding;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the version code is 55 and the "xxpt_user" marker is empty, all preferences are
        // cleared and the marker is written back, so this runs at most once until preferences are
        // cleared again.
        if (UpdateUtils.getVersionCode(this) == 55
                && TextUtils.isEmpty(SpUtils.getInstance().getString("xxpt_user", ""))) {
            SpUtils.getInstance().clear();
            SpUtils.getInstance().putString("xxpt_user", "xxpt_user");
        }
        SplashManager.getInstance().start(this, new SplashAuthCallback() {
            @Override
            public void onSuccess(String s) {
                // Both callbacks navigate and differ only in the status text, so a failed start
                // still leads on.
                binding.b.setText(R.string.splash_status_ok);
                navigateToNext();
            }
            @Override
            public void onFailure(String s) {
                binding.b.setText(R.string.splash_status_fail);
                navigateToNext();
            }
        });
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding = ActivitySplashBinding.c(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
    public final void navigateToNext() {

        // The default of false covers a user who has never accepted, which sends them to the
        // privacy dialog.
        boolean isAgree = SpUtils.getInstance().getBoolean("agreeProtocol", false);

        if (isAgree) {
            // An empty stored token sends the user to log in; any other token goes straight to
            // MainActivity.
            if(SpUtils.getInstance().getLoginToken().isEmpty()) {
                ArmsUtils.startActivity(LoginActivity.class);
            }else{
                ArmsUtils.startActivity(MainActivity.class);
            }
            // The splash is finished only on this branch; when the dialog is shown, the activity
            // stays open.
            finish();
        }else{
            new PrivacyDialog(this).show();
        }
    }
}
