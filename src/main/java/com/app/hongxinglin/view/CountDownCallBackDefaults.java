package com.app.hongxinglin.view;

/** Calls the default bodies of CountDownTextView.CountDownCallBack from a class that overrides them. */
public final class CountDownCallBackDefaults {
    private CountDownCallBackDefaults() {
    }

    public static void $default$onFinish(CountDownTextView.CountDownCallBack callBack) {
    }

    public static void $default$onTick(CountDownTextView.CountDownCallBack callBack, int secondsLeft) {
    }
}
