package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts; an empty message shows nothing. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The same short toast; some screens name it so. */
    public static void showToast(Context context, String message) {
        show(context, message);
    }
}
