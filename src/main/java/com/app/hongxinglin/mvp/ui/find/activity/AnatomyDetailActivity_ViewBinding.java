/*
 * Binds AnatomyDetailActivity's four annotated fields to views in its layout and fails if an id is
 * absent or the view has the wrong type. No click handlers are bound, so unbind only nulls the
 * fields; a second call throws because target is already null.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AnatomyDetailActivity_ViewBinding implements Unbinder {
  public AnatomyDetailActivity target;

  @UiThread
  public AnatomyDetailActivity_ViewBinding(AnatomyDetailActivity target, View source) {
    this.target = target;

    target.txtPosition = Utils.findRequiredViewAsType(source, R.id.txtPosition, "field 'txtPosition'", TextView.class);
    target.txtFunc = Utils.findRequiredViewAsType(source, R.id.txtFunc, "field 'txtFunc'", TextView.class);
    target.txtIssue = Utils.findRequiredViewAsType(source, R.id.txtIssue, "field 'txtIssue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnatomyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are released.
    this.target = null;

    target.txtPosition = null;
    target.txtFunc = null;
    target.txtIssue = null;
    target.recyclerView = null;
  }
}
