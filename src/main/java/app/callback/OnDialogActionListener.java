package app.callback;

import android.view.View;

/**
 * Callbacks of MyPopuWindow's dialogs and popups: onAction gets the tapped option's view, onConfirm
 * the confirm button. Every method has an empty default.
 */
public interface OnDialogActionListener {
    default void onAction(View view) {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onDismiss() {
    }
}
