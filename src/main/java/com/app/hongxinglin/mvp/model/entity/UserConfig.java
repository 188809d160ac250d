/*
 * Two int settings, source and sourceConfig; both can be set, but only sourceConfig can be read
 * back through a getter.
 */
package com.app.hongxinglin.mvp.model.entity;

public class UserConfig {
    private int source;
    private int sourceConfig;

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceConfig() {
        return sourceConfig;
    }

    public void setSourceConfig(int sourceConfig) {
        this.sourceConfig = sourceConfig;
    }
}
