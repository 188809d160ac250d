package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import com.app.hongxinglin.R;

import java.util.Map;

/** The compact course card of the classify screen's right pane. */
public class MiniClassItemType extends ClassItemType {
    public MiniClassItemType(Context context, Map timerMap) {
        super(context, timerMap, R.layout.item_class_mini);
    }
}
