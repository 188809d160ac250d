/*
 * Record with a read-only id, public nickName, headUrl, complaint and createTime strings, and two
 * settable int counters, haveGive and giveUpNumber.
 */
package com.app.hongxinglin.mvp.model.entity;

public class MedicalBean {
    /**
     * Both counters start at 0 and change only through their setters; nothing here keeps them in
     * step with each other.
     */
    private int haveGive;
    private int giveUpNumber;
    private int id;

    public void setHaveGive(int haveGive) {
        this.haveGive = haveGive;
    }

    public int getGiveUpNumber() {
        return giveUpNumber;
    }

    public void setGiveUpNumber(int giveUpNumber) {
        this.giveUpNumber = giveUpNumber;
    }

    public int getId() {
        return id;
    }
    public String nickName, headUrl, complaint, createTime;

    public int getHaveGive() {
        return haveGive;
    }
}
