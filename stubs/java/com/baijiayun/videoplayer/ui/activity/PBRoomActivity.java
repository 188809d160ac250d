// Stand-in for Baijiayun's playback screen: a player that can't run here, shown as the live room is.
package com.baijiayun.videoplayer.ui.activity;

import com.baijiayun.liveuiee.LiveEERoomActivity;

public class PBRoomActivity extends LiveEERoomActivity {
    @Override
    protected String kind() {
        return "直播回放";
    }
}
