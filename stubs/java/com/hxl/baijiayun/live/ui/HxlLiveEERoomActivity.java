// Stand-in for the app's own Baijiayun live room screen (it extends the SDK's room).
package com.hxl.baijiayun.live.ui;

import com.baijiayun.liveuiee.LiveEERoomActivity;

public class HxlLiveEERoomActivity extends LiveEERoomActivity {
}
