// Stand-in for the app's servers (API, quotes host, OSS uploads, certificate download, websockets).
package stubserver;

/*
 * PROTOCOL (what the app side must do to use this server)
 *
 * Setting: the Java system property  timestore.server  = http://127.0.0.1:<port>  (the HTTP port)
 *          and  timestore.server.ws = ws://127.0.0.1:<wsPort>  (the websocket port; started from
 *          main() it is <port>+1, from start(0) a free one: see port() / wsPort() / url() / wsUrl()),
 *          and  timestore.rsa = publicKey()  (the key the app encrypts the red envelope request with).
 * HTTP:    every OkHttp request to one of the app's hosts goes to  timestore.server  with the same
 *          method, path and query; the original host goes in the header  X-Forwarded-Host.
 *          The server tells the hosts apart by that header, else by path:
 *            - quotes host (host contains "quotes"/"market-feed", or path /api/v3/...): Binance's raw JSON
 *              GET /api/v3/klines?symbol&interval[&startTime&endTime]&limit  -> [[openTime,"o","h","l","c","v",closeTime,...]]
 *              GET /api/v3/depth?symbol&limit -> {lastUpdateId,bids,asks};  GET /api/v3/aggTrades?symbol -> [{a,p,q,f,l,T,m,...}]
 *              GET /api/v3/ticker/24hr?symbol -> {symbol,priceChange,priceChangePercent,lastPrice,...}
 *            - file hosts (host contains "oss", "bucket", "storage", "upload", "cdn", "image", "asset"), or a path
 *              under /upload/, or any PUT: PUT stores the body under the path; POST multipart (the OSS form
 *              upload: fields key, policy, ..., file) stores the file under "key" and answers
 *              {code:200,data:{filename,object,size,mimeType}}; GET serves what was stored (404 if nothing).
 *            - a path ending in ".pem" (the certificate download, e.g. https://cdn.example/prod/server.pem):
 *              the PEM of src/main/res/raw/ssl.pem.
 *            - everything else is the API (both ApiService and the legacy ApiServise paths): answers
 *              {code, msg, data}; code 200 = success, 401 = not signed in / bad token (the app logs out),
 *              404 = a path this server does not know (msg names it), other codes = a refused call.
 *              The header Mate-Auth carries the token from a sign-in (raw or "Bearer <token> ").
 * WebSockets: same paths and queries as the app's wss:// URLs, on the websocket port (see Ws for the
 *          messages); the client's "PING" is answered "pong".
 * TLS:     plain HTTP by default; start with --tls for HTTPS with stubs/stubserver/ssl-key.pem and
 *          src/main/res/raw/ssl.pem (CN localhost, SAN DNS:localhost, IP:127.0.0.1).
 * Data:    all in memory (see Store): a seed JSON file (default stubs/stubserver/seed.json) gives the
 *          starting accounts, instruments, balances and config; everything else comes from the calls.
 *          SMS / e-mail codes are not sent anywhere: a test reads them with lastCode(account).
 *
 * Run:     java -cp target/classes:<dependency class path> stubserver.StubServer [port] [seed.json] [--tls]
 * Tests:   StubServer s = StubServer.start(0); System.setProperty("timestore.server", s.url()); ... s.stop();
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    final Store store = new Store();
    final Market market = new Market(store);
    private final Api api;
    private HttpServer http;
    private Ws ws;
    private ScheduledExecutorService ticker;

    private StubServer() {
        api = new Api(this);
    }

    /** Starts on a port (0: a free one) with the default seed file, plain HTTP. */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultSeed(), false);
    }

    /** Starts with a seed file (null: none). The websocket port is port+1, or a free one for port 0. */
    public static StubServer start(int port, Path seed, boolean tls) throws IOException {
        StubServer s = new StubServer();
        if (seed != null) s.store.loadSeed(seed);
        InetSocketAddress addr = new InetSocketAddress("127.0.0.1", port);
        if (tls) {
            HttpsServer hs = HttpsServer.create(addr, 0);
            hs.setHttpsConfigurator(new HttpsConfigurator(s.sslContext()));
            s.http = hs;
        } else {
            s.http = HttpServer.create(addr, 0);
        }
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        int wsPort = port == 0 ? freePort() : port + 1;
        s.ws = new Ws(s, wsPort);
        s.ws.setDaemon(true);
        s.ws.start();
        s.ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-ticker");
            t.setDaemon(true);
            return t;
        });
        s.ticker.scheduleAtFixedRate(() -> {
            try {
                s.market.tick();
                MoneyFns.matchOrders(s.api);
                s.ws.tick();
            } catch (RuntimeException ignored) {
                // one bad tick must not stop the next
            }
        }, 1, 1, TimeUnit.SECONDS);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return ws.getPort();
    }

    public String url() {
        return (http instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + port();
    }

    public String wsUrl() {
        return "ws://127.0.0.1:" + wsPort();
    }

    /** The data the server keeps (collections, config, uploaded files). */
    public Store store() {
        return store;
    }

    /** The last SMS / e-mail code "sent" to an account (a mobile number, "countryCode.mobile" or an e-mail). */
    public String lastCode(String account) {
        return store.codeFor(account);
    }

    public void stop() {
        ticker.shutdownNow();
        http.stop(0);
        try {
            ws.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException, java.security.GeneralSecurityException {
        int port = 18080;
        Path seed = defaultSeed();
        boolean tls = false;
        for (String a : args) {
            if (a.equals("--tls")) tls = true;
            else if (a.matches("\\d+")) port = Integer.parseInt(a);
            else seed = Paths.get(a);
        }
        StubServer s = start(port, seed, tls);
        System.out.println("stub server: " + s.url() + "  websockets: " + s.wsUrl() + (seed == null ? "" : "  seed: " + seed) + "\n  timestore.rsa=" + s.publicKey());
    }

    /** stubs/stubserver/seed.json from the working directory or above the classes' directory. */
    static Path defaultSeed() {
        Path rel = Paths.get("stubs", "stubserver", "seed.json");
        if (Files.exists(rel)) return rel;
        try {
            Path p = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int i = 0; i < 4 && p != null; i++, p = p.getParent()) {
                if (Files.exists(p.resolve(rel))) return p.resolve(rel);
            }
        } catch (Exception ignored) {
            // no code source: no default seed
        }
        return null;
    }

    private static int freePort() throws IOException {
        try (java.net.ServerSocket ss = new java.net.ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"))) {
            return ss.getLocalPort();
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
            if (host == null) host = "";
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct == null) ct = "";
            if (path.startsWith("/api/v3/") || host.contains("quotes") || host.contains("market-feed")) {
                send(ex, 200, "application/json", quotes(path, query(ex.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".pem")) {
                send(ex, 200, "application/x-pem-file", Files.readAllBytes(certFile()));
            } else if (isFileHost(host) || path.startsWith("/upload/") || method.equals("PUT") && !isApiPath(path)) {
                files(ex, method, path, body, ct);
            } else {
                send(ex, 200, "application/json", api(ex, method, path, body, ct).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("msg", "stub server error: " + e);
            send(ex, 200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean isFileHost(String h) {
        for (String k : new String[]{"oss", "bucket", "storage", "upload", "cdn", "image", "asset"}) if (h.contains(k)) return true;
        return false;
    }

    private boolean isApiPath(String path) {
        Api.Req r = new Api.Req();
        r.method = "PUT";
        r.path = path;
        return api.route(r) != null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    JsonObject envelope(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private JsonObject api(HttpExchange ex, String method, String path, byte[] body, String ct) {
        Api.Req r = new Api.Req();
        r.method = method;
        r.path = path;
        r.host = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
        r.raw = body;
        r.contentType = ct;
        r.params.putAll(query(ex.getRequestURI().getRawQuery()));
        readBody(r, body, ct);
        List<String> auth = ex.getRequestHeaders().get("Mate-Auth");
        if (auth != null) {
            for (String a : auth) {
                String t = a.trim();
                if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
                if (t.isEmpty() || t.equals("null")) continue;
                String uid = store.tokens.get(t);
                if (uid != null) r.uid = uid;
                else r.badToken = true;
            }
            if (r.uid != null) r.badToken = false;
        }
        Api.Route rt = api.route(r);
        JsonObject out = new JsonObject();
        if (rt == null) {
            out.addProperty("code", 404);
            out.addProperty("msg", "stub server has no route for " + method + " " + path);
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
        try {
            if (r.badToken && !PUBLIC.contains(rt.col())) throw new Api.Fail(401, "token expired, please log in again");
            return envelope(api.handle(rt, r));
        } catch (Api.Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
            return out;
        }
    }

    /** fn routes that a stale token must not block (sign-in and its codes). */
    private static final List<String> PUBLIC = List.of("checkMobile", "checkEmail", "checkInviteCode", "sendSms", "sendMailCode", "checkCode",
            "register", "loginPassword", "loginCode", "setPassword", "captchaGet", "captchaCheck", "logout");

    /** JSON, form or multipart body -> r.body and r.params (top-level fields as strings), files -> r.files. */
    private static void readBody(Api.Req r, byte[] body, String ct) {
        if (body.length == 0) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (ct.startsWith("multipart/")) {
            multipart(r, body, ct);
            return;
        }
        if (ct.contains("x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : query(text).entrySet()) {
                r.params.put(e.getKey(), e.getValue());
                r.body.addProperty(e.getKey(), e.getValue());
            }
            return;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                r.body = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : r.body.entrySet()) {
                    JsonElement v = f.getValue();
                    r.params.put(f.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON: the raw bytes stay in r.raw
        }
    }

    private static void multipart(Api.Req r, byte[] body, String ct) {
        String boundary = ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String sepStr = new String(sep, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(sepStr))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                r.files.put(fn.isEmpty() ? name : fn, bytes);
                String type = head.replaceAll("(?s).*Content-Type:\\s*([^\\r\\n]+).*", "$1");
                r.fileTypes.put(fn.isEmpty() ? name : fn, type.equals(head) ? "application/octet-stream" : type.trim());
            } else {
                String v = new String(bytes, StandardCharsets.UTF_8);
                r.params.put(name, v);
                r.body.addProperty(name, v);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    // ---- file hosts (OSS) ----

    private void files(HttpExchange ex, String method, String path, byte[] body, String ct) throws IOException {
        String key = URLDecoder.decode(path.startsWith("/") ? path.substring(1) : path, StandardCharsets.UTF_8);
        if (method.equals("GET") || method.equals("HEAD")) {
            byte[] b = store.files.get(key);
            if (b == null) {
                send(ex, 404, "text/plain", ("no object " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, store.fileTypes.getOrDefault(key, "application/octet-stream"), method.equals("HEAD") ? new byte[0] : b);
            }
            return;
        }
        if (method.equals("POST") && ct.startsWith("multipart/")) {
            Api.Req r = new Api.Req();
            multipart(r, body, ct);
            key = r.p("key").isEmpty() ? key : r.p("key");
            if (!r.files.isEmpty()) {
                String fn = r.files.keySet().iterator().next();
                body = r.files.get(fn);
                ct = r.fileTypes.get(fn);
                if (key.isEmpty() || key.endsWith("/")) key = key + fn;
            }
        }
        store.files.put(key, body);
        store.fileTypes.put(key, ct.isEmpty() ? "application/octet-stream" : ct);
        JsonObject data = new JsonObject();
        data.addProperty("filename", key);
        data.addProperty("object", key);
        data.addProperty("size", body.length);
        data.addProperty("mimeType", store.fileTypes.get(key));
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase() + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        send(ex, 200, "application/json", envelope(data).toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- quotes host ----

    private JsonElement quotes(String path, Map<String, String> q) {
        String sym = q.getOrDefault("symbol", "");
        int limit = parseInt(q.get("limit"), 500);
        switch (path) {
            case "/api/v3/klines":
                return market.binanceKlines(sym, q.getOrDefault("interval", "1m"), parseLong(q.get("startTime")), parseLong(q.get("endTime")), limit);
            case "/api/v3/depth":
                return market.depth(sym, parseInt(q.get("limit"), 20));
            case "/api/v3/aggTrades":
                return market.aggTrades(sym, parseInt(q.get("limit"), 50));
            case "/api/v3/ticker/24hr":
                return market.ticker24(sym);
            default: {
                JsonObject o = new JsonObject();
                o.addProperty("code", -1100);
                o.addProperty("msg", "stub server has no quotes path " + path);
                return o;
            }
        }
    }

    static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- shared with the websockets ----

    /**
     * The time-token market list (OpQuListMarketBean.Data rows) of a tab type, as user [uid] (null:
     * signed out) sees it: type 1, the user's favourites.
     */
    JsonArray issuerMarket(String type, String uid) {
        return MoneyFns.issuerMarket(api, type, uid);
    }

    JsonObject issuerTicker(String issuerId) {
        return MoneyFns.issuerTicker(api, issuerId);
    }

    JsonObject tradfiTrade(String symbol) {
        return MoneyFns.tradfiTrade(api, symbol);
    }

    void auctionBid(JsonObject msg) {
        ws.auction(msg);
    }

    // ---- TLS ----

    static Path certFile() {
        Path rel = Paths.get("src", "main", "res", "raw", "ssl.pem");
        Path seed = defaultSeed();
        if (!Files.exists(rel) && seed != null) rel = seed.getParent().getParent().getParent().resolve(rel);
        return rel;
    }

    /** The server's RSA key (the one of its TLS certificate). */
    static PrivateKey privateKey() throws IOException, java.security.GeneralSecurityException {
        Path keyFile = defaultSeed() == null ? Paths.get("stubs", "stubserver", "ssl-key.pem") : defaultSeed().resolveSibling("ssl-key.pem");
        String pem = Files.readString(keyFile).replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
    }

    /**
     * The public key (Base64 X.509) with which the app encrypts what it sends this server encrypted
     * (the red envelope request): the app reads it from the setting  timestore.rsa.
     */
    public String publicKey() throws IOException, java.security.GeneralSecurityException {
        java.security.interfaces.RSAPrivateCrtKey key = (java.security.interfaces.RSAPrivateCrtKey) privateKey();
        return Base64.getEncoder().encodeToString(KeyFactory.getInstance("RSA")
                .generatePublic(new java.security.spec.RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())).getEncoded());
    }

    /** Decrypts a Base64 text that the app encrypted with publicKey() in blocks (RSA/ECB/PKCS1). */
    static String decrypt(String base64) throws IOException, java.security.GeneralSecurityException {
        PrivateKey key = privateKey();
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
        byte[] in = Base64.getMimeDecoder().decode(base64);
        int block = ((java.security.interfaces.RSAKey) key).getModulus().bitLength() / 8;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int at = 0; at < in.length; at += block) out.write(cipher.doFinal(in, at, Math.min(block, in.length - at)));
        return out.toString(java.nio.charset.StandardCharsets.UTF_8);
    }

    private SSLContext sslContext() throws IOException {
        try {
            PrivateKey key = privateKey();
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Files.readAllBytes(certFile())));
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setKeyEntry("stub", key, new char[0], new Certificate[]{cert});
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, new char[0]);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
