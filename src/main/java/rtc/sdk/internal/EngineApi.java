/*
 * Declares the engine operations the SDK layer calls: room entry and exit, local capture and
 * preview, remote views and streams, mirroring, beauty, audio muting and routing, screen capture,
 * watermarks, snapshots and custom messages. It fixes signatures only; call order and results come
 * from implementations.
 */
package rtc.sdk.internal;

import android.graphics.Bitmap;

import org.brtc.sdk.BRTCDef.BRTCAudioQuality;
import org.brtc.sdk.BRTCDef.BRTCAudioRoute;
import org.brtc.sdk.BRTCDef.BRTCGSensorMode;
import org.brtc.sdk.BRTCDef.BRTCLogLevel;
import org.brtc.sdk.BRTCDef.BRTCSystemVolumeType;
import org.brtc.sdk.BRTCDef.BRTCVideoFillMode;
import org.brtc.sdk.BRTCDef.BRTCVideoMirrorType;
import org.brtc.sdk.BRTCDef.BRTCVideoRotation;
import org.brtc.sdk.BRTCDef.BRTCVideoStreamType;
import org.brtc.sdk.adapter.InternalConstant.BRTC_VIDEO_MIRROR_MODE;
import org.brtc.sdk.model.input.BRTCSendVideoConfig;

import rtc.sdk.core.BaseConfig;
import rtc.sdk.core.BaseVideoView;
import rtc.sdk.core.EngineEventListener;
import rtc.sdk.core.RoomParams;
import rtc.sdk.core.model.input.StreamSettings;

public interface EngineApi {
    void setAudioHandler(boolean h);
    void setListener(EngineEventListener listener);
    void setConfig(BaseConfig config);
    /**
     * Takes the same RoomParams type that AdapterInvokeTask hands to enterRoomInternal.
     */
    void enterRoom(RoomParams params);
    void leaveRoom();

    int startCapture(int videoQuality, int qosMode, EngineEventListener.CaptureCallback callback);

    int startLocalVideo(boolean localEnable, BRTCSendVideoConfig brtcSendVideoConfig);

    void startRemoteStream(String userId, BRTCVideoStreamType streamType, EngineEventListener.RemoteStreamCallback callback);

    /**
     * Stream type is a plain int here and in stopRemoteView, setRemoteView, startRemoteView,
     * setWatermark and takeSnapshot, but a BRTCVideoStreamType in startRemoteStream and
     * setRemoteMirror.
     */
    void setRemoteStreamType(String userId, int videoStreamType);
    void stopRemoteView(String userId, int videoStreamType);
    void stopPreview();
    void setVideoRotation(BRTCVideoRotation rotation);
    void setAudioRoute(BRTCAudioRoute route);
    void setVideoEncoderConfig(BRTCSendVideoConfig videoConfig);
    void muteRemoteVideo(String userId, boolean muted);
    void setRemoteView(String userId, int streamType, BaseVideoView videoView);
    void startRemoteView(String userId, int streamType, BaseVideoView videoView);
    void setRemoteFillMode(String userId, BRTCVideoFillMode fillMode);
    void setSystemVolumeType(BRTCSystemVolumeType systemVolumeType);
    void setGSensorMode(BRTCGSensorMode gSensorMode);
    void stopLocalPreview();
    void muteLocalVideo(boolean muted);
    void setBeautyLevel(int beauty);
    void setWhitenessLevel(int whitenessLevel);
    /**
     * Local mirroring takes the adapter's BRTC_VIDEO_MIRROR_MODE, while setRemoteMirror uses
     * BRTCVideoMirrorType, so the two values are not interchangeable.
     */
    void setLocalMirror(BRTC_VIDEO_MIRROR_MODE mirror);
    void setLogLevel(BRTCLogLevel logLevel);
    void setRenderMode(int mode);
    void setLocalView(boolean mirror, BaseVideoView videoView);
    void setLocalFillMode(BRTCVideoFillMode fillMode);
    void setRemoteMirror(String userId, BRTCVideoStreamType streamType, BRTCVideoMirrorType mirrorType);

    int getQuality();
    void setUserId(String userId);

    void stopScreenCapture();
    void pauseScreenCapture();
    void resumeScreenCapture();

    void setMicMute(boolean muted);
    void muteLocalAudio(boolean muted);
    void muteRemoteAudio(String userId, boolean muted);
    void muteAllRemoteAudio(boolean muted);

    int getVolume();

    /**
     * Takes both a BRTCSendVideoConfig and StreamSettings, unlike setVideoEncoderConfig, which
     * takes the send config alone.
     */
    void setLocalVideoConfig(BRTCSendVideoConfig videoSendCfg, StreamSettings streamSettings);

    boolean sendAudioFrame(byte[] data,int sampleRate);
    /**
     * Watermark placement is given by three floats beside the bitmap and stream type.
     */
    void setWatermark(Bitmap watermark, int streamType, float analysisX, float analysisY, float analysisScaleX);
    void takeSnapshot(Bitmap watermark, int streamType);
    void setRemoteBackground(String viewKey, int streamType);

    /**
     * Two message paths: sendMessage takes a string and returns an int, while sendCustomCmdMsg
     * takes raw bytes with reliable and ordered flags and returns a boolean.
     */
    int sendMessage(String data, int cmdID);
    boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered);
    void setAudioQuality(BRTCAudioQuality quality);
    void setBitrate(int bitrate);
}
