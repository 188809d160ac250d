/*
 * Connects WuXingActivity's annotated view fields to views found under the given root view. Clicks
 * on txt_write are sent to the activity's onClick through a debouncing listener. The constructor
 * must run before the activity uses these fields, and unbind reverses the binding.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WuXingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public WuXingActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View txtWriteView;

  @UiThread
  public WuXingActivity_ViewBinding(final WuXingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong view type. The quoted
    // field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Fetched as a plain View because it serves as both the field value and the click source. The
    // cast to TextView is a separate step.
    view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
    target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
    txtWriteView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so onClick does
    // not fire twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WuXingActivity target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
    target.txtContent = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.txtWrite = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    txtWriteView.setOnClickListener(null);
    txtWriteView = null;
  }
}
