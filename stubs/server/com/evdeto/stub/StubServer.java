// Stand-in for the app's server, the news API, the Baidu news pages and WeChat's sign-in API, which are not here (see the class comment).
package com.evdeto.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's server (not here), the outside news API (news/get), the Baidu ad SDK's news
 * pages (cpu/...) and WeChat's sign-in API (sns/oauth2/access_token, sns/userinfo): one small HTTP
 * server on loopback that answers every path of RetrofitService with the JSON the app's beans
 * read. It does the real work in memory, per process: accounts with passwords and login tokens,
 * articles and collections, questions and answers, toilets by distance, the log and its
 * statistics, the tree game, feedback and uploads. Its starting content is data.json beside this
 * class.
 * <p>
 * This class holds the HTTP side (routing, form and multipart parsing, files), the users and their
 * tokens, the JSON helpers and the small paths; one class per area holds the rest.
 */
public final class StubServer {
    /** Items per page of the paged lists. */
    static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A refused call: answered as {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** One call: its path, its fields (query and form), the login token and an uploaded file. */
    static final class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        String token = "";
        String fileName = "";
        byte[] file;

        Req(String path) {
            this.path = path;
        }

        /** The field trimmed, "" when missing. */
        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    interface Route {
        JsonObject answer(Req r);
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final String url;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Random random = new Random();
    private int lastId = 1000;
    final Tree tree;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IOException("data.json not found beside StubServer");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            } finally {
                exchange.close();
            }
        });
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        tree = new Tree(this);
        routes();
        new Accounts(this);
        new Content(this);
        new Questions(this);
        new Toilets(this);
        new Records(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    /** "http://127.0.0.1:<port>/" */
    public String url() {
        return url;
    }

    /** The starting content from data.json; the server reads it live on every call. */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.url());
        Thread.currentThread().join();
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("files/")) {
            serveFile(ex, path.substring("files/".length()));
            return;
        }
        if (path.startsWith("cpu/")) {
            send(ex, 200, "text/html; charset=utf-8", cpuPage(path.substring("cpu/".length()).split("/")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req(path);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.trim();
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        Route route = routes.get(path);
        JsonObject answer;
        int status = 200;
        if (route == null) {
            status = 404;
            answer = obj("code", 404, "msg", "接口不存在");
        } else {
            synchronized (this) {
                try {
                    answer = route.answer(r);
                } catch (Fail f) {
                    answer = obj("code", f.code, "msg", f.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = obj("code", 500, "msg", "服务器错误");
                }
            }
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Parts with a filename become the request's file; the others are fields. */
    private static void parseMultipart(byte[] body, String type, Req r) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, blank, start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int from = headEnd + blank.length;
                int to = Math.max(from, next - 2); // content ends before CRLF
                byte[] content = java.util.Arrays.copyOfRange(body, from, to);
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                if (fileName != null) {
                    r.file = content;
                    r.fileName = fileName;
                } else if (name != null) {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- files

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(name);
        }
        String lower = name.toLowerCase();
        if (bytes == null && lower.endsWith(".png")) {
            bytes = png(name);
        } else if (bytes == null && lower.endsWith(".apk")) {
            bytes = new byte[256 * 1024];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (i * 31 + 7);
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    /**
     * The Baidu ad SDK's news pages (cpu/<channel>): the data file's news as links (title and
     * source); each link (cpu/<channel>/<n>) is a plain page of that item.
     */
    private String cpuPage(String[] channelAndItem) {
        List<JsonObject> news = list("news");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>");
        int item = channelAndItem.length > 1 ? num(channelAndItem[1]) : -1;
        if (item >= 0 && item < news.size()) {
            JsonObject n = news.get(item);
            html.append("<h3>").append(str(n, "title")).append("</h3><p>").append(str(n, "src")).append(' ')
                    .append(str(n, "time")).append("</p>").append(abs(str(n, "content")));
        } else {
            for (int i = 0; i < news.size(); i++) {
                html.append("<p><a href=\"").append(url).append("cpu/").append(channelAndItem[0]).append('/').append(i)
                        .append("\">").append(str(news.get(i), "title")).append("</a> ").append(str(news.get(i), "src")).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    /** A 64x64 PNG of one colour taken from the name, so each picture looks different. */
    static byte[] png(String name) {
        int size = 64;
        int hash = name.hashCode();
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (128 + (hash & 0x7f));
                raw[i++] = (byte) (128 + ((hash >> 8) & 0x7f));
                raw[i++] = (byte) (128 + ((hash >> 16) & 0x7f));
            }
        }
        try {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                z.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(head);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 2, 0, 0, 0}); // 8 bits, RGB
            chunk(out, "IHDR", head.toByteArray());
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- small paths

    private void routes() {
        on("file", r -> {
            if (r.file == null) {
                throw fail("请选择文件");
            }
            String ext = r.fileName.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
            String name = "up" + nextId() + ext.toLowerCase();
            files.put(name, r.file);
            return ok(obj("url", url + "files/" + name));
        });
        on("versions", r -> {
            JsonObject v = data.getAsJsonObject("version").deepCopy();
            v.addProperty("url", abs(str(v, "url")));
            return ok(v);
        });
        on("advertisements", r -> ok(data.get("advertisements")));
        on("qiniu/token", r -> ok());
        on("gather", r -> ok());
        // WeChat's sign-in API: the same code always gives the same openid.
        on("sns/oauth2/access_token", r -> {
            // Unlike WeChat's real endpoint, this route does not check the appid, secret or
            // grant_type fields, lets one code be used any number of times (WeChat accepts a code
            // only once), and leaves refresh_token and unionid out of the answer.
            String code = r.p("code");
            if (code.isEmpty()) {
                return obj("errcode", 40029, "errmsg", "invalid code");
            }
            return obj("access_token", "wxtoken-" + code, "expires_in", 7200, "openid", "openid-" + code,
                    "scope", "snsapi_userinfo");
        });
        on("sns/userinfo", r -> {
            // WeChat's real sns/userinfo checks that the access_token was issued for this openid
            // and also returns fields such as sex, province, city, country and privilege. Here any
            // non-empty access_token passes, and only openid, nickname and headimgurl come back,
            // all built from the last four characters of the openid.
            String openid = r.p("openid");
            if (openid.isEmpty() || r.p("access_token").isEmpty()) {
                return obj("errcode", 40003, "errmsg", "invalid openid");
            }
            String tail = openid.length() > 4 ? openid.substring(openid.length() - 4) : openid;
            return obj("openid", openid, "nickname", "微信用户" + tail,
                    "headimgurl", url + "files/wx-" + tail.replaceAll("[^A-Za-z0-9]", "") + ".png");
        });
    }

    // ---------------------------------------------------------------- users and tokens

    /** A new user with a unique invitation code and the starting drops of the data file. */
    User newUser() {
        User u = new User(nextId());
        do {
            u.inviterCode = Integer.toString(1700000 + random.nextInt(58000000), 36).toUpperCase();
        } while (findUser(x -> x != u && x.inviterCode.equals(u.inviterCode)) != null);
        for (JsonElement e : data.getAsJsonArray("start_waters")) {
            JsonObject w = e.getAsJsonObject();
            u.drops.add(obj("id", nextId(), "change", integer(w, "change"), "remark", str(w, "remark")));
        }
        users.put(u.id, u);
        return u;
    }

    User findUser(Predicate<User> m) {
        for (User u : users.values()) {
            if (m.test(u)) {
                return u;
            }
        }
        return null;
    }

    /** A new login token for the user. */
    String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** Moves every token of one user to another (account binding). */
    void moveTokens(User from, User to) {
        for (Map.Entry<String, User> e : tokens.entrySet()) {
            if (e.getValue() == from) {
                e.setValue(to);
            }
        }
    }

    void deleteUser(User u) {
        users.remove(u.id);
        Iterator<User> it = tokens.values().iterator();
        while (it.hasNext()) {
            if (it.next() == u) {
                it.remove();
            }
        }
    }

    /** The logged-in user: no token → 400, unknown token → 401. */
    User user(Req r) {
        if (r.token.isEmpty()) {
            throw new Fail(400, "请先登录");
        }
        User u = tokens.get(r.token);
        if (u == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The logged-in user where a login is optional (an unknown token counts as none). */
    User userOrNull(Req r) {
        return tokens.get(r.token);
    }

    int nextId() {
        return ++lastId;
    }

    // ---------------------------------------------------------------- JSON helpers

    static Fail fail(String msg) {
        return new Fail(201, msg);
    }

    /** The field, or a refusal with msg when it is empty. */
    static String need(Req r, String key, String msg) {
        String v = r.p(key);
        if (v.isEmpty()) {
            throw fail(msg);
        }
        return v;
    }

    static JsonObject ok() {
        return obj("code", 200, "msg", "ok");
    }

    static JsonObject ok(JsonElement data) {
        return obj("code", 200, "msg", "ok", "data", data);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** The objects of a data.json array. */
    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Page p (1-based, as the screens send it) of PAGE_SIZE items; past the end an empty list. */
    static JsonArray page(List<JsonObject> all, String p) {
        int page = Math.max(1, num(p));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < all.size() && i < page * PAGE_SIZE; i++) {
            out.add(all.get(i));
        }
        return arr(out);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int integer(JsonObject o, String key) {
        return num(str(o, key));
    }

    /** An id or number sent as text, "12.0" included; -1 when it is none. */
    static int num(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Makes the data file's own "files/..." URLs (also in lists joined by | or , and in src="...") absolute. */
    String abs(String s) {
        return s == null ? "" : s.replaceAll("(^|[|,\"])files/", "$1" + url + "files/");
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String format(LocalDateTime t) {
        return t.format(TIME);
    }

    static LocalDateTime parseTime(String s) {
        return LocalDateTime.parse(s, TIME);
    }
}
