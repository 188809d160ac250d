/*
 * Connects ClassifyListActivity to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the activity, and unbind clears all of
 * them. The three dropdown headers also get a debouncing click listener that calls the activity's
 * onClick, which is why their views are kept in spinnerView, spinner1View and spinner2View. unbind
 * must run once, after the constructor; a second call throws IllegalStateException before it
 * touches anything.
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

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassifyListActivity_ViewBinding implements Unbinder {
  public ClassifyListActivity target;

  public View spinnerView;

  public View spinner1View;

  public View spinner2View;

  @UiThread
  public ClassifyListActivity_ViewBinding(final ClassifyListActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", TextView.class);
    // The spinner lookup is split into a find and a cast so the raw view can be kept for removing
    // the listener; the description names both the field and onClick, so an error for a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onClick'");
    target.spinner = Utils.castView(view, R.id.spinner, "field 'spinner'", LinearLayout.class);
    spinnerView = view;
    // Clicks pass through DebouncingOnClickListener here and again through ViewUtils.isFastClick
    // inside onClick, so rapid taps are filtered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner1, "field 'spinner1' and method 'onClick'");
    target.spinner1 = Utils.castView(view, R.id.spinner1, "field 'spinner1'", LinearLayout.class);
    spinner1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner2, "field 'spinner2' and method 'onClick'");
    target.spinner2 = Utils.castView(view, R.id.spinner2, "field 'spinner2'", LinearLayout.class);
    spinner2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'txtName'", TextView.class);
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'txtName1'", TextView.class);
    target.txtName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'txtName2'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.spinner = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtName = null;
    target.txtName1 = null;
    target.txtName2 = null;
    target.linEmpty = null;

    // The listeners are removed so the detached views no longer reach the activity through these
    // anonymous listeners.
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    spinner1View.setOnClickListener(null);
    spinner1View = null;
    spinner2View.setOnClickListener(null);
    spinner2View = null;
  }
}
