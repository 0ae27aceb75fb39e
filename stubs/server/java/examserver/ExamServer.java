// Stand-in for the app's backend (the exam API the app calls under /hdapp/a/): a plain-JDK HTTP server for the tests and the start command.
package examserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend (http://exam-api.example/hdapp/a/): a small in-memory server on 127.0.0.1.
 * The app reaches it when the system property exam.api.base is set to {@link #baseUrl()}.
 * API calls go to /hdapp/a/PATH (POST form, field "data" = JSON), files to /hdapp/files/NAME.
 * Answers use the app's envelope {resultCode, resultMsg, data}. Endpoints are small {@link Handler}s
 * registered with {@link #on}; each area adds its own class (see {@link StartApi}).
 */
public class ExamServer {
    public static final String OK = "1";
    public static final String FAIL = "0";
    public static final String NEED_LOGIN = "-1";
    public static final String NOT_BOUND = "2";
    public static final String SINGLE_LOGIN = "-2";
    public static final String COOKIE = "JSESSIONID";
    static final Gson GSON = new Gson();

    /** One endpoint: returns the envelope's data, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An answer with a non-success code. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A registered user; tests read and set these fields through {@link #user(String)}. */
    public static class User {
        public String id, mobile, passwordMd5, nickName, sex, headImg, regDate, lastLoginDate, regWayId = "SJ";
        public String thirdType, thirdLoginId, pushRegId, email;
        public int totalScore;
        public boolean paid, vip;
        public final Map<String, String> thirdLogins = new HashMap<>();
    }

    /** One request as the app sent it. */
    public static class Call {
        public final String path;
        public final Map<String, String> form;
        public final User user;
        /** The request body as sent (a multipart upload's parts). */
        public byte[] body;
        /** The envelope's resultMsg of a success answer. */
        public String message = "成功";
        final String token;
        final HttpExchange exchange;

        Call(String path, Map<String, String> form, String token, HttpExchange exchange) {
            this.path = path;
            this.form = form;
            this.token = token;
            this.user = token == null ? null : users.get(sessions.get(token));
            this.exchange = exchange;
        }

        /** The form field "data" as JSON; an empty object when absent. */
        public JsonObject data() {
            String raw = form.get("data");
            JsonElement e = raw == null || raw.isEmpty() ? null : JsonParser.parseString(raw);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String str(String field) {
            JsonElement e = data().get(field);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String field) {
            JsonElement e = data().get(field);
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        }

        public User needUser() {
            if (user == null && kicked.contains(token)) {
                throw new Fail(SINGLE_LOGIN, "您的账号已在其他设备登录");
            }
            if (user == null) {
                throw new Fail(NEED_LOGIN, "请先登录");
            }
            return user;
        }

        /** Starts a session for the user (ending its other ones): sets the cookie the app keeps and sends back. */
        public String login(User u) {
            for (Iterator<Map.Entry<String, String>> it = sessions.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, String> e = it.next();
                if (e.getValue().equals(u.id)) {
                    kicked.add(e.getKey());
                    it.remove();
                }
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, u.id);
            u.lastLoginDate = now();
            exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/hdapp");
            return token;
        }
    }

    private static final Map<String, Handler> handlers = new HashMap<>();
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Set<String> kicked = new HashSet<>();
    private static final Map<String, List<JsonObject>> records = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static JsonObject content;
    private static HttpServer server;
    private static int port;

    static {
        StartApi.register();
        AccountApi.register();
        HomeApi.register();
        ObjectiveApi.register();
        SubjectiveApi.register();
        PapersApi.register();
        HistoryApi.register();
        BooksApi.register();
        LawApi.register();
        PagesApi.register();
        GameApi.register();
        CommunityApi.register();
        VipApi.register();
        MineApi.register();
    }

    public static void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    /** Starts on 127.0.0.1 (port 0 = any free port), seeded; returns the bound port. */
    public static synchronized int start(int wanted) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        server.createContext("/hdapp/a/", ExamServer::api);
        server.createContext("/hdapp/files/", ExamServer::file);
        server.start();
        port = server.getAddress().getPort();
        reset();
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/hdapp/a/";
    }

    public static String fileUrl(String name) {
        return "http://127.0.0.1:" + port + "/hdapp/files/" + name;
    }

    /** Forgets users, sessions and submissions, and reloads the seed data file. */
    public static synchronized void reset() {
        users.clear();
        sessions.clear();
        kicked.clear();
        records.clear();
        files.clear();
        try (InputStream in = ExamServer.class.getResourceAsStream("/examserver/seed.json")) {
            content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StartApi.makeFiles();
        AccountApi.reset();
        HomeApi.reset();
        ObjectiveApi.reset();
        SubjectiveApi.reset();
        PapersApi.reset();
        HistoryApi.reset();
        BooksApi.reset();
        LawApi.reset();
        PagesApi.reset();
        GameApi.reset();
        CommunityApi.reset();
        VipApi.reset();
        MineApi.reset();
    }

    /** An area's own seed data file, /examserver/NAME beside seed.json. */
    static JsonObject seed(String name) {
        try (InputStream in = ExamServer.class.getResourceAsStream("/examserver/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- test hooks ----

    /** Registers a phone+password user (as the register screen would) and returns its id. */
    public static synchronized String registerUser(String mobile, String password) {
        if (user(mobile) != null) {
            throw new IllegalArgumentException("already registered: " + mobile);
        }
        User u = new User();
        u.id = String.valueOf(10000 + users.size() + 1);
        u.mobile = mobile;
        u.passwordMd5 = md5(password);
        u.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.regDate = now();
        users.put(u.id, u);
        return u.id;
    }

    /** Cancels a user's account: no phone or third-party id finds it any more, its sessions end (its id stays taken). */
    static synchronized void removeUser(String id) {
        users.get(id).mobile = null;
        users.get(id).thirdLogins.clear();
        sessions.values().removeIf(id::equals);
    }

    public static synchronized void setPaid(String mobile, boolean paid) {
        user(mobile).paid = paid;
    }

    public static synchronized void setVip(String mobile, boolean vip) {
        user(mobile).vip = vip;
    }

    /** Links a third-party account (regWayId, openId) to a registered user. */
    public static synchronized void bindThirdLogin(String mobile, String regWayId, String openId) {
        user(mobile).thirdLogins.put(regWayId, openId);
    }

    public static synchronized User user(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    static synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The seed data (laws, chapters, tables, kgt, zgt, ft, splash, version); tests may change it. */
    public static synchronized JsonObject content() {
        return content;
    }

    /** What the app submitted, by kind (e.g. "pushRegId"), oldest first. */
    public static synchronized List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    static void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    // ---- HTTP ----

    private static synchronized void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/hdapp/a/".length());
        Handler h = handlers.get(path);
        if (h == null) {
            send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        if (!String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        JsonObject answer = new JsonObject();
        try {
            Call call = new Call(path, form, sessionToken(ex), ex);
            call.body = body;
            Object data = h.handle(call);
            answer.addProperty("resultCode", OK);
            answer.addProperty("resultMsg", call.message);
            answer.add("data", GSON.toJsonTree(data));
        } catch (Fail f) {
            answer.addProperty("resultCode", f.code);
            answer.addProperty("resultMsg", f.getMessage());
        } catch (Exception e) {
            answer.addProperty("resultCode", FAIL);
            answer.addProperty("resultMsg", "服务器错误: " + e);
        }
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** GET or POST of a file the server made; honours a "Range: bytes=a-b" request. */
    private static synchronized void file(HttpExchange ex) throws IOException {
        readAll(ex.getRequestBody());
        byte[] bytes = files.get(ex.getRequestURI().getPath().substring("/hdapp/files/".length()));
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] ab = range.substring(6).split("-", -1);
            int a = Integer.parseInt(ab[0]);
            int b = ab[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ab[1]), bytes.length - 1);
            ex.getResponseHeaders().add("Content-Range", "bytes " + a + "-" + b + "/" + bytes.length);
            byte[] part = new byte[Math.max(0, b - a + 1)];
            System.arraycopy(bytes, a, part, 0, part.length);
            send(ex, 206, "application/octet-stream", part);
        } else {
            send(ex, 200, "application/octet-stream", bytes);
        }
    }

    private static String sessionToken(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
