/*
 * Settings for one form item: a list of CollectionOption choices, a subtype string and default tip
 * text. options is null until it is filled.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class CollectionConfig {
    private List<CollectionOption> options;
    private String subtype;
    private String defaultTips;

    public List<CollectionOption> getOptions() {
        return options;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getDefaultTips() {
        return defaultTips;
    }
}
