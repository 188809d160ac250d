/*
 * Binds every annotated view field of the activity from a source view and routes clicks on the
 * delete image to the activity's onClick. The constructor fills the fields and keeps the clickable
 * view, and unbind nulls the same fields and detaches that listener. A binding is meant to be
 * unbound exactly once; a second unbind throws.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ZhuanTiActivity_ViewBinding implements Unbinder {
  public ZhuanTiActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  public View viewImgDelete;

  @UiThread
  public ZhuanTiActivity_ViewBinding(final ZhuanTiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names both
    // the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    viewImgDelete = view;
    // The debouncing listener collapses rapid repeated taps, so the confirm dialog is not opened
    // several times by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The other views have no click handlers and are just looked up and cast to the field's type.
    target.rlHostry = Utils.findRequiredViewAsType(source, R.id.rl_hostry, "field 'rlHostry'", RelativeLayout.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanTiActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDelete = null;
    target.rlHostry = null;
    target.idFlowlayout = null;
    target.recyclerView = null;
    target.imgEmpty = null;
    target.txtContent = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;

    // Removes the listener so the image no longer holds the click path back to the activity.
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
  }
}
