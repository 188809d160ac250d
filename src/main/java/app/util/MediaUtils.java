package app.util;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

/** Local videos: what Glide loads a video's first frame from, and durations as text. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static Uri getVideoThumbSource(String videoPath) {
        return Uri.fromFile(new File(videoPath));
    }

    /** Seconds as "m:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }
}
