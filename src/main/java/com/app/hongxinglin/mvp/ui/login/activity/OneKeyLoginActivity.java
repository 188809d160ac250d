/*
 * Runs one-tap login through the UMVerify SDK. setupVerifyHelper creates the token listener and
 * the SDK helper, AuthHelperFactory wraps that helper in authHelper, and startOneKeyLogin
 * initialises authHelper and requests a login token behind a loading dialog. The listener's
 * callbacks stop the dialog, act on the result code in the returned JSON and release authHelper.
 * The order in initData matters: authHelper needs verifyHelper, and startOneKeyLogin needs
 * authHelper.
 */
package com.app.hongxinglin.mvp.ui.login.activity;

import com.app.hongxinglin.R;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import app.main.core.auth.AuthHelper;
import app.main.core.auth.AuthHelperFactory;
import app.util.ThreadUtils2;

public class OneKeyLoginActivity extends BaseActivity {
    public UMTokenResultListener tokenListener;
    public UMVerifyHelper verifyHelper;
    public AuthHelper authHelper;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // init authentication components
        setupVerifyHelper();
        authHelper = AuthHelperFactory.create(this, verifyHelper);
        // get the token and start the authentication
        startOneKeyLogin();
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_key_login;
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
    public void onTokenReceived(String token) {
        // Hops to a background thread only to post back to the UI thread, where the SDK's
        // authorization page is closed.
        ThreadUtils2.runInBackground(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.quitLoginPage();
                    }
                });
            }
        });
    }
    // start authentication
    public final void startOneKeyLogin() {
        // Fetches the helper again with the application context and the same listener, replacing
        // the reference assigned in setupVerifyHelper.
        verifyHelper = UMVerifyHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.init();
        // load authpage
        requestLoginToken(5000);
    }
    // request token
    public void requestLoginToken(int overtime) {
        // The loading dialog opened right after the request is closed by either listener callback.
        verifyHelper.getLoginToken(this, overtime);
        MyDialog.showLoading(this, "正在唤起授权页");
    }
    public final void setupVerifyHelper() {
        // authentication callback
        tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                MyDialog.stopLoading();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // 600001 is only logged. Only 600000 yields a token, which is handed on before
                    // authHelper is released.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        onTokenReceived(tokenRet.getToken());
                        authHelper.release();
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed is only printed; the dialog was already
                    // stopped above.
                    e.printStackTrace();
                }
            }
            @Override
            public void onTokenFailed(String s) {
                Log.e("TAG", "获取token失败：" + s);
                MyDialog.stopLoading();
                // The authorization page is closed before the code is checked, so it goes away on
                // every failure.
                verifyHelper.quitLoginPage();
                // 一键登录失败
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code 700000 closes this activity; any other code shows a toast and leaves it
                    // open.
                    if ("700000".equals(tokenRet.getCode())) {
                        OneKeyLoginActivity.this.finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Released after the code check, including when the JSON could not be parsed.
                authHelper.release();
            }
        };
        // SDK init
        verifyHelper = UMVerifyHelper.getInstance(this, tokenListener);
        // One listener instance serves both the token callback and the auth callback.
        verifyHelper.setAuthListener(tokenListener);
        verifyHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }
}
