// Stand-in for the app's API server: one request, with query, form, JSON and multipart fields in one place.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {
    public final String method;
    /** The path after the base URL, e.g. "user/userInfo/getUserByHuId". */
    public final String path;
    /** Header names in lower case. */
    public final Map<String, String> headers = new HashMap<>();
    /** Query params, form fields, multipart text parts and the top-level plain fields of a JSON object body. */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The JSON body, or null. */
    public JsonElement json;
    /** The user whose token came with the request, or null. */
    public User user;

    public ApiRequest(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** The param, or a code-400 answer naming it when it is missing. */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) throw new ApiServer.Fail(400, "缺少参数" + name);
        return value;
    }

    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public <T> T body(Class<T> type) {
        return ApiServer.GSON.fromJson(json, type);
    }

    /** A multipart file part. */
    public static class Part {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
