// Stand-in for the WeChat OpenSDK's WXAPIFactory, with WeChat itself, a sign-in service that can't
// run here: a login request is granted at once, and the answer goes where WeChat sends it, to the
// app's .wxapi.WXEntryActivity, with a code that stands for this device's WeChat user.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {
    /** 1: a login (SendAuth) request or answer. */
    public static final String EXTRA_COMMAND = "_wxapi_command_type";
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_resp_token";
    public static final String EXTRA_AUTH_STATE = "_wxapi_sendauth_resp_state";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!isWXAppInstalled() || !(req instanceof SendAuth.Req)) return false;
                String user = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                Intent answer = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_COMMAND, 1).putExtra(EXTRA_ERR_CODE, 0)
                        .putExtra(EXTRA_AUTH_CODE, "wx-" + user).putExtra(EXTRA_AUTH_STATE, ((SendAuth.Req) req).state);
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_COMMAND, 0) != 1) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                resp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                resp.state = intent.getStringExtra(EXTRA_AUTH_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
