/*
 * Requests a set of permissions through RxPermissions and reports the combined answer to a
 * listener, while errors in the request stream go to the given RxErrorHandler.
 */
package lib.framework.base.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Asks for permissions through RxPermissions and reports whether they were granted. */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public interface PermissionListener {
        void onGranted(List<String> grantedPermissions);

        void onDenied(List<String> deniedPermissions);

        void onNeverAskAgain();
    }

    public static void requestPermissions(PermissionListener listener, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        List<String> asked = Arrays.asList(permissions);
        rxPermissions.request(permissions).subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
            @Override
            public void onNext(Boolean granted) {
                // The single Boolean is true only when every permission is granted, so the
                // listener gets the full list either way: a granted camera with refused storage
                // reports both as denied.
                if (granted) {
                    listener.onGranted(asked);
                } else {
                    listener.onDenied(asked);
                }
            }
        });
    }
}
