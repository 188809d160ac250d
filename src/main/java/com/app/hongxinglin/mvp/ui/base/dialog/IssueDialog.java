/*
 * A dialog with an optional title, a message, and cancel and confirm buttons. Each button goes
 * through press, which runs that button's stored listener if there is one and then closes the
 * dialog. The many setters are aliases: each confirm setter writes the same confirm listener, so
 * the last call wins, and the same holds for cancel, the texts and the cancel button's visibility.
 */
package com.app.hongxinglin.mvp.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.hongxinglin.R;

/**
 * The app's question dialog: an optional title, a message, a cancel and a confirm button. Either
 * button runs its listener with the pressed view and closes the dialog. The screens set its parts
 * under several names, all kept here.
 */
public class IssueDialog extends Dialog {
    private final TextView titleText;
    private final TextView contentText;
    private final TextView cancelText;
    private final TextView confirmText;
    /**
     * May stay null; a button without a listener still closes the dialog.
     */
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public IssueDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_issue);
        titleText = findViewById(R.id.tv_issue_title);
        contentText = findViewById(R.id.tv_issue_content);
        cancelText = findViewById(R.id.tv_issue_cancel);
        confirmText = findViewById(R.id.tv_issue_confirm);
        confirmText.setOnClickListener(v -> press(v, confirmListener));
        cancelText.setOnClickListener(v -> press(v, cancelListener));
    }

    private void press(View v, View.OnClickListener listener) {
        // The listener runs before dismiss, while the dialog is still showing.
        if (listener != null) listener.onClick(v);
        dismiss();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleText.setText(title);
        // A null or empty title hides the title view, so the message moves up.
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the dialog so calls can be chained.
     */
    public IssueDialog setContent(CharSequence content) {
        contentText.setText(content);
        return this;
    }

    public void setMessage(CharSequence message) {
        setContent(message);
    }

    public void setConfirmText(CharSequence text) {
        confirmText.setText(text);
    }

    public void setPositiveText(CharSequence text) {
        setConfirmText(text);
    }

    public void setCancelVisible(boolean visible) {
        cancelText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setShowCancel(boolean visible) {
        setCancelVisible(visible);
    }

    public void setCancelButtonVisible(boolean visible) {
        setCancelVisible(visible);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    /**
     * The only confirm setter that returns the dialog, for chaining.
     */
    public IssueDialog setOnConfirmClickListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
        return this;
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setOnConfirmClick(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setPositiveClick(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    public void setOnActionListener(View.OnClickListener listener) {
        setOnConfirmListener(listener);
    }

    /**
     * Runs only when the cancel button is tapped; closing with the back key or a touch outside
     * does not call it.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    public void setNegativeClick(View.OnClickListener listener) {
        setCancelListener(listener);
    }

    /** False keeps the dialog open on the back key. */
    public void setDismissOnBack(boolean dismiss) {
        // Passing false also keeps a touch outside from closing the dialog, since Dialog will not
        // cancel at all.
        setCancelable(dismiss);
    }

    public void setBackCancelable(boolean dismiss) {
        setCancelable(dismiss);
    }

    /** False keeps the dialog open on a touch outside it. */
    public void setDismissOnOutside(boolean dismiss) {
        // Passing true also makes the dialog cancelable again on the back key, because Dialog
        // turns cancelable on with it.
        setCanceledOnTouchOutside(dismiss);
    }

    public void setOutsideCancelable(boolean dismiss) {
        setCanceledOnTouchOutside(dismiss);
    }
}
