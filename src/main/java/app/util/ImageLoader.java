package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/** Loads pictures into image views with Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * A path that is neither a web address nor a local file is taken as relative to the file
     * server the app config names (SpUtils file path).
     */
    static Object source(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.contains("://")) return url;
        if (url.startsWith("/") && new File(url).exists()) return new File(url);
        String server = SpUtils.getInstance().getFilePath();
        if (TextUtils.isEmpty(server)) return url;
        return server.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
    }

    private static RequestBuilder<Drawable> request(Context context, String url) {
        return Glide.with(context).load(source(url));
    }

    public static void load(Context context, String url, ImageView view) {
        request(context, url).into(view);
    }

    /** centerCrop true fills the view, cropping what overflows. */
    public static void load(Context context, String url, ImageView view, boolean centerCrop) {
        if (centerCrop) {
            request(context, url).centerCrop().into(view);
        } else {
            load(context, url, view);
        }
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view);
    }

    public static void loadImage(Context context, String url, ImageView view, boolean centerCrop) {
        load(context, url, view, centerCrop);
    }

    /** A cover picture, cropped to the view with rounded corners. */
    public static void loadCover(Context context, String url, ImageView view) {
        request(context, url).apply(RequestOptions.bitmapTransform(
                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4)))))
                .into(view);
    }

    /** A round picture: avatars and shop icons. */
    public static void loadCircleImage(Context context, String url, ImageView view) {
        request(context, url).circleCrop().into(view);
    }

    public static void loadHeadImage(Context context, String url, ImageView view) {
        loadCircleImage(context, url, view);
    }

    public static void loadIcon(Context context, String url, ImageView view) {
        loadCircleImage(context, url, view);
    }

    /** Empties Glide's memory cache now and its disk cache on a background thread. */
    public static void clearCache(Context context) {
        Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(glide::clearDiskCache).start();
    }
}
