// Stand-in for Tencent LiteAV SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerModel).
package com.tencent.liteav.demo.play;

/** What to play: the application id and the video of the on-demand service. */
public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
