// Stand-in for the app's own Baijiayun playback screen (it extends the SDK's).
package com.hxl.baijiayun.back.ui;

import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;

public class HxlPBRoomActivity extends PBRoomActivity {
}
