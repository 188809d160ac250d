/*
 * A public name with two lists, WuXingImgBean items and plain image strings, all filled and read
 * directly.
 */
package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

public class WuXingImageAllBean {
    public String name;
    public List<WuXingImgBean> list;
    public List<String> imgList;
}
