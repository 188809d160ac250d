/*
 * ButterKnife binding that, in its constructor, looks up the address-edit views under source and
 * stores them in the target activity's fields. It also sends clicks on the three clickable views
 * to the activity's onclick method through debouncing listeners. unbind reverses this: it nulls
 * the activity's fields, detaches the listeners and drops its own view references, and it can run
 * only once per binding.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class AddressModifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind checks for null here to reject a
     * second call.
     */
    public AddressModifyActivity target;

    /**
     * Each clickable view is kept in its own field so unbind can clear its listener after the
     * activity's field has been nulled.
     */
    public View txtSureView;

    public View txtSelectAddressView;

    public View txtDeleteView;

    @UiThread
    public AddressModifyActivity_ViewBinding(final AddressModifyActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view until it is cast into the
        // activity field and saved in the matching View field.
        View view;
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        // findRequiredView throws if the source has no view with this id, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onclick'");
        target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
        txtSureView = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one doClick call. The
        // anonymous class captures the final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_select_address, "field 'txtSelectAddress' and method 'onclick'");
        target.txtSelectAddress = Utils.castView(view, R.id.txt_select_address, "field 'txtSelectAddress'", TextView.class);
        txtSelectAddressView = view;
        // All three clickable views call the same target.onclick, so that method has to tell them
        // apart by the clicked view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
        target.switchIs = Utils.findRequiredViewAsType(source, R.id.switch_is, "field 'switchIs'", SwitchCompat.class);
        view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onclick'");
        target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
        txtDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressModifyActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editName = null;
        target.txtSure = null;
        target.txtSelectAddress = null;
        target.editPhone = null;
        target.editAddress = null;
        target.switchIs = null;
        target.txtDelete = null;

        // Clearing each listener removes the view's reference to the anonymous listener and,
        // through it, to the target activity.
        txtSureView.setOnClickListener(null);
        txtSureView = null;
        txtSelectAddressView.setOnClickListener(null);
        txtSelectAddressView = null;
        txtDeleteView.setOnClickListener(null);
        txtDeleteView = null;
    }
}
