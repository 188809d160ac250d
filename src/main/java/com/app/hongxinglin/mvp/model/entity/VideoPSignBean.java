/*
 * Holds appID, fileID and psign read-only, while contentCode and isTry can be set after
 * construction; being Serializable, it carries those set values along when serialized.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class VideoPSignBean implements Serializable {
    private String appID;
    private String fileID;
    private String psign;
    private String contentCode;
    private boolean isTry;

    public String getAppID() {
        return appID;
    }

    public String getFileID() {
        return fileID;
    }

    public String getPsign() {
        return psign;
    }

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public boolean isTry() {
        return isTry;
    }

    public void setTry(boolean isTry) {
        this.isTry = isTry;
    }
}
