// Stand-in for the WeChat OpenSDK's SendAuth: the login request and WeChat's answer with its code.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        /** The one-time code the app's server exchanges for the WeChat user. */
        public String code;
        public String state;
    }
}
