// Stand-in for the video-on-demand upload service: checks the signature and files, then reports the upload done.
package shared.app.core.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

/** No video service is reachable here: a valid upload is reported done at once, under the service's address for the file. */
public class VideoUploader {
    public static final int ERR_NO_SIGNATURE = 1012, ERR_NO_FILE = 1013;
    private final String customKey;
    private ClockUploadListener listener;

    public VideoUploader(Context context, String customKey) {
        this.customKey = customKey;
    }

    public void setListener(ClockUploadListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload starts; otherwise the error code. */
    public int upload(UploadParams params) {
        if (TextUtils.isEmpty(params.signature)) return ERR_NO_SIGNATURE;
        File video = new File(String.valueOf(params.videoPath));
        if (!video.isFile()) return ERR_NO_FILE;
        UploadResult result = new UploadResult();
        result.videoUrl = "vod://" + customKey + "/" + video.getName();
        result.coverUrl = TextUtils.isEmpty(params.coverPath) ? "" : "vod://" + customKey + "/" + new File(params.coverPath).getName();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onUploadProgress(video.length(), Math.max(1, video.length()));
            listener.onUploadSuccess(result);
        });
        return 0;
    }
}
