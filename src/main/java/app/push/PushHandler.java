/*
 * Turns a clicked push message into at most one activity start, chosen by the message's after_open
 * action. A non-empty url opens CommWebActivity with the url and title as extras. A non-empty
 * activity name opens that screen. Anything else, including a matching action with an empty
 * target, falls back to the app's launch screen.
 */
package app.push;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;
import com.umeng.message.entity.UMessage;

/** Opens what a clicked push message points at: its web page, a screen of the app, else the app itself. */
public final class PushHandler {
    private PushHandler() {
    }

    public static void handleMessage(UMessage message, Activity activity) {
        Intent intent;
        if (UMessage.NOTIFICATION_GO_URL.equals(message.after_open) && !TextUtils.isEmpty(message.url)) {
            intent = new Intent(activity, CommWebActivity.class).putExtra("url", message.url)
                    .putExtra("title", message.title);
        } else if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(message.after_open) && !TextUtils.isEmpty(message.activity)) {
            intent = new Intent().setClassName(activity, message.activity);
        } else {
            intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity; in
        // that case nothing is started.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
