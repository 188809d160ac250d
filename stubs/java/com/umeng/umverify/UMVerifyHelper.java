// Stand-in for Umeng one-key login's UMVerifyHelper. The carrier service that turns the SIM's
// number into a token can't be reached here: with a ready SIM the auth page "opens" (600001) and
// the user's confirmation hands the app a token (600000); without one it fails with 600007.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMTokenResultListener;

import java.util.UUID;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;
    private String sdkInfo;

    private UMVerifyHelper() {
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /** The app's key for the service; without it no token is given. */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Answers on the main thread, as the SDK does. */
    public void getLoginToken(Context context, int timeout) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean simReady = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        main.post(() -> {
            UMTokenResultListener l = listener;
            if (l == null) return;
            if (sdkInfo == null || sdkInfo.isEmpty()) {
                l.onTokenFailed("{\"code\":\"600017\",\"msg\":\"AppID、Appkey解析失败\"}");
            } else if (!simReady) {
                l.onTokenFailed("{\"code\":\"600007\",\"msg\":\"无SIM卡\"}");
            } else {
                l.onTokenSuccess("{\"code\":\"600001\",\"msg\":\"唤起授权页成功\"}");
                l.onTokenSuccess("{\"code\":\"600000\",\"msg\":\"获取token成功\",\"token\":\""
                        + UUID.randomUUID() + "\"}");
            }
        });
    }

    /** Closes the auth page. */
    public void quitLoginPage() {
    }
}
