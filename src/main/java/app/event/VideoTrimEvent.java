/*
 * Event payload that carries a VideoInfoBean on the onTrimVideoSuc channel.
 */
package app.event;

import com.app.hongxinglin.mvp.model.entity.VideoInfoBean;

public class VideoTrimEvent {

    public VideoInfoBean videoInfo;

    public VideoTrimEvent(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }
}
