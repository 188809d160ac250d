/*
 * Wraps an EngineEventListener so its callbacks run on the thread of a given Handler. Each on*
 * method captures its arguments in a lambda and posts it; the matching private dispatch method
 * later runs on the handler's thread, writes a log line and forwards to listener. Handler posts
 * run in FIFO order, so the listener sees events in the order they were posted. A null handler
 * drops the event; a null listener at dispatch time means it is logged but not forwarded. The
 * volume and statistics dispatches write no log line.
 */
package rtc.sdk.internal;

import android.os.Bundle;
import android.os.Handler;

import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;

import rtc.sdk.core.EngineEventListener;
import rtc.sdk.core.VoiceVolumeInfo;
import rtc.sdk.core.model.output.EngineStatistics;

// Re-posts every engine event onto the given handler's thread before passing it on
public class MainThreadProxyEventHandler implements EngineEventListener {

    public static String TAG = "MainThreadProxyEventHan";
    /**
     * Its thread is where listener code runs; when null, events are discarded instead of being
     * delivered directly.
     */
    public Handler handler;
    /**
     * Read in each dispatch method when the post runs, not when the event arrived, so replacing it
     * also redirects events already queued.
     */
    public EngineEventListener listener;

    public MainThreadProxyEventHandler(Handler mainHandler, EngineEventListener listener) {
        this.handler = mainHandler;
        this.listener = listener;
    }


    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (handler != null) {
            // post returns at once and the listener runs later, even when this is called on the
            // handler's own thread, so the caller never runs listener code inline.
            handler.post(() -> dispatchRemoteUserEnterRoom(userId));
        }
    }


    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (handler != null) {
            handler.post(() -> dispatchRemoteUserLeaveRoom(userId, reason));
        }
    }

    @Override
    public void onEnterRoom(long result) {
        if (handler != null) {
            // The long result is passed through unchanged and printed in the log.
            handler.post(() -> dispatchEnterRoom(result));
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (handler != null) {
            handler.post(() -> dispatchExitRoom(reason));
        }
    }

    @Override
    public void onError(int code, String msg, Bundle extInfo) {
        if (handler != null) {
            // The Bundle is captured by reference, so changes made to it before the post runs are
            // seen by the listener.
            handler.post(() -> dispatchError(code, msg, extInfo));
        }
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        if (handler != null) {
            handler.post(() -> dispatchFirstAudioFrame(userId));
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        if (handler != null) {
            // The arguments are reordered into dispatch as width, height, streamType, and
            // dispatchFirstVideoFrame restores the listener's order of streamType, width, height.
            handler.post(() -> dispatchFirstVideoFrame(userId, width, height, streamType));
        }
    }


    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int msgNum) {
        if (handler != null) {
            handler.post(() -> dispatchMissCustomCmdMsg(userId, cmdID, errCode, msgNum));
        }
    }
    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] msg) {
        if (handler != null) {
            // msg moves ahead of cmdID and seq for the dispatch call; dispatchRecvCustomCmdMsg
            // puts them back in the listener's order.
            handler.post(() -> dispatchRecvCustomCmdMsg(userId, msg, cmdID, seq));
        }
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] data) {
        if (handler != null) {
            // The byte array is captured by reference, not copied, so the listener sees its
            // contents as they are when the post runs.
            handler.post(() -> dispatchRecvSEIMsg(userId, data));
        }
    }

    @Override
    public void onConnectionLost() {
        if (handler != null) {
            handler.post(() -> dispatchConnectionLost());
        }
    }
    @Override
    public void onTryToReconnect() {
        if (handler != null) {
            handler.post(() -> dispatchTryToReconnect());
        }
    }

    @Override
    public void onConnectionRecovery() {
        if (handler != null) {
            handler.post(() -> dispatchConnectionRecovery());
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<VoiceVolumeInfo> userVolumes, int totalVolume) {
        if (handler != null) {
            // The list reference is passed through as is.
            handler.post(() -> dispatchUserVoiceVolume(userVolumes, totalVolume));
        }
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        if (handler != null) {
            handler.post(() -> dispatchUserSubStreamAvailable(userId, available));
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (handler != null) {
            handler.post(() -> dispatchUserAudioAvailable(userId, available));
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        if (handler != null) {
            handler.post(() -> dispatchUserVideoAvailable(userId, available));
        }
    }

    @Override
    public void onStatistics(EngineStatistics statistics) {
        if (handler != null) {
            // The same statistics object reaches the listener.
            handler.post(() -> dispatchStatistics(statistics));
        }
    }

    @Override
    public void onScreenCaptureStarted() {
        if (handler != null) {
            handler.post(() -> dispatchScreenCaptureStarted());
        }
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        if (handler != null) {
            handler.post(() -> dispatchScreenCaptureStopped(reason));
        }
    }

    @Override
    public void onScreenCapturePaused() {
        if (handler != null) {
            handler.post(() -> dispatchScreenCapturePaused());
        }
    }

    @Override
    public void onScreenCaptureResumed() {
        if (handler != null) {
            handler.post(() -> dispatchScreenCaptureResumed());
        }
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        if (handler != null) {
            handler.post(() -> dispatchSendFirstLocalVideoFrame(streamType));
        }
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        if (handler != null) {
            handler.post(() -> dispatchSendFirstLocalAudioFrame());
        }
    }

    private void dispatchScreenCapturePaused() {
        LogUtil.i(TAG, "onScreenCapturePaused");
        if (this.listener != null) {
            this.listener.onScreenCapturePaused();
        }

    }

    private void dispatchScreenCaptureResumed() {
        LogUtil.i(TAG, "onScreenCaptureResumed");
        if (this.listener != null) {
            this.listener.onScreenCaptureResumed();
        }

    }

    private void dispatchScreenCaptureStarted() {
        LogUtil.i(TAG, "onScreenCaptureStarted");
        if (this.listener != null) {
            this.listener.onScreenCaptureStarted();
        }

    }

    private void dispatchScreenCaptureStopped(int reason) {
        LogUtil.i(TAG, "onScreenCaptureStopped: reason-" + reason);
        if (this.listener != null) {
            this.listener.onScreenCaptureStoped(reason);
        }

    }

    private void dispatchSendFirstLocalAudioFrame() {
        LogUtil.i(TAG, "onSendFirstLocalAudioFrame");
        if (this.listener != null) {
            this.listener.onSendFirstLocalAudioFrame();
        }

    }

    private void dispatchSendFirstLocalVideoFrame(int streamType) {
        LogUtil.i(TAG, "onSendFirstLocalVideoFrame: streamType-" + streamType);
        if (this.listener != null) {
            this.listener.onSendFirstLocalVideoFrame(streamType);
        }

    }


    private void dispatchRemoteUserEnterRoom(String userId) {
        LogUtil.i(TAG, "onRemoteUserEnterRoom: uid-" + userId);
        if (this.listener != null) {
            this.listener.onRemoteUserEnterRoom(userId);
        }

    }

    private void dispatchRemoteUserLeaveRoom(String userId, int reason) {
        LogUtil.i(TAG, "onUserLeave: userId-" + userId + ", reason-" + reason);
        if (this.listener != null) {
            this.listener.onRemoteUserLeaveRoom(userId, reason);
        }

    }

    /**
     * Runs on the handler thread; the log line is written whether or not a listener is set.
     */
    private void dispatchEnterRoom(long result) {
        LogUtil.i(TAG, "onEnterRoom: result-" + result);
        if (this.listener != null) {
            this.listener.onEnterRoom(result);
        }

    }

    private void dispatchExitRoom(int reason) {
        LogUtil.i(TAG, "onLeaveRoom: reason-" + reason);
        if (this.listener != null) {
            this.listener.onExitRoom(reason);
        }

    }

    private void dispatchError(int errorCode, String errorDesc, Bundle extraInfo) {
        // Logged at error level with the code only; msg and extInfo are passed on but not written
        // to the log.
        LogUtil.e(TAG, "onError: errorCode-" + errorCode);
        if (this.listener != null) {
            this.listener.onError(errorCode, errorDesc, extraInfo);
        }

    }


    private void dispatchFirstAudioFrame(String userId) {
        LogUtil.i(TAG, "onFirstAudioFrame: uid-" + userId);
        if (this.listener != null) {
            this.listener.onFirstAudioFrame(userId);
        }

    }

    private void dispatchFirstVideoFrame(String userId, int width, int height, int streamType) {
        // streamType is left out of the log; a 640 by 360 frame from user u1 logs as
        // "onFirstVideoFrame: uid-u1, 640x360".
        LogUtil.i(TAG, "onFirstVideoFrame: uid-" + userId + ", " + width + "x" + height);
        if (this.listener != null) {
            this.listener.onFirstVideoFrame(userId, streamType, width, height);
        }

    }
    private void dispatchMissCustomCmdMsg(String userId, int cmdID, int errCode, int msgNum) {
        // Debug-level log that includes msgNum, the count of missed messages.
        LogUtil.d(TAG, "onMissCustomCmdMsg: userId-" + userId + ", cmdID-" + cmdID + ", errCode-" + errCode + ", missed-" + msgNum);
        if (this.listener != null) {
            this.listener.onMissCustomCmdMsg(userId, cmdID, errCode, msgNum);
        }

    }

    private void dispatchRecvCustomCmdMsg(String userId, byte[] msg, int cmdID, int seq) {
        // Logs the whole payload through Arrays.toString, so bytes {1, 2} appear as "[1, 2]".
        LogUtil.d(TAG, "onRecvSEIMsg: userId-" + userId + ", data-" + Arrays.toString(msg));
        if (this.listener != null) {
            this.listener.onRecvCustomCmdMsg(userId, cmdID, seq, msg);
        }
    }


    private void dispatchRecvSEIMsg(String userId, byte[] data) {
        LogUtil.d(TAG, "onRecvSEIMsg: userId-" + userId + ", data-" + Arrays.toString(data));
        if (this.listener != null) {
            this.listener.onRecvSEIMsg(userId, data);
        }

    }

    private void dispatchConnectionLost() {
        LogUtil.i(TAG, "onConnectionLost");
        if (this.listener != null) {
            this.listener.onConnectionLost();
        }

    }


    private void dispatchTryToReconnect() {
        LogUtil.i(TAG, "onTryToReconnect");
        if (this.listener != null) {
            this.listener.onTryToReconnect();
        }
    }

    private void dispatchConnectionRecovery() {
        LogUtil.i(TAG, "onConnectionRecovery");
        if (this.listener != null) {
            this.listener.onConnectionRecovery();
        }

    }


    /**
     * No log line here, unlike the other dispatches apart from statistics.
     */
    private void dispatchUserVoiceVolume(ArrayList<VoiceVolumeInfo> userVolumes, int totalVolume) {
        if (this.listener != null) {
            this.listener.onUserVoiceVolume(userVolumes, totalVolume);
        }

    }

    private void dispatchUserSubStreamAvailable(String userId, boolean available) {
        LogUtil.i(TAG, "onUserSubStreamAvailable: uid-" + userId + ", available-" + available);
        if (this.listener != null) {
            this.listener.onUserSubStreamAvailable(userId, available);
        }

    }

    private void dispatchUserAudioAvailable(String userId, boolean available) {
        LogUtil.i(TAG, "onUserAudioAvailable: uid-" + userId + ", available-" + available);
        if (this.listener != null) {
            this.listener.onUserAudioAvailable(userId, available);
        }

    }

    private void dispatchUserVideoAvailable(String userId, boolean available) {
        LogUtil.i(TAG, "onUserVideoAvailable: uid-" + userId + ", available-" + available);
        if (this.listener != null) {
            this.listener.onUserVideoAvailable(userId, available);
        }

    }

    /**
     * Forwards without logging.
     */
    private void dispatchStatistics(EngineStatistics statistics) {
        if (this.listener != null) {
            this.listener.onStatistics(statistics);
        }

    }

}
