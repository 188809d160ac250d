// Stand-in for the Baijiayun live SDK's entry point (HxlBJYSDK, a Kotlin class with a companion):
// the live rooms are renderers that can't run here, so there is nothing to set up.
package com.hxl.baijiayun.live.ui.base;

import android.app.Application;

public class HxlBJYSDK {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void init(Application application) {
        }

        /** The app's server, which the rooms would ask for their tokens. */
        public void setBaseUrl(String baseUrl) {
        }

        /** True: the rooms use the app's own player; false: the SDK's. */
        public void switchBjyHxl(boolean bjyHxl) {
        }
    }
}
