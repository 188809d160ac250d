/*
 * Holds one public path string, read and written directly.
 */
package com.app.hongxinglin.mvp.model.entity;

public class VideoEditInfo {
    public String path;
}
