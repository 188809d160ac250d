/*
 * Public, mutable record of a firstChar string, its position and an isCheck flag; the constructor
 * sets the first two and isCheck starts false.
 */
package com.app.hongxinglin.mvp.model.entity;

public class LetterBean {
    public String firstChar;
    public boolean isCheck;
    public int position;

    public LetterBean(String firstChar, int position) {
        this.firstChar = firstChar;
        this.position = position;
    }
}
