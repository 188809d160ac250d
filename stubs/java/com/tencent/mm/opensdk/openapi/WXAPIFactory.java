// Stand-in for the WeChat OpenSDK's WXAPIFactory, with WeChat itself, which can't run here. Its
// answers go where WeChat sends them: a login request is granted at once, to the app's
// .wxapi.WXEntryActivity, with a code that stands for this device's WeChat user; a shared message
// is taken (kept in lastShare) and answered ok, also to WXEntryActivity; a pay request, billing, is
// answered unpaid (the user cancelled) to .wxapi.WXPayEntryActivity, unless a test's own call
// (payWith) has it paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.function.Consumer;

public final class WXAPIFactory {
    /** 1: a login (SendAuth), 2: a shared message (SendMessageToWX), 5: a payment (PayReq). */
    public static final String EXTRA_COMMAND = "_wxapi_command_type";
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_resp_token";
    public static final String EXTRA_AUTH_STATE = "_wxapi_sendauth_resp_state";
    public static final String EXTRA_PAY_PREPAY_ID = "_wxapi_payresp_prepayid";

    /** The last message shared to WeChat, its scene and content, for a test to read. */
    public static SendMessageToWX.Req lastShare;
    private static Consumer<PayReq> payer;

    private WXAPIFactory() {
    }

    /** A test's own call: the pay requests that follow are paid, each first told to notice (for the app's server). */
    public static void payWith(Consumer<PayReq> notice) {
        payer = notice;
    }

    private static Intent answer(Context app, int command, int errCode, String screen) {
        return new Intent().setClassName(app, app.getPackageName() + ".wxapi." + screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_COMMAND, command).putExtra(EXTRA_ERR_CODE, errCode);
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
                if (!isWXAppInstalled()) return false;
                Intent answer;
                if (req instanceof SendAuth.Req) {
                    String user = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                    answer = answer(app, 1, 0, "WXEntryActivity").putExtra(EXTRA_AUTH_CODE, "wx-" + user)
                            .putExtra(EXTRA_AUTH_STATE, ((SendAuth.Req) req).state);
                } else if (req instanceof SendMessageToWX.Req) {
                    lastShare = (SendMessageToWX.Req) req;
                    answer = answer(app, 2, 0, "WXEntryActivity");
                } else if (req instanceof PayReq) {
                    if (payer != null) payer.accept((PayReq) req);
                    answer = answer(app, 5, payer != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL, "WXPayEntryActivity")
                            .putExtra(EXTRA_PAY_PREPAY_ID, ((PayReq) req).prepayId);
                } else {
                    return false;
                }
                app.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int command = intent == null ? 0 : intent.getIntExtra(EXTRA_COMMAND, 0);
                BaseResp resp;
                if (command == 1) {
                    SendAuth.Resp auth = new SendAuth.Resp();
                    auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                    auth.state = intent.getStringExtra(EXTRA_AUTH_STATE);
                    resp = auth;
                } else if (command == 2) {
                    resp = new SendMessageToWX.Resp();
                } else if (command == 5) {
                    PayResp pay = new PayResp();
                    pay.prepayId = intent.getStringExtra(EXTRA_PAY_PREPAY_ID);
                    resp = pay;
                } else {
                    return false;
                }
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
