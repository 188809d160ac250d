/*
 * ButterKnife binding for BindedActivity. It fills txtNumber and btnUpdate from source and sends
 * debounced clicks on the update button to the activity's onClick. On unbind it clears both fields
 * and the listener, and it throws if unbind is called a second time.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class BindedActivity_ViewBinding implements Unbinder {
    public BindedActivity target;

    /**
     * Kept so unbind can still remove the listener after target.btnUpdate has been nulled.
     */
    public View btnUpdateView;

    @UiThread
    public BindedActivity_ViewBinding(final BindedActivity target, View source) {
        this.target = target;

        View view;
        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        btnUpdateView = view;
        // The anonymous listener captures target, so unbind removes it to drop that reference to
        // the activity.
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
        BindedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNumber = null;
        target.btnUpdate = null;

        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
    }
}
