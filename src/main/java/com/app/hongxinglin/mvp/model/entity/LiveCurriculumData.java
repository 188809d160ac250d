/*
 * Read-only curriculum record for a live broadcast: cover, name, sellPrice, curriculumCode,
 * liveBroadcastGoodsId and an isBuy value. Numbers default to 0 and strings to null unless
 * reflection fills them.
 */
package com.app.hongxinglin.mvp.model.entity;

public class LiveCurriculumData {
    private String curriculumCover;
    private String curriculumName;
    /**
     * A double, so values such as 0.1 are not exact in binary.
     */
    private double sellPrice;
    /**
     * Kept as an int rather than a boolean, so callers compare it with a number instead of testing
     * it directly.
     */
    private int isBuy;
    private String curriculumCode;
    private int liveBroadcastGoodsId;

    public String getCurriculumCover() {
        return curriculumCover;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getCurriculumCode() {
        return curriculumCode;
    }

    public int getLiveBroadcastGoodsId() {
        return liveBroadcastGoodsId;
    }
}
