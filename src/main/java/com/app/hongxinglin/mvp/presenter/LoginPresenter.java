/*
 * Drives the login screen around WeChat sign-in. The constructor registers a WeChat API instance
 * bound to the view's activity, and loginWithWechat sends an authorization request through it.
 * loginByCode exchanges the returned code for user info, which is saved locally and set as the
 * crash-report user id. Alongside this, loadAgreement fetches agreement text by type and
 * requestCallPermission bridges a CALL_PHONE permission request to a PermissionCallback. The
 * public fields are assigned from outside and must be in place before the calls that read them;
 * onDestroy clears the error handler.
 */
package com.app.hongxinglin.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.app.core.callback.PermissionCallback;
import app.mvp.contract.ActivityView;
import app.mvp.contract.UserApi;
import app.util.RxUtils;
import app.util.SpUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import lib.framework.base.utils.PermissionHelper;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginPresenter extends BasePresenter<UserApi, ActivityView> {
    public RxErrorHandler mErrorHandler;
    public AppManager mAppManager;
    public Application application;
    /**
     * Passed to PermissionHelper by requestCallPermission, so it has to be assigned before that
     * call.
     */
    public RxPermissions rxPermissions;
    public IWXAPI wxApi;

    public LoginPresenter(UserApi model, ActivityView view) {
        // The super call stores the view first; initWechatApi reads mRootView to get the activity,
        // so the two calls cannot swap order.
        super(model, view);
        initWechatApi();
    }


    /**
     * 初始化微信api
     */
    public void initWechatApi() {
        // Created with the view's activity and registered under the same app id; loginWithWechat
        // sends its requests through this instance.
        wxApi = WXAPIFactory.createWXAPI(mRootView.getActivity(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 请求权限
     */
    public void requestCallPermission(PermissionCallback callback) {
        // Maps each PermissionHelper outcome one-to-one onto the caller's callback; the request
        // also uses rxPermissions and mErrorHandler, so both fields must be set by now.
        PermissionHelper.requestPermissions(new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted(List<String> grantedPermissions) {
                callback.onGranted();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                callback.onDenied();
            }

            @Override
            public void onNeverAskAgain() {
                callback.onNeverAskAgain();
            }
        }, rxPermissions, mErrorHandler, Manifest.permission.CALL_PHONE);
    }
    /**
     * 获取协议内容
     */
    public void loadAgreement(int type) {
        mModel.getAgreement(type).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgreementBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgreementBean> response) {
                        // type is handed back with the data so the view can tell which agreement
                        // the text belongs to; a failed code shows the server message instead.
                        if (response.isCodeSuccess()) {
                            mRootView.showIndexedResult(response.getData(),type);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
    /**
     * 调起微信sdk登陆
     */
    public void loginWithWechat() {
        // Without the WeChat app installed no request is sent, and the user only gets a message.
        if (wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            wxApi.sendReq(req);
        } else {
            mRootView.showMessage("你还未安装微信，请先安装微信在尝试登录");
        }
    }

    /**
     * 微信code登陆
     *
     * @param code 微信登录返回-code
     */
    public void loginByCode(String code) {
        // mobileSystem and source are fixed values; deviceToken falls back to an empty string when
        // none is stored.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("code", code);
        requestMap.put("mobileSystem", 0);
        requestMap.put("source", 3);
        requestMap.put("deviceToken", SpUtils.getInstance().getString("deviceToken",""));
        mModel.getUserInfo(requestMap).compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> response) {
                        if (response.isCodeSuccess()) {
                            // On success the user id is attached to crash reports, the user info
                            // is saved with the true flag, and the dialog is dismissed only if the
                            // view still exists.
                            CrashReport.setUserId(String.valueOf(response.getData().getId()));
                            SpUtils.getInstance().saveUserInfo(response.getData(), true);
                            if (mRootView != null) {
                                mRootView.dismissDialog();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // For code -1003, after the message is shown, a VIEW intent on a fixed
                            // URI is started, so the system opens whatever app handles that URI.
                            if (response.getCode()==-1003){
                                Uri uri = Uri.parse("http://download.example");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                ArmsUtils.startActivity(intent);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
