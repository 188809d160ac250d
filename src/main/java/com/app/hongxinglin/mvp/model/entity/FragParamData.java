/*
 * Pairs a string key with an untyped payload; the constructor sets both and nothing here changes
 * them afterwards.
 */
package com.app.hongxinglin.mvp.model.entity;

public class FragParamData {
    private String key;
    /**
     * Typed as Object, so any value or null fits, and a reader that casts it to the wrong type
     * fails at run time with ClassCastException.
     */
    private Object data;

    public FragParamData(String key, Object data) {
        this.key = key;
        this.data = data;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }
}
