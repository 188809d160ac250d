// Stand-in for the video-on-demand upload service: one upload's signature and files.
package shared.app.core.upload;

public class UploadParams {
    public String signature;
    public String videoPath;
    public String coverPath;
}
