/*
 * Each request is served on one daemon thread, and the API dispatch plus every accessor share the
 * instance lock, so state changes and what tests read never interleave. start() replaces a running
 * instance. Request parses query, form or multipart input; signed() must pass before api() routes
 * a URL key; API errors still go out as HTTP 200 with a JSON statusCode; any RuntimeException
 * becomes a plain-text 500. The APK bytes come from Random(7), so the MD5 checkSum in the version
 * reply is the same on every run. Lists are paged by page and limit.
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.au.util.c;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's API server, which can't be had: the JDK's HttpServer on loopback, port
 * from the setting "stub.port" (the one com.au.util.c reads), https when the setting
 * "homework.base_url" asks for it. Its state lives in memory, seeded
 * from stub/seed.json: books with barcodes, grades, subjects, editions and answer pictures. Each
 * API path is a URL key (/url_100NN, listed in the README); replies are the beans' JSON,
 * statusCode 0 on success. Requests are checked against their signature; users are kept by
 * phone, sessions by the cookie "session".
 */
public class ApiServer {

    public static final String APK_NAME = "HomeworkMaster.apk";
    public static final int APK_SIZE = 256 * 1024;
    private static final char[] KEYSTORE_PASSWORD = "homework".toCharArray();

    private static ApiServer running;

