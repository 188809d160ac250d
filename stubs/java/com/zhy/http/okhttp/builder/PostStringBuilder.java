// Stand-in for zhy okhttputils' PostStringBuilder: the content is the body, of the given type.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    /**
     * Without content() an empty body is posted; okhttputils throws on null content.
     */
    private String content = "";
    private MediaType mediaType = MediaType.get("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(request().post(RequestBody.create(mediaType, content)).build());
    }
}
