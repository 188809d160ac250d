/*
 * Runs the WeChat login screen. The user must tick the agreement box before the presenter starts a
 * WeChat login. The authorization code that comes back on wxAuthEvents is sent to loginByCode
 * behind a loading dialog. The two agreement links open AgreementActivity with type 1 or 0.
 * dismissDialog serves as the exit path, opening MainActivity and closing this screen.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityLoginBinding;
import com.app.hongxinglin.mvp.presenter.LoginPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.mvp.ui.base.dialog.IssueDialog;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.LoginComponent;
import app.event.AppEvents;
import app.event.TextEvent;
import app.mvp.contract.ActivityView;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class LoginActivity extends BaseAppActivity<LoginPresenter> implements ActivityView,
        View.OnClickListener {
    public ActivityLoginBinding binding;
    @Override
    public void dismissDialog() {
        // Finishing right after starting MainActivity keeps the login screen out of the back
        // stack.
        ArmsUtils.startActivity(MainActivity.class);
        finish();
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The observer is tied to this activity's lifecycle; each event carries the authorization
        // code in its value field.
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.login_status_bar));
        AppEvents.wxAuthEvents().observe(this, event -> {
            showLoginLoading(event);
        });
        // Shows the installed version name prefixed with "v".
        binding.f.setText("v" + UpdateUtils.getVersionName(this));
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The content view is set here from the binding, and 0 is returned in place of a layout
        // ID.
        binding = ActivityLoginBinding.c(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }
    /**
     * 微信授权
     */
    private void showLoginLoading(TextEvent event) {
        // Closes the keyboard before the loading dialog appears, then sends the event's code to
        // the presenter.
        hideKeyboard();
        MyDialog.showLoading(this, getString(R.string.login_loading));
        mPresenter.loginByCode(event.value);
    }

    @Override
    public void onClick(View v) {
        // Taps within the fast-click window are ignored, so a double tap cannot open two pages or
        // start two logins.
        if (ViewUtils.isFastClick()) return;
        Intent intent;
        switch (v.getId()) {
            case R.id.login_title:
                hideKeyboard();
                intent = new Intent(this, AgreementActivity.class);
                // Type 1 is the privacy policy and 0 the user agreement; AgreementActivity passes
                // this number on to loadAgreement.
                intent.putExtra("type", 1);
                intent.putExtra("title", getString(R.string.privacy_policy));
                startActivity(intent);
                break;
            case R.id.iv_phone:
                hideKeyboard();
                intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", getString(R.string.user_agreement));
                startActivity(intent);
                break;
            case R.id.iv_wx:
                // The WeChat login starts only when the agreement box c is ticked; otherwise a
                // dialog asks the user to agree.
                if (binding.c.isChecked()) {
                    mPresenter.loginWithWechat();
                } else {
                    hideKeyboard();
                    IssueDialog issueDialog = new IssueDialog(this);
                    issueDialog.setTitle(getString(R.string.login_agree_tip));
                    issueDialog.setPositiveText(getString(R.string.login_agree));
                    // Confirming only ticks the box; the user must tap the WeChat button again to
                    // start the login.
                    issueDialog.setOnConfirmListener(view -> {
                        selectAgreementBox(view);
                    });
                    issueDialog.show();

                }
                break;
            default:
                break;
        }
    }
    /**
     * 同意协议
     */
    private void selectAgreementBox(View view) {
        binding.c.setChecked(true);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String msg = getIntent().getStringExtra("msg");
        // A non-empty "msg" extra from the starting screen is shown once creation has completed.
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LoginComponent.Builder builder = LoginComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setUserModule(this);
        LoginComponent loginComponent = builder.build();
        loginComponent.injectLogin(this);
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        // These three views are the only ones wired to onClick; the switch there picks the action
        // by view ID.
        binding.e.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        binding.d.setOnClickListener(this);
    }
    @Override
    public void showIndexedResult(Object object, int type) {
        ActivityView.super.showIndexedResult(object, type);
    }
}
