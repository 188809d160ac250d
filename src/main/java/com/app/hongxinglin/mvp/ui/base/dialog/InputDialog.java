/*
 * A bottom input dialog. Send trims the text; if nothing is left, it does nothing; otherwise it
 * calls onSend, clears the field and closes.
 */
package com.app.hongxinglin.mvp.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.hongxinglin.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-line input at the bottom of the screen; "发送" hands the text to the listener and closes. */
public class InputDialog extends Dialog {
    /**
     * Public so screens can reach the field directly, for example to fill it or focus it.
     */
    public final EditText input;

    public InputDialog(Context context, Function1<String, Unit> onSend) {
        super(context);
        setContentView(R.layout.dialog_input);
        input = findViewById(R.id.et_input);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            // The callback runs before the field is cleared, so during it input still holds the
            // text.
            onSend.invoke(text);
            input.setText("");
            dismiss();
        });
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
