/*
 * Stand-in for the app's server, written for this project (the real server is not available).
 * A small HTTP server with real in-memory state, seeded from /stubs/server/seed.json on the class
 * path. It answers every endpoint the app calls under /dev/ and /api/ with the envelope
 * {"code":900,"msg":"...","data":...}, serves images under /files/, and offers test hooks under
 * /hook/. JDK (com.sun.net.httpserver) plus fastjson only.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    // ---------------------------------------------------------------- plumbing

    /** A failure answered as {"code":code,"msg":msg}. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: its parameters (all strings), the URL base for images, an uploaded file. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        String base;
        byte[] file;
        String fileName = "", fileType = "";
        JSONObject me; // the counselor owning the token, on token endpoints

        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        boolean has(String k) { return p.containsKey(k); }
        String need(String k, String msg) { String v = get(k); if (v.isEmpty()) throw new Fail(0, msg); return v; }
        int id(String k) {
            try { return Integer.parseInt(get(k)); } catch (NumberFormatException e) { throw new Fail(0, "参数错误：" + k); }
        }
    }

    /** Envelope content: data != null sends data, otherwise only msg. */
    static class Res {
        final int code; final String msg; final Object data;
        Res(int code, String msg, Object data) { this.code = code; this.msg = msg; this.data = data; }
    }
    static Res ok(Object data) { return new Res(900, "操作成功", data); }
    static Res done(String msg) { return new Res(900, msg, null); }

    interface Handler { Object handle(Req r) throws Exception; }
    static class Route { final boolean auth; final Handler h; Route(boolean a, Handler h) { auth = a; this.h = h; } }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path root; // temp folder: generated seed images and uploads
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> hooks = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Thread cleanup; // deletes the temp folder if the JVM ends without stop()

    private JSONObject state;
    private final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final Map<String, String[]> sms = new LinkedHashMap<>(); // phone#type -> {code, expiresAtMillis}
    private final List<String> uploads = new ArrayList<>();
    private int planSeq, itemSeq, trackSeq, counselorSeq, messageSeq, feedbackSeq;

    static final String[] ORDER_STATUS = {"", "待领取", "进行中", "已完成", "已取消"};
    static final String[] NUM_KEYS = {"daiqueren", "yiqueren", "jinxingzhong", "daishenhe", "yiwancheng", "yiquxiao", "weiwanc"};

    private StubServer(int port) throws IOException {
        root = Files.createTempDirectory("stubserver");
        cleanup = new Thread(() -> deleteTree(root));
        Runtime.getRuntime().addShutdownHook(cleanup);
        routes();
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        deleteTree(root);
        try { Runtime.getRuntime().removeShutdownHook(cleanup); } catch (IllegalStateException ignored) { }
    }

    /** Reloads the seed; drops tokens, sms codes and uploads. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /stubs/server/seed.json not on the class path");
            state = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        applyTemplates();
        tokens.clear();
        sms.clear();
        uploads.clear();
        deleteTree(root.resolve("upload"));
        planSeq = Math.max(maxId(arr("researchPlans")), maxId(arr("improvePlans"))) + 1;
        itemSeq = 1; trackSeq = 1;
        for (Object o : arr("researchPlans")) {
            JSONObject p = (JSONObject) o;
            itemSeq = Math.max(itemSeq, maxId(p.getJSONArray("data")) + 1);
            if (p.getJSONObject("track") != null) trackSeq = Math.max(trackSeq, p.getJSONObject("track").getIntValue("tid") + 1);
        }
        counselorSeq = maxId(arr("counselors")) + 1;
        messageSeq = maxId(arr("messages")) + 1;
        feedbackSeq = maxId(arr("feedback")) + 1;
        writeSeedFiles();
    }

    /**
     * Seed records leave out what their list's entry in "templates" gives; "{key}" in a template string
     * becomes the record's value of key (its own, else the template's). An order's proposal is completed
     * from "proposalTemplate".
     */
    private void applyTemplates() {
        JSONObject t = state.getJSONObject("templates");
        if (t != null) for (String list : t.keySet())
            for (Object o : arr(list)) fill((JSONObject) o, t.getJSONObject(list));
        for (Object o : arr("orders")) {
            JSONObject p = ((JSONObject) o).getJSONObject("proposal");
            if (p != null) fill(p, state.getJSONObject("proposalTemplate"));
        }
    }

    private static final java.util.regex.Pattern HOLE = java.util.regex.Pattern.compile("\\{(\\w+)}");

    private static void fill(JSONObject rec, JSONObject tpl) {
        if (tpl == null) return;
        JSONObject own = new JSONObject(new HashMap<>(rec));
        for (Map.Entry<String, Object> e : tpl.entrySet())
            if (!own.containsKey(e.getKey())) rec.put(e.getKey(), fillIn(e.getValue(), own, tpl, 0));
    }

    private static Object fillIn(Object v, JSONObject own, JSONObject tpl, int depth) {
        if (v instanceof String)
            return HOLE.matcher((String) v).replaceAll(m -> java.util.regex.Matcher.quoteReplacement(hole(m.group(1), own, tpl, depth)));
        if (v instanceof JSONObject) {
            JSONObject o = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) v).entrySet()) o.put(e.getKey(), fillIn(e.getValue(), own, tpl, depth));
            return o;
        }
        if (v instanceof JSONArray) {
            JSONArray a = new JSONArray();
            for (Object x : (JSONArray) v) a.add(fillIn(x, own, tpl, depth));
            return a;
        }
        return v;
    }

    /** A placeholder's value: the record's own, else the template's (itself filled in). */
    private static String hole(String k, JSONObject own, JSONObject tpl, int depth) {
        if (own.containsKey(k) || depth > 3 || !tpl.containsKey(k)) return s(own, k);
        return String.valueOf(fillIn(tpl.get(k), own, tpl, depth + 1));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String p = ex.getRequestURI().getPath();
            if (p.startsWith("/files/")) { files(ex, p.substring(7)); return; }
            Req r = parse(ex);
            if (p.startsWith("/hook/")) {
                Handler h = hooks.get(p.substring(6).replaceAll("/+$", "").toLowerCase(Locale.ROOT));
                Object out;
                if (h == null) out = new JSONObject().fluentPut("ok", false).fluentPut("error", "unknown hook");
                else {
                    try { synchronized (this) { out = h.handle(r); } }
                    catch (Fail f) { out = new JSONObject().fluentPut("ok", false).fluentPut("error", f.getMessage()); }
                }
                send(ex, 200, JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect));
                return;
            }
            String rest = null;
            if (p.startsWith("/dev/")) rest = p.substring(5);
            else if (p.startsWith("/api/")) rest = p.substring(5);
            Route route = rest == null ? null : routes.get(rest.replaceAll("/+$", "").toLowerCase(Locale.ROOT));
            if (route == null) {
                send(ex, 404, envelope(new Res(404, "接口不存在：" + p, null)));
                return;
            }
            Res res;
            String body;
            synchronized (this) {
                try {
                    if (route.auth) r.me = auth(r);
                    Object out = route.h.handle(r);
                    res = out instanceof Res ? (Res) out : ok(out);
                } catch (Fail f) {
                    res = new Res(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    res = new Res(500, "服务器错误：" + e, null);
                }
                body = envelope(res);
            }
            send(ex, 200, body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(new Res(500, "服务器错误：" + e, null)));
        } finally {
            ex.close();
        }
    }

    private static String envelope(Res r) {
        JSONObject o = new JSONObject(true);
        o.put("code", r.code);
        o.put("msg", r.msg);
        if (r.data != null) o.put("data", r.data);
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect, SerializerFeature.WriteMapNullValue);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        String lct = ct.toLowerCase(Locale.ROOT);
        if (lct.startsWith("multipart/form-data")) multipart(r, body, ct);
        else if (lct.contains("json") && body.length > 0) {
            JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (String k : o.keySet()) {
                Object v = o.get(k);
                r.p.put(k, v instanceof String ? (String) v : JSON.toJSONString(v));
            }
        } else form(r.p, new String(body, StandardCharsets.UTF_8));
        return r;
    }

    private static void form(Map<String, String> m, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s.replace('+', ' '); }
    }

    private static void multipart(Req r, byte[] body, String ct) {
        String b = null;
        for (String part : ct.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) b = part.substring(9).replace("\"", "");
        }
        if (b == null) return;
        byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r') start += 2; else if (start < body.length && body[start] == '\n') start += 1;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2; else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int skip = 4;
            if (hdrEnd < 0 || hdrEnd > end) { hdrEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start); skip = 2; }
            if (hdrEnd >= 0 && hdrEnd <= end) {
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, hdrEnd + skip, Math.max(hdrEnd + skip, end));
                String name = headerParam(headers, "name"), fileName = headerParam(headers, "filename");
                String type = "";
                for (String line : headers.split("\r?\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                if (fileName != null) {
                    if (r.file == null) { r.file = content; r.fileName = fileName; r.fileType = type; }
                } else if (name != null) {
                    r.p.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        if (m.find()) return m.group(1);
        m = java.util.regex.Pattern.compile("(?i)[;\\s]" + key + "=([^;\\s]+)").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void files(HttpExchange ex, String rel) throws IOException {
        try {
            Path f = root.resolve(rel).normalize();
            if (!f.startsWith(root) || !Files.isRegularFile(f)) {
                send(ex, 404, "{\"code\":404,\"msg\":\"文件不存在\"}");
                return;
            }
            String n = f.getFileName().toString().toLowerCase(Locale.ROOT);
            String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                    : n.endsWith(".gif") ? "image/gif" : n.endsWith(".webp") ? "image/webp" : n.endsWith(".pdf") ? "application/pdf"
                    : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
            byte[] b = Files.readAllBytes(f);
            ex.getResponseHeaders().set("Content-Type", type);
            if ("HEAD".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(200, -1); return; }
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(b); }
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- helpers

    private JSONArray arr(String k) {
        JSONArray a = state.getJSONArray(k);
        if (a == null) { a = new JSONArray(); state.put(k, a); }
        return a;
    }

    private static int maxId(JSONArray a) {
        int m = 0;
        if (a != null) for (Object o : a) m = Math.max(m, ((JSONObject) o).getIntValue("id"));
        return m;
    }

    private static JSONObject byId(JSONArray a, int id) {
        for (Object o : a) if (((JSONObject) o).getIntValue("id") == id) return (JSONObject) o;
        return null;
    }

    private static String s(JSONObject o, String k) { String v = o == null ? null : o.getString(k); return v == null ? "" : v; }
    private static JSONObject text(String t) { return new JSONObject(true).fluentPut("text", t == null ? "" : t); }
    private static JSONObject value(Object v) { return new JSONObject(true).fluentPut("value", v); }
    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    /** {"url","path"} for a stored path; "" stays empty, an absolute URL is kept as both. */
    private static JSONObject image(Req r, String path) {
        JSONObject o = new JSONObject(true);
        if (path == null || path.isEmpty()) return o.fluentPut("url", "").fluentPut("path", "");
        if (path.startsWith("http://") || path.startsWith("https://")) return o.fluentPut("url", path).fluentPut("path", path);
        return o.fluentPut("url", r.base + "/files/" + path).fluentPut("path", path);
    }

    private static JSONArray images(Req r, JSONArray paths) {
        JSONArray a = new JSONArray();
        if (paths != null) for (Object p : paths) a.add(image(r, String.valueOf(p)));
        return a;
    }

    /** A path sent back by the app: a stored path, or one of our /files/ URLs turned back into one. */
    private static String toPath(Req r, String v) {
        v = v == null ? "" : v.trim();
        int i = v.indexOf("/files/");
        if ((v.startsWith("http://") || v.startsWith("https://")) && i >= 0) return v.substring(i + 7);
        return v;
    }

    /** Image list parameter: a JSON array of paths (or {path,url} objects), else comma-separated. */
    private static JSONArray pathList(Req r, String v) {
        JSONArray out = new JSONArray();
        v = v == null ? "" : v.trim();
        if (v.isEmpty()) return out;
        if (v.startsWith("[")) {
            JSONArray a;
            try { a = JSON.parseArray(v); } catch (Exception e) { throw new Fail(0, "图片列表格式错误"); }
            for (Object o : a) {
                String p = o instanceof JSONObject ? (s((JSONObject) o, "path").isEmpty() ? s((JSONObject) o, "url") : s((JSONObject) o, "path"))
                        : String.valueOf(o);
                p = toPath(r, p);
                if (!p.isEmpty()) out.add(p);
            }
        } else {
            for (String p : v.split(",")) { p = toPath(r, p); if (!p.isEmpty()) out.add(p); }
        }
        return out;
    }

    private JSONObject counselorByPhone(String phone) {
        for (Object o : arr("counselors")) if (phone.equals(((JSONObject) o).getString("phone"))) return (JSONObject) o;
        return null;
    }

    private JSONObject auth(Req r) {
        Integer id = tokens.get(r.get("userAccessToken"));
        JSONObject c = id == null ? null : byId(arr("counselors"), id);
        if (c == null) throw new Fail(401, "登录已失效，请重新登录");
        return c;
    }

    private void revokeTokens(int counselorId) { tokens.values().removeIf(v -> v == counselorId); }

    /** The caller's order with this id, or a failure. */
    private JSONObject myOrder(Req r, int id) {
        JSONObject o = byId(arr("orders"), id);
        if (o == null || o.getIntValue("counselorId") != r.me.getIntValue("id")) throw new Fail(0, "订单不存在");
        return o;
    }

    private JSONObject company(int id) {
        JSONObject c = byId(arr("companies"), id);
        if (c == null) throw new Fail(0, "企业不存在");
        return c;
    }

    private JSONObject myResearch(Req r, int id) {
        JSONObject p = byId(arr("researchPlans"), id);
        if (p == null) throw new Fail(0, "计划不存在");
        myOrder(r, p.getIntValue("orderId"));
        return p;
    }

    private JSONObject myImprove(Req r, int id) {
        JSONObject p = byId(arr("improvePlans"), id);
        if (p == null) throw new Fail(0, "整改计划不存在");
        myOrder(r, p.getIntValue("orderId"));
        return p;
    }

    private boolean hasUnread(int counselorId) {
        for (Object o : arr("messages")) {
            JSONObject m = (JSONObject) o;
            if (m.getIntValue("counselorId") == counselorId && !m.getBooleanValue("read")) return true;
        }
        return false;
    }

    private static List<JSONObject> page(List<JSONObject> all, Req r, int defSize) {
        int page = 1, size = defSize;
        try { page = Math.max(1, Integer.parseInt(r.get("page"))); } catch (NumberFormatException ignored) { }
        try { size = Math.max(1, Integer.parseInt(r.get("pageSize"))); } catch (NumberFormatException ignored) { }
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        return all.subList(from, (int) Math.min((long) from + size, all.size()));
    }

    private static final Comparator<JSONObject> NEWEST = (a, b) -> {
        int c = s(b, "createdAt").compareTo(s(a, "createdAt"));
        return c != 0 ? c : Integer.compare(b.getIntValue("id"), a.getIntValue("id"));
    };

    private String smsCheck(String phone, String type, String code) {
        String[] e = sms.get(phone + "#" + type);
        if (e == null || Long.parseLong(e[1]) < System.currentTimeMillis() || !e[0].equals(code)) return "验证码错误或已过期";
        return null;
    }

    // ---------------------------------------------------------------- routes

    private void route(String path, boolean auth, Handler h) { routes.put(path.toLowerCase(Locale.ROOT), new Route(auth, h)); }

    private void routes() {
        // --- login / registration (no token)
        route("Login/getSms", false, r -> {
            String phone = r.need("phone", "请输入手机号"), type = r.get("type");
            if (!phone.matches("\\d{11}")) throw new Fail(0, "请输入正确的手机号");
            JSONObject c = counselorByPhone(phone);
            switch (type) {
                case "5": case "7": if (c == null) throw new Fail(0, "该手机号未注册"); break;
                case "6": if (c != null) throw new Fail(0, "该手机号已注册"); break;
                default: throw new Fail(0, "验证码类型错误");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(phone + "#" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000L)});
            System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
            return done("验证码已发送");
        });
        route("login/login", false, r -> {
            String phone = r.need("phone", "请输入手机号"), type = r.get("type");
            JSONObject c = counselorByPhone(phone);
            if ("1".equals(type)) {
                if (c == null || !s(c, "password").equals(r.get("pwd"))) throw new Fail(0, "账号或密码错误");
            } else if ("2".equals(type)) {
                if (c == null) throw new Fail(0, "该手机号未注册");
                String err = smsCheck(phone, "5", r.get("code"));
                if (err != null) throw new Fail(0, err);
                sms.remove(phone + "#5");
            } else throw new Fail(0, "登录方式错误");
            String audit = s(c, "audit");
            if ("pending".equals(audit)) throw new Fail(100308, "账号审核中，请耐心等待");
            if ("rejected".equals(audit)) throw new Fail(100309, s(c, "reason").isEmpty() ? "审核未通过" : s(c, "reason"));
            c.put("channel", r.get("channel"));
            byte[] b = new byte[16];
            random.nextBytes(b);
            StringBuilder t = new StringBuilder();
            for (byte x : b) t.append(String.format("%02x", x));
            tokens.put(t.toString(), c.getIntValue("id"));
            return ok(new JSONObject().fluentPut("userAccessToken", t.toString()));
        });
        route("login/register", false, r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("\\d{11}")) throw new Fail(0, "请输入正确的手机号");
            String pwd = r.need("password", "请输入密码");
            if (!pwd.equals(r.get("repwd"))) throw new Fail(0, "两次输入的密码不一致");
            String username = r.need("username", "请输入姓名");
            if (counselorByPhone(phone) != null) throw new Fail(0, "该手机号已注册");
            String err = smsCheck(phone, "6", r.get("code"));
            if (err != null) throw new Fail(0, err);
            sms.remove(phone + "#6");
            JSONObject c = new JSONObject(true);
            c.put("id", counselorSeq++);
            c.put("phone", phone); c.put("password", pwd); c.put("username", username); c.put("introduce", "");
            c.put("avatar", "");
            quals(r, c);
            c.put("audit", "pending"); c.put("reason", ""); c.put("channel", "");
            arr("counselors").add(c);
            return done("注册成功");
        });
        route("login/registerService", false, r -> ok(new JSONObject().fluentPut("about", state.getJSONObject("protocol"))));
        route("login/qualifications", false, r -> {
            JSONObject c = counselorByPhone(r.need("phone", "请输入手机号"));
            if (c == null) throw new Fail(0, "该手机号未注册");
            if (!"rejected".equals(s(c, "audit"))) throw new Fail(0, "当前账号无需补全资料");
            quals(r, c);
            c.put("audit", "pending"); c.put("reason", "");
            return done("提交成功，请等待审核");
        });
        route("login/retrievePassword", false, r -> {
            String phone = r.need("phone", "请输入手机号");
            JSONObject c = counselorByPhone(phone);
            if (c == null) throw new Fail(0, "该手机号未注册");
            String pwd = r.need("pwd", "请输入新密码");
            if (!pwd.equals(r.get("repwd"))) throw new Fail(0, "两次输入的密码不一致");
            String err = smsCheck(phone, "7", r.get("code"));
            if (err != null) throw new Fail(0, err);
            sms.remove(phone + "#7");
            c.put("password", pwd);
            revokeTokens(c.getIntValue("id"));
            return done("密码重置成功");
        });
        route("version/check", false, r -> {
            JSONObject v = state.getJSONObject("version");
            return ok(new JSONObject(true).fluentPut("versionName", s(v, "versionName"))
                    .fluentPut("url", r.base + "/files/app.apk").fluentPut("content", s(v, "content")));
        });

        // --- orders
        route("order/orderLists", true, r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : arr("orders")) if (((JSONObject) o).getIntValue("counselorId") == r.me.getIntValue("id")) mine.add((JSONObject) o);
            mine.sort((a, b) -> { int c = s(b, "addTime").compareTo(s(a, "addTime")); return c != 0 ? c : Integer.compare(b.getIntValue("id"), a.getIntValue("id")); });
            JSONArray items = new JSONArray();
            for (JSONObject o : page(mine, r, 10)) {
                int status = o.getIntValue("status");
                items.add(new JSONObject(true).fluentPut("id", o.getIntValue("id")).fluentPut("orderSn", s(o, "orderSn"))
                        .fluentPut("name", s(company(o.getIntValue("companyId")), "name")).fluentPut("addTime", text(s(o, "addTime")))
                        .fluentPut("status", new JSONObject(true).fluentPut("text", ORDER_STATUS[status]).fluentPut("value", status)));
            }
            return ok(new JSONObject(true).fluentPut("item", items).fluentPut("isRead", hasUnread(r.me.getIntValue("id")) ? 0 : 1));
        });
        route("order/receiveTask", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            if (o.getIntValue("status") != 1) throw new Fail(0, "该订单已被领取或不可领取");
            o.put("status", 2);
            return done("领取成功");
        });
        route("order/orderInfo", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            JSONObject c = company(o.getIntValue("companyId"));
            JSONObject d = new JSONObject(true);
            for (String k : new String[]{"name", "partnerNum", "industry", "leader", "address", "regMoney", "type", "business", "code",
                    "yearMoney", "detail", "tax", "taxName", "subName"}) d.put(k, s(c, k));
            d.put("taxPayers", s(c, "code"));
            d.put("taxPayersType", s(c, "rate"));
            d.put("regTime", text(s(c, "regTime")));
            d.put("createTime", text(s(o, "addTime")));
            d.put("codeImg", image(r, s(c, "codeImg")));
            d.put("id", o.getIntValue("id")); d.put("orderSn", s(o, "orderSn"));
            d.put("status", new JSONObject(true).fluentPut("text", ORDER_STATUS[o.getIntValue("status")]).fluentPut("value", o.getIntValue("status")));
            return ok(d);
        });
        route("order/data", true, r -> ok(lookData(r, company(myOrder(r, r.id("id")).getIntValue("companyId")))));
        route("order/joinCompanyInfo", true, r -> {
            int id = r.id("id");
            // only companies related to one of the caller's orders
            for (Object o : arr("orders")) {
                JSONObject ord = (JSONObject) o;
                if (ord.getIntValue("counselorId") != r.me.getIntValue("id")) continue;
                JSONObject main = company(ord.getIntValue("companyId"));
                if (main.getIntValue("id") == id || main.getJSONArray("related").contains(id)) return ok(lookData(r, company(id)));
                for (Object rid : main.getJSONArray("related"))
                    if (company(((Number) rid).intValue()).getJSONArray("related").contains(id)) return ok(lookData(r, company(id)));
            }
            throw new Fail(0, "企业不存在");
        });
        route("order/letterOfInquiry", true, r -> ok(new JSONObject().fluentPut("lists", images(r, myOrder(r, r.id("id")).getJSONArray("inquiry")))));
        route("order/contract", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            return ok(new JSONObject(true).fluentPut("lists", images(r, o.getJSONArray("contract"))).fluentPut("endTime", s(o, "contractEndTime")));
        });
        route("order/contractEdit", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            int status = o.getIntValue("status");
            if (status != 2 && status != 3) throw new Fail(0, "当前订单状态不可编辑合同");
            String end = r.get("endTime");
            if (!end.isEmpty() && !end.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(0, "到期时间格式错误");
            o.put("contract", pathList(r, r.get("contract")));
            o.put("contractEndTime", end);
            return done("保存成功");
        });
        route("order/receipts", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            return ok(new JSONObject(true).fluentPut("lists", images(r, o.getJSONArray("receipts"))).fluentPut("isReceipts", o.getIntValue("isReceipts")));
        });
        route("order/updateReceipts", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            if (o.getIntValue("isReceipts") != 0) throw new Fail(0, "回执单已锁定，不可修改");
            JSONArray paths = pathList(r, r.get("path"));
            if (paths.isEmpty()) throw new Fail(0, "请上传回执单");
            o.put("receipts", paths);
            return done("保存成功");
        });
        route("order/riskProposal", true, r -> riskProposal(r, myOrder(r, r.id("id"))));
        route("order/checkProposal", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            JSONObject p = o.getJSONObject("proposal");
            if (p == null) throw new Fail(0, "暂无风险建议书");
            if (p.getIntValue("status") != 0) throw new Fail(0, "建议书已提交审核");
            p.put("status", 1);
            return done("已提交审核");
        });

        // --- plans (research type 1, rectification type 2)
        route("Plan/getList", true, r -> {
            List<JSONObject> all = new ArrayList<>();
            Set<JSONObject> research = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : arr("researchPlans")) if (mine(r, (JSONObject) o)) { all.add((JSONObject) o); research.add((JSONObject) o); }
            for (Object o : arr("improvePlans")) if (mine(r, (JSONObject) o)) all.add((JSONObject) o);
            all.sort(NEWEST);
            JSONArray items = new JSONArray();
            for (JSONObject p : page(all, r, 10)) {
                boolean isResearch = research.contains(p);
                JSONObject o = byId(arr("orders"), p.getIntValue("orderId"));
                JSONObject it = new JSONObject(true);
                it.put("id", p.getIntValue("id"));
                it.put("status", p.getIntValue("status"));
                it.put("type", isResearch ? 1 : 2);
                it.put("companyName", s(company(o.getIntValue("companyId")), "name"));
                it.put("orderSn", s(o, "orderSn"));
                it.put("purpose", s(p, "purpose"));
                it.put("time", isResearch ? (s(p, "date") + " " + s(p, "time")).trim() : s(p, "createdAt"));
                it.put("startTime", isResearch ? "" : s(p, "startTime"));
                it.put("endTime", isResearch ? "" : s(p, "endTime"));
                it.put("clerkName", s(o, "clerkName"));
                it.put("clerkPhone", s(o, "clerkPhone"));
                it.put("orderId", o.getIntValue("id"));
                items.add(it);
            }
            return ok(new JSONObject(true).fluentPut("item", items).fluentPut("isRead", hasUnread(r.me.getIntValue("id")) ? 0 : 1));
        });
        route("Plan/getInfo", true, r -> "2".equals(r.get("type")) ? improveInfo(r, myImprove(r, r.id("id"))) : planInfo(r, myResearch(r, r.id("id"))));
        route("order_plan/cancellationPlan", true, r -> {
            int id = r.id("id");
            String why = r.need("content", "请输入取消原因");
            JSONObject p = byId(arr("researchPlans"), id);
            if (p != null) {
                myResearch(r, id);
                int status = p.getIntValue("status");
                if (status != 1 && status != 2) throw new Fail(0, "当前计划状态不可取消");
                p.put("status", 5);
                p.put("cancellationRemarks", why);
                return done("取消成功");
            }
            return cancelImprove(r, myImprove(r, id), why);
        });
        route("order_plan/planList", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            String type = r.get("type");
            List<JSONObject> all = new ArrayList<>();
            for (Object x : arr("researchPlans")) {
                JSONObject p = (JSONObject) x;
                if (p.getIntValue("orderId") == o.getIntValue("id") && (type.isEmpty() || "0".equals(type) || type.equals(p.getString("status")))) all.add(p);
            }
            all.sort(NEWEST);
            JSONArray items = new JSONArray();
            for (JSONObject p : page(all, r, 50)) {
                items.add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("orderSn", s(o, "orderSn"))
                        .fluentPut("purpose", s(p, "purpose")).fluentPut("content", s(p, "content"))
                        .fluentPut("time", text((s(p, "date") + " " + s(p, "time")).trim()))
                        .fluentPut("status", value(String.valueOf(p.getIntValue("status"))))
                        .fluentPut("username", s(o, "clerkName")).fluentPut("phone", s(o, "clerkPhone"))
                        .fluentPut("name", s(o, "contactName")).fluentPut("contactPhone", s(o, "contactPhone")));
            }
            return ok(new JSONObject(true).fluentPut("item", items));
        });
        route("select/planSelect", true, r -> {
            String oid = r.get("orderId");
            if (!oid.isEmpty() && !"0".equals(oid)) myOrder(r, r.id("orderId"));
            return ok(state.getJSONObject("planSelect"));
        });
        route("order_plan/planAdd", true, r -> {
            JSONObject o = myOrder(r, r.id("orderId"));
            if (o.getIntValue("status") != 2) throw new Fail(0, "订单不在进行中，不能制定计划");
            JSONObject p = new JSONObject(true);
            p.put("id", planSeq++);
            p.put("orderId", o.getIntValue("id"));
            p.put("status", 1);
            p.put("cancellationRemarks", "");
            p.put("track", null);
            p.put("createdAt", now());
            p.put("data", new JSONArray());
            planFields(r, p);
            arr("researchPlans").add(p);
            return done("添加成功");
        });
        route("order_plan/planEdit", true, r -> {
            JSONObject p = myResearch(r, r.id("id"));
            if (p.getIntValue("status") != 1) throw new Fail(0, "当前计划状态不可编辑");
            planFields(r, p);
            return done("编辑成功");
        });
        route("order_plan/planInfo", true, r -> planInfo(r, myResearch(r, r.id("id"))));
        route("order_Plan/dataStatus", true, r -> {
            int id = r.id("id");
            String to = r.get("status");
            if (!"2".equals(to) && !"3".equals(to)) throw new Fail(0, "状态参数错误");
            for (Object x : arr("researchPlans")) {
                for (Object y : ((JSONObject) x).getJSONArray("data")) {
                    JSONObject item = (JSONObject) y;
                    if (item.getIntValue("id") != id) continue;
                    myResearch(r, ((JSONObject) x).getIntValue("id"));
                    String cur = s(item, "status");
                    if ("2".equals(to) && !"1".equals(cur)) throw new Fail(0, "0".equals(cur) ? "用户尚未提供该资料" : "该资料已处理");
                    if ("3".equals(to) && !("0".equals(cur) || "1".equals(cur))) throw new Fail(0, "该资料已处理");
                    item.put("status", to);
                    return done("2".equals(to) ? "已确认" : "已拒绝");
                }
            }
            throw new Fail(0, "资料不存在");
        });

        // --- track (assessment of a research plan)
        route("Order_Plan_Track/info", true, r -> {
            JSONObject p = myResearch(r, r.id("planId"));
            JSONObject info = planCore(r, p);
            info.put("time", (s(p, "date") + " " + s(p, "time")).trim());
            JSONObject t = p.getJSONObject("track");
            info.put("tid", t == null ? "" : String.valueOf(t.getIntValue("tid")));
            info.put("dataInfo", s(t, "dataInfo"));
            info.put("analysisResult", s(t, "analysisResult"));
            info.put("sample", images(r, t == null ? null : t.getJSONArray("sample")));
            return ok(new JSONObject(true).fluentPut("info", info).fluentPut("list", t == null ? new JSONArray() : t.getJSONArray("list")));
        });
        route("Order_Plan_Track/add", true, r -> {
            JSONObject p = myResearch(r, r.id("planId"));
            if (p.getIntValue("status") != 3) throw new Fail(0, "计划不在风险评估阶段，不能提交评估");
            if (p.getJSONObject("track") != null) throw new Fail(0, "已提交过评估，请修改");
            JSONObject t = new JSONObject(true);
            t.put("tid", trackSeq++);
            trackFields(r, t);
            p.put("track", t);
            return done("提交成功");
        });
        route("Order_Plan_Track/edit", true, r -> {
            JSONObject p = myResearch(r, r.id("planId"));
            JSONObject t = p.getJSONObject("track");
            if (t == null || !String.valueOf(t.getIntValue("tid")).equals(r.get("orderPlanTrackId"))) throw new Fail(0, "评估记录不存在");
            if (p.getIntValue("status") != 3) throw new Fail(0, "计划不在风险评估阶段，不能修改评估");
            trackFields(r, t);
            return done("修改成功");
        });

        // --- feedback
        route("feedback/readFeedback", true, r -> {
            List<JSONObject> fb = feedbackOf(r);
            JSONObject f = fb.isEmpty() ? null : fb.get(0);
            return ok(new JSONObject(true).fluentPut("content", s(f, "content")).fluentPut("addTime", text(s(f, "addTime")))
                    .fluentPut("name", s(f, "name")));
        });
        route("feedback/getFeedbackList", true, r -> {
            List<JSONObject> fb = feedbackOf(r);
            int size = 10000;
            try { size = Math.max(1, Integer.parseInt(r.get("pageSize"))); } catch (NumberFormatException ignored) { }
            JSONArray items = new JSONArray();
            for (JSONObject f : fb.subList(0, Math.min(size, fb.size())))
                items.add(new JSONObject(true).fluentPut("id", f.getIntValue("id")).fluentPut("addTime", text(s(f, "addTime")))
                        .fluentPut("content", s(f, "content")).fluentPut("name", s(f, "name")));
            return ok(new JSONObject(true).fluentPut("item", items));
        });

        // --- rectification (improve) plans
        route("Improve/getList", true, r -> {
            JSONObject o = myOrder(r, r.id("id"));
            String type = r.get("type");
            int[] counts = new int[8];
            List<JSONObject> all = new ArrayList<>();
            for (Object x : arr("improvePlans")) {
                JSONObject p = (JSONObject) x;
                if (p.getIntValue("orderId") != o.getIntValue("id")) continue;
                int status = p.getIntValue("status");
                if (status >= 1 && status <= 7) counts[status]++;
                counts[0]++;
                if (type.isEmpty() || "0".equals(type) || type.equals(s(p, "status"))) all.add(p);
            }
            all.sort(NEWEST);
            JSONArray items = new JSONArray();
            for (JSONObject p : page(all, r, 50))
                items.add(new JSONObject(true).fluentPut("id", p.getIntValue("id")).fluentPut("phone", s(p, "phone"))
                        .fluentPut("startTime", text(s(p, "startTime"))).fluentPut("endTime", text(s(p, "endTime")))
                        .fluentPut("orderSn", s(o, "orderSn")).fluentPut("purpose", s(p, "purpose")).fluentPut("name", s(p, "name"))
                        .fluentPut("status", value(s(p, "status"))));
            JSONObject num = new JSONObject(true).fluentPut("quanbu", counts[0]);
            for (int i = 0; i < 7; i++) num.put(NUM_KEYS[i], counts[i + 1]);
            return ok(new JSONObject(true).fluentPut("item", items).fluentPut("num", num));
        });
        route("Improve/add", true, r -> {
            String purpose = r.need("purpose", "请输入计划目的"), content = r.need("content", "请输入计划内容");
            String start = r.need("startTime", "请选择开始时间"), end = r.need("endTime", "请选择结束时间");
            if (start.compareTo(end) > 0) throw new Fail(0, "结束时间不能早于开始时间");
            JSONArray matter = matters(r.get("matter"));
            JSONObject p;
            if (!r.get("id").isEmpty()) {
                p = myImprove(r, r.id("id"));
                int status = p.getIntValue("status");
                if (status < 1 || status > 3) throw new Fail(0, "当前计划状态不可修改");
            } else {
                JSONObject o = myOrder(r, r.id("orderId"));
                if (o.getIntValue("status") != 2) throw new Fail(0, "订单不在进行中，不能添加整改计划");
                p = new JSONObject(true);
                p.put("id", planSeq++);
                p.put("orderId", o.getIntValue("id"));
                p.put("status", "1");
                p.put("name", s(o, "contactName"));
                p.put("phone", s(o, "contactPhone"));
                p.put("cancellationRemarks", "");
                p.put("createdAt", now());
                arr("improvePlans").add(p);
            }
            p.put("purpose", purpose); p.put("content", content);
            p.put("startTime", start); p.put("endTime", end);
            p.put("matter", matter);
            return done(r.get("id").isEmpty() ? "添加成功" : "保存成功");
        });
        route("Improve/getInfo", true, r -> improveInfo(r, myImprove(r, r.id("id"))));
        route("Improve/inspect", true, r -> {
            JSONObject p = myImprove(r, r.id("id"));
            if (!"4".equals(s(p, "status"))) throw new Fail(0, "该计划不在待审核状态");
            if ("2".equals(r.get("type"))) { p.put("status", "5"); return done("审核通过"); }
            if ("1".equals(r.get("type"))) {
                p.put("status", "7");
                p.put("cancellationRemarks", r.need("content", "请输入未通过原因"));
                return done("已驳回");
            }
            throw new Fail(0, "审核类型错误");
        });
        route("Improve/cancelPlan", true, r -> cancelImprove(r, myImprove(r, r.id("id")), r.need("content", "请输入取消原因")));

        // --- messages and account
        route("Message/getList", true, r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : arr("messages")) if (((JSONObject) o).getIntValue("counselorId") == r.me.getIntValue("id")) mine.add((JSONObject) o);
            mine.sort((a, b) -> { int c = s(b, "addTime").compareTo(s(a, "addTime")); return c != 0 ? c : Integer.compare(b.getIntValue("id"), a.getIntValue("id")); });
            JSONArray items = new JSONArray();
            for (JSONObject m : page(mine, r, 10))
                items.add(new JSONObject(true).fluentPut("id", m.getIntValue("id")).fluentPut("title", s(m, "title"))
                        .fluentPut("addTime", text(s(m, "addTime"))).fluentPut("content", s(m, "content")));
            for (JSONObject m : mine) m.put("read", true);
            return ok(new JSONObject(true).fluentPut("item", items));
        });
        route("Ucenter/setUp", true, r -> {
            JSONObject c = r.me;
            return ok(new JSONObject(true).fluentPut("img", image(r, s(c, "avatar"))).fluentPut("username", s(c, "username"))
                    .fluentPut("phone", s(c, "phone")).fluentPut("introduce", s(c, "introduce")).fluentPut("content", s(c, "content"))
                    .fluentPut("idPictureJ", image(r, s(c, "picJust"))).fluentPut("idPictureB", image(r, s(c, "picBack")))
                    .fluentPut("diplomaPicture", image(r, s(c, "diplomaPicture")))
                    .fluentPut("qualificationsPicture", image(r, s(c, "qualificationsPicture"))));
        });
        route("Ucenter/infoEdit", true, r -> {
            String username = r.need("username", "请输入姓名"), phone = r.need("phone", "请输入手机号");
            if (!phone.matches("\\d{11}")) throw new Fail(0, "请输入正确的手机号");
            JSONObject other = counselorByPhone(phone);
            if (other != null && other != r.me) throw new Fail(0, "该手机号已被使用");
            r.me.put("avatar", toPath(r, r.get("img")));
            r.me.put("username", username); r.me.put("phone", phone); r.me.put("introduce", r.get("introduce"));
            return done("修改成功");
        });
        route("Ucenter/dataEdit", true, r -> {
            quals(r, r.me);
            r.me.put("audit", "pending"); r.me.put("reason", "");
            revokeTokens(r.me.getIntValue("id"));
            return done("提交成功，请等待审核");
        });
        route("Ucenter/setPwd", true, r -> {
            if (!s(r.me, "password").equals(r.get("oldPwd"))) throw new Fail(0, "原密码错误");
            String pwd = r.need("pwd", "请输入新密码");
            if (!pwd.equals(r.get("rePwd"))) throw new Fail(0, "两次输入的密码不一致");
            r.me.put("password", pwd);
            revokeTokens(r.me.getIntValue("id"));
            return done("密码修改成功，请重新登录");
        });
        route("ucenter/aboutUs", true, r -> ok(new JSONObject().fluentPut("content", state.getString("aboutUs"))));

        // --- upload (token optional: registration uploads before login)
        route("Img/upload", false, r -> {
            if (r.file == null) throw new Fail(0, "请选择图片");
            String ext = "";
            int dot = r.fileName.lastIndexOf('.');
            if (dot >= 0) ext = r.fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
            if (!ext.matches("[a-z0-9]{1,5}")) ext = r.fileType.contains("png") ? "png" : r.fileType.contains("gif") ? "gif" : "jpg";
            String path = "upload/" + (uploads.size() + 1) + "." + ext;
            Path f = root.resolve(path);
            Files.createDirectories(f.getParent());
            Files.write(f, r.file);
            uploads.add(path);
            return ok(new JSONObject(true).fluentPut("path", path).fluentPut("img", r.base + "/files/" + path));
        });

        hooks();
    }

    private boolean mine(Req r, JSONObject plan) {
        JSONObject o = byId(arr("orders"), plan.getIntValue("orderId"));
        return o != null && o.getIntValue("counselorId") == r.me.getIntValue("id");
    }

    private void quals(Req r, JSONObject c) {
        c.put("picJust", toPath(r, r.get("picJust")));
        c.put("picBack", toPath(r, r.get("picBack")));
        c.put("diplomaPicture", toPath(r, r.get("diplomaPicture")));
        c.put("qualificationsPicture", toPath(r, r.get("qualificationsPicture")));
        c.put("content", r.get("content"));
    }

    private JSONObject lookData(Req r, JSONObject c) {
        JSONObject info = new JSONObject(true);
        for (String k : new String[]{"name", "address", "leader", "regTime", "content", "business", "taxpayers", "taxpayersNum", "taxpayersPart",
                "industry", "nature", "rate", "advantages", "preferential", "jobs", "labor", "code", "bank", "bankNum", "revenue", "spend",
                "desc", "jobDesc"}) info.put(k, s(c, k));
        for (String k : new String[]{"structure", "liabilities", "profit", "cashFlow"}) info.put(k, images(r, c.getJSONArray(k)));
        return new JSONObject(true).fluentPut("compnayInfo", info).fluentPut("bossList", bosses(c)).fluentPut("joinCompany", joinCompanies(c));
    }

    private static JSONArray bosses(JSONObject c) {
        JSONArray a = new JSONArray();
        JSONArray src = c.getJSONArray("bossList");
        if (src != null) for (Object o : src) {
            JSONObject b = (JSONObject) o;
            a.add(new JSONObject(true).fluentPut("name", s(b, "name")).fluentPut("age", s(b, "age")).fluentPut("cardNum", s(b, "cardNum"))
                    .fluentPut("family", s(b, "family")).fluentPut("content", s(b, "content")));
        }
        return a;
    }

    private JSONArray joinCompanies(JSONObject c) {
        JSONArray a = new JSONArray();
        JSONArray rel = c.getJSONArray("related");
        if (rel != null) for (Object id : rel) {
            JSONObject j = company(((Number) id).intValue());
            a.add(new JSONObject(true).fluentPut("id", String.valueOf(j.getIntValue("id"))).fluentPut("name", s(j, "name"))
                    .fluentPut("type", s(j, "type")).fluentPut("money", s(j, "regMoney")).fluentPut("regTime", s(j, "regTime"))
                    .fluentPut("leader", s(j, "leader")).fluentPut("supervisors", s(j, "supervisors")).fluentPut("shareholders", s(j, "shareholders")));
        }
        return a;
    }

    private Res riskProposal(Req r, JSONObject o) {
        JSONObject p = o.getJSONObject("proposal");
        if (p == null) throw new Fail(1, "暂无风险建议书");
        JSONObject c = company(o.getIntValue("companyId"));
        int status = p.getIntValue("status");
        JSONObject d = new JSONObject(true);
        d.put("orderStatus", status);
        String link = s(p, "link");
        d.put("proposal", status == 2 ? (link.isEmpty() ? r.base + "/files/seed/proposal.pdf" : link) : "");
        d.put("bookName", s(p, "bookName"));
        d.put("userCompanyName", s(c, "name"));
        JSONObject fin = p.getJSONObject("financialCompanyInfo");
        d.put("financialCompanyInfo", new JSONObject(true).fluentPut("img", image(r, s(fin, "img")).getString("url"))
                .fluentPut("companyName", s(fin, "companyName")).fluentPut("content", s(fin, "content")));
        d.put("zhikehu", s(p, "zhikehu"));
        JSONObject u = new JSONObject(true);
        for (String k : new String[]{"content", "business", "desc", "jobDesc", "revenue", "spend", "advantages", "preferential", "rate", "bank",
                "bankNum", "taxpayers", "taxpayersNum", "taxpayersPart", "jobs", "labor"}) u.put(k, s(c, k));
        u.put("doc", s(p, "doc"));
        u.put("structure", images(r, c.getJSONArray("structure")));
        u.put("liabilities", images(r, c.getJSONArray("liabilities")));
        u.put("profit", images(r, c.getJSONArray("profit")));
        u.put("otherData", images(r, p.getJSONArray("otherData")));
        d.put("userCompanyInfo", u);
        d.put("bossList", bosses(c));
        d.put("joinCompanyList", joinCompanies(c));
        JSONArray fl = new JSONArray();
        JSONArray src = p.getJSONArray("financialList");
        if (src != null) for (Object x : src) fl.add(new JSONObject(true).fluentPut("name", s((JSONObject) x, "name")).fluentPut("content", s((JSONObject) x, "content")));
        d.put("financialList", fl);
        d.put("pingjing", s(p, "pingjing"));
        d.put("work", s(p, "work"));
        JSONArray tracks = new JSONArray();
        for (Object x : arr("researchPlans")) {
            JSONObject plan = (JSONObject) x;
            if (plan.getIntValue("orderId") == o.getIntValue("id") && plan.getJSONObject("track") != null)
                tracks.addAll(plan.getJSONObject("track").getJSONArray("list"));
        }
        d.put("trackList", tracks);
        d.put("suggestion", s(p, "suggestion"));
        d.put("cxgjjh", s(p, "cxgjjh"));
        d.put("wmdzr", s(p, "wmdzr"));
        d.put("config_footer_img", image(r, s(p, "footerImg")).getString("url"));
        return ok(d);
    }

    /** Fields shared by planInfo.info and Track info.info. */
    private JSONObject planCore(Req r, JSONObject p) {
        JSONObject o = byId(arr("orders"), p.getIntValue("orderId"));
        JSONObject i = new JSONObject(true);
        i.put("id", p.getIntValue("id"));
        i.put("orderId", o.getIntValue("id"));
        i.put("orderSn", s(o, "orderSn"));
        for (String k : new String[]{"purpose", "evaluator", "business", "indicator", "content", "evaluation", "inventory", "totalExtraction",
                "extractionRatio", "takeInventory", "needData", "cancellationRemarks"}) i.put(k, s(p, k));
        i.put("username", s(o, "clerkName")); // 专员: the order's clerk, as in Plan/getList
        i.put("aphone", s(o, "clerkPhone"));
        i.put("fcname", s(o, "fcname"));
        i.put("fcphone", s(o, "fcphone"));
        i.put("name", s(o, "contactName"));
        i.put("phone", s(o, "contactPhone"));
        return i;
    }

    private Res planInfo(Req r, JSONObject p) {
        JSONObject info = planCore(r, p);
        info.put("time", text((s(p, "date") + " " + s(p, "time")).trim()));
        info.put("status", value(String.valueOf(p.getIntValue("status"))));
        JSONArray data = new JSONArray();
        for (Object x : p.getJSONArray("data")) {
            JSONObject it = (JSONObject) x;
            data.add(new JSONObject(true).fluentPut("id", it.getIntValue("id")).fluentPut("name", s(it, "name")).fluentPut("status", value(s(it, "status"))));
        }
        JSONObject t = p.getJSONObject("track");
        JSONObject track = new JSONObject(true).fluentPut("tid", t == null ? "" : String.valueOf(t.getIntValue("tid")))
                .fluentPut("dataInfo", s(t, "dataInfo")).fluentPut("analysisResult", s(t, "analysisResult"))
                .fluentPut("sample", images(r, t == null ? null : t.getJSONArray("sample")));
        return ok(new JSONObject(true).fluentPut("info", info).fluentPut("data", data).fluentPut("track", track)
                .fluentPut("trackData", t == null ? new JSONArray() : t.getJSONArray("list")));
    }

    private void planFields(Req r, JSONObject p) {
        String content = r.need("content", "请选择评估事项"), purpose = r.need("purpose", "请输入评估目的");
        String date = r.need("date", "请选择日期"), time = r.get("time");
        p.put("content", content); p.put("purpose", purpose);
        for (String k : new String[]{"evaluator", "business", "indicator", "evaluation", "inventory", "totalExtraction", "extractionRatio", "takeInventory"})
            p.put(k, r.get(k));
        p.put("date", date); p.put("time", time);
        List<String> names = new ArrayList<>();
        for (String n : r.get("needData").replace('\uff03', '#').split("#")) if (!n.trim().isEmpty() && !names.contains(n.trim())) names.add(n.trim());
        p.put("needData", String.join("#", names));
        JSONArray old = p.getJSONArray("data"), items = new JSONArray();
        for (String n : names) {
            JSONObject keep = null;
            for (Object x : old) if (n.equals(((JSONObject) x).getString("name"))) keep = (JSONObject) x;
            items.add(keep != null ? keep : new JSONObject(true).fluentPut("id", itemSeq++).fluentPut("name", n).fluentPut("status", "0"));
        }
        p.put("data", items);
    }

    private void trackFields(Req r, JSONObject t) {
        JSONArray rows = new JSONArray();
        String v = r.get("data");
        if (!v.isEmpty()) {
            JSONArray a;
            try { a = JSON.parseArray(v); } catch (Exception e) { throw new Fail(0, "风险数据格式错误"); }
            for (Object x : a) {
                if (!(x instanceof JSONObject)) throw new Fail(0, "风险数据格式错误");
                JSONObject row = new JSONObject(true);
                for (String k : new String[]{"riskAnalysis", "riskSuggestion", "level", "degree", "managementSuggestion"}) row.put(k, s((JSONObject) x, k));
                rows.add(row);
            }
        }
        if (rows.isEmpty()) throw new Fail(0, "请添加风险分析");
        t.put("sample", pathList(r, r.get("sample")));
        t.put("dataInfo", r.get("dataInfo"));
        t.put("analysisResult", r.get("analysisResult"));
        t.put("list", rows);
    }

    private static JSONArray matters(String v) {
        JSONArray a;
        try { a = JSON.parseArray(v); } catch (Exception e) { throw new Fail(0, "整改事项格式错误"); }
        if (a == null || a.isEmpty()) throw new Fail(0, "请添加改进事项及具体指标");
        JSONArray out = new JSONArray();
        for (Object x : a) {
            if (!(x instanceof JSONObject)) throw new Fail(0, "整改事项格式错误");
            JSONObject m = (JSONObject) x;
            JSONArray data = new JSONArray();
            JSONArray src = m.getJSONArray("data");
            if (src != null) for (Object y : src) {
                JSONObject d = (JSONObject) y;
                data.add(new JSONObject(true).fluentPut("month", s(d, "month")).fluentPut("money", s(d, "money")).fluentPut("remarks", s(d, "remarks")));
            }
            out.add(new JSONObject(true).fluentPut("matter", s(m, "matter")).fluentPut("data", data));
        }
        return out;
    }

    private Res improveInfo(Req r, JSONObject p) {
        JSONObject o = byId(arr("orders"), p.getIntValue("orderId"));
        return ok(new JSONObject(true).fluentPut("id", String.valueOf(p.getIntValue("id"))).fluentPut("orderId", o.getIntValue("id"))
                .fluentPut("orderSn", s(o, "orderSn")).fluentPut("purpose", s(p, "purpose")).fluentPut("name", s(p, "name"))
                .fluentPut("content", s(p, "content")).fluentPut("cancellationRemarks", s(p, "cancellationRemarks")).fluentPut("phone", s(p, "phone"))
                .fluentPut("startTime", text(s(p, "startTime"))).fluentPut("endTime", text(s(p, "endTime")))
                .fluentPut("status", value(s(p, "status"))).fluentPut("matter", matters(JSON.toJSONString(p.getJSONArray("matter")))));
    }

    private static Res cancelImprove(Req r, JSONObject p, String why) {
        int status = p.getIntValue("status");
        if (status < 1 || status > 3) throw new Fail(0, "当前计划状态不可取消");
        p.put("status", "6");
        p.put("cancellationRemarks", why);
        return done("取消成功");
    }

    private List<JSONObject> feedbackOf(Req r) {
        String type = r.get("type");
        int id = r.id("id");
        if ("2".equals(type)) myImprove(r, id); else if ("1".equals(type)) myResearch(r, id); else throw new Fail(0, "反馈类型错误");
        List<JSONObject> out = new ArrayList<>();
        for (Object x : arr("feedback")) {
            JSONObject f = (JSONObject) x;
            if (type.equals(s(f, "type")) && f.getIntValue("targetId") == id) out.add(f);
        }
        out.sort((a, b) -> { int c = s(b, "addTime").compareTo(s(a, "addTime")); return c != 0 ? c : Integer.compare(b.getIntValue("id"), a.getIntValue("id")); });
        return out;
    }

    // ---------------------------------------------------------------- hooks

    private static JSONObject yes() { return new JSONObject(true).fluentPut("ok", true); }

    private void hooks() {
        hooks.put("reset", r -> { reset(); return yes(); });
        hooks.put("sms", r -> {
            String[] e = sms.get(r.get("phone") + "#" + r.get("type"));
            boolean live = e != null && Long.parseLong(e[1]) >= System.currentTimeMillis();
            return yes().fluentPut("phone", r.get("phone")).fluentPut("type", r.get("type")).fluentPut("code", live ? e[0] : null);
        });
        hooks.put("audit", r -> {
            JSONObject c = counselorByPhone(r.get("phone"));
            if (c == null) throw new Fail(0, "no counselor with phone " + r.get("phone"));
            String status = r.get("status");
            if (!status.matches("approved|rejected|pending")) throw new Fail(0, "status must be approved|rejected|pending");
            c.put("audit", status);
            c.put("reason", "rejected".equals(status) ? (r.get("reason").isEmpty() ? "资料不完整，请重新提交" : r.get("reason")) : "");
            if (!"approved".equals(status)) revokeTokens(c.getIntValue("id"));
            return yes().fluentPut("counselor", c);
        });
        hooks.put("version", r -> {
            state.getJSONObject("version").put("versionName", r.need("name", "name required"));
            if (r.has("content")) state.getJSONObject("version").put("content", r.get("content"));
            return yes().fluentPut("version", state.getJSONObject("version"));
        });
        hooks.put("plan", r -> {
            int id = r.id("id");
            int status = r.id("status");
            JSONObject p = byId(arr("researchPlans"), id);
            if (p != null) {
                if (status < 1 || status > 6) throw new Fail(0, "research plan status is 1..6");
                p.put("status", status);
                return yes().fluentPut("kind", "research").fluentPut("plan", p);
            }
            p = byId(arr("improvePlans"), id);
            if (p == null) throw new Fail(0, "no plan " + id);
            if (status < 1 || status > 7) throw new Fail(0, "improve plan status is 1..7");
            p.put("status", String.valueOf(status));
            return yes().fluentPut("kind", "improve").fluentPut("plan", p);
        });
        hooks.put("proposal", r -> {
            JSONObject o = byId(arr("orders"), r.id("order"));
            if (o == null) throw new Fail(0, "no order " + r.get("order"));
            if ("none".equals(r.get("status"))) { o.put("proposal", null); return yes(); }
            JSONObject p = o.getJSONObject("proposal");
            if (p == null) {
                p = JSON.parseObject(JSON.toJSONString(state.getJSONObject("proposalTemplate")));
                o.put("proposal", p);
            }
            if (r.has("status")) {
                int status = r.id("status");
                if (status < 0 || status > 2) throw new Fail(0, "proposal status is 0..2");
                p.put("status", status);
            }
            if (r.has("link")) p.put("link", r.get("link"));
            return yes().fluentPut("proposal", p);
        });
        hooks.put("message", r -> {
            JSONObject c = counselorByPhone(r.get("phone"));
            if (c == null) throw new Fail(0, "no counselor with phone " + r.get("phone"));
            JSONObject m = new JSONObject(true).fluentPut("id", messageSeq++).fluentPut("counselorId", c.getIntValue("id"))
                    .fluentPut("title", r.get("title").isEmpty() ? "系统消息" : r.get("title")).fluentPut("content", r.get("content"))
                    .fluentPut("addTime", now()).fluentPut("read", false);
            arr("messages").add(m);
            return yes().fluentPut("message", m);
        });
        hooks.put("data", r -> {
            int id = r.id("id");
            String status = r.get("status");
            if (!status.matches("[0-3]")) throw new Fail(0, "data item status is 0..3");
            for (Object x : arr("researchPlans"))
                for (Object y : ((JSONObject) x).getJSONArray("data"))
                    if (((JSONObject) y).getIntValue("id") == id) { ((JSONObject) y).put("status", status); return yes().fluentPut("item", y); }
            throw new Fail(0, "no data item " + id);
        });
        hooks.put("feedback", r -> {
            String type = r.get("type");
            if (!type.matches("[12]")) throw new Fail(0, "type is 1 (research) or 2 (improve)");
            JSONObject f = new JSONObject(true).fluentPut("id", feedbackSeq++).fluentPut("type", type).fluentPut("targetId", r.id("id"))
                    .fluentPut("name", r.get("name").isEmpty() ? "研究员" : r.get("name")).fluentPut("content", r.get("content")).fluentPut("addTime", now());
            arr("feedback").add(f);
            return yes().fluentPut("feedback", f);
        });
        hooks.put("order", r -> {
            JSONObject o = byId(arr("orders"), r.id("id"));
            if (o == null) throw new Fail(0, "no order " + r.get("id"));
            if (r.has("status")) { int v = r.id("status"); if (v < 1 || v > 4) throw new Fail(0, "order status is 1..4"); o.put("status", v); }
            if (r.has("isReceipts")) o.put("isReceipts", r.id("isReceipts"));
            return yes().fluentPut("order", o);
        });
        hooks.put("state", r -> {
            JSONObject out = JSON.parseObject(JSON.toJSONString(state, SerializerFeature.DisableCircularReferenceDetect));
            JSONObject sm = new JSONObject(true);
            for (Map.Entry<String, String[]> e : sms.entrySet()) sm.put(e.getKey(), e.getValue()[0]);
            return out.fluentPut("tokens", new JSONObject(new LinkedHashMap<>(tokens))).fluentPut("sms", sm).fluentPut("uploads", uploads);
        });
    }

    // ---------------------------------------------------------------- generated files

    private void writeSeedFiles() {
        try {
            JSONArray imgs = state.getJSONArray("images");
            if (imgs != null) for (Object x : imgs) {
                JSONObject i = (JSONObject) x;
                Path f = root.resolve(i.getString("path"));
                Files.createDirectories(f.getParent());
                Files.write(f, png(i.getIntValue("width"), i.getIntValue("height"), Integer.parseInt(i.getString("color").substring(1), 16)));
            }
            Files.createDirectories(root.resolve("seed"));
            Files.write(root.resolve("seed/proposal.pdf"), pdf("Risk proposal (stub)"));
            Files.write(root.resolve("app.apk"), "stub apk: placeholder for the update download".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A solid-colour PNG with a darker band across the top third. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            boolean band = y < h / 3 && y > h / 10;
            for (int x = 0; x < w; x++) {
                int c = band ? ((rgb >> 1) & 0x7f7f7f) : rgb;
                raw.write(c >> 16 & 0xff); raw.write(c >> 8 & 0xff); raw.write(c & 0xff);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {(byte) (w >>> 24), (byte) (w >>> 16), (byte) (w >>> 8), (byte) w,
                (byte) (h >>> 24), (byte) (h >>> 16), (byte) (h >>> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        int n = data.length;
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String line) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + line + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : off) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void deleteTree(Path p) {
        if (!Files.exists(p)) return;
        try (var walk = Files.walk(p)) {
            walk.sorted(Comparator.reverseOrder()).forEach(f -> { try { Files.delete(f); } catch (IOException ignored) { } });
        } catch (IOException ignored) { }
    }
}
