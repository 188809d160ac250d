/*
 * Holds one clock-in theme: a title, an int type, an explanation, an id, and word and picture
 * counts kept as strings. It is Serializable so it can be passed whole, and id is the only field
 * with a setter.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

public class ClockThemeBean implements Serializable {
    private String themeTitle;
    private int themeType;
    private String themeExplain;
    private int id;
    /**
     * wordsNum and picNum are Strings, as in ClockDetailBean, so they must be parsed before any
     * numeric use.
     */
    private String wordsNum;
    private String picNum;

    public String getThemeTitle() {
        return themeTitle;
    }

    public int getThemeType() {
        return themeType;
    }

    public String getThemeExplain() {
        return themeExplain;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public String getPicNum() {
        return picNum;
    }
}
