/*
 * Binds FaceClassDetailActivity's views from an inflated view tree, wires linZhujiao and txtSignUp
 * to its onClick, and clears all of them again in unbind.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.view.PriceView;
import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FaceClassDetailActivity_ViewBinding implements Unbinder {
  public FaceClassDetailActivity target;

  public View linZhujiaoView;

  public View txtSignUpView;

  @UiThread
  public FaceClassDetailActivity_ViewBinding(final FaceClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    // viewLine is kept as a plain View, so it needs no type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.txtLike = Utils.findRequiredViewAsType(source, R.id.txtLike, "field 'txtLike'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linFreeEnd = Utils.findRequiredViewAsType(source, R.id.linFreeEnd, "field 'linFreeEnd'", LinearLayout.class);
    // linZhujiao is both a field and a click source, so the found view is cast for the field and
    // also kept for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.linZhujiao, "field 'linZhujiao' and method 'onClick'");
    target.linZhujiao = Utils.castView(view, R.id.linZhujiao, "field 'linZhujiao'", LinearLayout.class);
    linZhujiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", PriceView.class);
    view = Utils.findRequiredView(source, R.id.txtSignUp, "field 'txtSignUp' and method 'onClick'");
    target.txtSignUp = Utils.castView(view, R.id.txtSignUp, "field 'txtSignUp'", TextView.class);
    txtSignUpView = view;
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
    FaceClassDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.viewLine = null;
    target.txtLike = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.linFreeEnd = null;
    target.linZhujiao = null;
    target.txtOldPrice = null;
    target.txtSignUp = null;

    // Click listeners are cleared so the views no longer hold the activity after unbind.
    linZhujiaoView.setOnClickListener(null);
    linZhujiaoView = null;
    txtSignUpView.setOnClickListener(null);
    txtSignUpView = null;
  }
}
