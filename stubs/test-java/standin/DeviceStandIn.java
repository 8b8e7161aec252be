// Stand-in for a network thermal camera, for the tests: ISAPI over HTTP (Basic authentication) and SADP over UDP, both on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * A camera that a test starts and points the app at (the SDK stand-ins reach it through the address
 * and port that the app logs in with; SADP through the system property "sadp.address"); Basic
 * authentication for the SDK, Digest for the app's HTTP clients:
 * <ul>
 * <li>before a login, as a real device: GET /SDK/capabilities (physical authorisation supported or not),
 * /SDK/activateStatus; PUT /ISAPI/Security/physicalAuthorization: the user on the device accepts the check
 * code and the device hands back its account, the password encrypted to the request's RSA key;</li>
 * <li>GET /ISAPI/Security/adminAccesses: HTTP on 80, the SDK (DEV_MANAGE) on 8000 while sdkPortOpen, until a list is PUT;</li>
 * <li>GET /ISAPI/System/deviceInfo: its identity (deviceType: what it is); GET /ISAPI/System/capabilities: the capability
 * XML the test set; GET /ISAPI/System/Video/inputs/channels: its channels;</li>
 * <li>GET /ISAPI/Streaming/channels/N01/picture: a JPEG of a warm spot on a cool background (a
 * thermal channel, N above 1, gives thermalPicture when the test set one);</li>
 * <li>PUT /ISAPI/System/activate (first password, without authentication), /reboot,
 * /updateFirmware (the file is kept);</li>
 * <li>GET /ISAPI/ContentMgmt/download?name=: the files the test put;</li>
 * <li>POST /ISAPI/ContentMgmt/searchFendeTro: the SD-card album search (JSON): the folders of those
 * files (type "directory"), or one folder's pictures and videos (.mp4) within a time span (the
 * 14-digit yyyyMMddHHmmss in a file's name is its time), a page at a time;
 * POST /ISAPI/ContentMgmt/GetFendeTroPicture: a file by pictureName (a video's .THM cover is the
 * file itself); DELETE /ISAPI/ContentMgmt/storageFile/delete: the files of its fileUrlList;</li>
 * <li>POST /ISAPI/ContentMgmt/security/logSearch: a page of the security log the test set;</li>
 * <li>POST /ISAPI/Thermal/ImportSceneFile: the scene file kept, answered in JSON;</li>
 * <li>any other ISAPI path: PUT keeps the body, GET gives it back (404 before).</li>
 * </ul>
 */
public final class DeviceStandIn implements AutoCloseable {
    public volatile String serialNumber = "DS-2TD1117-STANDIN0001";
    public volatile String model = "DS-2TD1117-2/PA";
    public volatile String deviceName = "Thermal Camera";
    public volatile String firmwareVersion = "V5.5.80 build 240315";
    public volatile int devType = 8513;
    /** What the device is, as its information says ("IPCamera"; "wifiModuleThermalCamera": a Wi-Fi thermal module), and its video channels (the thermal one last). */
    public volatile String deviceType = "IPCamera";
    public volatile int channels = 1;
    public volatile String capabilities = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><DeviceCap></DeviceCap>";
    public volatile String user;
    public volatile String password;
    public volatile boolean activated;
    public volatile int reboots;
    public volatile byte[] firmware;
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<String, byte[]> isapi = new ConcurrentHashMap<>();
    /** The device's security log, oldest first: what each entry's logInfo says. */
    public final java.util.List<String> securityLogs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** What a thermal channel's picture request gets (a radiometric picture), when set. */
    public volatile byte[] thermalPicture;
    /** Whether the device asks its user to accept a check code (physical authorisation); the check code it showed. */
    public volatile boolean physicalAuthorization;
    public volatile String shownCheckCode;
    /** Whether the SDK service (DEV_MANAGE) is enabled on port 8000. */
    public volatile boolean sdkPortOpen = true;
    /** When set, an upgrade request counts it down once and waits for zero before reading its package; upgradeRead opens once that read ends. */
    public volatile java.util.concurrent.CountDownLatch upgradeHold;
    public final java.util.concurrent.CountDownLatch upgradeRead = new java.util.concurrent.CountDownLatch(1);

