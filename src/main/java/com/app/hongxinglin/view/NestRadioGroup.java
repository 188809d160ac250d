/*
 * Makes RadioButtons at any depth below this layout act as one group. Each view added is searched
 * for RadioButtons, and each one found gets a shared listener. When a button becomes checked, that
 * listener walks the whole tree unchecking every other button, then tells the group listener the
 * checked button's id.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/** A radio group whose buttons may sit inside nested layouts: checking one unchecks the others. */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    /**
     * True while uncheckOthers runs, so callbacks raised by its setChecked calls are ignored.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Unchecking also fires this listener; only a button turning on starts a pass.
        if (updating || !isChecked) {
            return;
        }
        updating = true;
        uncheckOthers(this, button);
        updating = false;
        if (listener != null) {
            // Reported after the others are off, with the checked button's id, which is View.NO_ID
            // if it has none.
            listener.onCheckedChanged(this, button.getId());
        }
    };

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Searches the subtree as it stands at the moment it is added to this group.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    /**
     * Depth-first over the whole tree from the group, setting every RadioButton except the checked
     * one to off.
     */
    private void uncheckOthers(View view, View checked) {
        if (view instanceof RadioButton) {
            if (view != checked) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checked);
            }
        }
    }
}
