package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes in an activity, from how much of the window's
 * height its visible frame loses.
 */
public class KeyboardHelper {
    public interface OnKeyboardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View root;
    private OnKeyboardListener listener;
    private boolean shown;

    public KeyboardHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(this::check);
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    /** The keyboard opening and closing as two calls, with its height. */
    public interface KeyboardCallback {
        void onShown(int keyboardHeight);

        void onHidden(int keyboardHeight);
    }

    public static void setListener(Activity activity, KeyboardCallback callback) {
        new KeyboardHelper(activity).setOnKeyboardListener((isShow, height) -> {
            if (isShow) callback.onShown(height);
            else callback.onHidden(height);
        });
    }

    private void check() {
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int height = root.getHeight() - frame.bottom;
        // Over a quarter of the window hidden counts as the keyboard; less is a navigation bar.
        boolean show = height > root.getHeight() / 4;
        if (show != shown) {
            shown = show;
            if (listener != null) listener.onKeyboardChange(show, show ? height : 0);
        }
    }
}
