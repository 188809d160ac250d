package com.app.hongxinglin.mvp.model.entity;

/** Body of a like or unlike of one clock-in. */
public class ClockGiveUp {
    private int punchId;
    private int type;

    public ClockGiveUp(int punchId, int type) {
        this.punchId = punchId;
        this.type = type;
    }
}
