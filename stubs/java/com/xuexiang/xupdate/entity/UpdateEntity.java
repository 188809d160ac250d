// Stand-in for XUpdate's UpdateEntity: what a version check found.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private boolean ignorable;
    private boolean silent;
    private boolean showNotification;
    private int versionCode;
    private String versionName = "unknown_version";
    private String updateContent;
    private String downloadUrl;
    private long size;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    /** A forced update can't be put off (the app can't be used without it). */
    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        if (force) ignorable = false;
        this.force = force;
        return this;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public UpdateEntity setIsIgnorable(boolean ignorable) {
        if (ignorable) force = false;
        this.ignorable = ignorable;
        return this;
    }

    /** Silent: downloaded without asking the user first. */
    public boolean isSilent() {
        return silent;
    }

    public UpdateEntity setIsSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public UpdateEntity setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
