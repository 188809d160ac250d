/*
 * Static factory that builds an AuthHelper from an activity and a verify helper.
 */
package app.main.core.auth;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

public final class AuthHelperFactory {
    private AuthHelperFactory() {
    }

    public static AuthHelper create(Activity activity, UMVerifyHelper verifyHelper) {
        return new AuthHelper(activity, verifyHelper);
    }
}
