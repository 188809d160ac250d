package com.app.shared.util.sdk;

import android.app.Application;

/**
 * Starts the third-party SDKs: start() those allowed before the user's consent, init() the rest
 * once the privacy agreement is accepted. The SDKs it starts (statistics, push) are services that
 * don't run in this build and whose stand-ins need no setup, so both have nothing to do here.
 */
public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void start(Application application) {
    }

    public void init(Application application) {
    }
}
