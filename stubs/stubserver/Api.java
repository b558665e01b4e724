// Stand-in for the app's servers: answers the API host's paths from the store (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The API host: finds the line of {@link Routes#TABLE} for a request and carries it out on the
 * store. The generic actions cover most paths; the "fn" ones (sign-in, money, orders...) are the
 * methods below.
 */
final class Api {
    /** A request as the handlers see it: query, JSON or form body, path variables, the signed-in user. */
    static final class Req {
        String method, path, host;
        final Map<String, String> params = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        String contentType = "";
        String uid;
        boolean badToken;
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        double d(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A failed call: answered as {code, msg} in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    record Route(String method, String path, String action, String col, List<String> opts, String type) {
        String opt(String name) {
            for (String o : opts) if (o.startsWith(name + "=")) return o.substring(name.length() + 1);
            return null;
        }
    }

    final Store db;
    final Market market;
    final StubServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Random rnd = new Random();

    Api(StubServer server) {
        this.server = server;
        this.db = server.store;
        this.market = server.market;
        for (String line : Routes.TABLE.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String type = null;
            int colon = line.indexOf(" : ");
            if (colon > 0) {
                type = line.substring(colon + 3).trim();
                line = line.substring(0, colon).trim();
            }
            String[] w = line.split("\\s+");
            List<String> opts = new ArrayList<>();
            String col = w.length > 3 ? w[3] : "";
            int firstOpt = 4;
            if (col.contains("=") || col.equals("auth") || col.equals("cursor")) {
                col = "";
                firstOpt = 3;
            }
            for (int i = firstOpt; i < w.length; i++) opts.add(w[i]);
            routes.add(new Route(w[0], w[1], w[2], col, opts, "legacy".equals(type) ? null : type));
        }
    }

    /** The route of a method and path, with the path's {variables} put into the request. */
    Route route(Req r) {
        Route byPath = null;
        for (Route rt : routes) {
            Map<String, String> vars = match(rt.path, r.path);
            if (vars == null) continue;
            if (rt.method.equals(r.method)) {
                r.params.putAll(vars);
                return rt;
            }
            byPath = rt;
        }
        if (byPath != null && !byPath.path.contains("{")) return byPath; // same path, other method: answer it all the same
        return null;
    }

    private static Map<String, String> match(String pattern, String path) {
        String[] a = pattern.split("/"), b = path.split("/");
        if (a.length != b.length) return null;
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < a.length; i++) {
            if (a[i].startsWith("{")) vars.put(a[i].substring(1, a[i].length() - 1), b[i]);
            else if (!a[i].equals(b[i])) return null;
        }
        return vars;
    }

    /** Carries out a route; returns the envelope's data. */
    JsonElement handle(Route rt, Req r) {
        if (rt.opts.contains("auth") || rt.opts.stream().anyMatch(o -> o.endsWith("=@me"))) needUser(r);
        JsonElement data = switch (rt.action) {
            case "page" -> page(rt, r);
            case "list" -> Store.arr(views(rt.col, sorted(db.find(rt.col, filter(rt, r))), r));
            case "one" -> {
                JsonObject o = db.first(rt.col, filter(rt, r));
                yield o == null ? JsonNull.INSTANCE : view(rt.col, o, r);
            }
            case "count" -> new JsonPrimitive(db.find(rt.col, filter(rt, r)).size());
            case "add" -> add(rt, r);
            case "upd" -> upd(rt, r);
            case "del" -> {
                if (db.remove(rt.col, filter(rt, r)) == 0) throw new Fail(400, "record not found");
                yield new JsonPrimitive(true);
            }
            case "mark" -> {
                needUser(r);
                Predicate<JsonObject> f = filter(rt, r).and(o -> r.uid.equals(Store.str(o, "uid")));
                if (db.first(rt.col, f) == null) {
                    JsonObject rec = new JsonObject();
                    rec.addProperty("uid", r.uid);
                    setFields(rt, r, rec);
                    db.add(rt.col, rec);
                }
                yield new JsonPrimitive(true);
            }
            case "unmark" -> {
                needUser(r);
                db.remove(rt.col, filter(rt, r).and(o -> r.uid.equals(Store.str(o, "uid"))));
                yield new JsonPrimitive(true);
            }
            case "cfg" -> {
                JsonElement v = db.config.get(rt.col);
                yield v == null ? JsonNull.INSTANCE : v.deepCopy();
            }
            case "me" -> userView(needUser(r));
            case "ok" -> {
                db.add("requests", Store.obj("path", r.path, "uid", r.uid, "body", r.body));
                yield new JsonPrimitive(true);
            }
            case "fn" -> UserFns.call(this, rt, r);
            default -> throw new Fail(500, "unknown action " + rt.action);
        };
        // ret=null: the app reads an empty data ("done, nothing to return") as the success
        if ("null".equals(rt.opt("ret"))) return JsonNull.INSTANCE;
        return Shapes.fill(data, rt.type);
    }

