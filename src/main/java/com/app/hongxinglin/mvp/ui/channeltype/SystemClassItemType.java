package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

/** A course of one study type of a system course (a course row; a tap opens the course). */
public class SystemClassItemType extends ClassItemType {
    public SystemClassItemType(Context context) {
        super(context, null);
    }
}
