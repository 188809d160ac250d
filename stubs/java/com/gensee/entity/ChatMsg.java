// Stand-in for the Gensee live SDK (com.gensee.entity.ChatMsg).
package com.gensee.entity;

/** One chat message of a live room; time in ms from the room start. */
public class ChatMsg {
    private String sender;
    private String content;
    private long timeStamp;

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
