/*
 * Binds SearchActivity's search view into its searchView field and routes clicks on the search
 * view and the back icon to the activity's onClick through debouncing listeners. The back icon
 * gets only a listener and no field, so the binding keeps its own reference to it just to detach
 * it in unbind. unbind throws if it runs twice.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

/**
 * Description:  SearchActivity  ViewBinding
 */
public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View viewImgBack;

  public View viewSearchView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onClick'");
    target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", SearchView.class);
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message names only the method because img_back has no field to fill; a missing view
    // still throws.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;

    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
