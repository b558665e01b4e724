// Stand-in for the app's servers: the in-memory data the stand-in server keeps (see StubServer).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Collections of JSON records keyed by resource name ("users", "posts", "comments", ...), plus
 * the seed's "config" object, the uploaded files and the codes "sent" by SMS / e-mail.
 * Every record gets a numeric "id" and a "ctime" when it is added.
 * Times are the backend's, in GMT+8: the readers parse "yyyy-MM-dd HH:mm:ss" as GMT+8 (formatTimeAgo,
 * convertToTimestamp, OrderPriceAdapter) or on a device in that zone (TimeFormatUtils, UiUtils.formatDateTimeType5).
 */
public class Store {
    static final Gson GSON = new Gson();

    private final Map<String, List<JsonObject>> collections = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    /** seed "config": values that are not records (exchange rate, app version, share images...). */
    public JsonObject config = new JsonObject();
    /** The backend's time zone. */
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");
    /**
     * The collections whose readers parse ctime as ISO 8601 with milliseconds and offset: comment rows
     * (TSDateUtils.getTimeShowByRulesForISO8601, formatDateTimeType2), forwards, collections and trade
     * notices (formatDateTimeType5, yyyy-MM-dd'T'HH:mm:ss), order lists (convertISO8601ToTimestamp), comment notices.
     */
    static final Set<String> ISO_TIMES = Set.of("comments", "forwards", "collections", "issuer_orders", "notices", "messages");
    /** account (mobile "countryCode.mobile", bare mobile, or e-mail) -> last code sent to it */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    /** access token -> user id */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** uploaded objects: key (path without leading slash) -> bytes */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    /** Loads a seed file: {"config": {...}, "collections": {"name": [records]}}. */
    public void loadSeed(Path file) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        if (seed.has("config")) config = seed.getAsJsonObject("config");
        if (seed.has("collections")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
                for (JsonElement r : e.getValue().getAsJsonArray()) add(e.getKey(), r.getAsJsonObject().deepCopy());
            }
        }
    }

    public synchronized List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(name)) if (p.test(o)) out.add(o);
        return out;
    }

    public JsonObject first(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = find(name, p);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject byId(String name, String id) {
        return id == null ? null : first(name, o -> id.equals(str(o, "id")));
    }

    /** Adds a record: keeps a given id (seed data), else gives it the next one; stamps ctime. */
    public synchronized JsonObject add(String name, JsonObject rec) {
        if (!rec.has("id") || rec.get("id").isJsonNull() || str(rec, "id").isEmpty()) {
            rec.addProperty("id", ids.incrementAndGet());
        } else {
            try {
                long given = Long.parseLong(str(rec, "id"));
                if (given >= ids.get()) ids.set(given);
            } catch (NumberFormatException ignored) {
            }
        }
        if (!rec.has("ctime")) rec.addProperty("ctime", ISO_TIMES.contains(name) ? iso() : now());
        all(name).add(rec);
        return rec;
    }

    public synchronized int remove(String name, Predicate<JsonObject> p) {
        List<JsonObject> l = all(name);
        int n = l.size();
        l.removeIf(p);
        return n - l.size();
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The code last "sent" to an account (mobile or e-mail); for tests. */
    public String codeFor(String account) {
        return codes.get(account);
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                double d = p.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(ZONE);
        return f.format(new Date());
    }

    /** Now in ISO 8601 with milliseconds and offset, e.g. 2026-12-17T18:37:29.000+08:00. */
    static String iso() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        f.setTimeZone(ZONE);
        return f.format(new Date());
    }

    static String fmt(double d) {
        return new java.math.BigDecimal(d).setScale(8, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(whole(kv[i + 1])));
        return o;
    }

    /** A whole double goes out as an integer (30019, not 30019.0: ids and counts are read as Int / toIntOrNull). */
    static Object whole(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        return v;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    static Map<String, String> map(Object... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], String.valueOf(kv[i + 1]));
        return m;
    }
}
