/*
 * Puts an AddressPickerView under a right-aligned confirm button in a bottom sheet. Tapping the
 * button reads the three wheels at that moment, passes the result to the listener if one is set,
 * and closes the sheet. The builder only carries the listener to this constructor.
 */
package com.app.hongxinglin.view.address;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet with the region wheels and a confirm button that hands the picked province, city and district to the listener. */
public class AddressPickerDialog extends BottomSheetDialog {

    public AddressPickerDialog(Context context, AddressPickerView.OnAddressPickerListener listener) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        AddressPickerView pickerView = new AddressPickerView(context);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddressPicker(pickerView.province(), pickerView.city(), pickerView.area());
            }
            // Closes the sheet even when there is no listener.
            dismiss();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        // Added before the wheels, so the button sits above them.
        box.addView(ok, params);
        box.addView(pickerView);
        setContentView(box);
    }

    public static class AddressPickerDialogBuilder {
        private AddressPickerView.OnAddressPickerListener listener;

        /** 0: province, city and district, the one mode the picker has. */
        public AddressPickerDialogBuilder addressMode(int mode) {
            // Keeps nothing and returns the same builder, so calls can be chained.
            return this;
        }

        public AddressPickerDialogBuilder addressPickerListener(AddressPickerView.OnAddressPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public AddressPickerDialog build(Context context) {
            // A listener that was never set is passed as null, and confirming then only closes the
            // sheet.
            return new AddressPickerDialog(context, listener);
        }
    }
}
