// Stand-in for the app's servers: the API paths that need more than the generic actions (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

/** The "fn" lines of {@link Routes#TABLE} for accounts, the system, uploads, the feed, people and chat, by name; the others go to {@link MoneyFns}. */
final class UserFns {
    private UserFns() {
    }

    private static final JsonPrimitive TRUE = new JsonPrimitive(true);

    static JsonElement call(Api a, Api.Route rt, Api.Req r) {
        Store db = a.db;
        String kind = rt.opt("kind") == null ? "" : rt.opt("kind").substring(1);
        switch (rt.col()) {
            // ---- account ----
            case "checkMobile":
                return new JsonPrimitive(a.findAccount(r.p("mobile")) != null);
            case "checkEmail":
                return new JsonPrimitive(a.findAccount(r.p("email")) != null);
            case "checkInviteCode": {
                String c = r.p("userId");
                return new JsonPrimitive(db.first("users", u -> c.equalsIgnoreCase(str(u, "inviteCode")) || c.equals(str(u, "id"))) != null);
            }
            case "sendSms": {
                String mobile = r.p("mobile").isEmpty() ? str(a.user(r.uid), "mobile") : r.p("mobile");
                String cc = r.p("countryCode").isEmpty() ? str(a.user(r.uid), "countryCode") : r.p("countryCode");
                if (mobile.isEmpty()) throw new Api.Fail(400, "mobile is required");
                String code = a.sendCode(mobile);
                if (!cc.isEmpty()) db.codes.put(cc + "." + mobile, code);
                return TRUE;
            }
            case "sendMailCode": {
                String account = r.p("account").isEmpty() ? str(a.user(r.uid), "email") : r.p("account");
                if (account.isEmpty()) throw new Api.Fail(400, "e-mail is required");
                a.sendCode(account);
                return TRUE;
            }
            case "sendPayCode": {
                JsonObject u = a.user(a.needUser(r));
                String account = str(u, "mobile").isEmpty() ? str(u, "email") : str(u, "mobile");
                String code = a.sendCode(account);
                if (!str(u, "countryCode").isEmpty()) db.codes.put(str(u, "countryCode") + "." + account, code);
                if (r.p("cipherText").isEmpty()) return new JsonPrimitive(account);
                // the red envelope request, encrypted with the server's key: kept under the sign that /red_envelope/send names
                JsonObject request;
                try {
                    request = JsonParser.parseString(StubServer.decrypt(r.p("cipherText"))).getAsJsonObject();
                } catch (Exception e) {
                    throw new Api.Fail(400, "the red envelope data cannot be read");
                }
                request.addProperty("sign", UUID.randomUUID().toString());
                return new JsonPrimitive(str(db.add("red_requests", request), "sign"));
            }
            case "checkCode":
                a.checkCode(r.p("account"), r.p("countryCode"), r.p("code"));
                return TRUE;
            case "register": {
                boolean mail = r.path.startsWith("/email");
                String account = r.p("account");
                a.checkCode(account, r.p("countryCode"), r.p("code"));
                if (a.findAccount(account) != null) throw new Api.Fail(400, "account already exists");
                JsonObject u = mail ? a.newUser("", "", account, r.p("password"), r.p("inviteCode"))
                        : a.newUser(account, r.p("countryCode"), "", r.p("password"), r.p("inviteCode"));
                return a.login(u);
            }
            case "loginPassword": {
                JsonObject u = a.findAccount(r.p("countryCode").isEmpty() ? r.p("account") : r.p("countryCode") + "." + r.p("account"));
                if (u == null) u = a.findAccount(r.p("account"));
                if (u == null) throw new Api.Fail(400, "account is not registered");
                if (str(u, "password").isEmpty() || !str(u, "password").equalsIgnoreCase(r.p("password"))) throw new Api.Fail(400, "account or password is wrong");
                return a.login(u);
            }
            case "loginCode": {
                // e-mail code login (account) or the legacy SMS login (mobile); a new mobile signs up
                boolean mail = !r.p("account").isEmpty();
                String account = mail ? r.p("account") : r.p("mobile");
                a.checkCode(account, "", r.p("code"));
                db.codes.remove(account);
                JsonObject u = a.findAccount(account);
                if (u == null && mail) throw new Api.Fail(400, "account is not registered");
                if (u == null) {
                    String cc = "";
                    for (Map.Entry<String, String> e : db.codes.entrySet()) if (e.getKey().endsWith("." + account)) cc = e.getKey().substring(0, e.getKey().length() - account.length() - 1);
                    u = a.newUser(account, cc, "", "", r.p("inviteCode"));
                }
                return a.login(u);
            }
            case "logout":
                db.tokens.values().removeIf(v -> v.equals(r.uid));
                return TRUE;
            case "setPassword": {
                JsonObject u = r.uid != null ? a.user(r.uid) : a.findAccount(r.p("countryCode").isEmpty() ? r.p("account") : r.p("countryCode") + "." + r.p("account"));
                if (u == null) u = a.findAccount(r.p("account"));
                if (u == null) throw new Api.Fail(400, "account is not registered");
                String account = r.p("account").isEmpty() ? str(u, str(u, "email").isEmpty() ? "mobile" : "email") : r.p("account");
                a.checkCode(account, r.p("countryCode"), r.p("code"));
                u.addProperty("password", r.p("password"));
                return TRUE;
            }
            case "setPayPassword": {
                JsonObject u = a.user(r.uid);
                if (!r.p("code").isEmpty()) {
                    String account = r.p("account").isEmpty() ? str(u, str(u, "mobile").isEmpty() ? "email" : "mobile") : r.p("account");
                    a.checkCode(account, r.p("countryCode"), r.p("code"));
                } else if (!str(u, "payPassword").isEmpty() && !str(u, "payPassword").equalsIgnoreCase(r.p("oldPassword"))) {
                    throw new Api.Fail(400, "fund password is wrong");
                }
                String pw = !r.p("password").isEmpty() ? r.p("password") : !r.p("payPassword").isEmpty() ? r.p("payPassword") : r.p("newPassword");
                u.addProperty("payPassword", pw);
                return TRUE;
            }
            case "checkPayPassword":
                a.checkPayPassword(r.uid, r.p("password"));
                return obj("smsCode", false);
            case "needPassword":
                return obj("payNeed", str(a.user(r.uid), "payNeed").isEmpty() ? 0 : (int) num(a.user(r.uid), "payNeed"));
            case "bindAccount": {
                JsonObject u = a.user(r.uid);
                boolean mail = r.path.startsWith("/email");
                a.checkCode(r.p("account"), r.p("countryCode"), r.p("code"));
                JsonObject other = a.findAccount(r.p("account"));
                if (other != null && other != u) throw new Api.Fail(400, "account already bound");
                u.addProperty(mail ? "email" : "mobile", r.p("account"));
                if (!mail && !r.p("countryCode").isEmpty()) u.addProperty("countryCode", r.p("countryCode"));
                return TRUE;
            }
            case "captchaGet": {
                // the slider puzzle: a token and the x offset it must be slid to
                String token = UUID.randomUUID().toString();
                int x = 40 + (int) (Math.random() * 180);
                db.add("captchas", obj("token", token, "x", x));
                // BlockPuzzleDialog reads the token and the images from data itself
                return obj("token", token, "secretKey", "", "originalImageBase64", "", "jigsawImageBase64", "", "x", x);
            }
            case "captchaCheck": {
                String token = r.p("token");
                // Only the token is looked up here; the slid position in the answer is never
                // compared with the stored x, unlike a slider captcha check, which passes only
                // when the piece lands at that offset.
                JsonObject c = db.first("captchas", o -> token.equals(str(o, "token")));
                // the dialog takes any answer with code 200 as passed
                if (c == null) throw new Api.Fail(400, "verification failed");
                return obj("token", token, "result", true);
            }
            case "accountDetail": {
                String id = r.p("id").isEmpty() || r.p("id").equals("null") ? r.uid : r.p("id");
                JsonObject u = a.user(id);
                if (u == null) return JsonNull.INSTANCE;
                return obj("id", str(u, "id"), "email", str(u, "email"), "mobile", str(u, "mobile"), "country", str(u, "countryCode"),
                        "google", str(u, "google"), "apple", "", "twitter", str(u, "twitter"), "ip", "127.0.0.1", "lastTime", str(u, "lastTime"),
                        "isLoginPassword", !str(u, "password").isEmpty(), "isPayPassword", !str(u, "payPassword").isEmpty());
            }
            case "certification": {
                JsonObject u = a.user(r.uid);
                db.add("certifications", obj("uid", r.uid, "name", r.p("name"), "idcard", r.p("idcard"), "documentType", r.p("documentType"), "img", r.p("img")));
                u.addProperty("userIsCertification", 1);
                u.addProperty("realnameTime", Store.now());
                return TRUE;
            }
            case "authIdCard": {
                String card = r.p("IDcard");
                Map<String, Boolean> m = new LinkedHashMap<>();
                m.put("auth", db.first("certifications", c -> card.equals(str(c, "idcard"))) != null);
                return Store.GSON.toJsonTree(m);
            }
            case "profileDetail": {
                String uid = Api.uidOfChat(r.p("uid").isEmpty() ? a.needUser(r) : r.p("uid"));
                JsonObject u = a.user(uid);
                if (u == null) throw new Api.Fail(400, "user not found");
                JsonObject o = a.view("users", u, r);
                o.addProperty("uid", uid);
                o.addProperty("ctime", str(u, "ctime").replace(" ", "T")); // the profile reads the joining date as yyyy-MM-dd'T'HH:mm:ss
                o.addProperty("currentUid", r.uid == null ? "" : r.uid);
                o.addProperty("currentNickName", r.uid == null ? "" : str(a.user(r.uid), "nickName"));
                o.addProperty("fans", db.find("follows", f -> uid.equals(str(f, "otherUid"))).size());
                o.addProperty("followers", db.find("follows", f -> uid.equals(str(f, "uid"))).size());
                o.addProperty("following", r.uid != null && a.follows(r.uid, uid) ? 1 : 0);
                o.addProperty("postsCount", Integer.toString(db.find("posts", p -> uid.equals(str(p, "uid"))).size()));
                o.addProperty("shield", r.uid != null && db.first("shields", s -> r.uid.equals(str(s, "uid")) && uid.equals(str(s, "shieldUserId"))) != null ? 1 : 0);
                JsonObject f = r.uid == null ? null : db.first("follows", x -> r.uid.equals(str(x, "uid")) && uid.equals(str(x, "otherUid")));
                o.addProperty("star", f == null ? 0 : (int) num(f, "star"));
                o.addProperty("userBackground", str(u, "background"));
                JsonObject issuer = db.first("issuers", i -> uid.equals(str(i, "uid")));
                o.addProperty("ipo", issuer == null ? 0 : 1);
                o.addProperty("issuerId", issuer == null ? 0 : (long) num(issuer, "id"));
                o.addProperty("issuerReleaseStatus", issuer == null ? 0 : (int) num(issuer, "issuerStatus"));
                return o;
            }
            case "profileIcons": {
                JsonObject out = new JsonObject();
                for (String uid : r.p("uids").split(",")) {
                    JsonObject u = a.user(uid.trim());
                    out.add(uid.trim(), u != null && u.has("icons") ? u.get("icons") : new JsonArray());
                }
                return out;
            }
            case "relationPage": {
                // the users who signed up with the caller's invite code; ctime in ISO form, as the list reads it
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject u : Api.sorted(db.find("users", x -> r.uid.equals(str(x, "inviterId"))))) {
                    out.add(obj("childUid", num(u, "id"), "nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar"),
                            "ctime", str(u, "ctime").replace(' ', 'T')));
                }
                return Api.page(out, r, false);
            }
            case "noticeManage": {
                JsonArray out = new JsonArray();
                for (JsonObject n : db.all("notice_types")) {
                    JsonObject o = n.deepCopy();
                    String id = str(n, "noticeId");
                    JsonObject off = db.first("notice_off", x -> r.uid.equals(str(x, "uid")) && id.equals(str(x, "noticeId")));
                    o.addProperty("status", off == null);
                    o.addProperty("userId", r.uid);
                    out.add(o);
                }
                return out;
            }
            case "noticeSwitch": {
                String id = r.p("noticeId");
                db.remove("notice_off", x -> r.uid.equals(str(x, "uid")) && id.equals(str(x, "noticeId")));
                if (r.path.endsWith("cloned")) db.add("notice_off", obj("uid", r.uid, "noticeId", id));
                return TRUE;
            }
            // ---- system ----
            case "systemConfig": {
                JsonObject cfg = db.config.has("system") ? db.config.getAsJsonObject("system") : new JsonObject();
                return cfg.has(r.p("key")) ? cfg.get(r.p("key")) : JsonNull.INSTANCE;
            }
            case "translate":
                // Hands the content back as it came, so no translation happens, unlike a
                // translation service, which returns the text in another language.
                return new JsonPrimitive(r.p("content"));
            case "broadcasting": {
                // the first read costs the signed-in user the 1000 TS the pay dialog shows
                if (r.uid != null && db.first("payments", p -> r.uid.equals(str(p, "uid")) && "broadcast".equals(str(p, "kind"))) == null) {
                    a.credit(r.uid, "TS", -1000, "payment broadcast", 31);
                    db.add("payments", obj("uid", r.uid, "kind", "broadcast", "amount", 1000, "currency", "TS"));
                }
                double usdt = db.find("balances", b -> "USDT".equals(str(b, "coin"))).stream().mapToDouble(b -> num(b, "amount")).sum();
                JsonObject out = obj("userCount", db.all("users").size(), "totalIssuerSize", db.all("issuers").size(),
                        "issuerSuccessNum", db.find("issuers", i -> num(i, "issuerStatus") == 2).size(), "totalUSDT", Store.fmt(usdt),
                        "todayTradePeople", db.find("issuer_orders", o -> str(o, "ctime").startsWith(Store.now().substring(0, 10))).size());
                // today's deposits (bill type 1) and withdrawals (type 2) by coin; what the stand-in does not keep is 0
                String today = Store.now().substring(0, 10);
                for (String[] k : new String[][]{{"todayDepositAmountUSDT", "1", "USDT"}, {"todayDepositAmountDOGE", "1", "DOGE"},
                        {"todayWithdrawAmountUSDT", "2", "USDT"}, {"todayWithdrawAmountDOGE", "2", "DOGE"}}) {
                    out.addProperty(k[0], Store.fmt(Math.abs(db.find("bills", b -> k[1].equals(str(b, "type")) && k[2].equals(str(b, "unit"))
                            && str(b, "createTime").startsWith(today)).stream().mapToDouble(b -> num(b, "changeVolume")).sum())));
                }
                out.addProperty("totalDoge", Store.fmt(db.find("balances", b -> "DOGE".equals(str(b, "coin"))).stream().mapToDouble(b -> num(b, "amount")).sum()));
                for (String k : new String[]{"todayDealAmount", "totalTodayCirculationValue", "totalIssuerLastX", "totalillFlowAmount",
                        "tsRewardTotal", "tsTotal", "currentPeriodRewardTotal", "currentPeriodTotal"}) out.addProperty(k, "0");
                return out;
            }
            case "isPaid":
                return new JsonPrimitive(r.uid != null && db.first("payments", p -> r.uid.equals(str(p, "uid")) && kind.equals(str(p, "kind"))) != null);
            // ---- uploads ----
            case "ossPolicy": {
                long exp = System.currentTimeMillis() / 1000 + 3600;
                String policy = Base64.getEncoder().encodeToString(("{\"expiration\":" + exp + ",\"conditions\":[[\"starts-with\",\"$key\",\"upload/\"]]}").getBytes(StandardCharsets.UTF_8));
                String host = str(db.config, "ossHost").isEmpty() ? "https://oss-bucket.example" : str(db.config, "ossHost");
                // The signature is the hex hashCode of the encoded policy, made without any secret
                // key, unlike a storage service's signed upload policy, which is an HMAC of the
                // policy keyed with the access key's secret. The access key id is likewise a fixed
                // "stub-key".
                return obj("accessKeyId", "stub-key", "appKey", "stub", "callback", "", "dir", "upload/" + (r.uid == null ? "anon" : r.uid) + "/",
                        "expire", Long.toString(exp), "host", host, "policy", policy, "signature", Integer.toHexString(policy.hashCode()));
            }
            case "ossSts":
                return obj("securityToken", UUID.randomUUID().toString(), "accessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                        "accessKeyId", "STS." + Long.toHexString(System.nanoTime()), "expiration", java.time.Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            case "ossCallback": {
                String key = r.p("object");
                return obj("object", key, "filename", key, "size", db.files.containsKey(key) ? db.files.get(key).length : (long) r.d("size"),
                        "mimeType", r.p("mimeType"), "url", str(db.config, "ossHost") + "/" + key);
            }
            case "upload": {
                if (r.files.isEmpty()) throw new Api.Fail(400, "no file");
                String name = r.files.keySet().iterator().next();
                String key = "upload/" + (r.uid == null ? "anon" : r.uid) + "/" + UUID.randomUUID().toString().replace("-", "") + "-" + name;
                db.files.put(key, r.files.get(name));
                db.fileTypes.put(key, r.fileTypes.getOrDefault(name, "application/octet-stream"));
                String host = str(db.config, "ossHost").isEmpty() ? "https://oss-bucket.example" : str(db.config, "ossHost");
                return new JsonPrimitive(host + "/" + key);
            }
            // ---- feed ----
            case "followPosts": {
                List<JsonObject> l = db.find("posts", p -> a.follows(r.uid, str(p, "uid")) || r.uid.equals(str(p, "uid")));
                return pageOf(a, "posts", l, r, true);
            }
            case "videoPage":
                // the videos after the one opened (id: the cursor)
                return pageOf(a, "posts", db.find("posts", p -> !str(p, "video").isEmpty()), r, true);
            case "postShow": {
                // a post deleted since the feed loaded: code 500, which the details screen reads as "no data"
                JsonObject post = db.byId("posts", r.p("postId"));
                if (post == null) throw new Api.Fail(500, "post not found");
                return a.view("posts", post, r);
            }
            case "likedPosts": {
                // type 0: the posts I liked, 1: the posts I collected
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject like : Api.sorted(db.find("1".equals(r.p("type")) ? "collects" : "likes", x -> r.uid.equals(str(x, "uid")) && str(x, "commentId").isEmpty()))) {
                    JsonObject p = db.byId("posts", str(like, "postId"));
                    if (p != null) l.add(p);
                }
                return Api.page(a.views("posts", l, r), r, false);
            }
            case "paidPosts": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject pay : db.find("payments", x -> r.uid.equals(str(x, "uid")) && "post".equals(str(x, "kind")))) {
                    JsonObject p = db.byId("posts", str(pay, "postId"));
                    if (p != null) l.add(p);
                }
                return Api.page(a.views("posts", Api.sorted(l), r), r, false);
            }
            case "newCount": {
                double since = r.d("id");
                return new JsonPrimitive(db.find("posts", p -> num(p, "id") > since).size());
            }
            case "like":
            case "unlike": {
                // the app likes the post itself with commentId "0"
                String postId = r.p("postId"), commentId = "0".equals(r.p("commentId")) ? "" : r.p("commentId");
                db.remove("likes", l -> r.uid.equals(str(l, "uid")) && postId.equals(str(l, "postId")) && commentId.equals(str(l, "commentId")));
                if (rt.col().equals("like")) {
                    // interactionType as the profile's interactions tab reads it: 1 a post liked, 3 a comment liked
                    JsonObject rec = obj("uid", r.uid, "postId", postId, "type", 1, "interactionType", commentId.isEmpty() ? 1 : 3);
                    if (!commentId.isEmpty()) rec.addProperty("commentId", commentId);
                    db.add("likes", rec);
                }
                return TRUE;
            }
            case "search": {
                String text = r.p("postContent").isEmpty() ? r.p("nickName") : r.p("postContent");
                String uid = r.p("uid");
                if ("0".equals(r.p("type"))) {
                    // type 0: the users whose name holds the text, as records {id, nickName, userAvatar}
                    List<JsonObject> users = new ArrayList<>();
                    for (JsonObject u : db.find("users", u -> str(u, "nickName").toLowerCase().contains(text.toLowerCase())))
                        users.add(obj("id", str(u, "id"), "uid", str(u, "id"), "nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar")));
                    return Api.page(users, r, false);
                }
                List<JsonObject> l = db.find("posts", p -> (uid.isEmpty() || uid.equals(str(p, "uid")))
                        && (text.isEmpty() || str(p, "postContent").contains(text) || str(a.user(str(p, "uid")), "nickName").contains(text)));
                return pageOf(a, "posts", l, r, false);
            }
            case "comment": {
                String postId = r.p("postId");
                if (db.byId("posts", postId) == null) throw new Api.Fail(400, "post not found");
                JsonObject c = obj("uid", r.uid, "postId", postId, "content", r.p("content"), "img", r.p("img"), "status", 1, "commentStatus", 1);
                String parent = r.p("commentId");
                if (parent.isEmpty()) {
                    c.addProperty("level", 1);
                } else {
                    JsonObject p = db.byId("comments", parent);
                    if (p == null) throw new Api.Fail(400, "comment not found");
                    String one = str(p, "oneId").isEmpty() ? parent : str(p, "oneId");
                    c.addProperty("parentId", parent);
                    c.addProperty("oneId", one);
                    c.addProperty("level", parent.equals(one) ? 2 : 3);
                    c.addProperty("replyUid", str(p, "uid"));
                    c.addProperty("replyCommentId", r.p("replyCommentId").isEmpty() ? parent : r.p("replyCommentId"));
                }
                db.add("comments", c);
                if (str(c, "oneId").isEmpty()) c.addProperty("oneId", str(c, "id"));
                JsonObject post = db.byId("posts", postId);
                // the author of the comment replied to, or of the post
                String to = parent.isEmpty() ? str(post, "uid") : str(c, "replyUid");
                if (!to.equals(r.uid)) notify(db, to, r.uid, 1, postId, r.p("content"), post, str(c, "id"));
                return a.view("comments", c, r);
            }
            case "commentTree": {
                String postId = r.p("postId");
                List<JsonObject> top = db.find("comments", c -> postId.equals(str(c, "postId")) && num(c, "level") <= 1);
                top.sort((x, y) -> Double.compare(num(y, "id"), num(x, "id")));
                if ("false".equals(r.p("desc")) || "0".equals(r.p("desc"))) java.util.Collections.reverse(top);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : top) {
                    JsonObject v = a.view("comments", c, r);
                    String id = str(c, "id");
                    List<JsonObject> kids = db.find("comments", k -> id.equals(str(k, "oneId")) && !id.equals(str(k, "id")));
                    v.add("children", Store.arr(a.views("comments", kids.subList(0, Math.min(2, kids.size())), r)));
                    out.add(v);
                }
                return Api.page(out, r, false);
            }
            case "replyTree": {
                String id = r.p("id");
                return Api.page(a.views("comments", db.find("comments", k -> id.equals(str(k, "oneId")) && !id.equals(str(k, "id"))), r), r, false);
            }
            case "reward": {
                a.checkPayPassword(r.uid, r.p("password"));
                double amount = r.d("amount");
                String coin = r.p("coinName").isEmpty() ? "USDT" : r.p("coinName");
                String to = r.p("userId");
                if (amount <= 0 || a.user(to) == null) throw new Api.Fail(400, "wrong reward");
                a.credit(r.uid, coin, -amount, "reward sent", 21);
                a.credit(to, coin, amount, "reward received", 22);
                db.add("rewards_post", obj("uid", r.uid, "postsId", r.p("postsId"), "amount", amount, "coinName", coin, "content", r.p("content"), "toUid", to));
                return TRUE;
            }
            case "rewardTotal": {
                String post = r.p("postId");
                return new JsonPrimitive(db.find("rewards_post", x -> post.equals(str(x, "postsId"))).stream().mapToDouble(x -> num(x, "amount")).sum());
            }
            case "pay": {
                // paying for a post / membership / position / portfolio from the balance
                if (!r.p("password").isEmpty() || !str(a.user(r.uid), "payPassword").isEmpty()) a.checkPayPassword(r.uid, r.p("password"));
                String payee = !r.p("payeeUserId").isEmpty() ? r.p("payeeUserId") : !r.p("ownerUid").isEmpty() ? r.p("ownerUid") : "";
                JsonObject post = db.byId("posts", r.p("postId"));
                if (payee.isEmpty() && post != null) payee = str(post, "uid");
                double amount = r.d("payment") > 0 ? r.d("payment") : r.d("amount");
                String coin = !r.p("currency").isEmpty() ? r.p("currency") : "USDT";
                if (amount <= 0 && kind.equals("portfolio")) {
                    // the price is the owner's payment rule for the type bought, in the currency paid
                    String owner = payee;
                    JsonObject rule = db.first("portfolio_rules", x -> owner.equals(str(x, "uid")) && r.p("type").equals(str(x, "type")));
                    amount = num(rule, coin.equals("DOGE") ? "dogeAmount" : coin.equals("SECONDS") ? "secondsAmount" : "stableAmount");
                }
                if (amount > 0) {
                    a.credit(r.uid, coin, -amount, "payment " + kind, 31);
                    if (!payee.isEmpty()) a.credit(payee, coin, amount, "income " + kind, 32);
                }
                JsonObject pay = db.add("payments", obj("uid", r.uid, "kind", kind, "postId", r.p("postId"), "payee", payee, "issuerId", r.p("issuerId"),
                        "type", r.p("type"), "amount", amount, "currency", coin));
                // a portfolio subscription (my subscriptions reads type 1 month, 2 year, 3 other) runs a month or a year, in ISO time
                boolean portfolio = kind.equals("portfolio");
                int months = "MONTH".equals(r.p("type")) ? 1 : "YEAR".equals(r.p("type")) ? 12 : 0;
                String until = portfolio && months > 0 ? java.time.OffsetDateTime.now().plusMonths(months).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")) : null;
                if (!payee.isEmpty() && !kind.equals("post")) {
                    String p2 = payee;
                    db.remove("memberships", m -> r.uid.equals(str(m, "uid")) && p2.equals(str(m, "issuerUserId")));
                    db.add("memberships", obj("uid", r.uid, "issuerUserId", payee, "ownerUid", payee, "kind", kind, "type", portfolio ? (Object) (months == 1 ? 1 : months == 12 ? 2 : 3) : r.p("type"),
                            "payment", Store.fmt(amount), "active", true, "startTime", Store.now(), "expireTime", portfolio ? until : "", "ownerName", str(a.user(payee), "nickName"), "ownerAvatar", str(a.user(payee), "userAvatar")));
                }
                if (portfolio) return obj("amount", amount, "currency", coin, "receiptId", num(pay, "id"), "type", r.p("type"), "expiresAt", until == null ? "" : until);
                return TRUE;
            }
            case "payMembers": {
                String post = r.p("id");
                JsonArray out = new JsonArray();
                for (JsonObject p : db.find("payments", x -> post.equals(str(x, "postId")))) {
                    JsonObject u = a.user(str(p, "uid"));
                    // member: 3 a member of the author (with the days since joining), 0 a single payment
                    JsonObject m = db.first("memberships", x -> str(p, "uid").equals(str(x, "uid")) && str(p, "payee").equals(str(x, "issuerUserId")) && "member".equals(str(x, "kind")));
                    JsonObject row = obj("userId", num(p, "uid"), "issuerUserId", num(p, "payee"), "nickName", str(u, "nickName"), "avatar", str(u, "userAvatar"),
                            "introduction", str(u, "selfIntroduction"), "member", m == null ? 0 : 3, "following", r.uid != null && a.follows(r.uid, str(p, "uid")) ? 1 : 0);
                    if (m != null) row.addProperty("lifeMemberDays", 1 + java.time.Duration.between(java.time.LocalDateTime.parse(str(m, "startTime").replace(' ', 'T')), java.time.LocalDateTime.now(Store.ZONE.toZoneId())).toDays());
                    out.add(row);
                }
                return out;
            }
            // ---- people ----
            case "follow": {
                String other = r.p("uid");
                if (a.user(other) == null) throw new Api.Fail(400, "user not found");
                if (!a.follows(r.uid, other)) db.add("follows", obj("uid", r.uid, "otherUid", other, "star", 0));
                return JsonNull.INSTANCE; // the app's callers read an empty answer as the success
            }
            case "shield": {
                // types: 1 only me sees their posts, 2 they may not see mine, 3 no interaction, 4 unfollow both ways; none lifts the block
                String other = r.p("uid");
                db.remove("shields", x -> r.uid.equals(str(x, "uid")) && other.equals(str(x, "shieldUserId")));
                JsonArray types = r.body.has("types") ? r.body.getAsJsonArray("types") : new JsonArray();
                if (types.isEmpty()) return JsonNull.INSTANCE;
                JsonObject s = obj("uid", r.uid, "shieldUserId", Long.parseLong(other), "types", types);
                String[] flags = {"lookPosts", "lookMePosts", "interactive", "focus"};
                for (int i = 0; i < flags.length; i++) s.addProperty(flags[i], types.contains(new JsonPrimitive(i + 1)) ? 1 : 0);
                db.add("shields", s);
                if (types.contains(new JsonPrimitive(4))) db.remove("follows", x -> (r.uid.equals(str(x, "uid")) && other.equals(str(x, "otherUid")))
                        || (other.equals(str(x, "uid")) && r.uid.equals(str(x, "otherUid"))));
                return JsonNull.INSTANCE;
            }
            case "draftAdd": {
                // a post saved for later: the drafts list hands its "info" (the post as sent) back to the publish screen
                JsonObject d = r.body.deepCopy();
                d.remove("id");
                d.addProperty("uid", r.uid);
                d.addProperty("info", r.body.toString());
                d.addProperty("ctime", Store.now().replace(" ", "T"));
                db.add("drafts", d);
                return TRUE;
            }
            case "collectionsPage":
                // type 0: my collected chat messages, 1: my drafts
                return Api.page(Api.sorted(db.find("1".equals(r.p("type")) ? "drafts" : "collections", x -> r.uid.equals(str(x, "uid")))), r, false);
            case "collectionDel":
                if (db.remove("collections", x -> r.p("id").equals(str(x, "id")) && r.uid.equals(str(x, "uid")))
                        + db.remove("drafts", x -> r.p("id").equals(str(x, "id")) && r.uid.equals(str(x, "uid"))) == 0) throw new Api.Fail(400, "record not found");
                return JsonNull.INSTANCE;
            case "followPage": {
                // type 1: whom uid follows; otherwise: uid's fans
                String uid = r.p("uid").isEmpty() ? a.needUser(r) : r.p("uid");
                boolean following = "1".equals(r.p("type"));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject f : Api.sorted(db.find("follows", x -> uid.equals(str(x, following ? "uid" : "otherUid"))))) {
                    String other = str(f, following ? "otherUid" : "uid");
                    out.add(person(a, r, uid, other, f));
                }
                return Api.page(out, r, false);
            }
            case "friends":
            case "friendsAll": {
                String uid = r.p("uid").isEmpty() ? a.needUser(r) : r.p("uid");
                String name = r.p("nickname");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject f : db.find("follows", x -> uid.equals(str(x, "uid")) && a.follows(str(x, "otherUid"), uid))) {
                    JsonObject p = person(a, r, uid, str(f, "otherUid"), f);
                    if (name.isEmpty() || str(p, "nickName").contains(name)) out.add(p);
                }
                return rt.col().equals("friends") ? Api.page(out, r, false) : Store.arr(out);
            }
            // ---- chat side ----
            case "permission": {
                // uid: a user id or an IM id. 1: the other blocked me, 2: I blocked the other, 0: the other
                // follows me, 3: a stranger, who may send STRANGER_LIMIT texts a day (the strangers store)
                String to = Api.uidOfChat(!r.p("uid").isEmpty() ? r.p("uid") : r.p("to"));
                String me = a.needUser(r);
                boolean blocked = db.first("shields", s -> to.equals(str(s, "uid")) && me.equals(str(s, "shieldUserId"))) != null;
                boolean blocking = db.first("shields", s -> me.equals(str(s, "uid")) && to.equals(str(s, "shieldUserId"))) != null;
                boolean stranger = !a.follows(to, me);
                String today = Store.now().substring(0, 10);
                long sent = db.find("strangers", x -> me.equals(str(x, "uid")) && str(x, "ctime").startsWith(today)).size();
                int code = blocked ? 1 : blocking ? 2 : stranger ? 3 : 0;
                return obj("from", Api.chatId(me), "to", Api.chatId(to), "fromNickName", str(a.user(me), "nickName"), "toNickName", str(a.user(to), "nickName"),
                        "result", code == 0 || code == 3 && sent < STRANGER_LIMIT, "code", code,
                        "msg", code == 1 ? "blocked" : code == 2 ? "you blocked this user" : code == 3 ? "a stranger may send " + STRANGER_LIMIT + " texts a day" : "");
            }
            case "usersBatch": {
                JsonArray out = new JsonArray();
                for (String uid : r.p("uids").split(",")) {
                    String id = Api.uidOfChat(uid.trim());
                    JsonObject u = a.user(id);
                    // imId: the IM id the user signs in with (the IM asks it for a bare user id)
                    if (u != null) out.add(obj("uid", id, "chatId", uid.trim(), "imId", str(u, "chatId"),
                            "nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar")));
                }
                return out;
            }
            case "issuerMembers": {
                String uid = r.p("userId").isEmpty() ? a.needUser(r) : r.p("userId");
                JsonObject out = new JsonObject();
                for (JsonObject m : db.find("memberships", x -> uid.equals(str(x, "uid")) || uid.equals(str(x, "issuerUserId")))) {
                    String other = uid.equals(str(m, "uid")) ? str(m, "issuerUserId") : str(m, "uid");
                    JsonObject u = a.user(other);
                    out.add(other, obj("userId", num(m, "uid"), "issuerUserId", num(m, "issuerUserId"), "member", 1, "nickName", str(u, "nickName"), "avatar", str(u, "userAvatar")));
                }
                return out;
            }
            case "channels": {
                // the groups of the user as the IM server lists its channels (its one-to-one chats stay in the IM)
                String me = a.needUser(r);
                JsonArray entities = new JsonArray();
                for (JsonObject g : db.find("groups", g -> inGroup(g, me))) {
                    String payload = obj("type", "groupchat", "from", me, "to", str(g, "groupId"), "bodies", new JsonArray(), "ext", new JsonObject()).toString();
                    entities.add(obj("channel_id", str(g, "groupId"), "unread_num", 0, "meta", obj("from", me, "to", str(g, "groupId"),
                            "id", str(g, "id"), "timestamp", str(g, "ctime"), "payload", payload)));
                }
                return obj("action", "get", "application", "stub", "applicationName", "stub", "data", obj("channel_infos", entities), "duration", 0,
                        "entities", new JsonArray(), "organization", "stub", "path", "/channels", "timestamp", Long.toString(System.currentTimeMillis()), "uri", "");
            }
            case "remark": {
                String other = r.p("userId");
                db.remove("remarks", x -> r.uid.equals(str(x, "uid")) && other.equals(str(x, "userId")));
                db.add("remarks", obj("uid", r.uid, "userId", other, "remark", r.p("remark")));
                return TRUE;
            }
            case "remarks": {
                // the app reads an object: user id -> remark
                JsonObject out = new JsonObject();
                for (JsonObject x : db.find("remarks", x -> r.uid.equals(str(x, "uid")))) out.addProperty(str(x, "userId"), str(x, "remark"));
                return out;
            }
            case "groupsOf": {
                String uid = r.p("uid").isEmpty() ? a.needUser(r) : r.p("uid");
                JsonArray out = new JsonArray();
                for (JsonObject g : db.find("groups", g -> inGroup(g, uid))) out.add(str(g, "groupId"));
                return out;
            }
            case "announcement": {
                String gid = r.p("groupId");
                db.remove("announcements", x -> gid.equals(str(x, "groupId")));
                JsonObject u = a.user(r.uid);
                db.add("announcements", obj("groupId", gid, "announcement", r.p("announcement"), "userId", r.uid, "nickName", str(u, "nickName"), "avatar", str(u, "userAvatar"), "mtime", Store.iso()));
                return TRUE;
            }
            case "groupAddMember": {
                JsonObject g = db.first("groups", x -> r.p("groupId").equals(str(x, "groupId")));
                if (g == null) throw new Api.Fail(400, "group not found");
                addMember(g, Api.chatId(Api.uidOfChat(r.p("uid"))));
                return TRUE;
            }
            case "examine": {
                JsonObject ap = db.byId("group_applies", r.p("id"));
                if (ap == null) throw new Api.Fail(400, "request not found");
                // the app approves with type 0 (GroupApplyListActivity); any other type refuses
                boolean approved = "0".equals(r.p("type"));
                ap.addProperty("status", approved ? 1 : 2);
                if (approved) {
                    JsonObject g = db.first("groups", x -> str(ap, "groupId").equals(str(x, "groupId")));
                    if (g != null) addMember(g, Api.chatId(str(ap, "userId")));
                }
                return TRUE;
            }
            case "imGroup": {
                // the IM server keeps a group it holds: its name, owner and members (IM ids)
                String gid = r.p("groupId");
                JsonObject g = db.first("groups", x -> gid.equals(str(x, "groupId")));
                if (r.p("destroyed").equals("true")) {
                    db.remove("groups", x -> gid.equals(str(x, "groupId")));
                    return TRUE;
                }
                if (g == null) g = db.add("groups", obj("groupId", gid, "name", r.p("name"), "description", r.p("description"), "ctime", Store.now(),
                        "isPublic", false, "isMute", false, "needApproveToJoin", false, "canMemberInviteOthers", true, "custom", ""));
                g.addProperty("owner", r.p("owner"));
                g.addProperty("maxMembers", r.i("maxMembers", 200));
                g.add("members", JsonParser.parseString(r.p("members").isEmpty() ? "[]" : r.p("members")));
                g.addProperty("affiliationsCount", g.getAsJsonArray("members").size() + 1);
                g.add("affiliations", obj("owner", r.p("owner"), "members", g.get("members")));
                return g;
            }
            case "imLogin": {
                // POST: the IM user signed in on a device; GET: the device the IM user signed in on last
                String user = r.p("user");
                if (r.method.equals("POST")) {
                    db.remove("im_sessions", x -> user.equals(str(x, "user")));
                    db.add("im_sessions", obj("user", user, "device", r.p("device")));
                    return TRUE;
                }
                JsonObject session = db.first("im_sessions", x -> user.equals(str(x, "user")));
                return session == null ? JsonNull.INSTANCE : new JsonPrimitive(str(session, "device"));
            }
            case "imMessages": {
                // the messages the server sent through the IM to or from the IM user (or to a group of theirs)
                String user = r.p("user");
                JsonArray out = new JsonArray();
                for (JsonObject m : db.find("im_messages", x -> user.equals(str(x, "from")) || user.equals(str(x, "to"))
                        || db.first("groups", g -> str(x, "to").equals(str(g, "groupId")) && inGroup(g, Api.uidOfChat(user))) != null)) out.add(m);
                return out;
            }
            case "disturbIds": {
                JsonArray out = new JsonArray();
                if (r.uid != null) for (JsonObject d : db.find("disturbs", x -> r.uid.equals(str(x, "uid")) && kind.equals(str(x, "kind")))) out.add(str(d, "target"));
                return out;
            }
            case "groupDisturbs": {
                // the app reads a map: group id -> {"isRemind": true|false}
                JsonObject out = new JsonObject();
                if (r.uid != null) for (JsonObject d : db.find("disturbs", x -> r.uid.equals(str(x, "uid")) && "group".equals(str(x, "kind")))) {
                    out.add(str(d, "target"), obj("isRemind", "true".equals(str(d, "isRemind")) || "1".equals(str(d, "isRemind"))));
                }
                return out;
            }
            case "groupMute": {
                String gid = r.p("groupId");
                String me = a.needUser(r);
                if (r.method.equals("PUT")) {
                    db.remove("group_mutes", x -> me.equals(str(x, "uid")) && gid.equals(str(x, "groupId")));
                    if ("true".equals(r.p("muted"))) db.add("group_mutes", obj("uid", me, "groupId", gid));
                    return TRUE;
                }
                return new JsonPrimitive(db.first("group_mutes", x -> me.equals(str(x, "uid")) && gid.equals(str(x, "groupId"))) != null);
            }
            case "unread": {
                String me = a.needUser(r);
                List<JsonObject> m = db.find("messages", x -> me.equals(str(x, "noticeUid")) && num(x, "status") == 0);
                return obj("commentNum", m.stream().filter(x -> num(x, "businessType") == 1).count(), "likeNum", m.stream().filter(x -> num(x, "businessType") == 2).count(),
                        "mentionNum", m.stream().filter(x -> num(x, "businessType") == 3).count(),
                        "tradeNum", db.find("notices", x -> me.equals(str(x, "userId")) && num(x, "noticeStatus") == 0).size());
            }
            default:
                return MoneyFns.call(a, rt, r, kind);
        }
    }

    static JsonObject pageOf(Api a, String col, List<JsonObject> l, Api.Req r, boolean cursor) {
        long c = (long) r.d("id");
        if (cursor && c > 0) l.removeIf(o -> num(o, "id") >= c);
        return Api.page(a.views(col, Api.sorted(l), r), r, cursor && c > 0);
    }

    /** A row of a follow list (FansFollowerRecord / FriendsBean.Record). */
    private static JsonObject person(Api a, Api.Req r, String uid, String other, JsonObject f) {
        JsonObject u = a.user(other);
        return obj("id", str(f, "id"), "uid", uid, "otherUid", other, "nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar"),
                "selfIntroduction", str(u, "selfIntroduction"), "follow", a.follows(uid, other), "mutual", a.follows(uid, other) && a.follows(other, uid),
                "star", (int) num(f, "star"), "ctime", str(f, "ctime"));
    }

    private static void addMember(JsonObject g, String uid) {
        JsonArray m = g.has("members") ? g.getAsJsonArray("members") : new JsonArray();
        if (!m.contains(new JsonPrimitive(uid))) m.add(uid);
        g.add("members", m);
        g.addProperty("affiliationsCount", m.size() + 1);
        g.add("affiliations", obj("owner", str(g, "owner"), "members", m));
    }

    /** How many texts a day a user may send to strangers. */
    static final int STRANGER_LIMIT = 3;

    /** Whether a user (by user id) owns or belongs to a group, whose owner and members are IM ids. */
    private static boolean inGroup(JsonObject g, String uid) {
        String chat = Api.chatId(uid);
        return str(g, "members").contains("\"" + chat + "\"") || chat.equals(str(g, "owner"));
    }

    /** The red envelope's message, which the server sends through the IM from the sender into the chat or group it went to. */
    static void envelopeMessage(Store db, JsonObject env) {
        JsonObject params = obj("code", str(env, "id"), "coinName", str(env, "coinName"), "content", str(env, "content"), "status", "0",
                "expireTime", str(env, "expireTime").replace(' ', 'T') + ".000000000");
        db.add("im_messages", obj("from", Api.chatId(str(env, "userId")), "to", str(env, "sendTarget"),
                "chatType", num(env, "sendType") == 2 ? "chat" : "groupchat", "event", "redenvelope", "params", params,
                "ext", obj("custom_type", "redenvelope"), "time", System.currentTimeMillis()));
    }

    /**
     * What a post answer adds to the stored post: extVO, the vote (options from extParam.extVoteParams, counts from the
     * stored votes, running until the days / hours / minutes of extParam from the post's time) or the live photos
     * (extParam.extLiveParams); a paid video's address as "1" (locked) for a viewer who has not paid (payStatus 0).
     */
    static void postView(Api a, JsonObject o, String me) {
        JsonObject ext = o.has("extParam") && o.get("extParam").isJsonObject() ? o.getAsJsonObject("extParam") : null;
        if (num(o, "type") != 0 && num(o, "payStatus") != 1 && o.has("video")) o.addProperty("video", "1");
        if (ext == null) return;
        String id = str(o, "id");
        JsonArray votes = new JsonArray(), voters = new JsonArray();
        JsonArray params = ext.has("extVoteParams") && ext.get("extVoteParams").isJsonArray() ? ext.getAsJsonArray("extVoteParams") : new JsonArray();
        for (int i = 0; i < params.size(); i++) {
            String voteId = Integer.toString(i + 1);
            JsonArray ids = new JsonArray();
            for (JsonObject v : a.db.find("votes", x -> id.equals(str(x, "postsId")) && voteId.equals(str(x, "voteId")))) {
                ids.add(str(v, "uid"));
                if (!voters.contains(new JsonPrimitive(str(v, "uid")))) voters.add(str(v, "uid"));
            }
            votes.add(obj("id", voteId, "content", str(params.get(i).getAsJsonObject(), "content"), "num", ids.size(), "userIds", ids));
        }
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        java.time.LocalDateTime start = java.time.LocalDateTime.parse(str(o, "ctime"), f);
        java.time.LocalDateTime end = start.plusDays((long) num(ext, "day")).plusHours((long) num(ext, "hour")).plusMinutes((long) num(ext, "minute"));
        JsonObject vo = obj("userIds", voters, "userCount", voters.size(), "startTime", start.format(f), "endTime", end.format(f),
                "status", end.isAfter(java.time.LocalDateTime.now(Store.ZONE.toZoneId())) ? 1 : 2,
                "isParticipate", me != null && voters.contains(new JsonPrimitive(me)), "extVoteVOS", votes,
                "extLiveVOS", ext.has("extLiveParams") && ext.get("extLiveParams").isJsonArray() ? ext.get("extLiveParams") : new JsonArray());
        o.add("extVO", vo);
    }

    /** The user's balances as the asset lists read them by position: USDT, DOGE and TS always (0 where the account has none), USDT first, DOGE second. */
    static List<JsonObject> balances(Api a, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (String coin : new String[]{"USDT", "DOGE", "TS"}) out.add(a.balance(uid, coin));
        for (JsonObject b : a.db.find("balances", x -> uid.equals(str(x, "uid")))) if (!out.contains(b)) out.add(b);
        return out;
    }

    /** A trade notice (the notices screen, noticeType 40) to the user whose order filled. */
    static void tradeNotice(Store db, String uid, long orderId, boolean buy, String name, double volume, double price, String coin) {
        JsonObject n = db.add("notices", obj("userId", Long.parseLong(uid), "noticeType", 40, "noticeStatus", 0, "orderId", orderId, "coinName", coin,
                "payAmount", volume * price, "noticeTitle", (buy ? "Buy order filled: " : "Sell order filled: ") + name,
                "noticeContent", (buy ? "Bought " : "Sold ") + Store.fmt(volume) + " " + name + " at " + Store.fmt(price) + " " + coin));
        n.addProperty("noticeId", (long) num(n, "id"));
    }

    /** An in-app message ("internal_message") to a user; operateId: the comment it tells of, which a reply from the notices screen answers. */
    static void notify(Store db, String to, String from, int type, String postId, String content, JsonObject post, String operateId) {
        if (to == null || to.isEmpty()) return;
        db.add("messages", obj("noticeUid", to, "uid", from, "businessType", type, "businessId", postId, "content", content, "status", 0,
                "postsContent", str(post, "postContent"), "postsImg", str(post, "img"), "operateId", operateId));
    }
}
