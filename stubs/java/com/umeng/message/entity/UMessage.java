// Stand-in for Umeng push's UMessage: a push message read from its JSON form.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";

    public String title;
    public String text;
    /** What a click opens: go_app, go_url (url) or go_activity (activity). */
    public String after_open;
    public String url;
    public String activity;

    /** {"msg_id":..., "body":{"title","text","after_open","url","activity"}} */
    public UMessage(JSONObject json) {
        JSONObject body = json.optJSONObject("body");
        if (body == null) body = new JSONObject();
        title = body.optString("title");
        text = body.optString("text");
        after_open = body.optString("after_open", NOTIFICATION_GO_APP);
        url = body.optString("url");
        activity = body.optString("activity");
    }
}
