package app.callback;

/** Default handling of popup callbacks that a screen forwards: nothing to do. */
public final class PopupCallbacks {
    private PopupCallbacks() {
    }

    public static void onDismiss(OnDialogActionListener listener) {
    }
}