    private final HttpServer http;
    private final DatagramSocket sadp;
    private final Thread sadpThread;

    private DeviceStandIn(String user, String password) throws IOException {
        this.user = user;
        this.password = password;
        this.activated = password != null;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        sadp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        sadpThread = new Thread(this::sadpLoop, "sadp-standin");
        sadpThread.setDaemon(true);
        sadpThread.start();
    }

    /** An activated camera with this account; a null password is a camera still to activate. */
    public static DeviceStandIn start(String user, String password) throws IOException {
        return new DeviceStandIn(user, password);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int sadpPort() {
        return sadp.getLocalPort();
    }

    /** "127.0.0.1:port" for the system property sadp.address. */
    public String sadpAddress() {
        return "127.0.0.1:" + sadpPort();
    }

    @Override
    public void close() {
        http.stop(0);
        sadp.close();
    }

    private static final String REALM = "standin";
    private static final String NONCE = "6e6f6e6365";

    /** Basic (the SDK's) or Digest (the app's HTTP clients) with this account. */
    private boolean authorized(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        if (h == null || !activated) return false;
        if (h.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(h.substring(6)), StandardCharsets.UTF_8);
            return pair.equals(user + ":" + password);
        }
        if (!h.startsWith("Digest ")) return false;
        Map<String, String> f = new ConcurrentHashMap<>();
        Matcher m = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))").matcher(h.substring(7));
        while (m.find()) f.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        String ha1 = md5(user + ":" + REALM + ":" + password);
        String ha2 = md5(x.getRequestMethod() + ":" + f.getOrDefault("uri", ""));
        String expected = f.containsKey("qop")
                ? md5(ha1 + ":" + f.get("nonce") + ":" + f.get("nc") + ":" + f.get("cnonce") + ":" + f.get("qop") + ":" + ha2)
                : md5(ha1 + ":" + f.get("nonce") + ":" + ha2);
        return user != null && user.equals(f.get("username")) && expected.equals(f.get("response"));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange x) throws IOException {
        java.util.concurrent.CountDownLatch hold = upgradeHold;
        boolean held = hold != null && x.getRequestURI().getPath().equals("/ISAPI/System/updateFirmware");
        if (held) {
            hold.countDown();
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        try (InputStream in = x.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String method = x.getRequestMethod();
            String path = x.getRequestURI().getPath();
            if ("PUT".equals(method) && path.equals("/ISAPI/System/activate")) {
                if (activated) {
                    reply(x, 403, "forbidden");
                    return;
                }
                Matcher m = Pattern.compile("<password>(.*)</password>").matcher(new String(body, StandardCharsets.UTF_8));
                if (!m.find() || m.group(1).isEmpty()) {
                    reply(x, 400, "badParameters");
                    return;
                }
                password = m.group(1);
                activated = true;
                reply(x, 200, "OK");
                return;
            }
            if ("GET".equals(method) && path.equals("/SDK/capabilities")) {
                reply(x, 200, "<SDKCap><isSupportSessionLogin>true</isSupportSessionLogin><isSupportPhysicalAuthorization>"
                        + physicalAuthorization + "</isSupportPhysicalAuthorization></SDKCap>");
                return;
            }
            if ("GET".equals(method) && path.equals("/SDK/activateStatus")) {
                reply(x, 200, "<ActivateStatus><Activated>" + activated + "</Activated></ActivateStatus>");
                return;
            }
            if ("PUT".equals(method) && path.startsWith("/ISAPI/Security/physicalAuthorization")) {
                if (path.endsWith("/cancel")) {
                    shownCheckCode = null;
                    reply(x, 200, "OK");
                } else if (!physicalAuthorization || !activated) {
                    reply(x, 403, "notSupport");
                } else {
                    com.google.gson.JsonObject q = json(body).getAsJsonObject("PhysicalAuthorization");
                    shownCheckCode = field(q, "verificationCode");
                    send(x, 200, ("{\"PhysicalAuthorizationResponse\":{\"userName\":\"" + user + "\",\"password\":\""
                            + encrypted(password, field(q, "RSAPublicKey")) + "\"}}").getBytes(StandardCharsets.UTF_8), "application/json");
                }
                return;
            }
            if (!authorized(x)) {
                x.getResponseHeaders().set("WWW-Authenticate", "Digest realm=\"" + REALM + "\", qop=\"auth\", nonce=\"" + NONCE + "\"");
                reply(x, 401, "Unauthorized");
                return;
            }
            if ("GET".equals(method) && path.equals("/ISAPI/System/deviceInfo")) {
                reply(x, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><DeviceInfo><deviceName>" + deviceName + "</deviceName><model>"
                        + model + "</model><serialNumber>" + serialNumber + "</serialNumber><firmwareVersion>" + firmwareVersion
                        + "</firmwareVersion><devType>" + devType + "</devType><deviceType>" + deviceType + "</deviceType></DeviceInfo>");
            } else if ("GET".equals(method) && path.equals("/ISAPI/System/Video/inputs/channels")) {
                StringBuilder list = new StringBuilder("<VideoInputChannelList>");
                for (int i = 1; i <= channels; i++) list.append("<VideoInputChannel><id>").append(i).append("</id></VideoInputChannel>");
                reply(x, 200, list.append("</VideoInputChannelList>").toString());
            } else if ("GET".equals(method) && path.equals("/ISAPI/Security/adminAccesses") && !isapi.containsKey(path)) {
                reply(x, 200, "<AdminAccessProtocolList><AdminAccessProtocol><id>1</id><enabled>true</enabled><protocol>HTTP</protocol>"
                        + "<portNo>80</portNo></AdminAccessProtocol><AdminAccessProtocol><id>2</id><enabled>" + sdkPortOpen
                        + "</enabled><protocol>DEV_MANAGE</protocol><portNo>8000</portNo></AdminAccessProtocol></AdminAccessProtocolList>");
            } else if ("GET".equals(method) && path.equals("/ISAPI/System/capabilities")) {
                reply(x, 200, capabilities);
            } else if ("GET".equals(method) && path.matches("/ISAPI/Streaming/channels/\\d+/picture")) {
                byte[] radiometric = thermalPicture;
                boolean thermal = !path.startsWith("/ISAPI/Streaming/channels/101/");
                send(x, 200, thermal && radiometric != null ? radiometric : picture(System.currentTimeMillis()), "image/jpeg");
            } else if ("PUT".equals(method) && path.equals("/ISAPI/System/reboot")) {
                reboots++;
                reply(x, 200, "OK");
            } else if ("PUT".equals(method) && path.equals("/ISAPI/System/updateFirmware")) {
                firmware = body;
                reply(x, 200, "OK");
            } else if ("GET".equals(method) && path.equals("/ISAPI/ContentMgmt/download")) {
                String q = x.getRequestURI().getRawQuery();
                String name = q != null && q.startsWith("name=") ? URLDecoder.decode(q.substring(5), StandardCharsets.UTF_8) : "";
                byte[] f = files.get(name);
                if (f == null) reply(x, 404, "notFound"); else send(x, 200, f, "application/octet-stream");
            } else if ("POST".equals(method) && path.equals("/ISAPI/ContentMgmt/searchFendeTro")) {
                send(x, 200, albumSearch(json(body)).getBytes(StandardCharsets.UTF_8), "application/json");
            } else if ("POST".equals(method) && path.equals("/ISAPI/ContentMgmt/GetFendeTroPicture")) {
                String name = json(body).get("pictureName").getAsString();
                byte[] f = files.get(name);
                if (f == null) f = files.get(name.replaceAll("\\.THM$", ".mp4"));
                if (f == null) reply(x, 404, "notFound"); else send(x, 200, f, "image/jpeg");
            } else if ("DELETE".equals(method) && path.equals("/ISAPI/ContentMgmt/storageFile/delete")) {
                json(body).getAsJsonArray("fileUrlList").forEach(f -> files.remove(f.getAsJsonObject().get("fileUrl").getAsString()));
                send(x, 200, "{\"statusCode\":1,\"statusString\":\"OK\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            } else if ("POST".equals(method) && path.equals("/ISAPI/ContentMgmt/security/logSearch")) {
                reply(x, 200, logSearch(new String(body, StandardCharsets.UTF_8)));
            } else if ("POST".equals(method) && path.equals("/ISAPI/Thermal/ImportSceneFile")) {
                isapi.put(path, body);
                send(x, 200, "{\"statusCode\":1,\"statusString\":\"OK\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                isapi.put(path, body);
                reply(x, 200, "OK");
            } else {
                byte[] kept = isapi.get(path);
                if (kept == null) reply(x, 404, "notFound"); else send(x, 200, kept, "application/xml");
            }
        } finally {
            if (held) upgradeRead.countDown();
        }
    }

    /** A JSON request body (the SDK pads it with NULs). */
    private static com.google.gson.JsonObject json(byte[] body) {
        return com.google.gson.JsonParser.parseString(new String(body, StandardCharsets.UTF_8).replace("\0", "").trim()).getAsJsonObject();
    }

    /** The text encrypted to an X.509 RSA public key (Base64), in Base64. */
    private static String encrypted(String text, String publicKey) {
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(javax.crypto.Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String field(com.google.gson.JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** One page of the album: folders, or a folder's files of the asked types and time span, newest first. */
    private String albumSearch(com.google.gson.JsonObject q) {
        String type = field(q, "type"), dir = field(q, "pathName"), from = field(q, "startTime"), to = field(q, "endTime");
        java.util.TreeMap<String, com.google.gson.JsonObject> found = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            int slash = f.getKey().lastIndexOf('/');
            String folder = slash < 0 ? "" : f.getKey().substring(0, slash), name = f.getKey().substring(slash + 1);
            com.google.gson.JsonObject e = new com.google.gson.JsonObject();
            if (type.equals("directory")) {
                e.addProperty("name", folder);
                e.addProperty("type", "directory");
                found.put(folder, e);
                continue;
            }
            boolean video = name.endsWith(".mp4");
            Matcher t = Pattern.compile("(\\d{8})(\\d{6})").matcher(name);
            java.time.LocalDateTime time = t.find() ? java.time.LocalDateTime.parse(t.group(1) + t.group(2),
                    java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) : java.time.LocalDateTime.of(1970, 1, 1, 0, 0);
            String iso = time + (time.getSecond() == 0 ? ":00" : "") + "Z";
            if (!folder.equals(dir) || !type.contains(video ? "ideo" : "icture")
                    || (!from.isEmpty() && iso.compareTo(from) < 0) || (!to.isEmpty() && iso.compareTo(to) > 0)) continue;
            e.addProperty("name", name);
            e.addProperty("type", video ? "video" : "picture");
            e.addProperty("size", f.getValue().length);
            e.addProperty("timestamp", time.toEpochSecond(java.time.ZoneOffset.UTC));
            e.addProperty("fileDate", iso.substring(0, 10));
            e.addProperty("fileTime", iso.substring(11, 19));
            found.put(iso + name, e);
        }
        int start = q.has("searchResultPosition") ? q.get("searchResultPosition").getAsInt() : 0;
        int max = q.has("maxResults") ? q.get("maxResults").getAsInt() : 100;
        java.util.List<com.google.gson.JsonObject> all = new java.util.ArrayList<>(found.values());
        java.util.List<com.google.gson.JsonObject> page = all.subList(Math.min(start, all.size()), Math.min(all.size(), start + max));
        com.google.gson.JsonObject r = new com.google.gson.JsonObject();
        r.addProperty("searchID", field(q, "searchID"));
        r.addProperty("responseStatus", all.isEmpty() ? "NO MATCHES" : start + page.size() < all.size() ? "MORE" : "OK");
        r.addProperty("numOfMatches", page.size());
        r.addProperty("totalMatches", all.size());
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        page.forEach(list::add);
        r.add("matchResults", list);
        return r.toString();
    }

    /** The security log page that a CMSearchDescription asks for (searchResultPostion, maxResults). */
    private String logSearch(String description) {
        Matcher from = Pattern.compile("<searchResultPostion>(\\d+)<").matcher(description);
        Matcher max = Pattern.compile("<maxResults>(\\d+)<").matcher(description);
        int start = from.find() ? Integer.parseInt(from.group(1)) : 0;
        int count = max.find() ? Integer.parseInt(max.group(1)) : 20;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><CMSearchResult><searchID>test</searchID>"
                + "<responseStatus>true</responseStatus><numOfMatches>");
        int end = Math.min(securityLogs.size(), start + count);
        xml.append(Math.max(0, end - start)).append("</numOfMatches><matchList>");
        for (int i = start; i < end; i++) {
            xml.append("<searchMatchItem><logDescriptor><metaId>log.std-cgi.com/Operation</metaId><StartDateTime>2026-12-16T10:00:0")
                    .append(i % 10).append("+08:00</StartDateTime><localID>").append(i + 1).append("</localID><userName>").append(user)
                    .append("</userName><logInfo>").append(securityLogs.get(i)).append("</logInfo><ipAddress>127.0.0.1</ipAddress></logDescriptor></searchMatchItem>");
        }
        return xml.append("</matchList></CMSearchResult>").toString();
    }

    private static void reply(HttpExchange x, int status, String text) throws IOException {
        String body = text.startsWith("<") ? text : "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ResponseStatus><statusCode>"
                + (status == 200 ? 1 : 4) + "</statusCode><statusString>" + text + "</statusString></ResponseStatus>";
        send(x, status, body.getBytes(StandardCharsets.UTF_8), "application/xml");
    }

    private static void send(HttpExchange x, int status, byte[] body, String type) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(body);
        }
    }

    /** A 160 x 120 picture: a warm spot that moves around on a cool background. */
    public static byte[] picture(long timeMs) throws IOException {
        int w = 160, h = 120;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        double a = (timeMs % 10000) / 10000.0 * 2 * Math.PI;
        double cx = w / 2.0 + w / 4.0 * Math.cos(a), cy = h / 2.0 + h / 4.0 * Math.sin(a);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double d = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / 225.0;
                int g = (int) (40 + 215 * Math.exp(-d));
                img.setRGB(x, y, g << 16 | g << 8 | g);
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", o);
        return o.toByteArray();
    }

    private void sadpLoop() {
        byte[] buf = new byte[8192];
        while (!sadp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                sadp.receive(p);
                String xml = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
                String uuid = tag(xml, "Uuid");
                String answer;
                if ("inquiry".equalsIgnoreCase(tag(xml, "Types"))) {
                    answer = "<?xml version=\"1.0\" encoding=\"utf-8\"?><ProbeMatch><Uuid>" + uuid + "</Uuid><Types>inquiry</Types>"
                            + "<DeviceType>" + devType + "</DeviceType><DeviceDescription>" + model + "</DeviceDescription>"
                            + "<DeviceSN>" + serialNumber + "</DeviceSN><CommandPort>" + port() + "</CommandPort><HttpPort>" + port()
                            + "</HttpPort><MAC>00-11-22-33-44-55</MAC><IPv4Address>127.0.0.1</IPv4Address>"
                            + "<IPv4SubnetMask>255.0.0.0</IPv4SubnetMask><IPv4Gateway>127.0.0.1</IPv4Gateway><IPv6Address>::1</IPv6Address>"
                            + "<IPv6Gateway>::</IPv6Gateway><IPv6MaskLen>128</IPv6MaskLen><DHCP>false</DHCP><SoftwareVersion>"
                            + firmwareVersion + "</SoftwareVersion><Activated>" + activated + "</Activated><OEMCode>1</OEMCode></ProbeMatch>";
                } else if ("activate".equalsIgnoreCase(tag(xml, "Types")) && serialNumber.equals(tag(xml, "DeviceSN"))) {
                    boolean ok = !activated && !tag(xml, "Password").isEmpty();
                    if (ok) {
                        password = tag(xml, "Password");
                        activated = true;
                    }
                    answer = "<?xml version=\"1.0\" encoding=\"utf-8\"?><ProbeMatch><Uuid>" + uuid + "</Uuid><Types>activate</Types><DeviceSN>"
                            + serialNumber + "</DeviceSN><Result>" + (ok ? "success" : "failed") + "</Result></ProbeMatch>";
                } else {
                    continue;
                }
                byte[] b = answer.getBytes(StandardCharsets.UTF_8);
                sadp.send(new DatagramPacket(b, b.length, p.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String tag(String xml, String t) {
        Matcher m = Pattern.compile("<" + t + ">(.*?)</" + t + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }
}
