/*
 * Connects CollectSuccessActivity to its inflated views. The constructor finds img_kefu and
 * txt_back in the source hierarchy and writes them into the activity's public fields. It fails if
 * either view is missing or of the wrong type. Clicks on txt_back go through a debouncing listener
 * to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class CollectSuccessActivity_ViewBinding implements Unbinder {
  public CollectSuccessActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View txtBackView;

  @UiThread
  public CollectSuccessActivity_ViewBinding(final CollectSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.imgKefu = Utils.findRequiredViewAsType(source, R.id.img_kefu, "field 'imgKefu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    txtBackView = view;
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
    CollectSuccessActivity target = this.target;
    // A second unbind call lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgKefu = null;
    target.txtBack = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
