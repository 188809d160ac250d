/*
 * Binds a SystemClassHeaderType holder's header image, title and recommendation-count views to the
 * row view by id, and unbind clears them. target keeps the holder until unbind, which may run only
 * once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SystemClassHeaderType$ViewHolder_ViewBinding implements Unbinder {
    public SystemClassHeaderType.ViewHolder target;

    @UiThread
    public SystemClassHeaderType$ViewHolder_ViewBinding(SystemClassHeaderType.ViewHolder target, View source) {
        this.target = target;

        // Lookups throw when an id is absent from the row view or the view has another type, so
        // the layout must contain img_header, txt_titleName and txt_recommend.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txt_titleName, "field 'txtTitleName'", TextView.class);
        target.txtRecommend = Utils.findRequiredViewAsType(source, R.id.txt_recommend, "field 'txtRecommend'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemClassHeaderType.ViewHolder target = this.target;
        // Because target is cleared first, calling unbind twice fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeader = null;
        target.txtTitleName = null;
        target.txtRecommend = null;
    }
}
