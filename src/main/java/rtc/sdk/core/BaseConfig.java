package rtc.sdk.core;

import android.os.Bundle;

/**
 * The settings every engine is built from: which engine, the app's key and token, the server and
 * any engine-specific extras. EngineConfig adds the room, the user and the media options.
 */
public class BaseConfig {
    public int engineType;
    public String appKey;
    public String userToken;
    public String serverUrl;
    public Bundle extras;

    public BaseConfig(int engineType, String appKey, String userToken, String serverUrl, Bundle extras) {
        this.engineType = engineType;
        this.appKey = appKey;
        this.userToken = userToken;
        this.serverUrl = serverUrl;
        this.extras = extras;
    }
}
