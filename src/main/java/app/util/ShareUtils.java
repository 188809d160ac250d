package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a page, link or picture to WeChat through its message request. target is the scene the
 * caller gave: 0 a chat (WXSceneSession), 1 the moments (WXSceneTimeline). A page goes without
 * its picture (imageUrl, iconRes).
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void share(Context context, String title, String url, String imageUrl, String description,
                             int target) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        send(context, target, message);
    }

    public static void share(Context context, String title, String url, int iconRes, String description,
                             int target) {
        share(context, title, url, (String) null, description, target);
    }

    /** Shares one address: a certificate page or a picture, as a link. */
    public static void shareUrl(Context context, int target, String url) {
        share(context, null, url, (String) null, null, target);
    }

    public static void shareImage(Context context, int target, String imageUrl) {
        shareUrl(context, target, imageUrl);
    }

    private static void send(Context context, int target, WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = target;
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false).sendReq(req);
    }
}
