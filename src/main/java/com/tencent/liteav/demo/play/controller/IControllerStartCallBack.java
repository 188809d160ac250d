/*
 * Callback contract with one no-argument method, onButtonStart, for implementers to handle.
 */
package com.tencent.liteav.demo.play.controller;

/**
 * 开始播放回调
 */
public interface IControllerStartCallBack {
    void onButtonStart();
}
