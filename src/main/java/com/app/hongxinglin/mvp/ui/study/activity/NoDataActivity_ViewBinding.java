/*
 * ButterKnife view binding for NoDataActivity: the constructor finds the required txt_content view
 * in the source view and stores it in the activity's txtContent field. unbind clears that field,
 * and calling it a second time throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class NoDataActivity_ViewBinding implements Unbinder {
  public NoDataActivity target;

  @UiThread
  public NoDataActivity_ViewBinding(NoDataActivity target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
  }
}
