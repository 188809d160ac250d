// Stand-in for Umeng one-key login's UMTokenResultListener: gets each result as the SDK's JSON.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
