/*
 * Binds ThreeZhenActivity's annotated view fields to views found under a source root and routes
 * clicks on txt_select and txt_write to the activity's onClick. The constructor fills the fields
 * and keeps the two clickable views so that unbind can detach their listeners. unbind clears every
 * field, and a binding can be cleared only once, since a second unbind throws.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ThreeZhenActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public ThreeZhenActivity target;

    /**
     * Kept only so unbind can remove the click listener and drop the reference.
     */
    public View txtSelectView;
    public View txtWriteView;

    @UiThread
    public ThreeZhenActivity_ViewBinding(final ThreeZhenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so a
        // missing view is reported at bind time; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect' and method 'onClick'");
        target.txtSelect = Utils.castView(view, R.id.txt_select, "field 'txtSelect'", TextView.class);
        txtSelectView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views have no click binding, so each is found and type-checked in one
        // step.
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
        target.txtTypeExplain1 = Utils.findRequiredViewAsType(source, R.id.txt_type_explain1, "field 'txtTypeExplain1'", TextView.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
        target.txtTypeExplain2 = Utils.findRequiredViewAsType(source, R.id.txt_type_explain2, "field 'txtTypeExplain2'", TextView.class);
        target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
        target.txtTypeExplain3 = Utils.findRequiredViewAsType(source, R.id.txt_type_explain3, "field 'txtTypeExplain3'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.txt_write, "field 'txtWrite' and method 'onClick'");
        target.txtWrite = Utils.castView(view, R.id.txt_write, "field 'txtWrite'", TextView.class);
        txtWriteView = view;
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
        ThreeZhenActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the check above catches repeated calls.
        this.target = null;

        target.txtSelect = null;
        target.radioButton1 = null;
        target.txtTypeExplain1 = null;
        target.radioButton2 = null;
        target.txtTypeExplain2 = null;
        target.radioButton3 = null;
        target.txtTypeExplain3 = null;
        target.tab = null;
        target.txtWrite = null;

        // Listeners are removed before the views are dropped, so the views no longer call into the
        // activity.
        txtSelectView.setOnClickListener(null);
        txtSelectView = null;
        txtWriteView.setOnClickListener(null);
        txtWriteView = null;
    }
}
