package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class ChatMsgBean {
    private long startTime;
    private List chatMsgList;
    private boolean more;

    public long getStartTime() {
        return startTime;
    }

    public List getChatMsgList() {
        return chatMsgList;
    }

    public boolean isMore() {
        return more;
    }
}
