/*
 * Holds the settings an engine runs with: the BaseConfig values plus room identity, retry, media,
 * quality, logging and frame-rate fields, all public and mutable.
 */
package rtc.sdk.internal;

import android.content.Context;

import rtc.sdk.core.BaseConfig;

public class EngineConfig extends BaseConfig {

    /**
     * Copies only engineType, appKey, userToken, serverUrl and extras from baseConfig; the fields
     * below start at their declared or Java defaults, e.g. retryCount 2 and each fps value 30.
     */
    public EngineConfig(BaseConfig baseConfig) {
        super(baseConfig.engineType, baseConfig.appKey, baseConfig.userToken, baseConfig.serverUrl, baseConfig.extras);
    }

    public Context context;
    public String appId;
    public String userId;
    public String roomId;
    public String userSig;
    public String deviceId;

    public int retryCount = 2;
    public boolean enableAutoRetry;

    public int audioQuality = 3;
    public boolean enableVideo = true;
    public boolean enableAudio = true;
    public int videoBitrate = 600;
    public int audioBitrate = 200;

    public int qualityLevel;

    public int streamType;
    public float zoomFactor;

    public int logLevel = 1;
    public String logFilePath;
    public long timeoutMillis;

    public int captureFps = 30;
    public int encodeFps = 30;
    public int renderFps = 30;
    public int sendFps = 30;
    public String sdkVersion;

    public boolean enableBeauty;
    public String subUserId;
}