    // ---- the generic actions ----

    /** Records matching the route's field=param options (a missing param matches all). */
    Predicate<JsonObject> filter(Route rt, Req r) {
        Predicate<JsonObject> p = o -> true;
        for (String opt : rt.opts) {
            int eq = opt.indexOf('=');
            if (eq <= 0 || opt.contains(":=") || isMeta(opt.substring(0, eq))) continue;
            String field = opt.substring(0, eq);
            String v = value(opt.substring(eq + 1), r);
            if (v == null) continue;
            p = p.and(o -> v.equals(Store.str(o, field)));
        }
        return p;
    }

    private static boolean isMeta(String k) {
        return k.equals("ret");
    }

    /** The value of an option's right side: @me, :constant, or a request parameter (null if absent or "ALL", as the order lists send side=ALL); param|@me: the parameter, or the signed-in user when it is empty. */
    String value(String src, Req r) {
        if (src.endsWith("|@me")) return r.p(src.substring(0, src.length() - 4)).isEmpty() ? needUser(r) : r.p(src.substring(0, src.length() - 4));
        if (src.equals("@me")) return needUser(r);
        if (src.startsWith(":")) return src.equals(":now") ? Store.now() : src.substring(1);
        String v = r.p(src);
        return v.isEmpty() || v.equals("ALL") ? null : v;
    }

    private void setFields(Route rt, Req r, JsonObject rec) {
        for (String opt : rt.opts) {
            int eq = opt.indexOf('=');
            if (eq <= 0 || opt.startsWith("ret=")) continue;
            boolean assign = opt.contains(":=");
            String field = opt.substring(0, assign ? opt.indexOf(":=") : eq);
            String v = value(opt.substring(assign ? opt.indexOf(":=") + 2 : eq + 1), r);
            if (v != null) rec.add(field, typed(v));
        }
    }

    static JsonPrimitive typed(String v) {
        if (v.equals("true") || v.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(v));
        if (v.matches("-?\\d{1,15}")) return new JsonPrimitive(Long.parseLong(v));
        return new JsonPrimitive(v);
    }

    JsonElement page(Route rt, Req r) {
        List<JsonObject> all = sorted(db.find(rt.col, filter(rt, r)));
        if (rt.opts.contains("cursor")) {
            long cursor = (long) r.d("id");
            if (cursor > 0) all.removeIf(o -> Store.num(o, "id") >= cursor);
        }
        return page(views(rt.col, all, r), r, rt.opts.contains("cursor") && r.d("id") > 0);
    }

