/*
 * Finds the class-name label under an inflated item view and stores it in a
 * ClassifyRightItemType$ViewHolder, and unbind clears it again. unbind may run only once per
 * binding.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClassifyRightItemType$ViewHolder_ViewBinding implements Unbinder {

    public ClassifyRightItemType$ViewHolder target;

    @UiThread
    public ClassifyRightItemType$ViewHolder_ViewBinding(ClassifyRightItemType$ViewHolder target, View source) {
        this.target = target;

        // Throws if txt_class_name is missing or is not a TextView, and the message names the
        // field.
        target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyRightItemType$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtClassName = null;
    }
}
