/*
 * ButterKnife binding that fills the detail activity's two status text views and its recycler view
 * from source, throwing if an id is missing, and nulls those fields on unbind. No click listeners
 * are attached, so unbind has none to remove.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
    public AfterSaleDetailActivity target;

    @UiThread
    public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target, View source) {
        this.target = target;

        target.txtStatus = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.txtStatusDesc = Utils.findRequiredViewAsType(source, com.app.hongxinglin.R.id.txt_status_desc, "field 'txtStatusDesc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStatus = null;
        target.txtStatusDesc = null;
        target.recyclerView = null;
    }
}
