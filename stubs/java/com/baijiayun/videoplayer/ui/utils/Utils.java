// Stand-in for the Baijiayun video player UI com.baijiayun.videoplayer.ui.utils.Utils (px2dip only).
package com.baijiayun.videoplayer.ui.utils;

import android.content.Context;

public class Utils {
    /** Pixels to density-independent pixels, rounded. */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
