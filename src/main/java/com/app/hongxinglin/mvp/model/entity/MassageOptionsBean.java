/*
 * An option with keyId, name, a check flag, an imgUrl and a list of MassageSelectBean. keyId,
 * check and name can be read and set; imgUrl can only be set here, and the list can only be read.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class MassageOptionsBean {
    private int keyId;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean check;
    /**
     * Has no setter, so it stays null unless reflection fills it.
     */
    private List<MassageSelectBean> messageSelectBeanList;
    private String name;
    private String imgUrl;

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<MassageSelectBean> getMessageSelectBeanList() {
        return messageSelectBeanList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
