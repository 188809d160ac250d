/*
 * Static copies of ItemClickListener's callbacks, with the listener as the first argument; each
 * mirrors the parameters of one default method. None of them calls the listener, so a call through
 * here has no effect whatever the listener overrides.
 */
package app.callback;

import android.view.View;

/**
 * The defaults of {@link ItemClickListener} as static calls taking the listener first; like those
 * defaults, each body is empty.
 */
public final class ItemClickHelper {
    /**
     * Private constructor: the class is only used through its static methods.
     */
    private ItemClickHelper() {
    }

    public static void onItemClick(ItemClickListener listener, int position) {
    }

    public static void onItemClick(ItemClickListener listener, View view, Object item, int position) {
    }

    public static void onItemClick(ItemClickListener listener, Object item, int position, int type) {
    }

    public static void onItemClick(ItemClickListener listener, Object item, int position, int type, Boolean checked) {
    }

    /**
     * outPosition and inPosition replace the single position, matching the five-argument default
     * of the listener.
     */
    public static void onItemClick(ItemClickListener listener, Object item, int outPosition, int inPosition, int type,
                                   Boolean checked) {
    }

    public static void onItemDeleteClick(ItemClickListener listener, int position) {
    }

    public static void onLongClick(ItemClickListener listener, int position) {
    }

    public static void onPlay(ItemClickListener listener, View view, Object item, int position, int type) {
    }

    public static void onNext(ItemClickListener listener) {
    }

    public static void onBack(ItemClickListener listener) {
    }
}
