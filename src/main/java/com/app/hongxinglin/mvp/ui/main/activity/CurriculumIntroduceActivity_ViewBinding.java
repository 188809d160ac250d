/*
 * Binds the activity's views and click handlers. The constructor looks up each required view in
 * source, casts it and stores it on target. Clicks on the share, like, assistant and discuss views
 * are routed to target.onClick through debouncing listeners, and those four views are also kept
 * here so unbind can detach their listeners. unbind clears every bound field on target and can run
 * only once; a second call throws IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.NestRadioGroup;

public class CurriculumIntroduceActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which then treats null as "already cleared".
     */
    public CurriculumIntroduceActivity target;

    /**
     * The four clickable views are held only so unbind can remove their listeners.
     */
    public View viewTxtShare;
    public View viewTxtLike;
    public View viewLinZhujiao;
    public View viewTextToDiscuss;

    @UiThread
    public CurriculumIntroduceActivity_ViewBinding(CurriculumIntroduceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
        target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
        viewTxtShare = view;
        // The debouncing listener filters rapid repeat clicks before onClick, which also runs its
        // own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_like, "field 'txtLike' and method 'onClick'");
        target.txtLike = Utils.castView(view, R.id.txt_like, "field 'txtLike'", TextView.class);
        viewTxtLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.lod_ing_frame, "field 'loadingFrame'", LodingFrameLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_zhujiao, "field 'linZhujiao' and method 'onClick'");
        // linZhujiao is declared as a plain View, so no cast is needed.
        target.linZhujiao = view;
        viewLinZhujiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_to_discuss, "field 'textToDiscuss' and method 'onClick'");
        target.textToDiscuss = Utils.castView(view, R.id.text_to_discuss, "field 'textToDiscuss'", TextView.class);
        viewTextToDiscuss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
        target.rbDiscuss = Utils.findRequiredViewAsType(source, R.id.rb_discuss, "field 'rbDiscuss'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurriculumIntroduceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the check above and
        // throws.
        this.target = null;

        target.txtShare = null;
        target.txtLike = null;
        target.loadingFrame = null;
        target.linZhujiao = null;
        target.textToDiscuss = null;
        target.llRoot = null;
        target.viewPager = null;
        target.nestRadioGroup = null;
        target.rbDiscuss = null;

        // Removing the listeners stops these views from calling into the activity after unbind.
        viewTxtShare.setOnClickListener(null);
        viewTxtShare = null;
        viewTxtLike.setOnClickListener(null);
        viewTxtLike = null;
        viewLinZhujiao.setOnClickListener(null);
        viewLinZhujiao = null;
        viewTextToDiscuss.setOnClickListener(null);
        viewTextToDiscuss = null;
    }
}
