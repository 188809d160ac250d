/*
 * Wraps a BottomNavigationView inflated from R.menu.main_bottom_nav and filling the width, and
 * passes the setters below straight to it. Callers use getBottomNavigationView for anything else,
 * such as listeners.
 */
package com.app.hongxinglin.view.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The main screen's bottom tabs (menu main_bottom_nav): home, study, tools, me. */
public class BottomNavMenuView extends FrameLayout {
    private final BottomNavigationView navigationView;

    /**
     * Only this two-argument constructor exists, the one layout inflation uses.
     */
    public BottomNavMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        navigationView = new BottomNavigationView(context);
        navigationView.inflateMenu(R.menu.main_bottom_nav);
        addView(navigationView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public BottomNavigationView getBottomNavigationView() {
        return navigationView;
    }

    public void setNavMenuLabelVisibilityMode(int mode) {
        // Takes the LabelVisibilityMode constants of the material library.
        navigationView.setLabelVisibilityMode(mode);
    }

    /** Null shows the icons in their own colours. */
    public void setNavMenuIconTintList(@Nullable ColorStateList tint) {
        navigationView.setItemIconTintList(tint);
    }

    public void setNavMenuIconSize(int size) {
        // The size is in pixels, not dp.
        navigationView.setItemIconSize(size);
    }

    public void setNavMenuRippleColor(@Nullable ColorStateList color) {
        navigationView.setItemRippleColor(color);
    }

    /** Selects the tab as a tap on it would. */
    public void setNavMenuSelected(int menuId) {
        navigationView.setSelectedItemId(menuId);
    }
}
