package app.main.core.auth;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/** The one-key login auth page of one screen: set up before the token request, let go after its result. */
public class AuthHelper {
    private final UMVerifyHelper verifyHelper;

    public AuthHelper(Activity activity, UMVerifyHelper verifyHelper) {
        this.verifyHelper = verifyHelper;
    }

    /** The auth page keeps the SDK's own look, so there is nothing to configure. */
    public void init() {
    }

    /** No later result reaches the screen once this one is handled. */
    public void release() {
        verifyHelper.setAuthListener(null);
    }
}
