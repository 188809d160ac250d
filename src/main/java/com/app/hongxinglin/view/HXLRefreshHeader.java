package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/** The app's pull-to-refresh header: the classic arrow and text header. */
public class HXLRefreshHeader extends ClassicsHeader {
    public HXLRefreshHeader(Context context) {
        super(context);
    }

    public HXLRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
