package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/** A shop application: the shop's name, its review state (0 in review, 1 passed, 2 refused) and the reviewer's remark. */
public class AuditDataBean implements Serializable {
    private String shopName;
    private int auditStatus;
    private String auditRemark;

    public String getShopName() {
        return shopName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }
}