    /** The paged shape: {current, size, total, pages, records, ...}. */
    static JsonObject page(List<JsonObject> all, Req r, boolean fromCursor) {
        int size = Math.max(1, r.i("size", 10));
        int current = fromCursor ? 1 : Math.max(1, r.i("current", 1));
        int from = Math.min(all.size(), (current - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.addProperty("current", current);
        o.addProperty("size", size);
        o.addProperty("total", all.size());
        o.addProperty("pages", (all.size() + size - 1) / size);
        o.add("records", Store.arr(all.subList(from, to)));
        o.add("orders", new JsonArray());
        o.addProperty("optimizeCountSql", true);
        o.addProperty("searchCount", true);
        return o;
    }

    /** Newest first (highest id). */
    static List<JsonObject> sorted(List<JsonObject> l) {
        l.sort(Comparator.comparingDouble((JsonObject o) -> -Store.num(o, "id")));
        return l;
    }

    JsonElement add(Route rt, Req r) {
        JsonObject rec = r.body.deepCopy();
        for (Map.Entry<String, String> e : r.params.entrySet()) if (!rec.has(e.getKey())) rec.add(e.getKey(), typed(e.getValue()));
        rec.remove("id");
        setFields(rt, r, rec);
        db.add(rt.col, rec);
        String ret = rt.opt("ret");
        if ("true".equals(ret)) return new JsonPrimitive(true);
        if ("id".equals(ret)) return new JsonPrimitive(Store.str(rec, "id"));
        return view(rt.col, rec, r);
    }

    JsonElement upd(Route rt, Req r) {
        List<JsonObject> found = db.find(rt.col, filter(rt, r));
        if (found.isEmpty()) throw new Fail(400, "record not found");
        List<String> keys = new ArrayList<>();
        for (String opt : rt.opts) {
            int eq = opt.indexOf('=');
            if (eq > 0 && !opt.contains(":=")) keys.add(opt.substring(eq + 1));
        }
        for (JsonObject rec : found) {
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (keys.contains(e.getKey()) || e.getKey().equals("password")) continue;
                JsonElement v = r.body.has(e.getKey()) ? r.body.get(e.getKey()) : typed(e.getValue());
                rec.add(e.getKey(), v.deepCopy());
            }
            for (String opt : rt.opts) {
                int as = opt.indexOf(":=");
                if (as <= 0) continue;
                String v = value(opt.substring(as + 2), r);
                if (v != null) rec.add(opt.substring(0, as), typed(v));
            }
            rec.addProperty("mtime", Store.now());
        }
        String ret = rt.opt("ret");
        if ("true".equals(ret)) return new JsonPrimitive(true);
        if ("id".equals(ret)) return new JsonPrimitive(Store.str(found.get(0), "id"));
        return view(rt.col, found.get(0), r);
    }

    // ---- users ----

    String needUser(Req r) {
        if (r.uid == null) throw new Fail(401, "please log in");
        return r.uid;
    }

    JsonObject user(String uid) {
        return uid == null ? null : db.byId("users", uid);
    }

    /** A user's IM id: the user id after four characters (the app cuts them off to get the user id back). */
    static String chatId(String uid) {
        return "tsim" + uid;
    }

    /** The user id of an IM id. */
    static String uidOfChat(String chatId) {
        return chatId.startsWith("tsim") ? chatId.substring(4) : chatId;
    }

    /** The user as /user/info answers it: the stored account without its secrets. */
    JsonObject userView(String uid) {
        JsonObject u = user(uid);
        if (u == null) throw new Fail(401, "please log in");
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("payPassword");
        o.addProperty("id", Store.str(u, "id"));
        o.addProperty("isPayPassword", Store.str(u, "payPassword").isEmpty() ? 0 : 1);
        o.addProperty("mobileNumber", Store.str(u, "mobile"));
        o.addProperty("issuer", db.first("issuers", i -> uid.equals(Store.str(i, "uid"))) == null ? 0 : 1);
        o.addProperty("ipo", o.get("issuer").getAsInt());
        if (!o.has("chatId")) o.addProperty("chatId", chatId(uid));
        o.addProperty("isBroker", db.first("aip_brokers", b -> uid.equals(Store.str(b, "uid"))) != null);
        return o;
    }

    List<JsonObject> views(String col, List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(view(col, o, r));
        return out;
    }

    /** A record as answered: its author's name and avatar, and the counts the app shows. */
    JsonObject view(String col, JsonObject rec, Req r) {
        JsonObject o = rec.deepCopy();
        String owner = !Store.str(o, "uid").isEmpty() ? Store.str(o, "uid") : Store.str(o, "userId");
        JsonObject u = user(owner);
        if (u != null) {
            for (String[] k : new String[][]{{"nickName", "nickName"}, {"nickname", "nickName"}, {"userName", "nickName"},
                    {"userAvatar", "userAvatar"}, {"avatar", "userAvatar"}}) {
                if (!o.has(k[0]) || Store.str(o, k[0]).isEmpty()) o.addProperty(k[0], Store.str(u, k[1]));
            }
        }
        String id = Store.str(o, "id");
        String me = r == null ? null : r.uid;
        switch (col) {
            case "posts" -> {
                o.addProperty("id", id);
                o.addProperty("comments", db.find("comments", c -> id.equals(Store.str(c, "postId"))).size());
                o.addProperty("liked", db.find("likes", l -> id.equals(Store.str(l, "postId")) && Store.str(l, "commentId").isEmpty()).size());
                o.addProperty("likedStatus", me != null && db.first("likes", l -> id.equals(Store.str(l, "postId"))
                        && Store.str(l, "commentId").isEmpty() && me.equals(Store.str(l, "uid"))) != null ? 1 : 0);
                o.addProperty("collectStatus", me != null && db.first("collects", l -> id.equals(Store.str(l, "postId")) && me.equals(Store.str(l, "uid"))) != null ? 1 : 0);
                o.addProperty("forwards", db.find("forwards", f -> id.equals(Store.str(f, "forwardPostId"))).size());
                o.addProperty("following", me != null && follows(me, owner) ? 1 : 0);
                o.addProperty("payStatus", me != null && (me.equals(owner) || db.first("payments", p -> id.equals(Store.str(p, "postId")) && me.equals(Store.str(p, "uid"))) != null
                        || db.first("memberships", m -> me.equals(Store.str(m, "uid")) && owner.equals(Store.str(m, "issuerUserId"))) != null) ? 1 : 0);
                o.addProperty("rewardTotalAmount", db.find("rewards_post", p -> id.equals(Store.str(p, "postsId"))).stream().mapToDouble(p -> Store.num(p, "amount")).sum());
                o.addProperty("ctimeStr", Store.str(o, "ctime"));
                o.addProperty("nowTime", Store.now());
                if (!o.has("views")) o.addProperty("views", 0);
                UserFns.postView(this, o, me);
            }
            case "comments" -> {
                o.addProperty("id", id);
                o.addProperty("liked", db.find("likes", l -> id.equals(Store.str(l, "commentId"))).size());
                o.addProperty("likedStatus", me != null && db.first("likes", l -> id.equals(Store.str(l, "commentId")) && me.equals(Store.str(l, "uid"))) != null ? 1 : 0);
                o.addProperty("replyNum", db.find("comments", c -> id.equals(Store.str(c, "oneId")) && !id.equals(Store.str(c, "id"))).size());
                JsonObject to = user(Store.str(o, "replyUid"));
                if (to != null) o.addProperty("replyNickName", Store.str(to, "nickName"));
            }
            case "forwards" -> {
                o.addProperty("likeNum", db.find("forward_likes", l -> id.equals(Store.str(l, "forwardId"))).size());
                o.addProperty("isLike", me != null && db.first("forward_likes", l -> id.equals(Store.str(l, "forwardId")) && me.equals(Store.str(l, "uid"))) != null);
            }
            case "likes" -> {
                JsonObject post = db.byId("posts", Store.str(o, "postId"));
                if (post != null) for (String k : new String[]{"postContent", "img", "voice", "postStatus"}) if (!o.has(k)) o.add(k, post.get(k));
            }
            case "shields" -> {
                JsonObject s = user(Store.str(o, "shieldUserId"));
                if (s != null) {
                    o.addProperty("shieldNickName", Store.str(s, "nickName"));
                    o.addProperty("shieldUserAvatar", Store.str(s, "userAvatar"));
                    o.addProperty("selfIntroduction", Store.str(s, "selfIntroduction"));
                }
                if (!o.has("userId")) o.addProperty("userId", Store.str(o, "uid"));
            }
            case "users" -> {
                o.remove("password");
                o.remove("payPassword");
            }
            default -> {
            }
        }
        return o;
    }

    boolean follows(String who, String whom) {
        return db.first("follows", f -> who.equals(Store.str(f, "uid")) && whom.equals(Store.str(f, "otherUid"))) != null;
    }

    // ---- accounts ----

    /** A new access token for a user; the login answer (UserLoginBean.Data). */
    JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String uid = Store.str(user, "id");
        db.tokens.put(token, uid);
        user.addProperty("lastTime", Store.now());
        return Store.obj("accessToken", token, "tokenType", "bearer", "refreshToken", UUID.randomUUID().toString().replace("-", ""),
                "expiresIn", 2592000, "userId", uid, "uid", uid, "userName", Store.str(user, "nickName"),
                "account", Store.str(user, Store.str(user, "email").isEmpty() ? "mobile" : "email"));
    }

