package lib.app.core.callback;

/** The outcome of a permission request, as a screen hears it. */
public interface PermissionCallback {
    void onGranted();

    void onDenied();

    void onNeverAskAgain();
}
