/*
 * Connects the activity's views and click handling. The constructor finds each required view by id
 * in source, assigns it to the activity's public fields, and routes clicks on txtDownload and
 * txtShare to target.onClick. unbind reverses this by clearing the fields and detaching both
 * listeners. It may be called only once per binding.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamCertificateActivity_ViewBinding implements Unbinder {
    public ExamCertificateActivity target;
    public View downloadView;
    public View shareView;

    @UiThread
    public ExamCertificateActivity_ViewBinding(final ExamCertificateActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that failure message.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", FrameLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // One lookup serves both the field and the click handler. The view is kept in downloadView
        // so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.txtDownload, "field 'txtDownload' and method 'onClick'");
        target.txtDownload = Utils.castView(view, R.id.txtDownload, "field 'txtDownload'", TextView.class);
        downloadView = view;
        // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtShare, "field 'txtShare' and method 'onClick'");
        target.txtShare = Utils.castView(view, R.id.txtShare, "field 'txtShare'", TextView.class);
        shareView = view;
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
        ExamCertificateActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of dereferencing the null view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.img = null;
        target.txtDownload = null;
        target.txtShare = null;

        // Removing the listeners drops the views' reference to the activity through the anonymous
        // click handlers.
        downloadView.setOnClickListener(null);
        downloadView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }

}