    JsonObject newUser(String mobile, String countryCode, String email, String password, String inviteCode) {
        JsonObject u = new JsonObject();
        if (!mobile.isEmpty()) u.addProperty("mobile", mobile);
        if (!countryCode.isEmpty()) u.addProperty("countryCode", countryCode);
        if (!email.isEmpty()) u.addProperty("email", email);
        if (!password.isEmpty()) u.addProperty("password", password);
        db.add("users", u);
        String uid = Store.str(u, "id");
        String tail = !mobile.isEmpty() ? mobile.substring(Math.max(0, mobile.length() - 4)) : email.split("@")[0];
        u.addProperty("nickName", "user" + tail);
        u.addProperty("userAvatar", "");
        u.addProperty("chatId", chatId(uid));
        u.addProperty("chatToken", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("inviteCode", Long.toString(Long.parseLong(uid), 36).toUpperCase());
        JsonObject inviter = inviteCode.isEmpty() ? null : db.first("users", o -> inviteCode.equalsIgnoreCase(Store.str(o, "inviteCode")) || inviteCode.equals(Store.str(o, "id")));
        if (inviter != null) u.addProperty("inviterId", Store.str(inviter, "id"));
        // a new account starts with the balances the seed gives new accounts
        JsonElement start = db.config.get("newAccountBalances");
        if (start != null && start.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : start.getAsJsonObject().entrySet()) credit(uid, e.getKey(), e.getValue().getAsDouble(), "registration", 0);
        }
        return u;
    }

