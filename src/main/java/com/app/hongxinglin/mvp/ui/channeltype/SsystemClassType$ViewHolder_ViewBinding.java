/*
 * Binds a SsystemClassType row holder's title TextView (txt_title) and nested RecyclerView
 * (recyclerView) to the row view, and unbind clears both. target holds the holder between the
 * calls, and unbind may run only once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SsystemClassType$ViewHolder_ViewBinding implements Unbinder {
    public SsystemClassType.ViewHolder target;

    @UiThread
    public SsystemClassType$ViewHolder_ViewBinding(SsystemClassType.ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks that the id exists in this view and that the view has the expected
        // type, and throws with the field name otherwise.
        target.txtTitle = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SsystemClassType.ViewHolder target = this.target;
        // target is cleared first, so a second unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
    }
}
