/*
 * A read-only entry for one tool: its name, image, code and id, an int status, and three flags for
 * role, jump and time-out.
 */
package com.app.hongxinglin.mvp.model.entity;

public class FindBean {
    private String toolName;
    /**
     * haveRole, jump and timeOut are separate booleans, and nothing here ties them together, so
     * each must be checked on its own.
     */
    private boolean haveRole;
    private String toolImg;
    private boolean jump;
    private boolean timeOut;
    private int toolStatus;
    private String toolCode;
    private int id;

    public String getToolName() {
        return toolName;
    }

    public boolean isHaveRole() {
        return haveRole;
    }

    public String getToolImg() {
        return toolImg;
    }

    public boolean isJump() {
        return jump;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    public int getToolStatus() {
        return toolStatus;
    }

    public String getToolCode() {
        return toolCode;
    }

    public int getId() {
        return id;
    }
}
