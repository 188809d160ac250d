package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class QAMsgBean {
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
