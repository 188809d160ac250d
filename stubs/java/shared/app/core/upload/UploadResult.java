// Stand-in for the video-on-demand upload service: where an uploaded video and its cover are played from.
package shared.app.core.upload;

public class UploadResult {
    public String videoUrl;
    public String coverUrl;
}
