// Stand-in for Tencent LiteAV SuperPlayer (com.tencent.liteav.demo.play.SuperPlayerVideoId).
package com.tencent.liteav.demo.play;

/** A video of the on-demand service: its file id and the play signature. */
public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
