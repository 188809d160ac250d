package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import app.callback.ItemClickListener;

/** A picked picture (with its delete mark) or the add tile of a picture grid; drawn as in the clock-in grid. */
public class ImageSelectItemType extends ImageSelectItemTypeClock {
    public ImageSelectItemType(Context context, ItemClickListener listener) {
        super(context, listener);
    }
}
