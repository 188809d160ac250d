/*
 * Finds the five views CollectInfoActivity needs in the inflated layout, assigns them to its
 * fields, and clears them again on unbind. It attaches no click listeners, because
 * CollectInfoActivity registers its own in initData. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class CollectInfoActivity_ViewBinding implements Unbinder {
  public CollectInfoActivity target;

  @UiThread
  public CollectInfoActivity_ViewBinding(CollectInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has
    // another type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.layContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'layContainer'", LinearLayout.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtOk = null;
    target.layContainer = null;
    target.txtContent = null;
    target.linEmpty = null;
  }
}
