/*
 * Exercises ApiServer over real HTTP with OkHttp. A login by code returns a user with a token, and
 * that token in the token header fetches the same user by huid. A request without the token gets
 * code 401 in the JSON body.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;

public class ApiServerTest {
    private final ApiServer server = new ApiServer("plat").start();
    private final OkHttpClient client = new OkHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Parses the body as JSON whatever the HTTP status, so checks use the code field inside it.
     * Paths are appended to baseUrl() without a leading slash.
     */
    private JsonObject get(String path, String token) throws Exception {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(server.baseUrl() + path);
        if (token != null) request.header("token", token);
        try (okhttp3.Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void tokenFromLoginOpensUserInfoAndNoTokenGets401() throws Exception {
        JsonObject login = get("user/user/auth/userAppAuthLogin?code=wx-1&mobileSystem=0&source=3&deviceToken=d", null);
        assertEquals(200, login.get("code").getAsInt());
        JsonObject user = login.getAsJsonObject("data");

        JsonObject me = get("user/userInfo/getUserByHuId", user.get("token").getAsString());
        assertEquals(200, me.get("code").getAsInt());
        assertEquals(user.get("huid"), me.getAsJsonObject("data").get("huid"));

        JsonObject anonymous = get("user/userInfo/getUserByHuId", null);
        assertEquals(401, anonymous.get("code").getAsInt());
        assertEquals("请先登录", anonymous.get("msg").getAsString());
    }
}
