package common.app.core.mock;

import app.util.SpUtils;

/**
 * A developer's mock user (token and huid) set on the developer options screen; kept in the app's
 * settings so it outlives a restart. Callers written against the Kotlin original reach it through
 * {@link #Companion}.
 */
public final class MockUserConfig {
    public static final Companion Companion = new Companion();

    private MockUserConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        public MockUser getMockUser() {
            return new MockUser();
        }
    }

    /** The stored mock user; a value set to null is forgotten. */
    public static final class MockUser {
        private static final String KEY_TOKEN = "mockUserToken", KEY_HUID = "mockUserHuid";

        public String getToken() {
            return SpUtils.getInstance().getString(KEY_TOKEN, "");
        }

        public void setToken(String token) {
            put(KEY_TOKEN, token);
        }

        public String getHuid() {
            return SpUtils.getInstance().getString(KEY_HUID, "");
        }

        public void setHuid(String huid) {
            put(KEY_HUID, huid);
        }

        private static void put(String key, String value) {
            if (value == null) {
                SpUtils.getInstance().remove(key);
            } else {
                SpUtils.getInstance().putString(key, value);
            }
        }
    }
}
