// Stand-in for the WeChat OpenSDK's BaseReq: a request the app sends to WeChat. (The served SDK is
// built for Android's dex and fails the JVM's bytecode verifier, so it can't run under Robolectric.)
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
