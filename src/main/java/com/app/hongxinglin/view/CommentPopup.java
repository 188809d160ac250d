/*
 * A dialog built in code: an input takes the row's spare width, a send text sits beside it, and
 * the window's gravity is set to the bottom.
 */
package com.app.hongxinglin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A bottom input for a comment; "发送" hands the text to onSend and closes. */
public class CommentPopup extends Dialog {
    public final EditText input;

    public CommentPopup(Context context, Function1<String, Unit> onSend) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        input.setHint("写评论...");
        TextView send = new TextView(context);
        send.setText("发送");
        send.setPadding(24, 24, 24, 24);
        send.setOnClickListener(v -> {
            // The raw text goes to onSend untrimmed, possibly empty. The input is then cleared, so
            // reopening this same popup starts blank.
            onSend.invoke(input.getText().toString());
            input.setText("");
            dismiss();
        });
        layout.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(send);
        setContentView(layout);
        // getWindow can return null, hence the check before setting the gravity.
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
    }
}
