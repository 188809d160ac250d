package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares a page, link or picture through the system share sheet. target is the channel the user
 * picked (0 the first, 1 the second); the sheet lists every app that takes the text.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void share(Context context, String title, String url, String imageUrl, String description,
                             int target) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) text.append(title).append('\n');
        if (!TextUtils.isEmpty(description)) text.append(description).append('\n');
        text.append(url);
        send(context, title, text.toString());
    }

    /** The same, with the app's icon as the picture. */
    public static void share(Context context, String title, String url, int iconRes, String description,
                             int target) {
        share(context, title, url, (String) null, description, target);
    }

    /** Shares one address: a certificate page or a picture. */
    public static void shareUrl(Context context, int target, String url) {
        send(context, null, url);
    }

    public static void shareImage(Context context, int target, String imageUrl) {
        shareUrl(context, target, imageUrl);
    }

    private static void send(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        if (title != null) intent.putExtra(Intent.EXTRA_SUBJECT, title);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