    /** The account an SMS / e-mail code was sent to and the code itself must match. */
    void checkCode(String account, String countryCode, String code) {
        String sent = db.codes.get(countryCode.isEmpty() ? account : countryCode + "." + account);
        if (sent == null) sent = db.codes.get(account);
        if (sent == null || !sent.equals(code)) throw new Fail(400, "verification code is wrong or expired");
    }

    String sendCode(String account) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        db.codes.put(account, code);
        return code;
    }

    JsonObject findAccount(String account) {
        if (account.isEmpty()) return null;
        return db.first("users", u -> account.equalsIgnoreCase(Store.str(u, "email")) || account.equals(Store.str(u, "mobile"))
                || account.equals(Store.str(u, "countryCode") + "." + Store.str(u, "mobile")));
    }

    /** The app sends its MD5 digests in upper case, the seed holds them in lower case. */
    void checkPayPassword(String uid, String password) {
        JsonObject u = user(uid);
        String pay = Store.str(u, "payPassword");
        if (pay.isEmpty()) throw new Fail(400, "please set a fund password first");
        if (!pay.equalsIgnoreCase(password)) throw new Fail(400, "fund password is wrong");
    }

    // ---- money ----

    JsonObject balance(String uid, String coin) {
        String c = coin.toUpperCase();
        JsonObject b = db.first("balances", o -> uid.equals(Store.str(o, "uid")) && c.equals(Store.str(o, "coin")));
        if (b == null) b = db.add("balances", Store.obj("uid", uid, "coin", c, "amount", 0, "freeze", 0));
        return b;
    }

    /** Changes a balance (negative: a debit, refused past the available amount) and writes a bill. */
    synchronized JsonObject credit(String uid, String coin, double amount, String title, int type) {
        JsonObject b = balance(uid, coin);
        double now = Store.num(b, "amount") + amount;
        if (now < -1e-9) throw new Fail(400, "insufficient balance");
        b.addProperty("amount", Double.parseDouble(Store.fmt(now)));
        return db.add("bills", Store.obj("userId", uid, "uid", uid, "title", title, "type", type, "unit", coin.toUpperCase(),
                "changeMoney", Store.fmt(amount), "changeVolume", amount, "createTime", Store.now(), "balance", Store.fmt(now)));
    }
}
