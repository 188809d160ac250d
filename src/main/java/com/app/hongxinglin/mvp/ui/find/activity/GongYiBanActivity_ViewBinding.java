/*
 * Connects the list activity's view fields to its inflated layout and clears them on unbind. The
 * constructor finds each required view by id and type. unbind checks that the bindings are still
 * set and nulls every bound field.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GongYiBanActivity_ViewBinding implements Unbinder {
  public GongYiBanActivity target;

  @UiThread
  public GongYiBanActivity_ViewBinding(GongYiBanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linBackground = Utils.findRequiredViewAsType(source, R.id.lin_background, "field 'linBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongYiBanActivity target = this.target;
    // Rejects a repeated unbind, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the activity no longer holds views once unbound.
    target.recyclerView = null;
    target.imgEmpty = null;
    target.txtContent = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.linBackground = null;
  }
}
