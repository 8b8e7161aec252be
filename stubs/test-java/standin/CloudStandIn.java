// Stand-in for the cloud servers (datacenter, upgrade check, token refresh, log upload), for the tests: one HTTP server on 127.0.0.1 whose answers come from the data that the test gives it.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Point the app at it with {@code System.setProperty("thermal.server.url", cloud.baseUrl())} (or
 * ServerUrls.baseUrlOverride) before the first request.
 * <ul>
 * <li>GET /datacenter/api/v1/policies/current-version?bizCode&policyType: the newest policy
 * version that the test added; historical-versions?...&currentVersion: the older ones;</li>
 * <li>GET /v3/packages/{firmwareCode}/{serial} (also /v3/packages/v2/...): the newest firmware
 * package added for that firmware code, 404 when there is none;</li>
 * <li>POST /datacenter/api/v1/app-logs/viewer: keeps the uploaded body;</li>
 * <li>POST /auth/api/v1/refresh-token: a new token each call;</li>
 * <li>POST /datacenter/api/v1/devices/init-user-app-chat-data: the posted data signed with the
 * server's key ({@link #signed});</li>
 * <li>any other request: the answer the test set for that method and path (404 otherwise).</li>
 * </ul>
 * Every request is recorded.
 */
public final class CloudStandIn implements AutoCloseable {
    /** One request as it came. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;

        Request(String method, String path, Map<String, String> query, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static final class Policy {
        final String bizCode;
        final String policyType;
        final long version;
        final String url;

        Policy(String bizCode, String policyType, long version, String url) {
            this.bizCode = bizCode;
            this.policyType = policyType;
            this.version = version;
            this.url = url;
        }
    }

    private static final class Firmware {
        final String code;
        final String version;
        final String json;

        Firmware(String code, String version, String json) {
            this.code = code;
            this.version = version;
            this.json = json;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public final List<byte[]> uploadedLogs = new CopyOnWriteArrayList<>();
    private final List<Policy> policies = new CopyOnWriteArrayList<>();
    private final List<Firmware> firmware = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = Collections.synchronizedMap(new HashMap<>());
    private int tokens;
    private final byte[] key = new java.security.SecureRandom().generateSeed(32);
    private final HttpServer http;

    private CloudStandIn() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static CloudStandIn start() throws IOException {
        return new CloudStandIn();
    }

    /** "http://127.0.0.1:port/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void addPolicy(String bizCode, String policyType, long version, String url) {
        policies.add(new Policy(bizCode, policyType, version, url));
    }

    /** A firmware package for a firmware code; packageJson is the body answered for it. */
    public void addFirmware(String firmwareCode, String version, String packageJson) {
        firmware.add(new Firmware(firmwareCode, version, packageJson));
    }

    /** The JSON answered for this method and path (for example "GET /firmware/digicap.dav"). */
    public void answer(String method, String path, String json) {
        answers.put(method + " " + path, json);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange x) throws IOException {
        byte[] body;
        try (InputStream in = x.getRequestBody()) {
            body = in.readAllBytes();
        }
        String method = x.getRequestMethod();
        String path = x.getRequestURI().getPath();
        Map<String, String> query = query(x.getRequestURI().getRawQuery());
        requests.add(new Request(method, path, query, body));
        if ("GET".equals(method) && path.equals("/datacenter/api/v1/policies/current-version")) {
            Policy p = newest(query.get("bizCode"), query.get("policyType"), Long.MAX_VALUE);
            if (p == null) {
                send(x, 404, "{\"code\":404,\"message\":\"no policy\"}");
            } else {
                send(x, 200, policyJson(p));
            }
        } else if ("GET".equals(method) && path.equals("/datacenter/api/v1/policies/historical-versions")) {
            long current = Long.parseLong(query.getOrDefault("currentVersion", String.valueOf(Long.MAX_VALUE)));
            List<String> older = new ArrayList<>();
            for (Policy p : policies) {
                if (p.bizCode.equals(query.get("bizCode")) && p.policyType.equals(query.get("policyType")) && p.version < current) {
                    older.add(policyJson(p));
                }
            }
            send(x, 200, "{\"code\":0,\"message\":\"success\",\"data\":[" + String.join(",", older) + "]}");
        } else if ("GET".equals(method) && path.startsWith("/v3/packages/")) {
            String[] parts = path.substring("/v3/packages/".length()).split("/");
            String code = parts.length >= 3 && parts[0].equals("v2") ? parts[1] : parts[0];
            Firmware best = null;
            for (Firmware f : firmware) {
                if (f.code.equals(code) && (best == null || compareVersions(f.version, best.version) > 0)) best = f;
            }
            if (best == null) send(x, 404, "{\"code\":404,\"message\":\"no package\"}"); else send(x, 200, best.json);
        } else if ("POST".equals(method) && path.equals("/datacenter/api/v1/app-logs/viewer")) {
            uploadedLogs.add(body);
            String a = answers.get(method + " " + path);
            send(x, 200, a != null ? a : "{\"code\":0,\"message\":\"success\"}");
        } else if ("POST".equals(method) && path.equals("/auth/api/v1/refresh-token")) {
            int n;
            synchronized (this) {
                n = ++tokens;
            }
            send(x, 200, "{\"code\":0,\"message\":\"success\",\"data\":{\"accessToken\":\"access-" + n
                    + "\",\"refreshToken\":\"refresh-" + n + "\",\"expiresIn\":7200}}");
        } else if ("POST".equals(method) && path.equals("/datacenter/api/v1/devices/init-user-app-chat-data")) {
            send(x, 200, "{\"code\":0,\"message\":\"success\",\"signedBizData\":\"" + signed(body) + "\"}");
        } else {
            String a = answers.get(method + " " + path);
            if (a == null) send(x, 404, "{\"code\":404,\"message\":\"not found\"}"); else send(x, 200, a);
        }
    }

    /** The data, then its HMAC-SHA256 under the server's key, both Base64 (URL alphabet, no padding). */
    public String signed(byte[] data) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
            java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
            return b64.encodeToString(data) + "." + b64.encodeToString(mac.doFinal(data));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Policy newest(String bizCode, String policyType, long below) {
        Policy best = null;
        for (Policy p : policies) {
            if (p.bizCode.equals(bizCode) && p.policyType.equals(policyType) && p.version < below
                    && (best == null || p.version > best.version)) {
                best = p;
            }
        }
        return best;
    }

    private static String policyJson(Policy p) {
        return "{\"code\":0,\"message\":\"success\",\"bizCode\":\"" + p.bizCode + "\",\"version\":" + p.version
                + ",\"policyUrl\":\"" + p.url + "\",\"policyType\":\"" + p.policyType + "\"}";
    }

    /** Compares dotted version numbers ("V5.5.80" < "V5.6.1"); letters before the first digit are skipped. */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("^[^0-9]*", "").split("\\D+");
        String[] y = b.replaceAll("^[^0-9]*", "").split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long v = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (u != v) return Long.compare(u, v);
        }
        return 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    private static void send(HttpExchange x, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }
}
