package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's stored settings and login, in one SharedPreferences file. Every write is applied at
 * once, so a read right after it sees the new value.
 */
public final class SpUtils {
    /** The server address when none has been set on the address screen. */
    public static final String DEFAULT_BASE_URL = "http://localhost";
    private static final String KEY_USER = "userInfo", KEY_TOKEN = "token", KEY_HUID = "huid",
            KEY_PHONE = "phone", KEY_ENV_TYPE = "envType", KEY_ENV_URL = "envKey", KEY_MODE = "mode",
            KEY_FILE_PATH = "filePath", KEY_FIRST_LAUNCH = "firstLaunch", KEY_STUDY_GUIDE = "studyGuide",
            KEY_HISTORY = "searchHistory_";
    private static final int HISTORY_SIZE = 10;
    private static SpUtils instance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SpUtils(Context context) {
        sp = context.getSharedPreferences("hongxinglin", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils(DensityUtils.getApp());
        }
        return instance;
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /** Forgets the user and the settings, but keeps the server address that the app was pointed at. */
    public void clear() {
        String envUrl = sp.getString(KEY_ENV_URL, null);
        int envType = sp.getInt(KEY_ENV_TYPE, 1);
        sp.edit().clear().putString(KEY_ENV_URL, envUrl).putInt(KEY_ENV_TYPE, envType).apply();
    }

    /** Writes the pending values to disk before returning, e.g. before the app restarts. */
    public void apply() {
        sp.edit().commit();
    }

    /**
     * Keeps the user as JSON with its phone and huid; a login (login true) also keeps its token,
     * which a later refresh of the user info leaves as it is.
     */
    public void saveUserInfo(UserInfoBean user, boolean login) {
        if (user == null) return;
        JsonObject json = gson.toJsonTree(user).getAsJsonObject();
        SharedPreferences.Editor editor = sp.edit().putString(KEY_USER, json.toString())
                .putString(KEY_PHONE, text(json, KEY_PHONE)).putString(KEY_HUID, text(json, KEY_HUID));
        if (login) editor.putString(KEY_TOKEN, text(json, KEY_TOKEN));
        editor.apply();
    }

    private static String text(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The saved user, or null before any login. */
    public UserInfoBean getUserInfo() {
        String json = sp.getString(KEY_USER, null);
        return json == null ? null : gson.fromJson(json, UserInfoBean.class);
    }

    public UserInfoBean getUser() {
        return getUserInfo();
    }

    public String getPhone() {
        return sp.getString(KEY_PHONE, "");
    }

    /** The phone bound to the user, e.g. after binding a new one. */
    public void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }

    /** The login token; "" when nobody is logged in. */
    public String getToken() {
        return sp.getString(KEY_TOKEN, "");
    }

    public String getLoginToken() {
        return getToken();
    }

    public String getUserToken() {
        return getToken();
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public String getHuid() {
        return sp.getString(KEY_HUID, "");
    }

    public void setHuid(String huid) {
        putString(KEY_HUID, huid);
    }

    /** The server environment picked on the address screen: 1 product, 2 test, 3 preview, 4 develop. */
    public int getEnvType() {
        return sp.getInt(KEY_ENV_TYPE, 1);
    }

    public void setEnvType(int envType) {
        putInt(KEY_ENV_TYPE, envType);
    }

    /** Sets the server address the app talks to, as picked on the address screen. */
    public void setEnvKey(String baseUrl) {
        putString(KEY_ENV_URL, baseUrl);
    }

    /** The server address the app talks to, without a trailing "/". */
    public String getBaseUrl() {
        String url = sp.getString(KEY_ENV_URL, "");
        url = TextUtils.isEmpty(url) ? DEFAULT_BASE_URL : url;
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The player the live lessons use (1, 2 or 3), set on the other-settings screen. */
    public int getMode() {
        return sp.getInt(KEY_MODE, 1);
    }

    public void setMode(int mode) {
        putInt(KEY_MODE, mode);
    }

    /** The file server address from the app config, put before relative image paths. */
    public void saveFilePath(String filePath) {
        putString(KEY_FILE_PATH, filePath);
    }

    public String getFilePath() {
        return sp.getString(KEY_FILE_PATH, "");
    }

    /** True until the home guide has been shown. */
    public boolean isFirstLaunch() {
        return sp.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public boolean isFirstRun() {
        return isFirstLaunch();
    }

    /** True until the study guide has been shown. */
    public boolean needShowGuide() {
        return sp.getBoolean(KEY_STUDY_GUIDE, true);
    }

    /**
     * Adds a search word to the front of the history of one search type, without repeats and
     * keeping the last ten; the word "delete" clears that history.
     */
    public void put(String keyword, int type) {
        List<String> history = new ArrayList<>(Arrays.asList(getSearchHistory(type)));
        if ("delete".equals(keyword)) {
            history.clear();
        } else if (!TextUtils.isEmpty(keyword)) {
            history.remove(keyword);
            history.add(0, keyword);
            if (history.size() > HISTORY_SIZE) history = history.subList(0, HISTORY_SIZE);
        }
        putString(KEY_HISTORY + type, gson.toJson(history));
    }

    /** The search type of the tools' searches (meridians, muscles); the topic screens use 0 and 1. */
    public static final int SEARCH_HISTORY = 2;

    /** Adds to (or with "delete" clears) the history of the tools' searches. */
    public void updateSearchHistory(String keyword) {
        put(keyword, SEARCH_HISTORY);
    }

    public String[] getSearchHistory(int type) {
        String[] history = gson.fromJson(sp.getString(KEY_HISTORY + type, "[]"), String[].class);
        return history == null ? new String[0] : history;
    }
}
