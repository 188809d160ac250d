// Stand-in for the WeChat OpenSDK's PayResp: WeChat's answer to a pay request (errCode 0 paid,
// -2 the user cancelled).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
