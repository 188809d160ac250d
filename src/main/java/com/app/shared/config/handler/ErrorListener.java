/*
 * Turns a failed request's throwable into a toast message, after logging it.
 */
package com.app.shared.config.handler;

import android.content.Context;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.util.ToastUtils;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/** Tells the user, in a toast, why a request failed: no network, timeout, server or data error. */
public class ErrorListener implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.w(t);
        // This text is kept when the throwable matches none of the branches below.
        String msg = "未知错误";
        // UnknownHostException and SocketTimeoutException are both IOExceptions, so they are
        // tested before the general IOException branch, which would otherwise take them.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // The HTTP status is appended, so a 502 answer reads "服务器错误 502".
            msg = "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        } else if (t instanceof java.io.IOException) {
            msg = "网络连接失败";
        }
        ToastUtils.show(context, msg);
    }
}
