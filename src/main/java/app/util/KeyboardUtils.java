/*
 * Shows and hides the soft keyboard through the input method service found from the view's
 * context. Showing gives the view focus first; hiding goes by the view's window token, and
 * hide(Activity) picks the activity's focused view.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public final class KeyboardUtils {
    public static final KeyboardUtils INSTANCE = new KeyboardUtils();

    private KeyboardUtils() {
    }

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void showKeyboard(View view) {
        // The input method shows the keyboard for the focused view, so the view asks for focus
        // first.
        view.requestFocus();
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard of the activity's focused view, if it has one. */
    public void hide(Activity activity) {
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) hideKeyboard(focus);
    }
}
