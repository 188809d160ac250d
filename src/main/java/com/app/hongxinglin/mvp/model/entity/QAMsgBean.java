package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class QAMsgBean {
    private long startTime;
    private List chatMsgList;
    private boolean more;

    /** One page of a live room's messages (times in ms from startTime); more when pages follow. */
    public QAMsgBean(long startTime, List chatMsgList, boolean more) {
        this.startTime = startTime;
        this.chatMsgList = chatMsgList;
        this.more = more;
    }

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
