package app.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a video's frame to a temporary JPEG to upload as its cover. */
public final class ThumbnailHelper {
    private ThumbnailHelper() {
    }

    /** The file's path, or null when the frame is missing or can't be written. */
    public static String save(String name, Bitmap bitmap) {
        if (bitmap == null) return null;
        try {
            File file = File.createTempFile(name, ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
