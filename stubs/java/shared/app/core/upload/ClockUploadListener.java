// Stand-in for the video-on-demand upload service: what an upload reports to the screen.
package shared.app.core.upload;

public interface ClockUploadListener {
    void onUploadProgress(long current, long max);

    void onUploadSuccess(UploadResult result);
}
