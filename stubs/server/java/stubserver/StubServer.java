/*
 * Stand-in for the app's backend: a small local replacement of the chat-companion API host
 * (plain HTTP) and of its chat websocket (plain ws), listening on 127.0.0.1 only.
 * Not the real service; the characters' AI is not rebuilt (replies are made from what was sent).
 *
 * From Java: StubServer s = StubServer.start(0); s.httpPort(); s.wsPort(); s.stop();
 * From the shell: java -cp ... stubserver.StubServer [httpPort [wsPort]]   (0 = ephemeral)
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {
    /** The app's API paths all start with this; the stand-in answers with or without it. */
    static final String PREFIX = "/virtual-person-api";
    /** Header names set by the app's TokenInterceptor / KtorApiClient.buildAuthHeaders. */
    static final String HEADER_TOKEN = "user-token", HEADER_USER_ID = "user-id";

    final Store store;
    final Routes routes;
    private HttpServer http;
    private ExecutorService pool;
    ChatSocket socket;

    /** Thrown by a route to answer an error envelope. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status; final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A route's answer that is a server-sent event stream instead of an envelope. */
    record Sse(List<JsonElement> events) { }

    /** One request, its merged query and body fields, and the signed-in user (null when none). */
    static final class Req {
        final String method, path; final JsonObject p; final Map<String, byte[]> files; Store.User u; String token;

        Req(String method, String path, JsonObject p, Map<String, byte[]> files) {
            this.method = method; this.path = path; this.p = p; this.files = files;
        }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long l(String k, long d) {
            try {
                String v = s(k);
                return v == null || v.isEmpty() ? d : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "InvalidParameter", "bad " + k);
            }
        }

        int i(String k, int d) { return (int) l(k, d); }

        String need(String k) {
            String v = s(k);
            if (v == null || v.isEmpty()) throw new ApiError(400, "InvalidParameter", k + " is required");
            return v;
        }
    }

    private StubServer() {
        store = new Store(this);
        routes = new Routes(this);
    }

    public static StubServer start(int httpPort) {
        return start(httpPort, 0);
    }

    public static StubServer start(int httpPort, int wsPort) {
        StubServer s = new StubServer();
        try {
            s.pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stubserver-http");
                t.setDaemon(true);
                return t;
            });
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
            s.http.createContext("/", s::handle);
            s.http.setExecutor(s.pool);
            s.http.start();
            s.store.seed();
            s.publishAppVersion();
            s.socket = new ChatSocket(s, new InetSocketAddress(InetAddress.getLoopbackAddress(), wsPort));
            s.socket.startAndWait();
        } catch (IOException | InterruptedException e) {
            s.stop();
            throw new IllegalStateException("stub server failed to start", e);
        }
        log("listening on http " + s.httpBase() + " and " + s.wsUrl());
        return s;
    }

    public int httpPort() { return http.getAddress().getPort(); }

    public int wsPort() { return socket.getPort(); }

    public String httpBase() { return "http://127.0.0.1:" + httpPort(); }

    /** The websocket URL, same path as the app's; the stand-in accepts any path. */
    public String wsUrl() { return "ws://127.0.0.1:" + wsPort() + PREFIX + "/chat/websocket/v1"; }

    /** The last verification code "sent by SMS" to a mobile number (the stand-in's outbox). */
    public String sentCode(String mobile) {
        synchronized (store) {
            return store.smsOutbox.get(mobile);
        }
    }

    /** Publishes an app release (its APK served under /files/) that /app/upgrade answers from now on. */
    public void publishRelease(int versionCode, String versionName, String description, boolean force) {
        synchronized (store) {
            String apk = "chatbird-" + versionCode + ".apk";
            store.files.put(apk, ("release " + versionName).getBytes(StandardCharsets.UTF_8));
            store.release = Store.o("appVersion", String.valueOf(versionCode), "versionName", versionName, "description", description,
                    "downloadLink", httpBase() + "/files/" + apk, "forceUpgrade", force);
        }
    }

    /**
     * The app's own version (its manifest's versionCode / versionName; the manifest that the test
     * config on the class path names) is the current release until a newer one is published.
     */
    private void publishAppVersion() throws IOException {
        Properties config = new Properties();
        try (InputStream in = StubServer.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            if (in != null) config.load(in);
        }
        String manifest = Files.readString(Path.of(config.getProperty("android_merged_manifest", "src/main/AndroidManifest.xml")));
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("android:versionCode=\"(\\d+)\"").matcher(manifest);
        java.util.regex.Matcher name = java.util.regex.Pattern.compile("android:versionName=\"([^\"]*)\"").matcher(manifest);
        if (!code.find() || !name.find()) throw new IOException("the app's manifest names no versionCode / versionName");
        publishRelease(Integer.parseInt(code.group(1)), name.group(1), "The current version.", false);
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (socket != null) {
            try {
                socket.stop(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (pool != null) pool.shutdownNow();
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http port: " + s.httpPort());
        System.out.println("ws port: " + s.wsPort());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith(PREFIX + "/")) path = path.substring(PREFIX.length());
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            Map<String, byte[]> files = new HashMap<>();
            JsonObject params = parseParams(ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body, files);
            Routes.Route route = routes.get(path);
            if (route == null) {
                log(ex.getRequestMethod() + " " + path + " -> 404 unknown path");
                send(ex, 404, "application/json", envelope(404, "NotFound", "unknown path " + path, null));
                return;
            }
            Req req = new Req(ex.getRequestMethod(), path, params, files);
            Object data;
            synchronized (store) {
                req.token = ex.getRequestHeaders().getFirst(HEADER_TOKEN);
                req.u = store.session(req.token, ex.getRequestHeaders().getFirst(HEADER_USER_ID));
                if (req.u == null && !route.open()) throw new ApiError(401, "AuthFailure", "user token is missing or invalid");
                data = route.handler().handle(req);
            }
            log(ex.getRequestMethod() + " " + path + " -> ok");
            if (data instanceof Sse sse) {
                StringBuilder sb = new StringBuilder();
                for (JsonElement e : sse.events()) sb.append("data:").append(Store.GSON.toJson(e)).append("\n\n");
                send(ex, 200, "text/event-stream", sb.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", envelope(0, null, "success", data));
            }
        } catch (ApiError e) {
            log(ex.getRequestMethod() + " " + path + " -> " + e.code + " " + e.getMessage());
            send(ex, 200, "application/json", envelope(e.status, e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            log(ex.getRequestMethod() + " " + path + " -> InternalError " + e);
            send(ex, 200, "application/json", envelope(500, "InternalError", String.valueOf(e.getMessage()), null));
        }
    }

    /** The envelope the app parses: BaseResponse / ApiResponse {statusCode, errorCode, message, data}; statusCode 0 on success (ShareDialog checks it). */
    static byte[] envelope(int status, String code, String message, Object data) {
        return Store.GSON.toJson(Store.o("statusCode", status, "errorCode", code, "message", message, "data", data))
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("text/") || type.endsWith("json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query fields, then body fields: a JSON object, a form body or multipart parts (files set aside). */
    static JsonObject parseParams(String rawQuery, String contentType, byte[] body, Map<String, byte[]> files) {
        JsonObject p = new JsonObject();
        parseForm(rawQuery, p);
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (body.length == 0) return p;
        if (ct.startsWith("multipart/")) {
            parseMultipart(contentType, body, p, files);
            return p;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw new ApiError(400, "InvalidParameter", "body is not JSON");
            }
        } else {
            parseForm(text, p);
        }
        return p;
    }

    private static void parseForm(String raw, JsonObject p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String contentType, byte[] body, JsonObject p, Map<String, byte[]> files) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = "--" + contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);   // one char a byte
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[^e]name=\"?([^\";\r\n]*)").matcher(head);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(name.group(1), bytes);
            else p.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---- files: uploads and generated placeholders ----

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] stored;
        synchronized (store) {
            stored = store.files.get(name);
        }
        if (stored != null) {
            send(ex, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav"
                    : name.endsWith(".html") ? "text/html" : "application/octet-stream", stored);
        } else if (name.endsWith(".png") || name.endsWith(".jpg")) {
            send(ex, 200, "image/png", placeholderPng(name));
        } else if (name.endsWith(".wav") || name.endsWith(".mp3")) {
            send(ex, 200, "audio/wav", silentWav(1));
        } else {
            log("GET /files/" + name + " -> 404");
            send(ex, 404, "application/json", envelope(404, "NotFound", "no file " + name, null));
        }
    }

    /** A solid square whose colour comes from the name, so different pictures look different. */
    static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.8f);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Silent 8 kHz 16-bit mono PCM WAV of the given length, for speech and music answers. */
    static byte[] silentWav(int seconds) {
        int data = 8000 * 2 * Math.max(1, seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }
}
