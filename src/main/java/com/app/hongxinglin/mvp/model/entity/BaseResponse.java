/*
 * Envelope for service responses: a numeric code, a message and a typed payload. Success is code
 * 200; isSuccess and isCodeSuccess make the same test, and getMsg and getMessage return the same
 * field.
 */
package com.app.hongxinglin.mvp.model.entity;

public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isCodeSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return msg;
    }
}
