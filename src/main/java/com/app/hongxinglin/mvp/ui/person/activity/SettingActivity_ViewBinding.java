/*
 * Connects SettingActivity to its layout. The constructor looks up the version label and the
 * header into the activity's fields. It also attaches a debouncing listener to each of eleven
 * clickable rows, and every listener forwards to target.onClick. Each row view is kept in a field
 * of its own so unbind can later detach its listener. unbind undoes all of this once; a second
 * call throws.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public SettingActivity target;

    /**
     * One field per clickable row, holding the view so unbind can remove its listener;
     * view2131296802 holds the logout row.
     */
    public View view2131296802;
    public View view2131297998;
    public View view2131298021;
    public View view2131297999;
    public View view2131298044;
    public View view2131297997;
    public View view2131298000;
    public View view2131298025;
    public View view2131298022;
    public View view2131298023;
    /**
     * view2131298007 holds the clear-cache row, the last one bound in the constructor.
     */
    public View view2131298007;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error when the id is missing or the view has another
        // type, and the quoted text names the field in that error.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
        // Reused for each row in turn; its value is copied into that row's own field before the
        // next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        view2131296802 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a burst of taps reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row calls the same onClick, which tells the rows apart by view id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.account_safe_view, "method 'onClick'");
        view2131297998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notice_setting_view, "method 'onClick'");
        view2131298021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_address_view, "method 'onClick'");
        view2131297999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_update_view, "method 'onClick'");
        view2131298044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us_view, "method 'onClick'");
        view2131297997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement_view, "method 'onClick'");
        view2131298000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_view, "method 'onClick'");
        view2131298025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.paper_view, "method 'onClick'");
        view2131298022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_settings_view, "method 'onClick'");
        view2131298023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache_view, "method 'onClick'");
        view2131298007 = view;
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
        // Copied to a local so this.target can be cleared before the activity's fields are reset.
        SettingActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity no longer refers to the bound views once these are nulled.
        target.tvVersion = null;
        target.header = null;

        // Each listener is removed before its field is cleared. This relies on every field being
        // non-null, which holds because the constructor bound all eleven rows.
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131297998.setOnClickListener(null);
        view2131297998 = null;
        view2131298021.setOnClickListener(null);
        view2131298021 = null;
        view2131297999.setOnClickListener(null);
        view2131297999 = null;
        view2131298044.setOnClickListener(null);
        view2131298044 = null;
        view2131297997.setOnClickListener(null);
        view2131297997 = null;
        view2131298000.setOnClickListener(null);
        view2131298000 = null;
        view2131298025.setOnClickListener(null);
        view2131298025 = null;
        view2131298022.setOnClickListener(null);
        view2131298022 = null;
        view2131298023.setOnClickListener(null);
        view2131298023 = null;
        view2131298007.setOnClickListener(null);
        view2131298007 = null;
    }
}
