/*
 * Binds six views of SystemClassDetailActivity and routes taps on txtShare to the activity's
 * onClick through a debouncing listener. unbind nulls the fields, detaches that listener and
 * clears the held view, and a second call throws.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SystemClassDetailActivity_ViewBinding implements Unbinder {
  public SystemClassDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own txtShare field has
   * been nulled.
   */
  public View txtShareView;

  @UiThread
  public SystemClassDetailActivity_ViewBinding(final SystemClassDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The lookup is not typed here because the same view is also used as the click source.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onClick'");
    target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
    txtShareView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before it forwards the click
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // viewLine is bound as a plain View, so no type cast or check is applied.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txtLike, "field 'txtLike'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemClassDetailActivity target = this.target;
    // Guard against a second unbind, which would otherwise clear the listener on an already nulled
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.viewLine = null;
    target.txtLike = null;
    target.recyclerView = null;

    // Detaches the forwarder so that the view no longer refers to the destroyed activity.
    txtShareView.setOnClickListener(null);
    txtShareView = null;
  }
}
