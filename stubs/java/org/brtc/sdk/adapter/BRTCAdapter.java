// Stand-in for the BRTC engine adapter: rooms are an in-process registry; no capture, network or media.
package org.brtc.sdk.adapter;

import android.graphics.Bitmap;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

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
import rtc.sdk.internal.AdapterInvokeTask;
import rtc.sdk.internal.EngineApi;

/**
 * Adapters that enter the same room id in this process see each other: entering, leaving,
 * publishing video or audio and custom messages reach the others as events. Each adapter calls
 * its listener on its own engine thread, in order. Renderer and encoder settings are accepted and
 * have no effect.
 */
public class BRTCAdapter implements EngineApi {
    public static final int ERR_INVALID_ROOM = -1;

    private static final Map<String, List<BRTCAdapter>> ROOMS = new HashMap<>();

    private final Executor engineThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "BRTCEngine");
        t.setDaemon(true);
        return t;
    });
    private volatile EngineEventListener listener;
    private String userId;
    private String roomId;
    private boolean videoPublished;
    private boolean audioPublished;
    private int seq;

    private void emit(Consumer<EngineEventListener> event) {
        engineThread.execute(() -> {
            EngineEventListener l = listener;
            if (l != null) event.accept(l);
        });
    }

    /** The other adapters in this adapter's room; call with ROOMS held. */
    private List<BRTCAdapter> others() {
        List<BRTCAdapter> room = roomId == null ? null : ROOMS.get(roomId);
        List<BRTCAdapter> list = room == null ? new ArrayList<>() : new ArrayList<>(room);
        list.remove(this);
        return list;
    }

    @Override public void setListener(EngineEventListener listener) { this.listener = listener; }
    @Override public void setUserId(String userId) { this.userId = userId; }

    /** Enters on the engine thread; RoomParams.userId, when set, replaces setUserId's. */
    @Override
    public void enterRoom(RoomParams params) {
        engineThread.execute(new AdapterInvokeTask(this, params));
    }

    public void enterRoomInternal(RoomParams params) {
        long start = System.currentTimeMillis();
        if (params == null || params.roomId == null || params.roomId.isEmpty()) {
            emit(l -> l.onError(ERR_INVALID_ROOM, "room id is empty", null));
            emit(l -> l.onEnterRoom(ERR_INVALID_ROOM));
            return;
        }
        synchronized (ROOMS) {
            if (roomId != null) leaveRoomInternal();
            if (params.userId != null) userId = params.userId;
            roomId = params.roomId;
            List<BRTCAdapter> others = others();
            ROOMS.computeIfAbsent(roomId, k -> new ArrayList<>()).add(this);
            long took = Math.max(1, System.currentTimeMillis() - start);
            emit(l -> l.onEnterRoom(took));
            for (BRTCAdapter o : others) {
                o.announce(this);
                announce(o);
            }
        }
    }

    /** Tells this adapter's listener that other is in the room, and what it publishes. */
    private void announce(BRTCAdapter other) {
        String uid = other.userId;
        boolean video = other.videoPublished, audio = other.audioPublished;
        emit(l -> l.onRemoteUserEnterRoom(uid));
        if (video) emit(l -> l.onUserVideoAvailable(uid, true));
        if (audio) emit(l -> l.onUserAudioAvailable(uid, true));
    }

    @Override
    public void leaveRoom() {
        engineThread.execute(this::leaveRoomInternal);
    }

    private void leaveRoomInternal() {
        synchronized (ROOMS) {
            if (roomId == null) return;
            String me = userId;
            for (BRTCAdapter o : others()) o.emit(l -> l.onRemoteUserLeaveRoom(me, 0));
            ROOMS.get(roomId).remove(this);
            if (ROOMS.get(roomId).isEmpty()) ROOMS.remove(roomId);
            roomId = null;
            emit(l -> l.onExitRoom(0));
        }
    }

    /** Tells the others in the room when this adapter's video or audio comes or goes. */
    private void publish(boolean video, boolean on) {
        engineThread.execute(() -> {
            synchronized (ROOMS) {
                if ((video ? videoPublished : audioPublished) == on) return;
                if (video) videoPublished = on; else audioPublished = on;
                String me = userId;
                for (BRTCAdapter o : others()) {
                    o.emit(l -> { if (video) l.onUserVideoAvailable(me, on); else l.onUserAudioAvailable(me, on); });
                }
                if (on && roomId != null) {
                    emit(l -> { if (video) l.onSendFirstLocalVideoFrame(0); else l.onSendFirstLocalAudioFrame(); });
                }
            }
        });
    }

    /** Opens the (absent) microphone and publishes audio. */
    @Override
    public int startCapture(int videoQuality, int qosMode, EngineEventListener.CaptureCallback callback) {
        publish(false, true);
        if (callback != null) engineThread.execute(() -> callback.onResult(0));
        return 0;
    }

    @Override
    public int startLocalVideo(boolean localEnable, BRTCSendVideoConfig brtcSendVideoConfig) {
        publish(true, localEnable);
        return 0;
    }

    @Override public void muteLocalVideo(boolean muted) { publish(true, !muted); }
    @Override public void stopLocalPreview() { publish(true, false); }
    @Override public void stopPreview() { publish(true, false); }
    @Override public void setMicMute(boolean muted) { publish(false, !muted); }
    @Override public void muteLocalAudio(boolean muted) { publish(false, !muted); }

    @Override
    public void setLocalView(boolean mirror, BaseVideoView videoView) {
        if (videoView != null) videoView.setMirrorEnabled(mirror);
    }

    /** Answers 0 when the user is in this adapter's room, else ERR_INVALID_ROOM. */
    @Override
    public void startRemoteStream(String userId, BRTCVideoStreamType streamType, EngineEventListener.RemoteStreamCallback callback) {
        engineThread.execute(() -> {
            boolean found = false;
            synchronized (ROOMS) {
                for (BRTCAdapter o : others()) found |= o.userId != null && o.userId.equals(userId);
            }
            int code = found ? 0 : ERR_INVALID_ROOM;
            if (callback != null) callback.onResult(userId, code);
        });
    }

    /** Delivered to every other user in the room as onRecvCustomCmdMsg. */
    @Override
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        synchronized (ROOMS) {
            if (roomId == null) return false;
            String me = userId;
            int n = ++seq;
            for (BRTCAdapter o : others()) o.emit(l -> l.onRecvCustomCmdMsg(me, cmdID, n, data));
            return true;
        }
    }

    @Override
    public int sendMessage(String data, int cmdID) {
        return sendCustomCmdMsg(cmdID, data.getBytes(StandardCharsets.UTF_8), true, true) ? 0 : -1;
    }

    @Override
    public boolean sendAudioFrame(byte[] data, int sampleRate) {
        synchronized (ROOMS) {
            return roomId != null && audioPublished;
        }
    }

    // Nothing is played, so no volume and no measured quality.
    @Override public int getVolume() { return 0; }
    @Override public int getQuality() { return 0; }

    // Playback, renderer, encoder and device settings: there is no media here to apply them to.
    @Override public void setConfig(BaseConfig config) {}
    @Override public void setAudioHandler(boolean h) {}
    @Override public void setRemoteView(String userId, int streamType, BaseVideoView videoView) {}
    @Override public void startRemoteView(String userId, int streamType, BaseVideoView videoView) {}
    @Override public void stopRemoteView(String userId, int videoStreamType) {}
    @Override public void setRemoteStreamType(String userId, int videoStreamType) {}
    @Override public void setVideoRotation(BRTCVideoRotation rotation) {}
    @Override public void setAudioRoute(BRTCAudioRoute route) {}
    @Override public void setVideoEncoderConfig(BRTCSendVideoConfig videoConfig) {}
    @Override public void muteRemoteVideo(String userId, boolean muted) {}
    @Override public void setRemoteFillMode(String userId, BRTCVideoFillMode fillMode) {}
    @Override public void setSystemVolumeType(BRTCSystemVolumeType systemVolumeType) {}
    @Override public void setGSensorMode(BRTCGSensorMode gSensorMode) {}
    @Override public void setBeautyLevel(int beauty) {}
    @Override public void setWhitenessLevel(int whitenessLevel) {}
    @Override public void setLocalMirror(BRTC_VIDEO_MIRROR_MODE mirror) {}
    @Override public void setLogLevel(BRTCLogLevel logLevel) {}
    @Override public void setRenderMode(int mode) {}
    @Override public void setLocalFillMode(BRTCVideoFillMode fillMode) {}
    @Override public void setRemoteMirror(String userId, BRTCVideoStreamType streamType, BRTCVideoMirrorType mirrorType) {}
    @Override public void muteRemoteAudio(String userId, boolean muted) {}
    @Override public void muteAllRemoteAudio(boolean muted) {}
    @Override public void setLocalVideoConfig(BRTCSendVideoConfig videoSendCfg, StreamSettings streamSettings) {}
    @Override public void setWatermark(Bitmap watermark, int streamType, float analysisX, float analysisY, float analysisScaleX) {}
    @Override public void takeSnapshot(Bitmap watermark, int streamType) {}
    @Override public void setRemoteBackground(String viewKey, int streamType) {}
    @Override public void setAudioQuality(BRTCAudioQuality quality) {}
    @Override public void setBitrate(int bitrate) {}

    // No screen capture is ever started here.
    @Override public void stopScreenCapture() {}
    @Override public void pauseScreenCapture() {}
    @Override public void resumeScreenCapture() {}
}
