/*
 * Binds the pay-success screen's views onto a PaySuccessActivity and routes clicks on three of
 * them to its onClick. The constructor looks up each view in the source hierarchy and writes it
 * into the activity's fields. It keeps its own reference to every clickable view so that unbind
 * can later remove their listeners. The constructor must run on the UI thread before the activity
 * uses the fields, and unbind may run only once.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Description:  PaySuccessActivity  ViewBinding
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how a second unbind call is detected.
   */
  public PaySuccessActivity target;

  public View viewTxtInfo;

  public View viewTxtFindClass;

  public View viewTxtOk;

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted text in its message, if
    // the id is absent from the layout or the view is not a TextView.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_info, "field 'txtInfo' and method 'onClick'");
    target.txtInfo = Utils.castView(view, R.id.txt_info, "field 'txtInfo'", TextView.class);
    viewTxtInfo = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onClick; all three
    // clickable views call the same onClick, so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_find_class, "field 'txtFindClass' and method 'onClick'");
    target.txtFindClass = Utils.castView(view, R.id.txt_find_class, "field 'txtFindClass'", TextView.class);
    viewTxtFindClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linNoFree = Utils.findRequiredViewAsType(source, R.id.lin_no_free, "field 'linNoFree'", LinearLayout.class);
    target.linFree = Utils.findRequiredViewAsType(source, R.id.lin_free, "field 'linFree'", LinearLayout.class);
    target.txtInfoPlay = Utils.findRequiredViewAsType(source, R.id.txt_info_play, "field 'txtInfoPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    viewTxtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeat call fails at the check above instead of running
    // on views that were already nulled.
    this.target = null;

    target.txtPrice = null;
    target.txtInfo = null;
    target.txtFindClass = null;
    target.linNoFree = null;
    target.linFree = null;
    target.txtInfoPlay = null;
    target.txtOk = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes after unbind.
    viewTxtInfo.setOnClickListener(null);
    viewTxtInfo = null;
    viewTxtFindClass.setOnClickListener(null);
    viewTxtFindClass = null;
    viewTxtOk.setOnClickListener(null);
    viewTxtOk = null;
  }
}
