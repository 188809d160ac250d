// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.http.log.DefaultFormatPrinter.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

/** Writes requests and responses to the Android log. */
public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "ArmsHttpLog";

    @Override
    public void printJsonRequest(@NonNull Request request, @NonNull String bodyString) {
        Log.d(TAG + "-Request", request.method() + " " + request.url() + "\n" + request.headers() + bodyString);
    }

    @Override
    public void printFileRequest(@NonNull Request request) {
        Log.d(TAG + "-Request", request.method() + " " + request.url() + "\n" + request.headers() + "(binary body omitted)");
    }

    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers, @Nullable MediaType contentType,
                                  @Nullable String bodyString, @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl) {
        // Logs the body as one raw entry; MVPArms's printer formats JSON and XML bodies and splits
        // long output over several log lines.
        Log.d(TAG + "-Response", code + " " + message + " " + responseUrl + " (" + chainMs + " ms, " + contentType + ")\n" + headers + bodyString);
    }

    @Override
    public void printFileResponse(long chainMs, boolean isSuccessful, int code, @NonNull String headers,
                                  @NonNull List<String> segments, @NonNull String message, @NonNull String responseUrl) {
        Log.d(TAG + "-Response", code + " " + message + " " + responseUrl + " (" + chainMs + " ms)\n" + headers + "(binary body omitted)");
    }
}
