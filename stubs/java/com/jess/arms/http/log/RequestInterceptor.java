// Stand-in for MVPArms (me.jessyan:arms) com.jess.arms.http.log.RequestInterceptor.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Passes each request and its response through the GlobalHttpHandler and, as far as the Level
 * asks, prints them with the FormatPrinter.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, FormatPrinter printer, Level level) {
        this.mHandler = handler;
        this.mPrinter = printer;
        this.printLevel = level;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            // The request hook runs inside this interceptor here; MVPArms calls
            // onHttpRequestBefore from a separate interceptor that ClientModule adds to the
            // client.
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            if (request.body() != null && isParseable(request.body().contentType())) {
                Buffer buffer = new Buffer();
                request.body().writeTo(buffer);
                mPrinter.printJsonRequest(request, buffer.readString(StandardCharsets.UTF_8));
            } else {
                mPrinter.printFileRequest(request);
            }
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isParseable(body.contentType())) {
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            String url = response.request().url().toString();
            if (bodyString != null) {
                mPrinter.printJsonResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        body.contentType(), bodyString, response.request().url().encodedPathSegments(), response.message(), url);
            } else {
                mPrinter.printFileResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        response.request().url().encodedPathSegments(), response.message(), url);
            }
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /** True for text bodies: text/*, json, xml, html and form data. */
    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
