/*
 * Binds the three view fields of ExamListFragment and clears them again. The constructor looks up
 * each id in the source view and assigns it to the target, failing if a view is missing or has the
 * wrong type. unbind sets those fields back to null and drops the target.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExamListFragment_ViewBinding implements Unbinder {
    public ExamListFragment target;

    @UiThread
    public ExamListFragment_ViewBinding(ExamListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamListFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.linEmpty = null;
        target.swipeRefreshLayout = null;
    }
}
