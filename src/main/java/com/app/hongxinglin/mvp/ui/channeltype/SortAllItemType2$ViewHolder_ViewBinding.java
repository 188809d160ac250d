/*
 * Binds the txtName field of a SortAllItemType2 row holder to the txt_name TextView of the row
 * view, and unbind clears it again. The holder stays in target between the two calls, and a second
 * unbind is refused.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SortAllItemType2$ViewHolder_ViewBinding implements Unbinder {
    public SortAllItemType2.ViewHolder target;

    @UiThread
    public SortAllItemType2$ViewHolder_ViewBinding(SortAllItemType2.ViewHolder target, View source) {
        this.target = target;

        // Looks the view up by id and checks its type; ButterKnife throws, naming the field, if
        // the layout has no such TextView.
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SortAllItemType2.ViewHolder target = this.target;
        // Clearing target before the field means a repeated unbind hits this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtName = null;
    }
}