    private HttpServer server;
    private final JSONObject seed;
    private final List<JSONObject> books = new ArrayList<>();
    private final Map<String, JSONObject> usersByPhone = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Set<String>> collections = new HashMap<>();
    private final Map<String, String> uploadTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();
    private final List<JSONObject> submitted = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final Random random = new Random();
    private JSONObject version;
    private final byte[] apk = new byte[APK_SIZE];

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stub/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        version = seed.getJSONObject("version");
        for (Object user : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) user;
            usersByPhone.put(u.getString("phone"), u);
        }
        for (Object book : seed.getJSONArray("books")) {
            books.add((JSONObject) book);
        }
        new Random(7).nextBytes(apk);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        if (System.getProperty("homework.base_url", "").startsWith("https:")) {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            server = https;
        } else {
            server = HttpServer.create(address, 0);
        }
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "api-server-stub");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** TLS with the stand-in's own certificate (stub/server.p12), the one the app ships as its asset. */
    private static SSLContext tls() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stub/server.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, KEYSTORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, KEYSTORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts a fresh server on the port of the setting "stub.port", stopping one that runs. */
    public static synchronized ApiServer start() throws IOException {
        stopRunning();
        running = new ApiServer(Integer.getInteger("stub.port", 18931));
        return running;
    }

    public static synchronized void stopRunning() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    // ---- what the tests and the start command read or set, as the phone or the operator would

    /** The SMS the phone received last: the code sent to it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setVersion(int code, String name, String changelog, boolean forced) {
        version = new JSONObject();
        version.put("version", code);
        version.put("versionName", name);
        version.put("changelog", changelog);
        version.put("forced", forced);
        version.put("upgradeType", forced ? 2 : 1);
    }

    /** Opens a session for the phone's user, as a login does; returns the session id. */
    public synchronized String openSession(String phone) {
        JSONObject user = user(phone);
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, user.getString("phone"));
        return sid;
    }

    public synchronized void collect(String phone, String bookId) {
        collections.computeIfAbsent(user(phone).getString("phone"), k -> new LinkedHashSet<>()).add(bookId);
    }

    public synchronized List<String> collection(String phone) {
        return new ArrayList<>(collections.getOrDefault(phone, new LinkedHashSet<>()));
    }

    public synchronized List<JSONObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<JSONObject> submitted() {
        return new ArrayList<>(submitted);
    }

    public synchronized List<String> events() {
        return new ArrayList<>(events);
    }

    public byte[] apk() {
        return apk.clone();
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                try (InputStream in = ApiServer.class.getResourceAsStream("/stub" + path)) {
                    if (in == null) {
                        send(ex, 404, "text/plain", new byte[0]);
                    } else {
                        send(ex, 200, "image/png", in.readAllBytes());
                    }
                }
            } else if (path.equals("/files/" + APK_NAME)) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.equals("/url_10020")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><head><title>用户协议</title></head>"
                        + "<body><h1>用户协议</h1><p>本应用提供练习册答案查询。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/url_")) {
                Request req = new Request(ex);
                JSONObject reply;
                synchronized (this) {
                    reply = signed(ex, path) ? api(path.substring(1), req, ex) : fail(403, "签名错误");
                }
                if (!reply.containsKey("statusCode")) {
                    reply.put("statusCode", 0);
                    reply.put("msg", "");
                }
                send(ex, 200, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean signed(HttpExchange ex, String path) {
        String ts = ex.getRequestHeaders().getFirst("timestamp");
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (ts == null || sign == null) {
            return false;
        }
        String scheme = server instanceof HttpsServer ? "https" : "http";
        String url = scheme + "://" + ex.getRequestHeaders().getFirst("Host") + path;
        try {
            return sign.equals(c.fun_e6a70f06a15f4b728ce6aee5dadfaddc(Long.parseLong(ts), url));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private JSONObject api(String key, Request req, HttpExchange ex) {
        String phone = sessions.get(req.cookie("session"));
        switch (key) {
            case "url_10005":
                return versionReply(ex);
            case "url_10006":
                if (phone == null) {
                    return fail(401, "请先登录");
                }
                List<JSONObject> mine = new ArrayList<>();
                for (String id : collections.getOrDefault(phone, new LinkedHashSet<>())) {
                    mine.add(book(id));
                }
                return page(mine, req, ex);
            case "url_10007":
                return sendCode(req.param("phone"));
            case "url_10008":
                return login(req, ex);
            case "url_10009":
                sessions.remove(req.cookie("session"));
                ex.getResponseHeaders().add("Set-Cookie", "session=; Path=/; Max-Age=0");
                return new JSONObject();
            case "url_10010":
                return keep(feedback, req, "content", phone, "请输入反馈内容");
            case "url_10011": {
                JSONObject data = new JSONObject();
                data.put("grade", seed.get("grade"));
                data.put("subject", seed.get("subject"));
                data.put("zone", seed.get("zone"));
                JSONObject reply = new JSONObject();
                reply.put("data", data);
                return reply;
            }
            case "url_10012":
                return page(search(req), req, ex);
            case "url_10013": {
                List<JSONObject> found = new ArrayList<>();
                for (JSONObject b : books) {
                    if (b.getString("barcode").equals(req.param("code"))) {
                        found.add(b);
                    }
                }
                return page(found, req, ex);
            }
            case "url_10014":
                return answers(req.param("id"), phone, ex);
            case "url_10015":
            case "url_10016":
                if (phone == null) {
                    return fail(401, "请先登录");
                }
                if (book(req.param("id")) == null) {
                    return fail(404, "没有这本书");
                }
                Set<String> set = collections.computeIfAbsent(phone, k -> new LinkedHashSet<>());
                if (key.equals("url_10015")) {
                    set.add(req.param("id"));
                } else {
                    set.remove(req.param("id"));
                }
                return new JSONObject();
            case "url_10017": {
                if (phone == null) {
                    return fail(401, "请先登录");
                }
                String token = UUID.randomUUID().toString();
                uploadTokens.put(token, phone);
                JSONObject reply = new JSONObject();
                reply.put("msg", token);
                reply.put("statusCode", 0);
                return reply;
            }
            case "url_10018": {
                if (uploadTokens.get(req.param("token")) == null || req.files.isEmpty()) {
                    return fail(400, "上传失败");
                }
                Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
                String name = UUID.randomUUID() + "-" + file.getKey();
                uploads.put(name, file.getValue());
                JSONObject reply = new JSONObject();
                reply.put("msg", base(ex) + "/uploads/" + name);
                reply.put("statusCode", 0);
                return reply;
            }
            case "url_10019": {
                if (phone == null) {
                    return fail(401, "请先登录");
                }
                if (blank(req.param("cover")) || blank(req.param("cip"))) {
                    return fail(400, "请上传封面和版权页");
                }
                JSONObject book = new JSONObject();
                book.put("barcode", req.param("barcode"));
                book.put("cover", req.param("cover"));
                book.put("cip", req.param("cip"));
                book.put("phone", phone);
                submitted.add(book);
                return new JSONObject();
            }
            case "url_10021":
                if (req.files.isEmpty()) {
                    return fail(400, "没有日志");
                }
                for (Map.Entry<String, byte[]> file : req.files.entrySet()) {
                    if (!file.getKey().endsWith(".log")) {
                        continue;
                    }
                    for (String line : new String(file.getValue(), StandardCharsets.UTF_8).split("\n")) {
                        if (!line.isEmpty()) {
                            events.add(line);
                        }
                    }
                }
                return new JSONObject();
            default:
                return fail(404, "未知接口");
        }
    }

    private JSONObject versionReply(HttpExchange ex) {
        JSONObject reply = (JSONObject) version.clone();
        reply.put("appUrl", base(ex) + "/files/" + APK_NAME);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(apk)) {
                hex.append(String.format("%02x", b));
            }
            reply.put("checkSum", hex.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return reply;
    }

    private JSONObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(1001, "手机号格式不正确");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        return new JSONObject();
    }

    private JSONObject login(Request req, HttpExchange ex) {
        String phone = req.param("phone");
        String code = codes.get(phone);
        if (code == null || !code.equals(req.param("code"))) {
            return fail(1002, "验证码错误");
        }
        codes.remove(phone);
        JSONObject user = user(phone);
        String sid = openSession(phone);
        ex.getResponseHeaders().add("Set-Cookie", "session=" + sid + "; Path=/");
        JSONObject reply = new JSONObject();
        reply.put("uid", user.getString("id"));
        reply.put("phoneNo", phone);
        return reply;
    }

    private JSONObject user(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            JSONObject u = new JSONObject();
            u.put("id", usersByPhone.size() + 1);
            u.put("phone", p);
            u.put("name", "用户" + p.substring(p.length() - 4));
            u.put("avatar", "avatar.png");
            return u;
        });
    }

    private JSONObject keep(List<JSONObject> list, Request req, String field, String phone, String emptyMsg) {
        if (blank(req.param(field))) {
            return fail(400, emptyMsg);
        }
        JSONObject item = new JSONObject();
        item.put(field, req.param(field));
        item.put("phone", phone);
        list.add(item);
        return new JSONObject();
    }

    private List<JSONObject> search(Request req) {
        List<JSONObject> found = new ArrayList<>();
        String keyword = req.param("keyword");
        for (JSONObject b : books) {
            if ((blank(keyword) || b.getString("name").contains(keyword))
                    && matches(req.param("grade"), b.getString("grade"))
                    && matches(req.param("subject"), b.getString("subject"))
                    && matches(req.param("zone"), b.getString("zone"))) {
                found.add(b);
            }
        }
        return found;
    }

    private static boolean matches(String filter, String value) {
        return blank(filter) || "-1".equals(filter) || filter.equals(value);
    }

    private JSONObject answers(String id, String phone, HttpExchange ex) {
        JSONObject book = book(id);
        if (book == null) {
            return fail(404, "没有这本书");
        }
        JSONArray detail = new JSONArray();
        JSONArray images = book.getJSONArray("answers");
        for (int i = 0; i < images.size(); i++) {
            JSONObject answer = new JSONObject();
            answer.put("id", id + "-" + (i + 1));
            answer.put("order", i + 1);
            answer.put("image", base(ex) + "/images/" + images.getString(i));
            answer.put("bid", id);
            detail.add(answer);
        }
        JSONObject reply = new JSONObject();
        reply.put("detail", detail);
        reply.put("is_fav", phone != null && collections.getOrDefault(phone, new LinkedHashSet<>()).contains(id) ? 1 : 0);
        return reply;
    }

    private JSONObject book(String id) {
        for (JSONObject b : books) {
            if (b.getString("id").equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** One page of books (param page from 1, limit) as BookListBean's list of { user, book }. */
    private JSONObject page(List<JSONObject> all, Request req, HttpExchange ex) {
        int page = Math.max(1, parse(req.param("page"), 1));
        int limit = Math.max(1, parse(req.param("limit"), 10));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            JSONObject b = all.get(i);
            JSONObject book = new JSONObject();
            for (String f : new String[]{"id", "barcode", "cip", "name", "grade", "subject", "zone", "uid"}) {
                book.put(f, b.get(f));
            }
            book.put("cover", base(ex) + "/images/" + b.getString("cover"));
            JSONObject owner = null;
            for (JSONObject u : usersByPhone.values()) {
                if (u.getString("id").equals(b.getString("uid"))) {
                    owner = (JSONObject) u.clone();
                    owner.put("avatar", base(ex) + "/images/" + u.getString("avatar"));
                }
            }
            JSONObject item = new JSONObject();
            item.put("book", book);
            item.put("user", owner);
            list.add(item);
        }
        JSONObject reply = new JSONObject();
        reply.put("list", list);
        return reply;
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject fail(int status, String msg) {
        JSONObject reply = new JSONObject();
        reply.put("statusCode", status);
        reply.put("msg", msg);
        return reply;
    }

    private String base(HttpExchange ex) {
        String scheme = server instanceof HttpsServer ? "https" : "http";
        return scheme + "://" + ex.getRequestHeaders().getFirst("Host");
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's params (query, form or multipart fields), files and cookies. */
    private static class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> cookies = new HashMap<>();

        Request(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
            List<String> cookieHeaders = ex.getRequestHeaders().get("Cookie");
            if (cookieHeaders != null) {
                for (String header : cookieHeaders) {
                    for (String pair : header.split(";")) {
                        String[] kv = pair.trim().split("=", 2);
                        if (kv.length == 2) {
                            cookies.put(kv[0], kv[1]);
                        }
                    }
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String cookie(String name) {
            return cookies.get(name);
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length + 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                content.write(body, headerEnd + 4, next - 2 - (headerEnd + 4));
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    files.put(fileName, content.toByteArray());
                } else if (name != null) {
                    params.put(name, new String(content.toByteArray(), StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
