// Stand-in for XPopup (com.lxj:xpopup) com.lxj.xpopup.impl.PartShadowPopupView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;

/** A popup whose content hangs below the anchor view, the part below it shaded. */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
    }

    @Override
    protected int popupTop() {
        if (atView == null) return 0;
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        return at[1] + atView.getHeight();
    }
}
