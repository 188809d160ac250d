/*
 * Binds SearchAnatomyActivity's view fields and routes clicks on the search field, the delete icon
 * and the back button to its onClick, which switches on the view id. The constructor looks each
 * view up by id in source, stores typed views on the target and keeps the three clickable views.
 * unbind removes their listeners and nulls the target's fields, and a second call fails because
 * target is cleared first.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchAnatomyActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the listeners below read the constructor parameter, not this field.
     */
    public SearchAnatomyActivity target;

    /**
     * Kept only so unbind can detach the listeners of these three views.
     */
    public View searchClickView;
    public View deleteClickView;
    public View backClickView;

    @UiThread
    public SearchAnatomyActivity_ViewBinding(SearchAnatomyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView then checks the class; the
        // message names both the field and the onClick method that depend on it.
        view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onClick'");
        target.searchView = Utils.castView(view, R.id.search_view, "field 'searchView'", SearchView.class);
        searchClickView = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset posted by its
        // previous click has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // These views have no click handler, so they are only looked up and cast.
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        target.rlHostry = Utils.findRequiredViewAsType(source, R.id.rl_hostry, "field 'rlHostry'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);

        // Back has no field on the activity, so only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAnatomyActivity target = this.target;
        // Rejects a second unbind, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.imgDelete = null;
        target.idFlowlayout = null;
        target.rlHostry = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // The anonymous listeners capture the activity, so removing them ends the views'
        // references to it before the views themselves are dropped.
        searchClickView.setOnClickListener(null);
        searchClickView = null;

        deleteClickView.setOnClickListener(null);
        deleteClickView = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
