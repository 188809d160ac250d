/*
 * Connects a MyAddressActivity to its inflated layout by assigning its recycler, refresh layout,
 * add button and empty-state views from the given root view. It also routes clicks on the add
 * button to the activity's onclick. unbind reverses all of this and may be called only once.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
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

public class MyAddressActivity_ViewBinding implements Unbinder {
  public MyAddressActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  public View sureView;

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Fetched as a plain View first because the same view is both stored in a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.txtSure, "field 'txtSure' and method 'onclick'");
    target.txtSure = Utils.castView(view, R.id.txtSure, "field 'txtSure'", TextView.class);
    sureView = view;
    // The debouncing listener ignores taps that arrive in quick succession before onclick is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtSure = null;
    target.linEmpty = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
