package rtc.sdk.core;

import android.os.Bundle;

import java.util.ArrayList;

import rtc.sdk.core.model.output.EngineStatistics;

/**
 * What an engine reports. Every callback does nothing unless overridden, so a caller implements
 * only the events it needs.
 */
public interface EngineEventListener {

    /** Result of EngineApi.startCapture: 0 when capture started, else an error code. */
    interface CaptureCallback {
        void onResult(int code);
    }

    /** Result of EngineApi.startRemoteStream: 0 when the user's stream was found, else an error code. */
    interface RemoteStreamCallback {
        void onResult(String userId, int code);
    }

    /** result: time taken in ms when positive, an error code when negative. */
    default void onEnterRoom(long result) {}
    default void onExitRoom(int reason) {}
    default void onRemoteUserEnterRoom(String userId) {}
    default void onRemoteUserLeaveRoom(String userId, int reason) {}
    default void onError(int code, String msg, Bundle extInfo) {}
    default void onConnectionLost() {}
    default void onTryToReconnect() {}
    default void onConnectionRecovery() {}

    default void onUserVideoAvailable(String userId, boolean available) {}
    default void onUserSubStreamAvailable(String userId, boolean available) {}
    default void onUserAudioAvailable(String userId, boolean available) {}
    default void onFirstVideoFrame(String userId, int streamType, int width, int height) {}
    default void onFirstAudioFrame(String userId) {}
    default void onSendFirstLocalVideoFrame(int streamType) {}
    default void onSendFirstLocalAudioFrame() {}
    default void onUserVoiceVolume(ArrayList<VoiceVolumeInfo> userVolumes, int totalVolume) {}
    default void onStatistics(EngineStatistics statistics) {}

    default void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {}
    default void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int msgNum) {}
    default void onRecvSEIMsg(String userId, byte[] data) {}

    default void onScreenCaptureStarted() {}
    default void onScreenCapturePaused() {}
    default void onScreenCaptureResumed() {}
    default void onScreenCaptureStoped(int reason) {}
}
