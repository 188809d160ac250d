package com.app.hongxinglin.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import app.event.AppEvents;
import app.event.ClockEvent;

/**
 * WeChat opens this screen with the answer to a pay request: paid posts paySuccessEvents (code
 * 100), cancelled userCancelPayEvents (code -2), which checkout and the order screens read.
 */
public class WXPayEntryActivity extends WXEntryActivity {
    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppEvents.paySuccessEvents().post(new ClockEvent(100));
        } else if (resp instanceof PayResp && resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            AppEvents.userCancelPayEvents().post(new ClockEvent(-2));
        }
        finish();
    }
}
