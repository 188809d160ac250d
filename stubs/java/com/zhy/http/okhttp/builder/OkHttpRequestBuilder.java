// Stand-in for zhy okhttputils' OkHttpRequestBuilder: url, tag and headers shared by all builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    /** The request with url, tag and headers; the builder adds the method and body. */
    protected Request.Builder request() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) builder.headers(Headers.of(headers));
        return builder;
    }

    public abstract RequestCall build();
}
