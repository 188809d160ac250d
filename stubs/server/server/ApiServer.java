// Stand-in for the app's API server: an in-memory HTTP server on the loopback answering the app's paths.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Routes METHOD + path to the handlers the {@link Area}s register. A handler's result is sent as
 * {"code":200,"msg":"success","data":result} ({@link Done} sends its own msg); {@link Fail} sends its
 * code and msg instead. Requests run one at a time on the server's thread.
 */
public class ApiServer {
    public static final Gson GSON = new Gson();

    public interface Handler {
        Object handle(ApiRequest request) throws Exception;
    }

    /** Thrown by a handler to answer {"code":code,"msg":msg} (HTTP 200). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Returned by a handler to answer {"code":200,"msg":msg,"data":data}: a message the app shows. */
    public static class Done {
        final String msg;
        final Object data;

        public Done(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** Returned by a handler whose answer has no code/msg wrapper. */
    public static class Raw {
        final Object value;

        public Raw(Object value) {
            this.value = value;
        }
    }

    private static class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    /** The path prefix after the host, "" or ending in "/", e.g. "plat/". */
    public final String prefix;
    public final List<User> users = new ArrayList<>();
    /** The areas whose paths this server answers, in the order they registered. */
    public final List<Area> areas = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public ApiServer() {
        this("");
    }

    /** @param prefix path prefix of the app's base URL, stripped from each request path (e.g. "plat") */
    public ApiServer(String prefix) {
        String p = prefix.replaceAll("^/+|/+$", "");
        this.prefix = p.isEmpty() ? "" : p + "/";
        for (Area area : Area.all()) {
            areas.add(area);
            area.register(this);
        }
    }

    /** A path that needs a logged-in user. */
    public void get(String path, Handler handler) {
        route("GET", path, true, handler);
    }

    /** A path that needs a logged-in user. */
    public void post(String path, Handler handler) {
        route("POST", path, true, handler);
    }

    /** A path open without login (the user is still set when a valid token came). */
    public void open(String method, String path, Handler handler) {
        route(method, path, false, handler);
    }

    public void route(String method, String path, boolean login, Handler handler) {
        routes.put(method + " " + path, new Route(login, handler));
    }

    /** The handler of METHOD + path so far, or null: an area sharing a path hands on what it doesn't answer. */
    public Handler handler(String method, String path) {
        Route route = routes.get(method + " " + path);
        return route == null ? null : route.handler;
    }

    /** The registered area of the given class (an area reading another's state, or a test). */
    public <T extends Area> T area(Class<T> type) {
        for (Area area : areas) if (type.isInstance(area)) return type.cast(area);
        throw new IllegalStateException("no area " + type.getSimpleName());
    }

    /** Finds or makes the user for a login key (e.g. "wechat:CODE") and gives it a new token. */
    public User signIn(String account) {
        User user = null;
        for (User u : users) if (account.equals(u.account)) user = u;
        if (user == null) {
            user = new User();
            user.id = users.size() + 1;
            user.account = account;
            user.huid = String.valueOf(10000000 + user.id);
            user.nickName = "用户" + user.huid;
            users.add(user);
        }
        tokens.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user);
        return user;
    }

    /** One page of a list as the app's PageBean: the "page"/"pageNumber" and "pageSize" params pick it. */
    public static Map<String, Object> page(List<?> all, ApiRequest r) {
        int page = Math.max(1, r.intParam("page", r.intParam("pageNumber", 1)));
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = Math.min(all.size(), (page - 1) * size);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        bean.put("total", all.size());
        bean.put("page", page);
        bean.put("pageSize", size);
        return bean;
    }

    public ApiServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The base URL to give the app's Retrofit, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/" + prefix;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            ApiRequest r = read(exchange);
            Route route = routes.get(r.method + " " + r.path);
            if (route == null && r.path.startsWith("file/") && r.path.matches(".*\\.(png|jpe?g)")) {
                picture(exchange);
                return;
            }
            String token = r.headers.get("token");
            r.user = tokens.get(token == null || token.isEmpty() ? r.params.get("userToken") : token);
            if (route == null) {
                status = 404;
                answer = reply(404, "no route " + r.method + " " + r.path, null);
            } else if (route.login && r.user == null) {
                answer = reply(401, "请先登录", null);
            } else {
                Object data = route.handler.handle(r);
                answer = data instanceof Raw ? ((Raw) data).value
                        : data instanceof Done ? reply(200, ((Done) data).msg, ((Done) data).data) : reply(200, "success", data);
            }
        } catch (Fail f) {
            answer = reply(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = reply(500, String.valueOf(e), null);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** The pictures that the answers name (certificates, covers, uploads): one plain placeholder for all. */
    private static final byte[] PICTURE = placeholder();

    private static byte[] placeholder() {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new java.awt.Color(0xF2E6C9));
        g.fillRect(0, 0, 120, 90);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static void picture(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, PICTURE.length);
        exchange.getResponseBody().write(PICTURE);
        exchange.close();
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        answer.put("data", data);
        return answer;
    }

    private ApiRequest read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith(prefix)) path = path.substring(prefix.length());
        ApiRequest r = new ApiRequest(exchange.getRequestMethod(), path);
        exchange.getRequestHeaders().forEach((name, values) -> r.headers.put(name.toLowerCase(), values.get(0)));
        form(exchange.getRequestURI().getRawQuery(), r.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            multipart(new String(body, ISO_8859_1), boundary.group(1), r);
        } else if (type.contains("x-www-form-urlencoded")) {
            form(new String(body, UTF_8), r.params);
        } else if (body.length > 0) {
            r.json = JsonParser.parseString(new String(body, UTF_8));
            if (r.json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(name, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** Splits a multipart body read as ISO-8859-1 (one char per byte) into text params and file parts. */
    private static void multipart(String body, String boundary, ApiRequest r) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerAttr(head, "(?:^|[;\\s])name"), file = headerAttr(head, "filename");
            byte[] bytes = content.getBytes(ISO_8859_1);
            if (name == null) continue;
            if (file == null) {
                r.params.put(name, new String(bytes, UTF_8));
            } else {
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^;\\s]+)").matcher(head);
                r.files.put(name, new ApiRequest.Part(file, type.find() ? type.group(1) : null, bytes));
            }
        }
    }

    private static String headerAttr(String head, String attr) {
        Matcher m = Pattern.compile("(?i)" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
