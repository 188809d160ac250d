package app.callback;

import android.util.Log;

/**
 * Shared bodies of the views' onError and showLoadingMenu callbacks. An error is logged with the
 * view it reached; the loading menu needs nothing beyond what the view itself shows.
 */
public final class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    private ErrorHandler() {
    }

    public static void onError(Object view, Throwable error) {
        Log.w(TAG, view == null ? "no view" : view.getClass().getSimpleName(), error);
    }

    public static void handle(Object view, Throwable error) {
        onError(view, error);
    }

    public static void handleError(Object view, Throwable error) {
        onError(view, error);
    }

    public static void showMenu(Object view, Object loadingMenu) {
    }

    public static void showLoadingMenu(Object view, Object loadingMenu) {
    }

    public static void handleLoadingMenu(Object view, Object loadingMenu) {
    }

    public static void updateLoadingMenu(Object view, Object loadingMenu) {
    }
}
