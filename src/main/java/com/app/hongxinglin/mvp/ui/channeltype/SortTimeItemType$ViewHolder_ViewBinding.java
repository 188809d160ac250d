/*
 * Binds the txtName field of a SortTimeItemType row holder to the txt_name TextView of the row
 * view, and unbind clears it. The holder stays in target between the two calls, and unbind may run
 * only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SortTimeItemType$ViewHolder_ViewBinding implements Unbinder {
    public SortTimeItemType.ViewHolder target;

    @UiThread
    public SortTimeItemType$ViewHolder_ViewBinding(SortTimeItemType.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row view has no txt_name view or that view is not a
        // TextView.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SortTimeItemType.ViewHolder target = this.target;
        // target is nulled before the field, so a second unbind stops here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
    }
}
