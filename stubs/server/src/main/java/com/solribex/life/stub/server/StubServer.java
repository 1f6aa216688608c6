// Stand-in for the app's backend: the HTTP side (routing, request parsing, JSON answers, served images and files).
package com.solribex.life.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** A request handler: answers a JSONObject (sent as JSON) or a {@link Raw}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: sent as {code, msg}. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    record Raw(int status, String type, byte[] data) {
    }

    record Part(String name, String filename, String type, byte[] data) {
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** One request: merged query and JSON-body parameters, path groups, multipart parts and the caller's base URL. */
    static final class Req {
        final String method, base, remote, token;
        final Map<String, String> query;
        final JSONObject body;
        final List<Part> parts;
        String[] groups;

        Req(String method, String base, String remote, String token, Map<String, String> query, JSONObject body, List<Part> parts) {
            this.method = method;
            this.base = base;
            this.remote = remote;
            this.token = token;
            this.query = query;
            this.body = body;
            this.parts = parts;
        }

        /** The parameter as trimmed text ("" when absent); the JSON body wins over the query. */
        String s(String key) {
            Object v = body.containsKey(key) ? body.get(key) : query.get(key);
            return v == null ? "" : v.toString().trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }

        /** Whether the parameter was sent at all, even empty. */
        boolean present(String key) {
            return body.containsKey(key) || query.containsKey(key);
        }

        String group(int n) {
            return URLDecoder.decode(groups[n - 1], StandardCharsets.UTF_8);
        }
    }

    /** Keys whose server-relative values ("/img/..") are answered as absolute URLs of the caller's host. */
    private static final Set<String> URL_KEYS = Set.of("url", "avatar", "inviterAvatar", "headimgurl", "carousel",
            "picture", "video", "installUrl", "install_url", "direct_install_url", "update_url");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Raw> files = new HashMap<>();
    private final Backend backend;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        backend = new Backend(this);
        route("GET", "/img/{name}\\.png", r -> new Raw(200, "image/png", image(r.group(1))));
        route("GET", "/files/{name}", r -> {
            Raw f = files.get(r.group(1));
            if (f == null) throw new Refused(404, "文件不存在");
            return f;
        });
        route("POST", "/common/upload", r -> {
            List<String> urls = store(r);
            if (urls.size() != 1) throw new Refused(500, "请上传一个文件");
            return Backend.ok("上传成功").fluentPut("url", urls.get(0));
        });
        route("POST", "/common/uploads", r -> {
            List<String> urls = store(r);
            if (urls.isEmpty()) throw new Refused(500, "请选择文件");
            return Backend.ok("上传成功").fluentPut("url", urls);
        });
        route("GET", "/checkip", r -> new Raw(200, "text/plain; charset=utf-8", (r.remote + "\n").getBytes(StandardCharsets.UTF_8)));
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server listening on http://127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    /** Registers a handler; "{x}" in the path stands for one path segment. */
    void route(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw out;
        try {
            out = dispatch(ex);
        } catch (Refused e) {
            out = json(e.code == 404 ? 404 : 200, new JSONObject().fluentPut("code", e.code).fluentPut("msg", e.getMessage()));
        } catch (Exception e) {
            out = json(500, new JSONObject().fluentPut("code", 500).fluentPut("msg", "服务器错误：" + e));
        }
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.data().length == 0 ? -1 : out.data().length);
        ex.getResponseBody().write(out.data());
        ex.close();
    }

    private Raw dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JSONObject body = new JSONObject();
        List<Part> parts = List.of();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
        if (ctype.startsWith("multipart/") && boundary.find()) {
            parts = multipart(raw, boundary.group(1));
        } else if (raw.length > 0 && ctype.contains("x-www-form-urlencoded")) {
            body.putAll(params(new String(raw, StandardCharsets.UTF_8)));
        } else if (raw.length > 0 && !new String(raw, StandardCharsets.UTF_8).isBlank()) {
            body = JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = ex.getRequestHeaders().getFirst("token");
        String token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
        Req r = new Req(method, base, ex.getRemoteAddress().getAddress().getHostAddress(), token,
                params(ex.getRequestURI().getRawQuery()), body == null ? new JSONObject() : body, parts);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            r.groups = new String[m.groupCount()];
            for (int i = 0; i < r.groups.length; i++) r.groups[i] = m.group(i + 1);
            Object answer;
            synchronized (backend) {
                answer = route.handler().handle(r);
            }
            if (answer instanceof Raw a) return a;
            return json(200, (JSONObject) absolute(answer, null, base));
        }
        throw new Refused(404, pathKnown ? "不支持的请求方法 " + method : "接口不存在：" + path);
    }

    private static Raw json(int status, JSONObject o) {
        return new Raw(status, "application/json; charset=utf-8",
                JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the answer with server-relative values of URL keys made absolute (comma lists each). */
    private static Object absolute(Object v, String key, String base) {
        if (v instanceof Map<?, ?> m) {
            JSONObject o = new JSONObject();
            m.forEach((k, x) -> o.put(k.toString(), absolute(x, k.toString(), base)));
            return o;
        }
        if (v instanceof List<?> l) {
            JSONArray a = new JSONArray();
            l.forEach(x -> a.add(absolute(x, key, base)));
            return a;
        }
        if (v instanceof String s && key != null && URL_KEYS.contains(key) && s.startsWith("/")) {
            StringBuilder b = new StringBuilder();
            for (String one : s.split(",")) b.append(b.length() == 0 ? "" : ",").append(one.startsWith("/") ? base + one : one);
            return b.toString();
        }
        return v;
    }

    private static Map<String, String> params(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static List<Part> multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (int i = indexOf(b, delim, 0); i >= 0; ) {
            int start = i + delim.length;
            if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
            start += 2;
            int next = indexOf(b, delim, start), headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            parts.add(new Part(find(head, "[;\\s]name=\"([^\"]*)\""), find(head, "filename=\"([^\"]*)\""),
                    find(head, "(?i)Content-Type:\\s*(\\S+)"), Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2))));
            i = next;
        }
        return parts;
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] b, byte[] what, int from) {
        outer:
        for (int i = from; i <= b.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Keeps every "file" part in memory and answers their absolute URLs under /files/. */
    private List<String> store(Req r) {
        List<String> urls = new ArrayList<>();
        for (Part p : r.parts) {
            if (!p.name().equals("file") || p.data().length == 0) continue;
            String ext = p.filename().matches(".*\\.\\w{1,5}") ? p.filename().substring(p.filename().lastIndexOf('.')) : "";
            String name = "f" + (files.size() + 1) + "_" + Long.toHexString(System.nanoTime()) + ext;
            files.put(name, new Raw(200, p.type().isEmpty() ? "application/octet-stream" : p.type(), p.data()));
            urls.add(r.base + "/files/" + name);
        }
        return urls;
    }

    /** A solid square PNG whose colour is derived from its name (placeholder art). */
    private static byte[] image(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
