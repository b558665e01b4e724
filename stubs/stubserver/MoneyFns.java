// Stand-in for the app's servers: money, markets, orders, plans and auctions of the API host (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stubserver.Store.fmt;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.str;

/** The "fn" lines of {@link Routes#TABLE} that move money or read prices. */
final class MoneyFns {
    private MoneyFns() {
    }

    private static final JsonPrimitive TRUE = new JsonPrimitive(true);

    static JsonElement call(Api a, Api.Route rt, Api.Req r, String kind) {
        Store db = a.db;
        Market m = a.market;
        switch (rt.col()) {
            // ---- balances ----
            case "totalAssets": {
                // type: the currency of the figures, USDT or CNY (at the exchange rate); points stay in TS
                double rate = num(db.config.getAsJsonObject("exchangeRate"), "cny");
                double k = "CNY".equalsIgnoreCase(r.p("type")) ? rate : 1;
                JsonArray fund = new JsonArray(), points = new JsonArray();
                double total = 0, fundValue = 0, pointsVolume = 0;
                for (JsonObject b : UserFns.balances(a, r.uid)) {
                    double amount = num(b, "amount"), freeze = num(b, "freeze");
                    double value = (amount + freeze) * usdValue(a, str(b, "coin"));
                    total += value;
                    if ("TS".equals(str(b, "coin"))) pointsVolume += amount + freeze;
                    else fundValue += value;
                    JsonObject row = obj("coinName", str(b, "coin"), "balanceValue", fmt(amount + freeze), "availableBalance", fmt(amount), "freeze", fmt(freeze),
                            "purchasingFreeze", "0", "auctionFreeze", "0", "flowPoolFreeze", 0, "bstocksBuyFreeze", "0", "convert", fmt(value * k));
                    ("TS".equals(str(b, "coin")) ? points : fund).add(row);
                }
                double positions = 0;
                for (JsonObject p : db.find("positions", x -> r.uid.equals(str(x, "uid")))) positions += num(p, "holdVolume") * m.price(str(p, "issuerId"));
                total += positions;
                return obj("totalAssets", fmt(total * k), "cny", fmt(total * rate), "lockAssets", "0", "modeType", 0, "platformReward", "0", "totalPnL", "0",
                        // valuationCurrency: the account's value (the assets page reads it as a number; points in TS)
                        "fundAccount", obj("valuationCurrency", fmt(fundValue * k), "myBalanceList", fund),
                        "pointsAccount", obj("valuationCurrency", fmt(pointsVolume), "myBalanceList", points),
                        "positionAccount", obj("valuationCurrency", fmt(positions * k), "myBalanceList", new JsonArray(), "totalValue", fmt(positions * k)));
            }
            case "balanceByUnit": {
                String coin = r.p("priceUnit").isEmpty() ? "USDT" : r.p("priceUnit");
                JsonObject b = a.balance(r.uid, coin);
                return obj("coinName", coin.toUpperCase(), "priceUnit", coin.toUpperCase(), "balance", num(b, "amount"), "availableBalance", num(b, "amount"),
                        "freeze", num(b, "freeze"), "balanceValue", num(b, "amount") + num(b, "freeze"));
            }
            case "assetAnalysis": {
                double in = 0, out = 0;
                for (JsonObject b : db.find("bills", x -> r.uid.equals(str(x, "userId")))) {
                    if (num(b, "type") == 1) in += num(b, "changeVolume") * usdValue(a, str(b, "unit"));
                    if (num(b, "type") == 2) out -= num(b, "changeVolume") * usdValue(a, str(b, "unit"));
                }
                JsonObject t = (JsonObject) call(a, new Api.Route("GET", "", "fn", "totalAssets", List.of(), null), r, "");
                // in the currency of type, as totalAssets
                double k = "CNY".equalsIgnoreCase(r.p("type")) ? num(db.config.getAsJsonObject("exchangeRate"), "cny") : 1;
                in *= k;
                out *= k;
                return obj("totalRecharge", fmt(in), "totalWithdrawals", fmt(out), "netRecharge", fmt(in - out), "totalMarketValue", str(t, "totalAssets"),
                        "totalPnL", fmt(num(t, "totalAssets") - (in - out)), "totalROE", in - out == 0 ? "0" : fmt((num(t, "totalAssets") - (in - out)) / (in - out) * 100));
            }
            case "myIncome": {
                // what others paid me, from portfolioIncome's rows (POST_SINGLE: single, HOLDING_SINGLE: vip), each figure in
                // the coin the income page shows it in: the plain ones in time (SECONDS, whole numbers), U in USDT, D in DOGE;
                // the People figures count distinct payers
                JsonArray rows = (JsonArray) call(a, new Api.Route("GET", "", "fn", "portfolioIncome", List.of(), null), r, "");
                String[] cats = {"POST_SINGLE", "single", "MONTH", "month", "YEAR", "year", "HOLDING_SINGLE", "vip"};
                String[][] units = {{"SECONDS", ""}, {"USDT", "U"}, {"DOGE", "D"}};
                List<Object> kv = new ArrayList<>();
                double total = 0;
                for (int c = 0; c < cats.length; c += 2) for (int u = 0; u < (c < 6 ? 3 : 1); u++) {
                    JsonObject row = null;
                    for (JsonElement e : rows) if (cats[c].equals(str(e.getAsJsonObject(), "category")) && units[u][0].equals(str(e.getAsJsonObject(), "unit"))) row = e.getAsJsonObject();
                    if (u == 0) total += num(row, "amount");
                    kv.addAll(List.of(cats[c + 1] + "Income" + units[u][1], num(row, "amount"), cats[c + 1] + "People" + units[u][1], Long.toString((long) num(row, "payerCount"))));
                }
                // my time token: its issue, the volume held (circulation), destroyed (exercised or quickly destroyed) and
                // unlocked; its trades' amount and fees (USDT) and what I sold of it (time, and its USDT); the appointments booked with me
                JsonObject i = db.first("issuers", x -> r.uid.equals(str(x, "uid")));
                String id = i == null ? "" : str(i, "id");
                double held = 0, destroy = 0, traded = 0, fees = 0, sold = 0, soldFor = 0;
                for (JsonObject p : db.find("positions", x -> !id.isEmpty() && id.equals(str(x, "issuerId")))) {
                    held += num(p, "holdVolume");
                    destroy += num(p, "exerciseVolume");
                }
                for (JsonObject d : db.find("destructions", x -> !id.isEmpty() && id.equals(str(x, "issuerId")))) destroy += num(d, "volume");
                for (JsonObject o : db.find("issuer_orders", x -> !id.isEmpty() && id.equals(str(x, "issuerId")))) {
                    JsonObject attr = o.getAsJsonObject("issuerOrderAttr");
                    double usd = usdValue(a, str(attr, "priceUnit").isEmpty() ? "USDT" : str(attr, "priceUnit"));
                    traded += num(o, "amount") * usd;
                    fees += num(attr, "tradeFee") * usd;
                    if (r.uid.equals(str(o, "uid")) && num(o, "type") == 2) {
                        sold += num(o, "volume");
                        soldFor += num(o, "amount") * usd;
                    }
                }
                List<JsonObject> aps = db.find("appointments", x -> r.uid.equals(str(x, "issuerUid")));
                java.util.Set<String> apUsers = new java.util.HashSet<>();
                for (JsonObject ap : aps) apUsers.add(str(ap, "uid"));
                // in USDT: my lots' auction income (76) and my share of their transfers (75), my plan rebates; in TS: my rewards, of them my trades'
                double auction = 0, share = 0, rebates = 0, points = 0, tradePoints = 0;
                for (JsonObject b : db.find("bills", x -> r.uid.equals(str(x, "userId")) && (num(x, "type") == 75 || num(x, "type") == 76))) {
                    if (num(b, "type") == 76) auction += num(b, "changeVolume") * usdValue(a, str(b, "unit"));
                    else share += num(b, "changeVolume") * usdValue(a, str(b, "unit"));
                }
                for (JsonObject b : db.find("aip_rebates", x -> r.uid.equals(str(x, "brokerUid")))) rebates += num(b, "rebateAmount") * usdValue(a, str(b, "coin"));
                for (JsonObject w : db.find("rewards", x -> r.uid.equals(str(x, "uid")))) {
                    points += num(w, "rewardAmount");
                    if (str(w, "childUid").isEmpty()) tradePoints += num(w, "rewardAmount");
                }
                // the income page shows totalUnlock as a whole number
                kv.addAll(List.of("totalIncome", total,
                        "totalIssue", Long.toString((long) num(i, "issuerTotalSupply")), "totalCirculation", held, "destroy", destroy,
                        "totalUnlock", Long.toString((long) num(i, "issuerUnlock")), "issuerTotalAmount", fmt(traded), "timeFee", fmt(fees),
                        "timeAmount", fmt(sold), "timeIncome", fmt(soldFor), "totalAppointment", Integer.toString(aps.size()),
                        "appointmentPeople", Integer.toString(apUsers.size()), "auctioneerIncome", fmt(auction), "commissionUDST", fmt(share),
                        "totalPointIncome", fmt(points), "tradePointIncome", fmt(tradePoints), "rebateIncome", fmt(rebates),
                        "invitedQuantity", Integer.toString(db.find("users", x -> r.uid.equals(str(x, "inviterId"))).size())));
                return obj(kv.toArray());
            }
            case "billPage": {
                // the asset records' tabs are the groups of /bill/type_group: "type" is a group's id
                JsonArray types = null;
                for (JsonElement g : db.config.getAsJsonArray("billTypeGroup")) if (r.p("type").equals(str(g.getAsJsonObject(), "id"))) types = g.getAsJsonObject().getAsJsonArray("types");
                JsonArray in = types;
                return Api.page(Api.sorted(db.find("bills", x -> r.uid.equals(str(x, "userId")) && (in == null || in.contains(x.get("type"))))), r, false);
            }
            case "coinInfo": {
                JsonObject c = db.first("coins", x -> r.p("coin").equalsIgnoreCase(str(x, "coinName")));
                if (c == null) throw new Api.Fail(400, "unknown coin");
                JsonObject o = c.deepCopy();
                o.addProperty("coin", str(c, "coinName"));
                o.addProperty("can_deposit", true);
                o.addProperty("can_withdraw", true);
                o.addProperty("abs_estimate_fee", str(c, "fee"));
                // the withdraw screen previews the fee taken from the amount (in the coin) from these two
                o.addProperty("abs_estimate_fee_usd", num(c, "fee"));
                o.addProperty("display_code", str(c, "coinName"));
                return o;
            }
            case "depositInfo": {
                // no network given (the screen's first call): mainChainName lists the coin's networks, "A,B"; the address is the first one's
                String coin = r.p("coinName").toUpperCase();
                JsonObject c = db.first("coins", x -> coin.equalsIgnoreCase(str(x, "coinName")));
                String chain = r.p("mainChainName").isEmpty() ? str(c, "mainChainName").split(",")[0] : r.p("mainChainName");
                JsonObject addr = db.first("deposit_addrs", x -> r.uid.equals(str(x, "uid")) && coin.equals(str(x, "coin")) && chain.equals(str(x, "mainChainName")));
                if (addr == null) addr = db.add("deposit_addrs", obj("uid", r.uid, "coin", coin, "mainChainName", chain,
                        "address", ("T" + UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")).substring(0, 34)));
                return obj("address", str(addr, "address"), "coin", coin, "mainChainName", r.p("mainChainName").isEmpty() ? str(c, "mainChainName") : chain, "icon", str(c, "icon"),
                        "minDeposit", str(c, "minDeposit"), "depositConfirm", 12, "status", 1);
            }
            case "withdrawInfo": {
                String coin = r.p("coinName").toUpperCase();
                JsonObject c = db.first("coins", x -> coin.equalsIgnoreCase(str(x, "coinName")));
                return obj("amount", fmt(num(a.balance(r.uid, coin), "amount")), "coin", coin, "coinSymbol", coin, "fee", str(c, "fee"), "icon", str(c, "icon"),
                        "mainChainName", r.p("mainChainName").isEmpty() ? str(c, "mainChainName") : r.p("mainChainName"), "minWithdraw", str(c, "minWithdraw"), "withdrawMaxDay", str(c, "withdrawMaxDay"), "status", 1);
            }
            case "withdraw": {
                a.checkPayPassword(r.uid, r.p("password"));
                JsonObject u = a.user(r.uid);
                String account = "email".equals(r.p("codeType")) || "1".equals(r.p("codeType")) ? str(u, "email") : str(u, "mobile");
                a.checkCode(account, str(u, "countryCode"), r.p("code"));
                String coin = r.p("coin").toUpperCase();
                JsonObject c = db.first("coins", x -> coin.equalsIgnoreCase(str(x, "coinName")));
                // the fee is taken from the amount, as coinInfo previews it: the address gets amount - fee
                double fee = num(c, "fee");
                if (r.d("amount") <= fee) throw new Api.Fail(400, "the amount does not cover the fee");
                a.credit(r.uid, coin, -r.d("amount"), "withdraw", 2);
                db.add("withdrawals", obj("uid", r.uid, "coin", coin, "amount", r.d("amount") - fee, "fee", fee, "address", r.p("address"), "mainChainName", r.p("mainChainName"), "status", 0));
                return TRUE;
            }
            case "tsTransfer": {
                a.checkPayPassword(r.uid, r.p("password"));
                double amount = r.d("amount");
                if (amount <= 0) throw new Api.Fail(400, "wrong amount");
                // points and the holding of the TS token (the official issuer) trade places one to one
                String to = rt.opt("to").substring(1), ts = str(db.config, "officialTsIssuerId");
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && ts.equals(str(x, "issuerId")));
                if (p == null) p = db.add("positions", obj("uid", r.uid, "userId", r.uid, "issuerId", ts, "holdVolume", 0, "availableVolume", 0, "exerciseVolume", 0, "cost", 0, "lockStatus", 0, "top", 0));
                double sign = to.equals("balance") ? -1 : 1;
                if (sign < 0 && num(p, "availableVolume") < amount) throw new Api.Fail(400, "insufficient holding");
                a.credit(r.uid, "TS", -sign * amount, sign < 0 ? "TS points in" : "TS points out", sign < 0 ? 42 : 41);
                p.addProperty("holdVolume", num(p, "holdVolume") + sign * amount);
                p.addProperty("availableVolume", num(p, "availableVolume") + sign * amount);
                // type 0: points to holding, 1: holding to points; the records screen reads ctime as yyyy-MM-dd'T'HH:mm:ss.SSS
                db.add("ts_transfers", obj("uid", r.uid, "amount", amount, "to", to, "type", sign < 0 ? 1 : 0, "positionId", str(p, "id"),
                        "ctime", Store.iso().substring(0, 23)));
                return TRUE;
            }
            case "twitterRender": {
                // the Twitter authorization page for this user: a state kept to match the callback to the account
                String state = UUID.randomUUID().toString().replace("-", "");
                db.add("oauth_states", obj("uid", r.uid, "provider", "twitter", "state", state));
                return obj("imageURL", str(db.config, "twitterAuthUrl") + "?response_type=code&client_id=" + str(db.config, "twitterClientId") + "&state=" + state);
            }
            case "perks": {
                // what a verified account gets: the daily withdrawal limit of the coins (USDT) and the auction fee cut
                JsonObject p = db.config.has("perks") ? db.config.getAsJsonObject("perks").deepCopy() : new JsonObject();
                JsonObject usdt = db.first("coins", x -> "USDT".equals(str(x, "coinName")));
                p.addProperty("withdrawMaxDay", str(usdt, "withdrawMaxDay") + " USDT");
                return p;
            }
            case "tradeStats": {
                // 交易统计: my time-token trades and my invitees', and the TS rewards they brought me
                JsonObject u = a.user(r.uid);
                List<JsonObject> invited = db.find("users", x -> r.uid.equals(str(x, "inviterId")));
                java.util.Set<String> ids = new java.util.HashSet<>();
                for (JsonObject x : invited) ids.add(str(x, "id"));
                double mine = 0, theirs = 0, own = 0, fromInvited = 0;
                for (JsonObject o : db.find("issuer_orders", x -> r.uid.equals(str(x, "uid")) || ids.contains(str(x, "uid")))) {
                    double v = num(o, "amount") * usdValue(a, str(o.getAsJsonObject("issuerOrderAttr"), "priceUnit"));
                    if (r.uid.equals(str(o, "uid"))) mine += v;
                    else theirs += v;
                }
                for (JsonObject w : db.find("rewards", x -> r.uid.equals(str(x, "uid")))) {
                    if (str(w, "childUid").isEmpty()) own += num(w, "rewardAmount");
                    else fromInvited += num(w, "rewardAmount");
                }
                return obj("id", (long) num(u, "id"), "inviteCode", str(u, "inviteCode"), "inviteUrl", str(db.config, "inviteUrl") + str(u, "inviteCode"),
                        "relationNum", invited.size(), "tradeAmount", Double.parseDouble(fmt(mine)), "tradeTsAmount", Double.parseDouble(fmt(own)),
                        "relationTradeAmount", Double.parseDouble(fmt(theirs)), "relationTradeTsAmount", Double.parseDouble(fmt(fromInvited)),
                        "tsAmount", Double.parseDouble(fmt(own + fromInvited)));
            }
            // ---- red envelopes ----
            case "redSend": {
                // the record lists read ctime / receiveTime as yyyy-MM-dd'T'HH:mm:ss
                JsonObject request = db.first("red_requests", x -> !r.p("sign").isEmpty() && r.p("sign").equals(str(x, "sign")));
                if (request != null) for (String k : request.keySet()) r.params.putIfAbsent(k, str(request, k));
                if (!r.p("sign").isEmpty() && r.p("totalAmount").isEmpty()) throw new Api.Fail(400, "the red envelope data is missing");
                JsonObject u = a.user(r.uid);
                if (!r.p("code").isEmpty()) {
                    String account = str(u, "mobile").isEmpty() ? str(u, "email") : str(u, "mobile");
                    a.checkCode(account, str(u, "countryCode"), r.p("code"));
                } else if (!r.p("password").isEmpty()) {
                    a.checkPayPassword(r.uid, r.p("password"));
                }
                double total = r.d("totalAmount");
                int n = Math.max(1, r.i("totalNum", 1));
                String coin = r.p("coinName").isEmpty() ? "USDT" : r.p("coinName");
                if (total <= 0) throw new Api.Fail(400, "wrong amount");
                a.credit(r.uid, coin, -total, "red envelope sent", 51);
                JsonObject env = db.add("red_envelopes", obj("userId", r.uid, "coinName", coin, "totalAmount", total, "totalNum", n, "receiveNum", 0,
                        "receiveAmount", 0, "content", r.p("content"), "sendTarget", r.p("sendTarget"), "sendType", r.i("sendType", 1), "status", 0,
                        "refundStatus", 0, "refundTotalAmount", 0, "isTrade", r.i("isTrade", 0), "issuerId", r.i("issuerId", 0), "issuerName", r.p("issuerName"),
                        "code", UUID.randomUUID().toString().substring(0, 8), "ctime", Store.now().replace(' ', 'T'), "expireTime", java.time.LocalDateTime.now().plusDays(1).toString().replace('T', ' ').substring(0, 19)));
                UserFns.envelopeMessage(db, env);
                return redView(a, env, r);
            }
            case "redGet": {
                JsonObject env = db.byId("red_envelopes", r.p("id"));
                return env == null ? JsonNull.INSTANCE : redView(a, env, r);
            }
            case "redReceive": {
                JsonObject env = db.byId("red_envelopes", r.p("id"));
                if (env == null) throw new Api.Fail(400, "red envelope not found");
                synchronized (env) {
                    if (db.first("red_receives", x -> r.p("id").equals(str(x, "redEnvelopeId")) && r.uid.equals(str(x, "receiveUserId"))) == null) {
                        int left = (int) (num(env, "totalNum") - num(env, "receiveNum"));
                        double remain = num(env, "totalAmount") - num(env, "receiveAmount") - num(env, "refundTotalAmount");
                        if (left > 0 && num(env, "refundStatus") == 0) {
                            double got = left == 1 ? remain : Math.max(0.01, Math.floor(remain / left * (0.5 + Math.random()) * 100) / 100);
                            got = Math.min(got, remain);
                            a.credit(r.uid, str(env, "coinName"), got, "red envelope received", 52);
                            env.addProperty("receiveNum", num(env, "receiveNum") + 1);
                            env.addProperty("receiveAmount", Double.parseDouble(fmt(num(env, "receiveAmount") + got)));
                            if (left == 1) env.addProperty("status", 1);
                            db.add("red_receives", obj("redEnvelopeId", str(env, "id"), "receiveUserId", r.uid, "userId", str(env, "userId"), "amount", fmt(got),
                                    "coinName", str(env, "coinName"), "receiveTime", Store.now().replace(' ', 'T'), "status", 1, "best", 0));
                        }
                    }
                }
                return redView(a, env, r);
            }
            case "redRefund": {
                // 已经领取的红包退款: a receiver of a tradable envelope gives what they received back to its sender
                JsonObject env = db.byId("red_envelopes", r.p("id"));
                JsonObject got = env == null || num(env, "isTrade") != 1 ? null : db.first("red_receives",
                        x -> r.p("id").equals(str(x, "redEnvelopeId")) && r.uid.equals(str(x, "receiveUserId")) && num(x, "status") == 1);
                if (got == null) throw new Api.Fail(400, "red envelope not found");
                a.credit(r.uid, str(env, "coinName"), -num(got, "amount"), "red envelope refund", 53);
                a.credit(str(env, "userId"), str(env, "coinName"), num(got, "amount"), "red envelope refund", 53);
                got.addProperty("status", 2);
                env.addProperty("refundTotalAmount", num(env, "refundTotalAmount") + num(got, "amount"));
                env.addProperty("refundStatus", 2);
                return redView(a, env, r);
            }
            case "redStatistics": {
                JsonObject u = a.user(r.uid);
                JsonObject o = obj("nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar"));
                for (String[] c : new String[][]{{"USDT", "U"}, {"DOGE", "Doge"}, {"SECOND", "Second"}}) {
                    List<JsonObject> sent = db.find("red_envelopes", x -> r.uid.equals(str(x, "userId")) && c[0].equalsIgnoreCase(str(x, "coinName")));
                    List<JsonObject> got = db.find("red_receives", x -> r.uid.equals(str(x, "receiveUserId")) && c[0].equalsIgnoreCase(str(x, "coinName")));
                    o.addProperty("sendNum" + c[1], sent.size());
                    o.addProperty("sendAmount" + c[1], sent.stream().mapToDouble(x -> num(x, "totalAmount")).sum());
                    o.addProperty("receiveNum" + c[1], got.size());
                    o.addProperty("receiveAmount" + c[1], got.stream().mapToDouble(x -> num(x, "amount")).sum());
                    o.addProperty("bestNum" + c[1], got.stream().filter(x -> num(x, "best") == 1).count());
                }
                return o;
            }
            // ---- time tokens ----
            case "issuerMarket":
                return issuerMarket(a, r.p("type"), r.uid);
            case "leaderBoard": {
                // 排行榜: the issuers under the names the leaderboard rows read, biggest market value first
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : issuerMarket(a, "", r.uid)) {
                    JsonObject v = e.getAsJsonObject();
                    double value = m.price(str(v, "id")) * num(v, "issuerTotalSupply");
                    // the issuer's posts and their views, likes, comments; time exercised and locked; paid content income
                    String owner = str(v, "uid"), id = str(v, "id");
                    List<JsonObject> posts = db.find("posts", x -> owner.equals(str(x, "uid")));
                    double views = 0, likes = 0, comments = 0, consumed = 0, locked = 0, income = 0;
                    for (JsonObject p : posts) {
                        views += num(p, "views");
                        likes += db.find("likes", x -> str(p, "id").equals(str(x, "postId")) && str(x, "commentId").isEmpty()).size();
                        comments += db.find("comments", x -> str(p, "id").equals(str(x, "postId"))).size();
                    }
                    for (JsonObject p : db.find("positions", x -> id.equals(str(x, "issuerId")))) {
                        consumed += num(p, "exerciseVolume");
                        locked += num(p, "lockVolume");
                    }
                    for (JsonObject d : db.find("destructions", x -> id.equals(str(x, "issuerId")))) consumed += num(d, "volume");
                    for (JsonObject p : db.find("payments", x -> owner.equals(str(x, "payee")))) income += num(p, "amount");
                    rows.add(obj("issuerId", (long) num(v, "id"), "issuerUserId", owner, "nickName", str(v, "issuerName"), "avatar", str(v, "issuerAvatar"),
                            "issuerLastPrice", str(v, "issuerLastPrice"), "upDownRate", str(v, "upDownRate"), "upDown", str(v, "upDown"), "valueInMarket", fmt(value),
                            "dayVolumeTrade", fmt(m.day(id)[4]), "numPost", Integer.toString(posts.size()), "numView", fmt(views),
                            "numViewAvg", fmt(posts.isEmpty() ? 0 : Math.round(views / posts.size())), "numLike", fmt(likes), "numComment", fmt(comments),
                            "secondsConsumed", fmt(consumed), "secondsLocked", fmt(locked), "kolIncomeCommission", fmt(income)));
                }
                // sortType: the n-th sort of the list (1 posts, 2 average views, 3 consumed, 4 locked, 5 day volume, 6 fee income, 7 market value), high to low
                String[] keys = {"numPost", "numViewAvg", "secondsConsumed", "secondsLocked", "dayVolumeTrade", "kolIncomeCommission", "valueInMarket"};
                int sort = r.i("sortType", 7);
                String key = keys[sort >= 1 && sort <= keys.length ? sort - 1 : keys.length - 1];
                rows.sort((x, y) -> Double.compare(num(y, key), num(x, key)));
                return Store.arr(rows);
            }
            case "issuerInfo": {
                String uid = r.p("uid").isEmpty() ? a.needUser(r) : r.p("uid");
                JsonObject i = db.first("issuers", x -> uid.equals(str(x, "uid")));
                if (i == null) {
                    // an applicant without an issuer: the regular issue's terms (config regularIssue) and the account's mobile
                    JsonObject u = a.user(uid), terms = db.config.getAsJsonObject("regularIssue");
                    return obj("id", 0, "issuerAWord", "", "issuerPrice", num(terms, "issuerPrice"), "issuerPriceUnit", "usdt",
                            "issuerTotalSupply", (long) num(terms, "issuerTotalSupply"), "mobile", str(u, "mobile"), "twitter", str(u, "twitter"));
                }
                return issuerView(a, i, r.uid);
            }
            case "issuerSubscription": {
                JsonObject i = db.byId("issuers", r.p("id"));
                return i == null ? JsonNull.INSTANCE : issuerView(a, i, r.uid);
            }
            case "issuerTicker":
                return issuerTicker(a, !r.p("id").isEmpty() ? r.p("id") : r.p("issuerId"));
            case "issuerUnlock": {
                // 解锁明细: first issue, unlocked so far, still locked
                JsonObject i = db.byId("issuers", r.p("id"));
                if (i == null) return JsonNull.INSTANCE;
                double initial = num(i, "issuerTotalSupply"), unlocked = num(i, "issuerUnlock");
                return obj("initial", (long) initial, "totalUnlock", (long) unlocked,
                        "remainingLock", (long) Math.max(0, num(i, "issuerMaxSupply") - initial - unlocked), "issuerUnlockList", new JsonArray());
            }
            case "issuerStatistics": {
                // 统计 (PositionDestoryDetailsBean): time destroyed by exercise and quick destruction, the income of the
                // issuer's paid content by kind (member type 0 single, 1 month, 2 year, 3 / a position: vip), its appointments
                String id = r.p("issuerId");
                JsonObject i = db.byId("issuers", id);
                String owner = str(i, "uid");
                double destroy = 0, held = 0;
                java.util.Set<String> destroyers = new java.util.HashSet<>();
                for (JsonObject p : db.find("positions", x -> id.equals(str(x, "issuerId")))) {
                    held += num(p, "holdVolume");
                    destroy += num(p, "exerciseVolume");
                    if (num(p, "exerciseVolume") > 0) destroyers.add(str(p, "uid"));
                }
                for (JsonObject d : db.find("destructions", x -> id.equals(str(x, "issuerId")))) {
                    destroy += num(d, "volume");
                    destroyers.add(str(d, "uid"));
                }
                double[] income = new double[4];
                List<java.util.Set<String>> payers = List.of(new java.util.HashSet<>(), new java.util.HashSet<>(), new java.util.HashSet<>(), new java.util.HashSet<>());
                for (JsonObject p : db.find("payments", x -> !owner.isEmpty() && owner.equals(str(x, "payee")))) {
                    String k = str(p, "kind");
                    int c = k.equals("post") ? 0 : k.equals("position") ? 3 : k.equals("member") ? Math.max(0, Math.min(3, (int) num(p, "type"))) : -1;
                    if (c < 0) continue;
                    income[c] += num(p, "amount");
                    payers.get(c).add(str(p, "uid"));
                }
                List<JsonObject> aps = db.find("appointments", x -> id.equals(str(x, "issuerId")));
                java.util.Set<String> apUsers = new java.util.HashSet<>();
                for (JsonObject ap : aps) apUsers.add(str(ap, "uid"));
                java.util.Set<String> all = new java.util.HashSet<>();
                for (java.util.Set<String> s2 : payers) all.addAll(s2);
                return obj("destroy", destroy, "totalPeople", destroyers.size(), "singleIncome", income[0], "singlePeople", payers.get(0).size(),
                        "monthIncome", income[1], "monthPeople", payers.get(1).size(), "yearIncome", income[2], "yearPeople", payers.get(2).size(),
                        "vipIncome", income[3], "vipPeople", payers.get(3).size(), "totalIncome", income[0] + income[1] + income[2] + income[3],
                        "totalAppointment", aps.size(), "appointmentPeople", apUsers.size(), "totalCirculation", held,
                        "totalIssue", num(i, "issuerTotalSupply"), "totalUnlock", (long) num(i, "issuerUnlock"));
            }
            case "issuerApply": {
                if (db.first("issuers", x -> r.uid.equals(str(x, "uid"))) != null) throw new Api.Fail(400, "already applied");
                JsonObject i = r.body.deepCopy();
                i.remove("id");
                i.addProperty("uid", r.uid);
                i.addProperty("issuerStatus", 0);
                if (!i.has("issuerName")) i.addProperty("issuerName", str(a.user(r.uid), "nickName"));
                // the token's picture: the one sent, else the applicant's avatar
                if (str(i, "issuerAvatar").isEmpty()) i.addProperty("issuerAvatar", str(a.user(r.uid), "userAvatar"));
                // IssuerCustomBean: data is the new issuer's id
                return new JsonPrimitive((long) num(db.add("issuers", i), "id"));
            }
            case "issuerIpo": {
                // 常规发行: the form goes onto the applicant's issuer (a new applicant's is made here), which waits for review
                JsonObject i = db.first("issuers", x -> r.uid.equals(str(x, "uid")));
                if (i == null) i = db.add("issuers", obj("uid", r.uid, "custom", 0, "issuerName", str(a.user(r.uid), "nickName")));
                for (String k : r.body.keySet()) if (!k.equals("id") && !k.equals("uid")) i.add(k, r.body.get(k).deepCopy());
                i.addProperty("issuerStatus", 1);
                i.addProperty("mtime", Store.now());
                // IssuerIpoBean: data.issuerId
                return obj("issuerId", (long) num(i, "id"));
            }
            case "quickDestruction": {
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && r.p("issuerId").equals(str(x, "issuerId")));
                if (p == null) throw new Api.Fail(400, "no position");
                db.add("destructions", obj("uid", r.uid, "issuerId", r.p("issuerId"), "volume", num(p, "holdVolume")));
                p.addProperty("holdVolume", 0);
                p.addProperty("availableVolume", 0);
                return TRUE;
            }
            case "issuerKline": {
                JsonArray out = new JsonArray();
                for (double[] c : m.klines(r.p("issuerId"), r.p("period").isEmpty() ? "1m" : r.p("period"), (long) r.d("from") * 1000, (long) r.d("to") * 1000, r.i("limit", 300))) {
                    out.add(obj("id", Long.toString((long) c[0]), "open", c[1], "high", c[2], "low", c[3], "close", c[4], "vol", c[5], "amount", c[5] * c[4], "count", (int) Math.max(1, c[5])));
                }
                return out;
            }
            case "issuerLastTrade": {
                // 最新成交: the token's orders as the page route answers them, with the pool's x / y kept at the trade; the table prints ctime as it comes, yyyy-MM-dd HH:mm:ss (backend zone)
                JsonObject page = Api.page(a.views("issuer_orders", Api.sorted(db.find("issuer_orders", a.filter(rt, r))), r), r, false);
                for (JsonElement e : page.getAsJsonArray("records")) e.getAsJsonObject().addProperty("ctime", str(e.getAsJsonObject(), "ctime").substring(0, 19).replace('T', ' '));
                return page;
            }
            case "issuerMaxBuy": {
                String id = !r.p("issuerId").isEmpty() ? r.p("issuerId") : r.p("id");
                JsonObject i = db.byId("issuers", id);
                String unit = i == null || str(i, "issuerPriceUnit").isEmpty() ? "USDT" : str(i, "issuerPriceUnit");
                // an additional issue (timedId) sells at its own price, at most what is left of it and of my limit
                JsonObject t = db.byId("timed_incrs", r.p("timedId"));
                double price = t != null ? num(t, "price") : i == null ? 0 : m.price(id);
                double bal = num(a.balance(r.uid, unit), "amount");
                // volume: the time the typed amount buys (/issuerOrder/maxBuy), else the most the balance buys
                double amount = r.d("amount");
                double volume = price <= 0 ? 0 : amount > 0 ? amount / price : Math.floor(bal / price);
                if (t != null) {
                    double mine = db.find("bills", x -> str(t, "id").equals(str(x, "timedIncrId")) && r.uid.equals(str(x, "userId")) && num(x, "status") == 0)
                            .stream().mapToDouble(x -> num(x, "volume")).sum();
                    volume = Math.max(0, Math.min(volume, num(t, "totalSupply") - num(t, "subscriptionVolume")));
                    if (num(t, "subscriptionLimit") > 0) volume = Math.max(0, Math.min(volume, num(t, "subscriptionLimit") - mine));
                }
                return obj("maxBuy", price <= 0 ? 0 : Math.floor(bal / price), "balance", bal, "subscriptionLimit", num(t, "subscriptionLimit"), "price", price, "unit", unit, "priceUnit", unit,
                        "volume", fmt(volume), "amount", amount > 0 ? amount : bal, "issuerLastPrice", price, "minVolume", 1, "minAmount", price, "slippage", "0.005");
            }
            case "issuerMaxSell": {
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && r.p("issuerId").equals(str(x, "issuerId")));
                double price = m.price(r.p("issuerId"));
                // amount: what the typed volume brings in
                return obj("maxSell", p == null ? 0 : num(p, "availableVolume"), "price", price, "volume", p == null ? 0 : num(p, "availableVolume"),
                        "amount", r.d("volume") * price, "issuerLastPrice", price, "minAmount", price, "slippage", "0.005");
            }
            case "issuerTrade": {
                boolean buy = rt.opt("side").equals(":buy");
                if (!r.p("password").isEmpty()) a.checkPayPassword(r.uid, r.p("password"));
                String id = r.p("issuerId");
                JsonObject i = db.byId("issuers", id);
                if (i == null) throw new Api.Fail(400, "unknown token");
                double vol = r.d("volume") > 0 ? r.d("volume") : r.d("amount") > 0 && !buy ? r.d("amount") : r.d("num");
                double price = m.price(id);
                if (vol <= 0 && buy && r.d("amount") > 0) vol = Math.floor(r.d("amount") / price);
                if (vol <= 0) throw new Api.Fail(400, "wrong volume");
                String unit = str(i, "issuerPriceUnit").isEmpty() ? "USDT" : str(i, "issuerPriceUnit");
                JsonObject p = position(a, r.uid, id);
                if (!buy && num(p, "availableVolume") < vol) throw new Api.Fail(400, "not enough time to sell");
                JsonObject bill = a.credit(r.uid, unit, (buy ? -1 : 1) * vol * price, buy ? "buy " + str(i, "issuerName") : "sell " + str(i, "issuerName"), buy ? 11 : 12);
                // the bill's details (BillIdActivity) read the trade from billAttr
                bill.add("billAttr", obj("type", buy ? "buy" : "sell", "side", buy ? "buy" : "sell", "issuerId", id, "issuerName", str(i, "issuerName"), "symbolName", str(i, "issuerName"),
                        "volume", fmt(vol), "dealPrice", fmt(price), "tradeFee", 0, "unit", unit, "withdrawStatus", 5));
                double hold = num(p, "holdVolume") + (buy ? vol : -vol);
                if (buy) p.addProperty("cost", (num(p, "cost") * num(p, "holdVolume") + vol * price) / hold);
                p.addProperty("holdVolume", hold);
                p.addProperty("availableVolume", num(p, "availableVolume") + (buy ? vol : -vol));
                // x / y: the USDT and the seconds of the token's working pool after the trade (最新成交)
                JsonObject pool = db.first("flow_pools", x -> id.equals(str(x, "issuerId")) && num(x, "status") == 1);
                db.add("issuer_orders", obj("uid", r.uid, "issuerId", id, "type", buy ? 1 : 2, "volume", fmt(vol), "dealPrice", fmt(price), "amount", fmt(vol * price), "billFlowId", (long) num(bill, "id"),
                        "issuerName", str(i, "issuerName"), "dealVolume", fmt(vol), "dealAmount", fmt(vol * price), "issuerOrderAttr", obj("priceUnit", unit, "tradeFee", 0),
                        "x", fmt(num(pool, "poolAmount")), "y", fmt(num(pool, "poolSecond"))));
                UserFns.tradeNotice(db, r.uid, (long) num(db.first("issuer_orders", x -> num(x, "billFlowId") == num(bill, "id")), "id"), buy, str(i, "issuerName"), vol, price, unit);
                m.trade("issuer." + id, price, vol, !buy);
                tradeRewards(a, r.uid, vol * price * usdValue(a, unit));
                return obj("billFlowId", (long) num(bill, "id"), "volume", vol, "price", price, "amount", vol * price);
            }
            case "positionList": {
                JsonArray out = new JsonArray();
                double cap = 0, vol = 0;
                for (JsonObject p : db.find("positions", x -> r.uid.equals(str(x, "uid")) && num(x, "holdVolume") > 0)) {
                    JsonObject v = positionView(a, p);
                    cap += num(v, "holdVolume") * num(v, "latest");
                    vol += num(v, "holdVolume");
                    out.add(v);
                }
                return obj("positionList", out, "totalHoldVolume", vol, "totalMarketCap", fmt(cap));
            }
            case "positionInfo": {
                String id = r.p("issuerId");
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && id.equals(str(x, "issuerId")));
                JsonObject i = db.byId("issuers", id);
                String unit = i == null || str(i, "issuerPriceUnit").isEmpty() ? "USDT" : str(i, "issuerPriceUnit");
                return obj("issuerId", id, "positionId", p == null ? "" : str(p, "id"), "holdVolume", num(p, "holdVolume"), "availableVolume", num(p, "availableVolume"),
                        "exerciseVolume", num(p, "exerciseVolume"), "issuerLastPrice", m.price(id), "unit", unit,
                        "availableBalance", num(a.balance(r.uid, unit), "amount"), "lockNum", num(p, "lockVolume"),
                        // need 0: the fund password is asked for; 1: the user turned it off (/user/need_password's payNeed)
                        "need", (int) num(a.user(r.uid), "payNeed"));
            }
            case "positionLockNum": {
                // PositionLockNumBean: data is the locked volume of the position
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && r.p("issuerId").equals(str(x, "issuerId")));
                return new JsonPrimitive(num(p, "lockVolume"));
            }
            case "positionLock":
            case "positionTop": {
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && (r.p("issuerId").equals(str(x, "issuerId")) || r.p("id").equals(str(x, "id")) || r.p("posttionId").equals(str(x, "id"))));
                if (p == null) throw new Api.Fail(400, "no position");
                if (rt.col().equals("positionTop")) p.addProperty("top", num(p, "top") == 1 ? 0 : 1);
                else {
                    a.checkPayPassword(r.uid, r.p("password"));
                    // lock (/position/pay, type 3): the life rule of the issuer's owner names the volume, taken off the available one; unlock gives it back
                    boolean lock = rt.opt("lockStatus").equals(":1");
                    double vol = lock ? num(ruleOf(a, str(db.byId("issuers", str(p, "issuerId")), "uid")), "lifePayAmount") : -num(p, "lockVolume");
                    if (num(p, "availableVolume") < vol) throw new Api.Fail(400, "not enough time to lock");
                    p.addProperty("availableVolume", num(p, "availableVolume") - vol);
                    p.addProperty("lockVolume", lock ? vol : 0);
                    p.addProperty("lockStatus", lock ? 1 : 0);
                }
                return TRUE;
            }
            case "issuerConfirmOrder": {
                String id = !r.p("issuerId").isEmpty() ? r.p("issuerId") : str(db.byId("timed_incrs", r.p("issuerTimedIncrId")), "issuerId");
                double vol = r.d("expectVolume") > 0 ? r.d("expectVolume") : r.d("volume");
                JsonObject t = db.byId("timed_incrs", r.p("issuerTimedIncrId"));
                double price = t != null ? num(t, "price") : num(db.byId("issuers", id), "issuerPrice");
                return obj("issuerId", id, "volume", vol, "expectVolume", vol, "price", price, "amount", vol * price, "handlingFee", 0, "payAmount", vol * price, "feeAmount", 0);
            }
            case "purchase": {
                if (!r.p("password").isEmpty()) a.checkPayPassword(r.uid, r.p("password"));
                JsonObject t = db.byId("timed_incrs", r.p("issuerTimedIncrId"));
                String id = t != null ? str(t, "issuerId") : r.p("issuerId");
                JsonObject i = db.byId("issuers", id);
                if (i == null) throw new Api.Fail(400, "unknown token");
                double vol = r.d("expectVolume") > 0 ? r.d("expectVolume") : r.d("volume");
                double price = t != null ? num(t, "price") : num(i, "issuerPrice");
                String unit = str(i, "issuerPriceUnit").isEmpty() ? "USDT" : str(i, "issuerPriceUnit");
                JsonObject bill = a.credit(r.uid, unit, -vol * price, "subscribe " + str(i, "issuerName"), 13);
                bill.addProperty("issuerId", id);
                bill.addProperty("volume", vol);
                bill.addProperty("status", 0);
                JsonObject p = position(a, r.uid, id);
                p.addProperty("holdVolume", num(p, "holdVolume") + vol);
                p.addProperty("availableVolume", num(p, "availableVolume") + vol);
                if (t != null) {
                    bill.addProperty("timedIncrId", str(t, "id"));
                    t.addProperty("subscriptionVolume", num(t, "subscriptionVolume") + vol);
                    t.addProperty("subscriptionAmount", num(t, "subscriptionAmount") + vol * price);
                    t.addProperty("subscriptionPeople", db.find("bills", x -> str(t, "id").equals(str(x, "timedIncrId")) && num(x, "status") == 0).stream().map(x -> str(x, "userId")).distinct().count());
                    t.addProperty("progressRatio", fmt(num(t, "totalSupply") <= 0 ? 0 : num(t, "subscriptionVolume") / num(t, "totalSupply") * 100));
                }
                return obj("billFlowId", (long) num(bill, "id"), "volume", vol, "price", price, "amount", vol * price);
            }
            case "cancelBill": {
                JsonObject bill = db.byId("bills", r.p("billFlowId"));
                if (bill == null || !r.uid.equals(str(bill, "userId")) || num(bill, "status") != 0) throw new Api.Fail(400, "nothing to cancel");
                a.credit(r.uid, str(bill, "unit"), -num(bill, "changeVolume"), "cancelled", 14);
                JsonObject p = position(a, r.uid, str(bill, "issuerId"));
                p.addProperty("holdVolume", num(p, "holdVolume") - num(bill, "volume"));
                p.addProperty("availableVolume", num(p, "availableVolume") - num(bill, "volume"));
                bill.addProperty("status", 2);
                JsonObject t = db.byId("timed_incrs", str(bill, "timedIncrId"));
                if (t != null) {
                    t.addProperty("subscriptionVolume", num(t, "subscriptionVolume") - num(bill, "volume"));
                    t.addProperty("subscriptionAmount", num(t, "subscriptionAmount") + num(bill, "changeVolume"));
                    t.addProperty("subscriptionPeople", db.find("bills", x -> str(t, "id").equals(str(x, "timedIncrId")) && num(x, "status") == 0).stream().map(x -> str(x, "userId")).distinct().count());
                }
                return TRUE;
            }
            case "timedCheckAdd":
                return new JsonPrimitive(db.first("timed_incrs", x -> r.p("issuerId").equals(str(x, "issuerId")) && num(x, "status") == 1) == null);
            case "flowPoolMax": {
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && r.p("issuerId").equals(str(x, "issuerId")));
                JsonObject i = db.byId("issuers", r.p("issuerId"));
                double held = num(p, "availableVolume"), whole = wholeSeconds(held), usdt = num(a.balance(r.uid, "USDT"), "amount");
                return obj("maxSecond", whole, "maxAmount", usdt,
                        "maxVolume", whole, "realVolume", held, "realAmount", usdt,
                        "newPrice", m.price(r.p("issuerId")), "issuerName", str(i, "issuerName"), "issuerAvatar", str(i, "issuerAvatar"));
            }
            case "flowPoolPage": {
                // type 0: the pools in operation, 1: the closed ones
                String status = "1".equals(r.p("type")) ? "2" : "1";
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject p : db.find("flow_pools", x -> r.uid.equals(str(x, "uid")) && status.equals(str(x, "status")))) out.add(flowPoolView(a, p));
                return Api.page(out, r, false);
            }
            case "flowPool": {
                // by id, or the working pool of an issuer
                JsonObject p = !r.p("id").isEmpty() ? db.byId("flow_pools", r.p("id"))
                        : db.first("flow_pools", x -> r.p("issuerId").equals(str(x, "issuerId")) && "1".equals(str(x, "status")));
                return p == null ? JsonNull.INSTANCE : flowPoolView(a, p);
            }
            case "flowPoolCalculate":
                return new JsonPrimitive(fmt(r.d("numerical") * ("1".equals(r.p("type")) ? m.price(r.p("issuerId")) : 1 / Math.max(1e-9, m.price(r.p("issuerId"))))));
            case "flowPoolAdd":
            case "flowPoolAppend": {
                // the USDT and the seconds put in leave the account; data: the bill of the USDT paid in
                JsonObject pool = rt.col().equals("flowPoolAdd") ? db.add("flow_pools", obj("uid", r.uid, "issuerId", r.p("issuerId"), "poolAmount", 0, "poolSecond", 0, "status", 1))
                        : db.first("flow_pools", x -> r.p("id").equals(str(x, "id")) && r.uid.equals(str(x, "uid")));
                if (pool == null) throw new Api.Fail(400, "pool not found");
                try {
                    return new JsonPrimitive(str(poolMove(a, pool, r.d("poolAmount"), r.d("poolSecond"), true), "id"));
                } catch (Api.Fail f) {
                    if (rt.col().equals("flowPoolAdd")) db.remove("flow_pools", x -> x == pool);
                    throw f;
                }
            }
            case "flowPoolClose": {
                // proportion (0..1) of what is left goes back to the owner; the whole of it closes the pool
                JsonObject pool = db.first("flow_pools", x -> r.p("id").equals(str(x, "id")) && r.uid.equals(str(x, "uid")) && num(x, "status") == 1);
                if (pool == null) throw new Api.Fail(400, "pool not found");
                double share = Math.max(0, Math.min(1, r.d("proportion")));
                if (share <= 0) throw new Api.Fail(400, "wrong proportion");
                JsonObject bill = poolMove(a, pool, num(pool, "poolAmount") * share, num(pool, "poolSecond") * share, false);
                if (share >= 1) pool.addProperty("status", 2);
                pool.addProperty("mtime", Store.now());
                return new JsonPrimitive(str(bill, "id"));
            }
            case "flowPoolClosedBill": {
                JsonObject bill = db.byId("bills", r.p("closeId"));
                return bill == null ? JsonNull.INSTANCE : new JsonPrimitive(str(bill, "id"));
            }
            case "appointmentInfo": {
                String id = r.p("issuerId");
                JsonObject i = db.byId("issuers", id);
                JsonObject p = r.uid == null ? null : db.first("positions", x -> r.uid.equals(str(x, "uid")) && id.equals(str(x, "issuerId")));
                JsonObject owner = a.user(str(i, "uid"));
                JsonArray services = Store.arr(db.find("issuer_services", x -> id.equals(str(x, "issuerId"))));
                return obj("issuerId", id, "issuerName", str(i, "issuerName"), "issuerAvatar", str(i, "issuerAvatar"), "availableVolume", num(p, "availableVolume"),
                        "services", services, "issuerServiceList", services,
                        "name", str(owner, "nickName"), "phone", str(owner, "mobile"), "weChatId", str(owner, "weChatId"));
            }
            case "appointmentPay": {
                a.checkPayPassword(r.uid, r.p("password"));
                String id = r.p("issuerId");
                JsonObject p = db.first("positions", x -> r.uid.equals(str(x, "uid")) && id.equals(str(x, "issuerId")));
                double vol = r.d("volume");
                if (p == null || num(p, "availableVolume") < vol) throw new Api.Fail(400, "not enough time");
                p.addProperty("availableVolume", num(p, "availableVolume") - vol);
                p.addProperty("exerciseVolume", num(p, "exerciseVolume") + vol);
                JsonObject ap = r.body.deepCopy();
                ap.remove("password");
                ap.addProperty("uid", r.uid);
                ap.addProperty("issuerUid", str(db.byId("issuers", id), "uid"));
                ap.addProperty("userStatus", 1);
                ap.addProperty("issuerStatus", 1);
                ap.addProperty("orderNo", Long.toString(System.currentTimeMillis()));
                db.add("appointments", ap);
                ap.addProperty("ctime", Store.iso()); // the detail screen reads ISO time with millis and zone
                ap.addProperty("appointmentId", num(ap, "id")); // the detail screen's bean names its id so
                return obj("appointmentId", str(ap, "id"), "orderNo", str(ap, "orderNo"));
            }
            case "appointmentList": {
                boolean asIssuer = "1".equals(r.p("type")); // 0: the appointments I made, 1: those made with me
                JsonArray out = new JsonArray();
                for (JsonObject ap : Api.sorted(db.find("appointments", x -> r.uid.equals(str(x, asIssuer ? "issuerUid" : "uid")) && num(x, asIssuer ? "issuerDeleted" : "userDeleted") == 0))) {
                    JsonObject i = db.byId("issuers", str(ap, "issuerId"));
                    JsonObject o = ap.deepCopy();
                    o.addProperty("appointmentId", num(ap, "id"));
                    o.addProperty("issuerName", str(i, "issuerName"));
                    o.addProperty("issuerAvatar", str(i, "issuerAvatar"));
                    o.addProperty("issuerAWord", str(i, "issuerAWord"));
                    if (ap.has("meetingTime")) o.addProperty("meetingTime", str(ap, "meetingTime").substring(0, 19).replace('T', ' ')); // the row prints it as is
                    out.add(o);
                }
                return out;
            }
            case "appointmentDetails": {
                // the booking with its issuer's name, avatar and word, the issuer's contacts and what the booked time is worth
                JsonObject ap = db.byId("appointments", r.p("appointmentId"));
                if (ap == null) return JsonNull.INSTANCE;
                JsonObject i = db.byId("issuers", str(ap, "issuerId")), owner = a.user(str(ap, "issuerUid"));
                JsonObject o = ap.deepCopy();
                o.addProperty("appointmentId", num(ap, "id"));
                o.addProperty("issuerName", str(i, "issuerName"));
                o.addProperty("issuerAvatar", str(i, "issuerAvatar"));
                o.addProperty("issuerAWord", str(i, "issuerAWord"));
                o.addProperty("issuerPhone", str(owner, "mobile"));
                if (!o.has("issuerWeChatId")) o.addProperty("issuerWeChatId", str(owner, "weChatId"));
                if (!o.has("avatar")) o.addProperty("avatar", str(a.user(str(ap, "uid")), "userAvatar"));
                o.addProperty("marketCap", num(ap, "volume") * m.price(str(ap, "issuerId")));
                return o;
            }
            case "appointmentAct": {
                // the line's statuses (field:=:value); the issuer's date, place and WeChat id; a cancel gives the booked
                // time back to the booker, the booker's confirmed completion spends it
                JsonObject ap = db.byId("appointments", r.p("appointmentId"));
                if (ap == null) throw new Api.Fail(400, "record not found");
                if (!r.p("password").isEmpty()) a.checkPayPassword(r.uid, r.p("password"));
                boolean open = num(ap, "userStatus") == 1 || num(ap, "userStatus") == 3;
                // the date picked ("yyyy-MM-dd HH:mm:ss", or the answered ISO form sent back with a new place) is kept in the ISO form the detail screen reads
                if (!r.p("meetingtime").isEmpty()) ap.addProperty("meetingTime", java.time.LocalDateTime.parse(r.p("meetingtime").replace(' ', 'T').split("\\.")[0])
                        .atZone(Store.ZONE.toZoneId()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
                for (String opt : rt.opts()) if (opt.contains(":=:")) ap.addProperty(opt.substring(0, opt.indexOf(":=")), Integer.parseInt(opt.substring(opt.indexOf(":=:") + 3)));
                if (!r.p("meetingPlace").isEmpty()) ap.addProperty("meetingPlace", r.p("meetingPlace"));
                if (!r.p("weChatId").isEmpty()) ap.addProperty("issuerWeChatId", r.p("weChatId"));
                ap.addProperty("mtime", Store.now());
                JsonObject p = db.first("positions", x -> str(ap, "uid").equals(str(x, "uid")) && str(ap, "issuerId").equals(str(x, "issuerId")));
                double vol = num(ap, "volume");
                if (open && p != null && num(ap, "userStatus") == 2) {
                    p.addProperty("exerciseVolume", num(p, "exerciseVolume") - vol);
                    p.addProperty("availableVolume", num(p, "availableVolume") + vol);
                } else if (open && p != null && num(ap, "userStatus") == 5) {
                    p.addProperty("exerciseVolume", num(p, "exerciseVolume") - vol);
                    p.addProperty("holdVolume", num(p, "holdVolume") - vol);
                }
                return JsonNull.INSTANCE;
            }
            case "evaluationSave": {
                // the evaluation is kept with its booking, which it completes (and the issuer's side once they confirmed it)
                JsonObject ap = db.byId("appointments", r.p("appointmentId"));
                if (ap == null) throw new Api.Fail(400, "record not found");
                JsonObject e = r.body.deepCopy();
                e.addProperty("uid", r.uid);
                e.addProperty("issuerId", str(ap, "issuerId"));
                db.add("evaluations", e);
                ap.addProperty("content", r.p("content"));
                ap.addProperty("userStatus", 6);
                if (num(ap, "issuerStatus") == 5) ap.addProperty("issuerStatus", 6);
                return JsonNull.INSTANCE;
            }
            // ---- payment rules ----
            case "paymentRule": {
                String uid = r.p("uid").isEmpty() ? a.needUser(r) : r.p("uid");
                JsonObject rule = db.first("payment_rules", x -> uid.equals(str(x, "userId")));
                return rule == null ? obj("userId", uid) : rule;
            }
            case "setPaymentRule": {
                JsonObject rule = ruleOf(a, r.uid);
                String t = typeName(r.p("type"));
                rule.addProperty(t + "PayAmount", r.p("amount"));
                rule.addProperty(t + "PayStatus", 1);
                if (!r.p("payType").isEmpty()) rule.addProperty(t + "PayType", r.p("payType"));
                return TRUE;
            }
            case "switchPaymentRule": {
                ruleOf(a, r.uid).addProperty(typeName(r.p("type")) + "PayStatus", Integer.parseInt(rt.opt("status").substring(1)));
                return TRUE;
            }
            // ---- portfolios ----
            case "portfolioRanking": {
                JsonArray out = new JsonArray();
                for (JsonObject s : db.find("portfolio_settings", x -> "true".equals(str(x, "enabled")))) out.add(portfolio(a, str(s, "uid"), r));
                return out;
            }
            case "portfolioSettings": {
                db.remove("portfolio_settings", x -> r.uid.equals(str(x, "uid")));
                JsonObject s = r.body.deepCopy();
                s.addProperty("uid", r.uid);
                return db.add("portfolio_settings", s);
            }
            case "portfolioPage":
                return portfolio(a, r.p("id"), r);
            case "portfolioPositions": {
                String uid = r.p("id");
                JsonArray out = new JsonArray();
                for (JsonObject p : db.find("bstocks_positions", x -> uid.equals(str(x, "uid")) && num(x, "totalQuantity") > 0)) out.add(bstocksPositionView(a, p));
                // weight: each holding's share of the portfolio's market value
                double total = 0;
                for (JsonElement e : out) total += num(e.getAsJsonObject(), "marketValue");
                for (JsonElement e : out) e.getAsJsonObject().addProperty("weight", fmt(total == 0 ? 0 : num(e.getAsJsonObject(), "marketValue") / total));
                return out;
            }
            case "portfolioChart":
                return portfolioChart(a, r.p("id"), r.p("period"));
            case "portfolioIncome": {
                // what others paid me, one row per currency (unit) and category: POST_SINGLE a post (or a single
                // membership), HOLDING_SINGLE a view of my holdings (position / portfolio once), MONTH, YEAR
                java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
                java.util.Map<String, java.util.Set<String>> payers = new java.util.HashMap<>();
                for (JsonObject p : db.find("payments", x -> r.uid.equals(str(x, "payee")) && num(x, "amount") > 0)) {
                    String k = str(p, "kind"), t = str(p, "type");
                    String cat = k.equals("post") || (k.equals("member") && t.equals("0")) ? "POST_SINGLE"
                            : t.equals("MONTH") || (k.equals("member") && t.equals("1")) ? "MONTH"
                            : t.equals("YEAR") || (k.equals("member") && t.equals("2")) ? "YEAR" : "HOLDING_SINGLE";
                    String unit = (str(p, "currency").isEmpty() ? "USDT" : str(p, "currency")).toUpperCase(), key = unit + "/" + cat;
                    JsonObject row = rows.computeIfAbsent(key, x -> obj("category", cat, "unit", unit, "payerCount", 0, "amount", 0));
                    row.addProperty("amount", Double.parseDouble(fmt(num(row, "amount") + num(p, "amount"))));
                    java.util.Set<String> who = payers.computeIfAbsent(key, x -> new java.util.HashSet<>());
                    who.add(str(p, "uid"));
                    row.addProperty("payerCount", who.size());
                }
                return Store.arr(new ArrayList<>(rows.values()));
            }
            case "portfolioRule": {
                db.remove("portfolio_rules", x -> r.uid.equals(str(x, "uid")) && r.p("type").equals(str(x, "type")));
                JsonObject rule = r.body.deepCopy();
                rule.addProperty("uid", r.uid);
                db.add("portfolio_rules", rule);
                return TRUE;
            }
            // ---- crypto spot and US stocks ----
            case "marketList":
            case "marketFavorites":
            case "marketPage": {
                String col = kind.equals("tradfi") ? "tradfi" : "bstocks";
                String tag = r.p("tag").isEmpty() ? r.p("instrumentType") : r.p("tag");
                String kw = r.p("keyword").toUpperCase();
                List<JsonObject> l = db.find(col, x -> (tag.isEmpty() || tag.equalsIgnoreCase(str(x, "tag")) || tag.equalsIgnoreCase(str(x, "instrumentType")))
                        && (kw.isEmpty() || str(x, "symbol").toUpperCase().contains(kw) || str(x, "name").toUpperCase().contains(kw) || str(x, "companyName").toUpperCase().contains(kw)));
                if (rt.col().equals("marketFavorites")) {
                    String me = a.needUser(r);
                    l.removeIf(x -> db.first("market_favorites", f -> me.equals(str(f, "uid")) && kind.equals(str(f, "kind")) && str(x, "symbol").equalsIgnoreCase(str(f, "symbol"))) == null);
                }
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject x : l) out.add(marketView(a, x, kind, r.uid));
                String sort = r.p("sortField");
                if (!sort.isEmpty()) {
                    boolean asc = "asc".equalsIgnoreCase(r.p("sortOrder"));
                    out.sort((x, y) -> (asc ? 1 : -1) * Double.compare(num(x, sort), num(y, sort)));
                }
                return rt.col().equals("marketPage") ? Api.page(out, r, false) : Store.arr(out);
            }
            case "marketDetail": {
                JsonObject x = db.first(kind.equals("tradfi") ? "tradfi" : "bstocks", o -> r.p("symbol").equalsIgnoreCase(str(o, "symbol")));
                return x == null ? JsonNull.INSTANCE : marketView(a, x, kind, r.uid);
            }
            case "tradfiKline": {
                JsonArray items = new JsonArray();
                String iv = rangeInterval(r.p("range"));
                long before = (long) r.d("before");
                for (double[] c : m.klines(r.p("symbol"), iv, 0, before > 0 ? before - 1 : 0, r.i("limit", 200))) {
                    items.add(obj("symbol", r.p("symbol"), "timestamp", java.time.Instant.ofEpochMilli((long) c[0]).toString(), "open", c[1], "high", c[2], "low", c[3], "close", c[4],
                            "volume", (long) c[5], "vwap", c[4]));
                }
                String first = items.isEmpty() ? "" : str(items.get(0).getAsJsonObject(), "timestamp");
                return obj("symbol", r.p("symbol"), "range", r.p("range"), "timeframe", iv, "items", items, "hasMore", !items.isEmpty(),
                        "nextBefore", items.isEmpty() ? "" : Long.toString(java.time.Instant.parse(first).toEpochMilli()), "start", first,
                        "end", items.isEmpty() ? "" : str(items.get(items.size() - 1).getAsJsonObject(), "timestamp"));
            }
            case "tradeContext": {
                String sym = r.p("symbol");
                JsonObject inst = db.first("bstocks", o -> sym.equalsIgnoreCase(str(o, "symbol")));
                if (inst == null) throw new Api.Fail(400, "unknown symbol");
                double price = m.price(sym);
                JsonObject usdt = a.balance(r.uid, "USDT");
                JsonObject pos = db.first("bstocks_positions", x -> r.uid.equals(str(x, "uid")) && sym.equalsIgnoreCase(str(x, "symbol")));
                return obj("symbol", sym.toUpperCase(), "baseAsset", str(inst, "baseAsset"), "quoteAsset", "USDT", "agreementVersion", "1", "latestPrice", fmt(price),
                        "referencePrice", fmt(price), "quoteTime", System.currentTimeMillis(), "feeRate", str(db.config, "bstocksFeeRate").isEmpty() ? "0.001" : str(db.config, "bstocksFeeRate"),
                        "minQuantity", "0.0001", "maxQuantity", "100000", "stepSize", "0.0001", "marketStepSize", "0.0001", "tickSize", "0.01", "minNotional", "1", "maxNotional", "1000000",
                        "minPrice", "0.01", "maxPrice", "10000000", "buyMinPrice", fmt(price * 0.8), "buyMaxPrice", fmt(price * 1.2), "sellMinPrice", fmt(price * 0.8), "sellMaxPrice", fmt(price * 1.2),
                        "newOrderEnabled", true, "tradeReady", true, "marketDataStale", false, "usdtBalance", fmt(num(usdt, "amount") + num(usdt, "freeze")),
                        "usdtAvailableBalance", fmt(num(usdt, "amount")), "position", pos == null ? null : bstocksPositionView(a, pos));
            }
            case "orderPreview": {
                double[] q = orderFigures(a, r);
                double fee = q[2];
                boolean buy = "BUY".equalsIgnoreCase(r.p("side"));
                return obj("canOrder", true, "referencePrice", fmt(q[0]), "orderQuantity", fmt(q[1]), "estimatedGrossQuantity", fmt(q[1]), "estimatedGrossAmount", fmt(q[0] * q[1]),
                        "feeRate", fmt(q[3]), "feeAsset", buy ? str(db.first("bstocks", o -> r.p("symbol").equalsIgnoreCase(str(o, "symbol"))), "baseAsset") : "USDT",
                        "estimatedFeeAmount", fmt(fee * q[0]), "estimatedFeeQuantity", fmt(fee), "estimatedNetQuantity", fmt(buy ? q[1] - fee : q[1]),
                        "estimatedNetAmount", fmt(buy ? q[0] * q[1] : q[0] * q[1] - fee * q[0]), "payAmount", fmt(buy ? q[0] * q[1] : q[1]));
            }
            case "orderCreate": {
                if (!r.p("payPassword").isEmpty()) a.checkPayPassword(r.uid, r.p("payPassword"));
                String sym = r.p("symbol").toUpperCase();
                JsonObject inst = db.first("bstocks", o -> sym.equalsIgnoreCase(str(o, "symbol")));
                if (inst == null) throw new Api.Fail(400, "unknown symbol");
                double[] q = orderFigures(a, r);
                boolean buy = "BUY".equalsIgnoreCase(r.p("side"));
                boolean market = !"LIMIT".equalsIgnoreCase(r.p("orderType"));
                JsonObject o = db.add("bstocks_orders", obj("uid", r.uid, "symbol", sym, "baseAsset", str(inst, "baseAsset"), "quoteAsset", "USDT", "side", buy ? "BUY" : "SELL",
                        "orderType", market ? "MARKET" : "LIMIT", "requestId", r.p("requestId"), "requestPrice", fmt(q[0]), "requestQuantity", fmt(q[1]),
                        "requestTotalAmount", fmt(q[0] * q[1]), "status", "NEW", "displayStatus", "NEW", "binanceStatus", "NEW", "cancelable", true,
                        "executedQuantity", "0", "executedQuoteAmount", "0", "createTime", Store.now(), "orderNo", Long.toString(System.currentTimeMillis())));
                reserve(a, r.uid, o, true);
                double price = m.price(sym);
                if (market || (buy ? price <= q[0] : price >= q[0])) fill(a, o, market ? price : q[0]);
                return o;
            }
            case "orderCancel": {
                JsonObject o = db.byId("bstocks_orders", r.p("orderId"));
                if (o == null || !r.uid.equals(str(o, "uid"))) throw new Api.Fail(400, "order not found");
                if (!"NEW".equals(str(o, "status"))) throw new Api.Fail(400, "order can no longer be cancelled");
                cancel(a, o);
                return o;
            }
            case "orderCancelAll":
                for (JsonObject o : db.find("bstocks_orders", x -> r.uid.equals(str(x, "uid")) && "NEW".equals(str(x, "status")))) cancel(a, o);
                return TRUE;
            case "bstocksPositions": {
                JsonArray out = new JsonArray();
                for (JsonObject p : db.find("bstocks_positions", x -> r.uid.equals(str(x, "uid")) && num(x, "totalQuantity") > 0)) out.add(bstocksPositionView(a, p));
                return out;
            }
            case "bstocksPosition": {
                JsonObject p = db.first("bstocks_positions", x -> r.uid.equals(str(x, "uid")) && r.p("symbol").equalsIgnoreCase(str(x, "symbol")));
                return p == null ? JsonNull.INSTANCE : bstocksPositionView(a, p);
            }
            case "bstocksAssets": {
                JsonArray pos = new JsonArray();
                double value = 0;
                for (JsonObject p : db.find("bstocks_positions", x -> r.uid.equals(str(x, "uid")) && num(x, "totalQuantity") > 0)) {
                    JsonObject v = bstocksPositionView(a, p);
                    value += num(v, "marketValue");
                    pos.add(v);
                }
                JsonObject usdt = a.balance(r.uid, "USDT");
                double bal = num(usdt, "amount") + num(usdt, "freeze");
                return obj("positions", pos, "positionsMarketValue", fmt(value), "usdtBalance", fmt(bal), "usdtAvailableBalance", fmt(num(usdt, "amount")),
                        "totalAssetValue", fmt(bal + value), "marketDataStale", false, "valuationComplete", true);
            }
            // ---- regular investment plans ----
            case "aipInfo": {
                JsonObject info = db.config.has("aipInfo") ? db.config.getAsJsonObject("aipInfo").deepCopy() : new JsonObject();
                info.add("stocks", Store.arr(db.all("aip_stocks")));
                return info;
            }
            case "aipPosition": {
                String stock = r.p("stockId");
                JsonObject p = db.first("aip_positions", x -> r.uid.equals(str(x, "uid")) && (stock.isEmpty() || stock.equals(str(x, "stockId"))));
                return p == null ? JsonNull.INSTANCE : aipView(a, p);
            }
            case "aipSave": {
                a.checkPayPassword(r.uid, r.p("password"));
                JsonObject p = r.path.endsWith("/add") ? null : db.first("aip_positions", x -> r.p("id").equals(str(x, "id")) && r.uid.equals(str(x, "uid")));
                if (p == null) {
                    if (!r.path.endsWith("/add")) throw new Api.Fail(400, "plan not found");
                    p = db.add("aip_positions", obj("uid", r.uid, "status", 1, "currentlyNum", 0, "accumulated", 0, "issueNum", 0, "balanceCoin", r.p("coin").isEmpty() ? "USDT" : r.p("coin")));
                }
                for (String k : new String[]{"aipData", "aipTime", "aipWeek", "amount", "stockId", "stockName"}) if (r.body.has(k)) p.add(k, r.body.get(k));
                p.addProperty("startTime", Store.now().replace(' ', 'T'));
                return aipView(a, p);
            }
            case "aipBuyNow": {
                a.checkPayPassword(r.uid, r.p("password"));
                JsonObject p = db.first("aip_positions", x -> r.uid.equals(str(x, "uid")) && r.p("stockId").equals(str(x, "stockId")));
                if (p == null) p = db.add("aip_positions", obj("uid", r.uid, "status", 1, "stockId", r.p("stockId"), "stockName", r.p("stockName"), "amount", r.d("amount"),
                        "aipData", r.i("aipData", 0), "aipTime", r.i("aipTime", 0), "aipWeek", r.i("aipWeek", 0), "balanceCoin", r.p("coin").isEmpty() ? "USDT" : r.p("coin"),
                        "startTime", Store.now().replace(' ', 'T')));
                aipBuy(a, p, r.d("amount"), 1);
                return aipView(a, p);
            }
            case "aipSell": {
                a.checkPayPassword(r.uid, r.p("password"));
                JsonObject p = db.first("aip_positions", x -> r.p("id").equals(str(x, "id")) && r.uid.equals(str(x, "uid")));
                if (p == null) throw new Api.Fail(400, "plan not found");
                double n = r.d("num") > 0 ? r.d("num") : num(p, "currentlyNum");
                if (n > num(p, "currentlyNum") + 1e-9) throw new Api.Fail(400, "not enough to sell");
                JsonObject stock = db.byId("aip_stocks", str(p, "stockId"));
                double price = num(stock, "price");
                a.credit(r.uid, str(p, "balanceCoin"), n * price, "plan sold " + str(p, "stockName"), 62);
                double income = n * (price - (num(p, "currentlyNum") == 0 ? 0 : num(p, "accumulated") / num(p, "currentlyNum")));
                // the cost of what is sold leaves the holding's cost (accumulated) with it
                p.addProperty("accumulated", num(p, "accumulated") - n * (num(p, "currentlyNum") == 0 ? 0 : num(p, "accumulated") / num(p, "currentlyNum")));
                p.addProperty("currentlyNum", num(p, "currentlyNum") - n);
                db.add("aip_records", obj("uid", r.uid, "positionId", num(p, "id"), "stockId", num(p, "stockId"), "stockName", str(p, "stockName"), "type", 2,
                        "buyQuantity", n, "buyPrice", price, "amount", n * price, "income", income, "status", 1, "coin", str(p, "balanceCoin"), "executeTime", Store.now().replace(' ', 'T')));
                aipRebate(a, r.uid, "income", income, str(p, "balanceCoin"));
                aipIncomeRow(a, p);
                return TRUE;
            }
            case "aipInvitees": {
                // the users bound to me as their broker (AipInviteUserBean rows)
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject u : Api.sorted(db.find("users", x -> r.uid.equals(str(x, "brokerUid"))))) {
                    if (!r.p("nickname").isEmpty() && !str(u, "nickName").contains(r.p("nickname"))) continue;
                    // what they put into plans, the rebates they brought me, what their sales earned
                    List<JsonObject> rebates = db.find("aip_rebates", x -> r.uid.equals(str(x, "brokerUid")) && str(u, "id").equals(str(x, "uid")));
                    l.add(obj("uid", str(u, "id"), "nickname", str(u, "nickName"), "avatar", str(u, "userAvatar"), "ctime", (str(u, "mtime").isEmpty() ? str(u, "ctime") : str(u, "mtime")).replace(" ", "T"),
                            "amount", db.find("aip_records", x -> str(u, "id").equals(str(x, "uid")) && num(x, "type") == 1).stream().mapToDouble(x -> num(x, "amount")).sum(),
                            "rebateAmount", rebates.stream().mapToDouble(x -> num(x, "rebateAmount")).sum(),
                            "sellIncomeAmount", db.find("aip_records", x -> str(u, "id").equals(str(x, "uid")) && num(x, "type") == 2).stream().mapToDouble(x -> num(x, "income")).sum()));
                }
                return Api.page(l, r, false);
            }
            case "aipBind": {
                // "id": the broker (their user id) who invited me
                String id = r.p("id");
                if (db.first("aip_brokers", x -> id.equals(str(x, "uid"))) == null) throw new Api.Fail(400, "inviter not found");
                a.user(r.uid).add("brokerUid", Api.typed(id));
                a.user(r.uid).addProperty("brokerDay", Store.now().substring(0, 10));
                a.user(r.uid).addProperty("brokerTime", Store.now().replace(' ', 'T')); // the inviter card reads the bind time as yyyy-MM-dd'T'HH:mm:ss
                return TRUE;
            }
            case "aipBroker": {
                // my broker row with its figures from the store: invitees, their plans, the rebates they brought
                JsonObject b = db.first("aip_brokers", x -> r.uid.equals(str(x, "uid")));
                if (b == null) return JsonNull.INSTANCE;
                JsonObject o = b.deepCopy();
                List<JsonObject> invited = db.find("users", x -> r.uid.equals(str(x, "brokerUid")));
                List<JsonObject> rebates = db.find("aip_rebates", x -> r.uid.equals(str(x, "brokerUid")));
                java.time.LocalDate today = java.time.LocalDate.now();
                String yesterday = today.minusDays(1).toString(), lastMonth = today.minusMonths(1).toString().substring(0, 7);
                double floating = 0;
                for (JsonObject p : db.find("aip_positions", x -> r.uid.equals(str(x, "uid")))) floating += num(aipView(a, p), "floatingIncome");
                o.addProperty("id", (long) num(b, "id"));
                o.addProperty("uid", (long) num(b, "uid"));
                o.addProperty("invitePeopleNum", invited.size());
                o.addProperty("todayInvitePeopleNum", invited.stream().filter(x -> today.toString().equals(str(x, "brokerDay"))).count());
                o.addProperty("aipPeopleNum", invited.stream().filter(x -> db.first("aip_positions", p -> str(x, "id").equals(str(p, "uid"))) != null).count());
                o.addProperty("rebateAmount", rebates.stream().filter(x -> "buy".equals(str(x, "kind"))).mapToDouble(x -> num(x, "rebateAmount")).sum());
                o.addProperty("inviteAmount", rebates.stream().mapToDouble(x -> num(x, "rebateAmount")).sum());
                o.addProperty("yesterdayRebateAmount", rebates.stream().filter(x -> yesterday.equals(str(x, "day"))).mapToDouble(x -> num(x, "rebateAmount")).sum());
                o.addProperty("monthRebateAmount", rebates.stream().filter(x -> str(x, "day").startsWith(lastMonth)).mapToDouble(x -> num(x, "rebateAmount")).sum());
                o.addProperty("sellIncomeAmount", floating);
                return o;
            }
            case "aipSuperior": {
                JsonObject u = a.user(str(a.user(r.uid), "brokerUid"));
                return u == null ? JsonNull.INSTANCE : obj("uid", str(u, "id"), "nickname", str(u, "nickName"), "avatar", str(u, "userAvatar"), "ctime", str(a.user(r.uid), "brokerTime"));
            }
            // ---- auctions ----
            case "auctionSave": {
                JsonObject s = r.body.deepCopy();
                s.remove("id");
                s.addProperty("userId", r.uid);
                // not yet open (0) until its start time, running (1) from then
                s.addProperty("symbolStatus", secondsUntil(str(s, "openTime")) > 0 ? 0 : 1);
                s.addProperty("symbolLast", num(s, "symbolPrice"));
                s.addProperty("symbolBidNum", 0);
                s.addProperty("symbolViews", 0);
                db.add("symbols", s);
                return TRUE;
            }
            case "auctionDetail": {
                JsonObject s = db.byId("symbols", r.p("id"));
                if (s == null) return JsonNull.INSTANCE;
                auctionClock(a, s);
                s.addProperty("symbolViews", num(s, "symbolViews") + 1);
                JsonObject o = a.view("symbols", s, r);
                JsonObject u = a.user(str(s, "userId"));
                o.addProperty("userName", str(u, "nickName"));
                o.addProperty("mobile", str(u, "mobile"));
                o.addProperty("isBelongToCurUser", r.uid != null && r.uid.equals(str(s, "userId")) ? 1 : 0);
                o.addProperty("nowTime", Long.toString(System.currentTimeMillis()));
                o.addProperty("symbolAuctionNum", db.find("bids", x -> str(s, "id").equals(str(x, "symbolId"))).size());
                o.addProperty("openTimeSecond", Long.toString(secondsUntil(str(s, "openTime"))));
                o.addProperty("endTimeSecond", Long.toString(secondsUntil(str(s, "endTime"))));
                // the won lot's order; its winner may put it up for transfer; isView: I bid on it
                JsonObject order = db.byId("bids", str(s, "orderId"));
                o.addProperty("orderId", str(order, "id"));
                o.addProperty("isTransfer", r.uid != null && order != null && r.uid.equals(str(order, "userId")));
                o.addProperty("isView", r.uid != null && db.first("bids", x -> str(s, "id").equals(str(x, "symbolId")) && r.uid.equals(str(x, "userId"))) != null);
                return o;
            }
            case "bid": {
                JsonObject s = db.byId("symbols", r.p("symbolId"));
                if (s != null) auctionClock(a, s);
                String unit = s == null || str(s, "symbolPriceUnit").isEmpty() ? "USDT" : str(s, "symbolPriceUnit");
                if (s != null && num(s, "symbolStatus") == 3 && "1".equals(r.p("type"))) {
                    // buying a lot put up for transfer at its price: the seller gets it less the platform fee and
                    // the publisher's share (as /order/getSellIncome splits it); the lot's order becomes the buyer's
                    JsonObject old = db.byId("bids", str(s, "orderId"));
                    if (old == null || r.uid.equals(str(old, "userId"))) throw new Api.Fail(400, "the lot cannot be bought");
                    double price = num(s, "symbolLast"), fee = price * (num(s, "symbolFee") > 0 ? num(s, "symbolFee") : 0.05), share = price * num(s, "symbolRatio");
                    a.credit(r.uid, unit, -price, "auction transfer bought", 73);
                    a.credit(str(old, "userId"), unit, price - fee - share, "auction transfer sold", 74);
                    if (share > 0) a.credit(str(s, "userId"), unit, share, "auction transfer share", 75);
                    JsonObject attr = old.getAsJsonObject("orderAttr");
                    attr.addProperty("transferStatus", 2);
                    attr.addProperty("toUid", r.uid);
                    attr.addProperty("toNickName", str(a.user(r.uid), "nickName"));
                    JsonObject order = db.add("bids", auctionOrder(a, s, r.uid, price, unit, 1));
                    order.add("endExerciseTime", old.get("endExerciseTime"));
                    s.addProperty("orderId", str(order, "id"));
                    s.addProperty("symbolStatus", 2);
                    return TRUE;
                }
                if (s == null || num(s, "symbolStatus") != 1) throw new Api.Fail(400, "the auction is not running");
                double price = r.d("price");
                if (price < num(s, "symbolLast") + num(s, "symbolIncrPrice") - 1e-9) throw new Api.Fail(400, "bid is too low");
                JsonObject prev = Api.sorted(db.find("bids", x -> str(s, "id").equals(str(x, "symbolId")))).stream().findFirst().orElse(null);
                a.credit(r.uid, unit, -price, "auction bid", 71);
                if (prev != null) a.credit(str(prev, "userId"), unit, num(prev, "price"), "auction outbid", 72);
                db.add("bids", auctionOrder(a, s, r.uid, price, unit, r.i("type", 2)));
                s.addProperty("symbolLast", price);
                s.addProperty("symbolBidNum", num(s, "symbolBidNum") + 1);
                JsonObject msg = obj("symbolId", str(s, "id"), "time", Long.toString(secondsUntil(str(s, "endTime"))), "price", price, "userId", r.uid, "nickName", str(a.user(r.uid), "nickName"));
                a.server.auctionBid(msg);
                return TRUE;
            }
            case "auctionGroups": {
                String who = rt.opt("who").substring(1);
                String uid = who.equals("me") ? a.needUser(r) : who.equals("uid") ? r.p("uid") : null;
                // all: the signed-in user's auctions, published or bid on
                String me = who.equals("all") ? a.needUser(r) : null;
                List<JsonObject> l = Api.sorted(db.find("symbols", x -> me != null
                        ? me.equals(str(x, "userId")) || db.first("bids", b -> str(x, "id").equals(str(b, "symbolId")) && me.equals(str(b, "userId"))) != null
                        : uid == null || uid.equals(str(x, "userId"))));
                List<JsonObject> in = new ArrayList<>(), un = new ArrayList<>(), end = new ArrayList<>();
                for (JsonObject s : l) {
                    auctionClock(a, s);
                    JsonObject v = a.view("symbols", s, r);
                    // the rows are the lot's orders (Record): they name their lot by symbolId
                    v.addProperty("symbolId", (long) num(s, "id"));
                    // the lot owner's IM id: the app tells its own lots by comparing it with its chatId
                    JsonObject owner = a.user(str(s, "userId"));
                    v.addProperty("symbolUserId", owner == null || str(owner, "chatId").isEmpty() ? Api.chatId(str(s, "userId")) : str(owner, "chatId"));
                    int st = (int) num(s, "symbolStatus");
                    (st == 1 ? in : st == 0 ? un : end).add(v);
                }
                return obj("inOrderResult", Api.page(in, r, false), "unOrderResult", Api.page(un, r, false), "endOrderResult", Api.page(end, r, false));
            }
            case "auctionsByStatus": {
                // type: 1 auctions of verified users, 0 of the others, 3 all of them
                String status = r.p("status"), type = r.p("type");
                for (JsonObject s : db.all("symbols").toArray(new JsonObject[0])) auctionClock(a, s);
                List<JsonObject> l = Api.sorted(db.find("symbols", x -> status.equals(str(x, "symbolStatus"))
                        && ("3".equals(type) || type.equals(str(x, "auctionType")))));
                return Api.page(a.views("symbols", l, r), r, false);
            }
            // ---- a won lot's order (the winning bid): appeal, transfer, exercise, completion ----
            case "orderFrozen":
            case "orderUnfrozen":
            case "orderTransfer":
            case "orderCancelTransfer":
            case "orderExtend":
            case "orderExercise": {
                JsonObject order = db.byId("bids", !r.p("orderId").isEmpty() ? r.p("orderId") : r.p("id"));
                JsonObject s = order == null ? null : db.byId("symbols", str(order, "symbolId"));
                if (s == null || !r.uid.equals(str(order, "userId")) || !str(order, "id").equals(str(s, "orderId"))) throw new Api.Fail(400, "order not found");
                JsonObject attr = order.getAsJsonObject("orderAttr");
                java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                switch (rt.col()) {
                    case "orderFrozen":
                        // an appeal holds the settlement; a second one while the first runs answers empty
                        if (num(order, "frozen") == 1) return JsonNull.INSTANCE;
                        order.addProperty("frozen", 1);
                        order.addProperty("frozenNum", num(order, "frozenNum") + 1);
                        order.addProperty("frozenReason", r.p("reason"));
                        return TRUE;
                    case "orderUnfrozen":
                        // the screen reloads on an empty answer
                        order.addProperty("frozen", 0);
                        return JsonNull.INSTANCE;
                    case "orderTransfer":
                        if (num(s, "symbolStatus") != 2 || num(order, "settlementStatus") == 1 || num(order, "frozen") == 1) throw new Api.Fail(400, "the lot cannot be transferred");
                        if (r.d("price") <= 0) throw new Api.Fail(400, "wrong price");
                        s.addProperty("symbolStatus", 3);
                        s.addProperty("symbolLast", r.d("price"));
                        attr.addProperty("transferStatus", 1);
                        attr.addProperty("transferPrice", r.d("price"));
                        return TRUE;
                    case "orderCancelTransfer":
                        if (num(s, "symbolStatus") != 3) throw new Api.Fail(400, "the lot is not up for transfer");
                        s.addProperty("symbolStatus", 2);
                        s.addProperty("symbolLast", num(order, "price"));
                        attr.addProperty("transferStatus", 0);
                        return TRUE;
                    case "orderExtend": {
                        // one more week to exercise
                        java.time.LocalDateTime until = java.time.LocalDateTime.parse(str(order, "endExerciseTime"), f);
                        order.addProperty("endExerciseTime", until.plusDays(7).format(f));
                        order.addProperty("extend", 1);
                        attr.addProperty("times", num(attr, "times") + 1);
                        return TRUE;
                    }
                    default:
                        // type 0 starts the exercise; another type sets the extended one
                        if (num(order, "settlementStatus") == 1) throw new Api.Fail(400, "the lot is settled");
                        attr.addProperty("exerciseStatus", 1);
                        attr.addProperty("exerciseCtime", java.time.LocalDateTime.now().format(f));
                        if (r.i("type", 0) != 0) attr.addProperty("times", num(attr, "times") + 1);
                        order.addProperty("weChat", r.p("weChatId"));
                        return TRUE;
                }
            }
            case "orderPage": {
                // my won lots' orders (also those I transferred on), with their lot's fields (Record)
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject b : Api.sorted(db.find("bids", x -> r.uid.equals(str(x, "userId"))))) {
                    JsonObject s = db.byId("symbols", str(b, "symbolId"));
                    if (s == null) continue;
                    auctionClock(a, s);
                    boolean transferred = num(b.getAsJsonObject("orderAttr"), "transferStatus") == 2;
                    if (!str(b, "id").equals(str(s, "orderId")) && !transferred) continue;
                    JsonObject v = b.deepCopy();
                    // a transferred lot's row shows orderAttr.price: the price it was transferred at
                    if (transferred) v.getAsJsonObject("orderAttr").add("price", b.getAsJsonObject("orderAttr").get("transferPrice"));
                    for (String k : new String[]{"symbolName", "symbolAvatar", "symbolBackground", "symbolPriceUnit", "symbolStatus", "symbolLast", "openTime", "endTime"}) if (s.has(k)) v.add(k, s.get(k));
                    v.addProperty("symbolId", (long) num(s, "id"));
                    v.addProperty("symbolUserId", str(s, "userId"));
                    v.addProperty("status", (int) num(s, "symbolStatus"));
                    v.addProperty("openTimeSecond", Long.toString(secondsUntil(str(s, "openTime"))));
                    v.addProperty("endTimeSecond", Long.toString(secondsUntil(str(s, "endTime"))));
                    v.addProperty("endExerciseTimeSecond", Long.toString(secondsUntil(str(b, "endExerciseTime"))));
                    v.addProperty("nowTime", Long.toString(System.currentTimeMillis()));
                    JsonObject owner = a.user(str(s, "userId"));
                    v.addProperty("userName", str(owner, "nickName"));
                    v.addProperty("userAvatar", str(owner, "userAvatar"));
                    v.addProperty("mobile", str(owner, "mobile"));
                    out.add(v);
                }
                return Api.page(out, r, false);
            }
            case "orderComplete": {
                // the exercise is done: the winning price the platform held goes to the publisher less its fee
                JsonObject s = db.byId("symbols", r.p("symbolId"));
                JsonObject order = s == null ? null : db.byId("bids", str(s, "orderId"));
                if (order == null || !(r.uid.equals(str(s, "userId")) || r.uid.equals(str(order, "userId")))) throw new Api.Fail(400, "order not found");
                if (num(order, "frozen") == 1) throw new Api.Fail(400, "the order is under appeal");
                if (num(order, "settlementStatus") == 1) throw new Api.Fail(400, "the lot is settled");
                double price = num(s, "winPrice"), fee = price * (num(s, "symbolFee") > 0 ? num(s, "symbolFee") : 0.05);
                a.credit(str(s, "userId"), str(order, "priceUnit"), price - fee, "auction income", 76);
                order.addProperty("settlementStatus", 1);
                order.getAsJsonObject("orderAttr").addProperty("exerciseStatus", 2);
                s.addProperty("symbolStatus", 4);
                return TRUE;
            }
            case "sellIncome": {
                JsonObject s = db.byId("symbols", r.p("symbolId"));
                double price = r.d("price"), ratio = num(s, "symbolRatio"), fee = num(s, "symbolFee");
                double platform = price * (fee > 0 ? fee : 0.05);
                return obj("platformIncome", fmt(platform), "publisherIncome", fmt(price * ratio), "userIncome", fmt(price - platform - price * ratio), "ratio", fmt(ratio));
            }
            default:
                throw new Api.Fail(501, "stub server has no handler " + rt.col());
        }
    }

    // ---- helpers ----

    /** A new order (bid) on a lot, with the orderAttr the detail's top-bid panel and the won list read. */
    private static JsonObject auctionOrder(Api a, JsonObject s, String uid, double price, String unit, int type) {
        JsonObject u = a.user(uid);
        return obj("symbolId", str(s, "id"), "userId", uid, "price", price, "priceUnit", unit, "type", type, "settlementStatus", 0,
                "frozen", 0, "frozenNum", 0, "extend", 0, "orderAttr", obj("price", price, "priceUnit", unit, "nickName", str(u, "nickName"),
                        "userAvatar", str(u, "userAvatar"), "mobile", str(u, "mobile"), "exerciseStatus", 0, "transferStatus", 0, "times", 0));
    }

    /**
     * A lot's status by its times: not yet open (0) runs (1) from its open time; at its end time the last bid
     * wins (2: the lot's orderId, its winPrice held by the platform until completion), or no bid passes it in (5).
     */
    static void auctionClock(Api a, JsonObject s) {
        if (num(s, "symbolStatus") == 0 && passed(str(s, "openTime"))) s.addProperty("symbolStatus", 1);
        if (num(s, "symbolStatus") != 1 || !passed(str(s, "endTime"))) return;
        JsonObject top = Api.sorted(a.db.find("bids", x -> str(s, "id").equals(str(x, "symbolId")))).stream().findFirst().orElse(null);
        s.addProperty("symbolStatus", top == null ? 5 : 2);
        if (top == null) return;
        s.addProperty("orderId", str(top, "id"));
        s.addProperty("winPrice", num(top, "price"));
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        top.addProperty("endExerciseTime", java.time.LocalDateTime.parse(str(s, "endTime"), f).plusDays(30).format(f));
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time is past (false when unreadable). */
    static boolean passed(String time) {
        try {
            return !java.time.LocalDateTime.parse(time, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).isAfter(java.time.LocalDateTime.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Seconds from now until a "yyyy-MM-dd HH:mm:ss" time (the app's auction times), 0 when past or unreadable. */
    static long secondsUntil(String time) {
        try {
            long at = java.time.LocalDateTime.parse(time, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
            return Math.max(0, at - System.currentTimeMillis() / 1000);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double rate(Store db, String key) {
        double v = num(db.config, key);
        return v == 0 ? 1 : v;
    }

    /** USDT value of one unit of a coin: USDT 1, a listed spot symbol COINUSDT its price, else the config rate. */
    static double usdValue(Api a, String coin) {
        if (coin.equalsIgnoreCase("USDT") || coin.equalsIgnoreCase("USDC")) return 1;
        double p = a.market.price(coin.toUpperCase() + "USDT");
        if (p > 0) return p;
        JsonObject rates = a.db.config.getAsJsonObject("usdRates");
        return rates != null && rates.has(coin.toUpperCase()) ? rates.get(coin.toUpperCase()).getAsDouble() : 0;
    }

    private static JsonObject redView(Api a, JsonObject env, Api.Req r) {
        JsonObject o = a.view("red_envelopes", env, r);
        String me = r.uid;
        JsonObject mine = me == null ? null : a.db.first("red_receives", x -> str(env, "id").equals(str(x, "redEnvelopeId")) && me.equals(str(x, "receiveUserId")));
        o.addProperty("receive", mine != null);
        o.addProperty("winningAmount", mine == null ? 0 : num(mine, "amount"));
        o.addProperty("configId", str(env, "id"));
        return o;
    }

    static JsonArray issuerMarket(Api a, String type, String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject i : a.db.find("issuers", x -> num(x, "issuerStatus") >= 1)) {
            JsonObject v = issuerView(a, i, uid);
            if ("1".equals(type) && uid != null && num(v, "favorites") == 0) continue;
            out.add(v);
        }
        return out;
    }

    /**
     * The TS rewards of a time-token trade worth {@code usdt}: the trader gets tradeRewardRate of it, the one who
     * invited them inviteRewardRate (seed config, TS per USDT); each is paid into the TS balance and kept in "rewards".
     */
    static void tradeRewards(Api a, String uid, double usdt) {
        JsonObject u = a.user(uid);
        String inviter = str(u, "inviterId");
        double own = Double.parseDouble(fmt(usdt * num(a.db.config, "tradeRewardRate"))), invite = Double.parseDouble(fmt(usdt * num(a.db.config, "inviteRewardRate")));
        if (own > 0) {
            a.credit(uid, "TS", own, "trade reward", 21);
            a.db.add("rewards", obj("uid", uid, "nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar"), "rewardAmount", fmt(own), "unit", "TS"));
        }
        if (invite > 0 && a.user(inviter) != null) {
            a.credit(inviter, "TS", invite, "invite reward", 22);
            a.db.add("rewards", obj("uid", inviter, "childUid", (long) num(u, "id"), "nickName", str(u, "nickName"), "userAvatar", str(u, "userAvatar"),
                    "rewardAmount", fmt(invite), "unit", "TS"));
        }
    }

    /** The whole seconds in [second] that a pool takes, as the trades move them. */
    private static double wholeSeconds(double second) {
        return Math.floor(second + 1e-9);
    }

    /** Moves USDT and seconds between the owner's account and a pool (in: into the pool); answers the USDT bill. */
    private static JsonObject poolMove(Api a, JsonObject pool, double amount, double second, boolean in) {
        second = wholeSeconds(second);
        if (in && (amount <= 0 || second <= 0)) throw new Api.Fail(400, "wrong amount");
        String uid = str(pool, "uid"), issuerId = str(pool, "issuerId");
        JsonObject p = position(a, uid, issuerId);
        if (in && num(p, "availableVolume") < second - 1e-9) throw new Api.Fail(400, "not enough time");
        JsonObject bill = a.credit(uid, "USDT", in ? -amount : amount, in ? "liquidity added" : "liquidity removed", in ? 91 : 92);
        bill.addProperty("issuerId", issuerId);
        bill.addProperty("volume", second);
        double sign = in ? -1 : 1;
        p.addProperty("holdVolume", num(p, "holdVolume") + sign * second);
        p.addProperty("availableVolume", num(p, "availableVolume") + sign * second);
        pool.addProperty("poolAmount", Double.parseDouble(fmt(num(pool, "poolAmount") - sign * amount)));
        pool.addProperty("poolSecond", Double.parseDouble(fmt(num(pool, "poolSecond") - sign * second)));
        return bill;
    }

    /** A pool under the names FlowPoolBean reads: what is left in it, its price and shares. */
    private static JsonObject flowPoolView(Api a, JsonObject p) {
        JsonObject i = a.db.byId("issuers", str(p, "issuerId"));
        double amount = num(p, "poolAmount"), second = num(p, "poolSecond");
        return obj("id", (long) num(p, "id"), "issuerId", (int) num(p, "issuerId"), "issuerName", str(i, "issuerName"), "issuerAvatar", str(i, "issuerAvatar"),
                "userId", (int) num(p, "uid"), "status", (int) num(p, "status"), "ctime", str(p, "ctime"), "mtime", str(p, "ctime"),
                "amount", amount, "second", second, "surplusAmount", amount, "surplusSecond", second, "issuerAmount", amount, "issuerSecond", second,
                "initialPrice", second == 0 ? 0 : amount / second, "newPrice", a.market.price(str(p, "issuerId")), "poolK", amount * second,
                "amountRatio", 0.5, "secondRatio", 0.5, "proportion", 1, "incomeAmount", 0, "totalPrice", amount * 2);
    }

    static JsonObject issuerView(Api a, JsonObject i, String uid) {
        JsonObject o = i.deepCopy();
        String id = str(i, "id");
        double price = a.market.price(id);
        double[] d = a.market.day(id);
        double change = d[0] == 0 ? 0 : (price - d[0]) / d[0] * 100;
        o.addProperty("issuerLastPrice", fmt(price));
        o.addProperty("issuerOpenPrice", d[0]);
        o.addProperty("upDown", change >= 0 ? 1 : 0);
        o.addProperty("upDownRate", fmt(change));
        o.addProperty("favorites", uid != null && a.db.first("favorites", f -> uid.equals(str(f, "uid")) && id.equals(str(f, "issuerId"))) != null ? 1 : 0);
        if (!o.has("issuerTotalSubscriptionAmount")) o.addProperty("issuerTotalSubscriptionAmount", "0");
        if (!o.has("progressRatio")) {
            // 认购进度: what the holders took of the supply, in percent
            double held = 0, supply = num(i, "issuerTotalSupply");
            for (JsonObject p : a.db.find("positions", x -> id.equals(str(x, "issuerId")))) held += num(p, "holdVolume");
            o.addProperty("progressRatio", fmt(supply <= 0 ? 0 : held / supply * 100));
        }
        o.addProperty("nowTime", Store.now());
        if (num(i, "issuerStatus") < 2 && !o.has("issuerOpenTime")) {
            // a token in its subscription opens for trading a week after it was made
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            o.addProperty("issuerOpenTime", java.time.LocalDateTime.parse(str(i, "ctime").isEmpty() ? Store.now() : str(i, "ctime"), f).plusDays(7).format(f));
        }
        return o;
    }

    static JsonObject issuerTicker(Api a, String id) {
        JsonObject i = a.db.byId("issuers", id);
        if (i == null) return new JsonObject();
        JsonObject o = issuerView(a, i, null);
        double[] d = a.market.day(id);
        o.addProperty("issuerId", (long) num(i, "id"));
        o.addProperty("issuerPrice", a.market.price(id));
        o.addProperty("issuerHighest", fmt(d[1]));
        o.addProperty("issuerLowest", fmt(d[2]));
        o.addProperty("issuerTradingVolume", fmt(d[3]));
        o.addProperty("issuerTurnover", fmt(d[4]));
        double[] t = a.market.lastTrade(id);
        if (t != null) o.add("lastTrade", obj("type", t[4] > 0 ? 2 : 1, "dealPrice", fmt(t[1]), "volume", fmt(t[2]), "amount", fmt(t[1] * t[2]), "ctime", Long.toString((long) t[3])));
        // the supply figures: what the holders hold circulates, nothing is destroyed or locked here
        List<JsonObject> holders = a.db.find("positions", x -> id.equals(str(x, "issuerId")) && num(x, "holdVolume") > 0);
        double held = 0;
        for (JsonObject h : holders) held += num(h, "holdVolume");
        o.addProperty("issuerTotalCirculation", held);
        o.addProperty("issuerTotalCirculationPrice", fmt(held * a.market.price(id)));
        o.addProperty("numberOfHolders", holders.size());
        o.addProperty("perCapitaHoldingQuantity", holders.isEmpty() ? 0 : held / holders.size());
        for (String k : new String[]{"destroy", "destroyRate", "issuerUnlock", "issuerIncrSupply"}) if (!o.has(k)) o.addProperty(k, 0);
        if (!o.has("lock")) o.addProperty("lock", "0");
        o.addProperty("issuerHighestHis", fmt(d[1]));
        return o;
    }

    static JsonObject tradfiTrade(Api a, String symbol) {
        JsonObject inst = a.db.first("tradfi", o -> symbol.equalsIgnoreCase(str(o, "symbol")));
        double price = a.market.price(symbol);
        double[] d = a.market.day(symbol);
        return obj("type", "tradfi.trade", "sub", "tradfi.trade", "symbol", symbol.toUpperCase(), "name", str(inst, "name"), "streamControlPublished", true,
                "latestPrice", price, "previousClose", d[0], "changeValue", price - d[0], "changeRate", d[0] == 0 ? 0 : (price - d[0]) / d[0] * 100,
                "open", d[0], "high", Math.max(d[1], price), "low", Math.min(d[2], price), "close", price, "volume", (long) d[3],
                "latestTradeTime", Long.toString(System.currentTimeMillis()), "quoteUpdateTime", Long.toString(System.currentTimeMillis()));
    }

    private static JsonObject marketView(Api a, JsonObject x, String kind, String uid) {
        JsonObject o = x.deepCopy();
        String sym = str(x, "symbol");
        JsonObject t = a.market.ticker24(sym);
        for (String k : new String[]{"lastPrice", "priceChange", "priceChangePercent", "highPrice", "lowPrice", "openPrice", "volume", "quoteVolume"}) o.add(k, t.get(k));
        o.add("latestPrice", t.get("lastPrice"));
        o.add("price", t.get("lastPrice"));
        o.add("changeRate", t.get("priceChangePercent"));
        o.add("changeValue", t.get("priceChange"));
        o.add("open", t.get("openPrice"));
        o.add("high", t.get("highPrice"));
        o.add("low", t.get("lowPrice"));
        o.add("close", t.get("lastPrice"));
        if (kind.equals("tradfi")) o.addProperty("volume", (long) num(o, "volume")); // a count of shares (TradeMarketItem.volume: Long)
        else {
            // the pair's figures (BinanceMarketBean): its supply from the store, values at the current price
            double price = num(t, "lastPrice"), qv = num(t, "quoteVolume");
            o.addProperty("fullyDilutedMarketCap", num(x, "totalSupply") * price);
            o.addProperty("cmcVolume24h", qv);
            o.addProperty("volumeMarketCapRatio", num(x, "marketCap") == 0 ? 0 : qv / num(x, "marketCap") * 100);
            o.addProperty("cmcRank", 1 + a.db.find("bstocks", y -> num(y, "marketCap") > num(x, "marketCap")).size());
        }
        o.addProperty("favorite", uid != null && a.db.first("market_favorites", f -> uid.equals(str(f, "uid")) && kind.equals(str(f, "kind")) && sym.equalsIgnoreCase(str(f, "symbol"))) != null);
        return o;
    }

    private static String rangeInterval(String range) {
        switch (range) {
            case "1D": case "1d": return "5m";
            case "5D": case "5d": case "1W": return "30m";
            case "1M": return "1d";
            default: return range.isEmpty() ? "1d" : range.matches("\\d+[mhdwMy]") ? range : "1d";
        }
    }

    private static JsonObject position(Api a, String uid, String issuerId) {
        JsonObject p = a.db.first("positions", x -> uid.equals(str(x, "uid")) && issuerId.equals(str(x, "issuerId")));
        if (p == null) p = a.db.add("positions", obj("uid", uid, "userId", uid, "issuerId", issuerId, "holdVolume", 0, "availableVolume", 0, "exerciseVolume", 0,
                "cost", 0, "lockStatus", 0, "top", 0));
        return p;
    }

    private static JsonObject positionView(Api a, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject i = a.db.byId("issuers", str(p, "issuerId"));
        double latest = a.market.price(str(p, "issuerId"));
        o.addProperty("positionId", str(p, "id"));
        // userId: the issuer's owner (the lock dialog reads the owner's payment rule; the row's avatar opens the owner; rewards put the author's time first)
        o.addProperty("userId", str(i, "uid"));
        o.addProperty("lifeLockVolume", num(p, "lockVolume")); // the holding dialog's locked part: what the life rule's lock took
        o.addProperty("latest", latest);
        o.addProperty("name", str(i, "issuerName"));
        o.addProperty("issuerAvatar", str(i, "issuerAvatar"));
        o.addProperty("unit", str(i, "issuerPriceUnit").isEmpty() ? "USDT" : str(i, "issuerPriceUnit"));
        o.addProperty("marketCap", fmt(num(p, "holdVolume") * latest));
        o.addProperty("pnl", (latest - num(p, "cost")) * num(p, "holdVolume"));
        o.addProperty("roe", fmt(num(p, "cost") == 0 ? 0 : (latest - num(p, "cost")) / num(p, "cost") * 100));
        o.addProperty("totalSupply", (long) num(i, "issuerTotalSupply"));
        o.addProperty("issuerTotalSupply", num(i, "issuerTotalSupply"));
        o.addProperty("owner", str(p, "uid").equals(str(i, "uid")) ? 1 : 0);
        o.addProperty("modeType", (int) num(i, "modeType"));
        // the issuer's own row shows what circulates (held by all) or what was unlocked so far
        double held = 0;
        for (JsonObject h : a.db.find("positions", x -> str(p, "issuerId").equals(str(x, "issuerId")))) held += num(h, "holdVolume");
        o.addProperty("issuerTotalCirculation", (long) held);
        o.addProperty("issuerUnlock", (long) num(i, "issuerUnlock"));
        return o;
    }

    private static JsonObject ruleOf(Api a, String uid) {
        JsonObject rule = a.db.first("payment_rules", x -> uid.equals(str(x, "userId")));
        return rule != null ? rule : a.db.add("payment_rules", obj("userId", uid));
    }

    private static String typeName(String t) {
        switch (t) {
            // the rule screens send 0 single, 1 month, 2 year, 3 life
            case "0": return "once";
            case "1": return "month";
            case "2": return "year";
            default: return "life";
        }
    }

    private static JsonObject portfolio(Api a, String uid, Api.Req r) {
        JsonObject u = a.user(uid);
        if (u == null) throw new Api.Fail(400, "user not found");
        JsonObject setting = a.db.first("portfolio_settings", x -> uid.equals(str(x, "uid")));
        return obj("uid", num(u, "id"), "nickName", str(u, "nickName"), "avatar", str(u, "userAvatar"), "owner", r.uid != null && r.uid.equals(uid),
                "isFocus", r.uid != null && a.follows(r.uid, uid), "issued", a.db.first("issuers", x -> uid.equals(str(x, "uid"))) != null,
                "holdingCount", a.db.find("bstocks_positions", x -> uid.equals(str(x, "uid")) && num(x, "totalQuantity") > 0).size(),
                "subscriberCount", a.db.find("memberships", x -> uid.equals(str(x, "issuerUserId")) && "portfolio".equals(str(x, "kind"))).size(),
                "canViewPositions", r.uid != null && (r.uid.equals(uid) || a.db.first("memberships", x -> r.uid.equals(str(x, "uid")) && uid.equals(str(x, "issuerUserId"))) != null),
                "setting", setting == null ? JsonNull.INSTANCE : setting, "publicDays", 0, "historyDays", 0,
                "performance", performance(a, uid));
    }

    /**
     * The performance chart of a portfolio over the period (SEVEN_DAYS / ONE_MONTH / THREE_MONTHS / ONE_YEAR): for each day
     * with prices, the open holdings at that day's closes, rebased to the first such day (unit value: to their cost).
     */
    private static JsonObject portfolioChart(Api a, String uid, String period) {
        int days = period.contains("YEAR") ? 365 : period.contains("THREE") ? 90 : period.contains("SEVEN") || period.contains("WEEK") ? 7 : 30;
        java.time.LocalDate end = java.time.LocalDate.now(), start = end.minusDays(days - 1);
        long from = start.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        java.util.TreeMap<String, Double> value = new java.util.TreeMap<>();
        double cost = 0;
        for (JsonObject p : a.db.find("bstocks_positions", x -> uid.equals(str(x, "uid")) && num(x, "totalQuantity") > 0)) {
            cost += num(p, "costAmount");
            for (double[] c : a.market.klines(str(p, "symbol"), "1d", from, 0, days)) {
                String day = java.time.Instant.ofEpochMilli((long) c[0]).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
                value.merge(day, c[4] * num(p, "totalQuantity"), Double::sum);
            }
        }
        JsonArray points = new JsonArray();
        double first = 0, last = 0, peak = 0;
        for (java.util.Map.Entry<String, Double> e : value.entrySet()) {
            double v = e.getValue();
            if (first == 0) first = v;
            peak = Math.max(peak, v);
            points.add(obj("date", e.getKey(), "rebasedNetValue", first == 0 ? 0 : v / first, "unitNetValue", cost == 0 ? 0 : v / cost,
                    "dailyReturnRate", last == 0 ? 0 : v / last - 1, "dailyDrawdownRate", peak == 0 ? 0 : v / peak - 1,
                    "available", true, "segmentStart", points.size() == 0, "unavailableReason", ""));
            last = v;
        }
        return obj("period", period, "startDate", start.toString(), "endDate", end.toString(), "insufficientHistory", value.size() < days, "points", points);
    }

    /** Ranking figures of a portfolio from its open positions: profit at market, return on cost, its orders. */
    private static JsonObject performance(Api a, String uid) {
        double cost = 0, value = 0;
        for (JsonObject p : a.db.find("bstocks_positions", x -> uid.equals(str(x, "uid")) && num(x, "totalQuantity") > 0)) {
            cost += num(p, "costAmount");
            value += a.market.price(str(p, "symbol")) * num(p, "totalQuantity");
        }
        return obj("profit30Days", value - cost, "annualizedReturnRate", cost == 0 ? 0 : (value - cost) / cost,
                "maximumDrawdownRate", 0, "rebalanceCount30Days", a.db.find("bstocks_orders", x -> uid.equals(str(x, "uid"))).size());
    }

    private static JsonObject bstocksPositionView(Api a, JsonObject p) {
        JsonObject o = p.deepCopy();
        String sym = str(p, "symbol");
        double price = a.market.price(sym), qty = num(p, "totalQuantity"), cost = num(p, "costAmount");
        JsonObject inst = a.db.first("bstocks", x -> sym.equalsIgnoreCase(str(x, "symbol")));
        o.addProperty("latestPrice", fmt(price));
        o.addProperty("marketValue", fmt(price * qty));
        o.addProperty("averageCost", fmt(qty == 0 ? 0 : cost / qty));
        o.addProperty("unrealizedProfit", fmt(price * qty - cost));
        o.addProperty("availableQuantity", fmt(num(p, "totalQuantity") - num(p, "lockedQuantity")));
        o.addProperty("tradableQuantity", fmt(num(p, "totalQuantity") - num(p, "lockedQuantity")));
        o.addProperty("totalQuantity", fmt(qty));
        o.addProperty("lockedQuantity", fmt(num(p, "lockedQuantity")));
        o.addProperty("costAmount", fmt(cost));
        o.addProperty("baseAsset", str(inst, "baseAsset"));
        o.addProperty("companyName", str(inst, "companyName"));
        o.addProperty("logoUrl", str(inst, "logoUrl"));
        o.addProperty("priceChangePercent", num(a.market.ticker24(sym), "priceChangePercent"));
        o.addProperty("marketDataStale", false);
        o.addProperty("quoteMissing", false);
        return o;
    }

    /** [price, quantity, fee quantity, fee rate] of an order request (quantity from totalAmount for market buys). */
    private static double[] orderFigures(Api a, Api.Req r) {
        double market = a.market.price(r.p("symbol"));
        if (market <= 0) throw new Api.Fail(400, "unknown symbol");
        double price = "LIMIT".equalsIgnoreCase(r.p("orderType")) && r.d("price") > 0 ? r.d("price") : market;
        double qty = r.d("quantity") > 0 ? r.d("quantity") : r.d("totalAmount") / price;
        if (qty <= 0) throw new Api.Fail(400, "wrong quantity");
        double rate = num(a.db.config, "bstocksFeeRate") > 0 ? num(a.db.config, "bstocksFeeRate") : 0.001;
        return new double[]{price, qty, qty * rate, rate};
    }

    /** Holds the money (buy: USDT) or the coins (sell) of a new order. */
    private static void reserve(Api a, String uid, JsonObject o, boolean hold) {
        double qty = num(o, "requestQuantity"), price = num(o, "requestPrice");
        if ("BUY".equals(str(o, "side"))) {
            JsonObject usdt = a.balance(uid, "USDT");
            double amount = qty * price;
            if (hold && num(usdt, "amount") < amount - 1e-9) {
                a.db.remove("bstocks_orders", x -> x == o);
                throw new Api.Fail(400, "insufficient balance");
            }
            usdt.addProperty("amount", Double.parseDouble(fmt(num(usdt, "amount") + (hold ? -amount : amount))));
            usdt.addProperty("freeze", Double.parseDouble(fmt(num(usdt, "freeze") + (hold ? amount : -amount))));
        } else {
            JsonObject p = a.db.first("bstocks_positions", x -> uid.equals(str(x, "uid")) && str(o, "symbol").equals(str(x, "symbol")));
            if (hold && (p == null || num(p, "totalQuantity") - num(p, "lockedQuantity") < qty - 1e-9)) {
                a.db.remove("bstocks_orders", x -> x == o);
                throw new Api.Fail(400, "not enough to sell");
            }
            p.addProperty("lockedQuantity", num(p, "lockedQuantity") + (hold ? qty : -qty));
        }
    }

    /** Fills an order at a price: releases the hold, moves USDT and coins, records the fill and the bill. */
    private static void fill(Api a, JsonObject o, double price) {
        String uid = str(o, "uid"), sym = str(o, "symbol");
        reserve(a, uid, o, false);
        double qty = num(o, "requestQuantity");
        double rate = num(a.db.config, "bstocksFeeRate") > 0 ? num(a.db.config, "bstocksFeeRate") : 0.001;
        boolean buy = "BUY".equals(str(o, "side"));
        JsonObject p = a.db.first("bstocks_positions", x -> uid.equals(str(x, "uid")) && sym.equals(str(x, "symbol")));
        if (p == null) p = a.db.add("bstocks_positions", obj("uid", uid, "symbol", sym, "totalQuantity", 0, "lockedQuantity", 0, "costAmount", 0, "realizedProfit", 0));
        double fee;
        if (buy) {
            fee = qty * rate;
            JsonObject bill = a.credit(uid, "USDT", -qty * price, "buy " + sym, 81);
            bill.addProperty("symbol", sym);
            bill.addProperty("kind", "bstocks");
            p.addProperty("totalQuantity", num(p, "totalQuantity") + qty - fee);
            p.addProperty("costAmount", num(p, "costAmount") + qty * price);
        } else {
            fee = qty * price * rate;
            double avg = num(p, "totalQuantity") == 0 ? 0 : num(p, "costAmount") / num(p, "totalQuantity");
            JsonObject bill = a.credit(uid, "USDT", qty * price - fee, "sell " + sym, 82);
            bill.addProperty("symbol", sym);
            bill.addProperty("kind", "bstocks");
            p.addProperty("realizedProfit", num(p, "realizedProfit") + (price - avg) * qty - fee);
            p.addProperty("totalQuantity", num(p, "totalQuantity") - qty);
            p.addProperty("costAmount", Math.max(0, num(p, "costAmount") - avg * qty));
        }
        o.addProperty("status", "FILLED");
        o.addProperty("displayStatus", "FILLED");
        o.addProperty("binanceStatus", "FILLED");
        o.addProperty("cancelable", false);
        o.addProperty("averagePrice", fmt(price));
        o.addProperty("executedQuantity", fmt(qty));
        o.addProperty("executedQuoteAmount", fmt(qty * price));
        o.addProperty("transactionQuantity", fmt(qty));
        o.addProperty("transactionAmount", fmt(qty * price));
        o.addProperty("transactionAmountAsset", str(o, "quoteAsset"));
        o.addProperty("userTotalFee", fmt(fee));
        o.addProperty("userFeeAsset", buy ? str(o, "baseAsset") : "USDT");
        o.addProperty("userReceivedQuantity", fmt(buy ? qty - fee : 0));
        o.addProperty("userReceivedAmount", fmt(buy ? 0 : qty * price - fee));
        o.addProperty("finishTime", Store.now());
        a.db.add("bstocks_fills", obj("uid", uid, "orderId", num(o, "id"), "symbol", sym, "side", str(o, "side"), "price", fmt(price), "quantity", fmt(qty),
                "quoteQuantity", fmt(qty * price), "fee", fmt(fee), "feeAsset", str(o, "userFeeAsset"), "tradeTime", Store.now()));
        UserFns.tradeNotice(a.db, uid, (long) num(o, "id"), buy, sym, qty, price, "USDT");
        a.market.trade(sym, price, qty, !buy);
    }

    private static void cancel(Api a, JsonObject o) {
        reserve(a, str(o, "uid"), o, false);
        o.addProperty("status", "CANCELED");
        o.addProperty("displayStatus", "CANCELED");
        o.addProperty("binanceStatus", "CANCELED");
        o.addProperty("cancelable", false);
        o.addProperty("canceledQuantity", str(o, "requestQuantity"));
        o.addProperty("finishTime", Store.now());
    }

    /** Open limit orders fill once the price crosses them (called each second). */
    static void matchOrders(Api a) {
        for (JsonObject o : a.db.find("bstocks_orders", x -> "NEW".equals(str(x, "status")))) {
            double price = a.market.price(str(o, "symbol")), limit = num(o, "requestPrice");
            boolean buy = "BUY".equals(str(o, "side"));
            if (price > 0 && (buy ? price <= limit : price >= limit)) fill(a, o, limit);
        }
    }

    private static JsonObject aipView(Api a, JsonObject p) {
        JsonObject o = a.view("aip_positions", p, null);
        JsonObject stock = a.db.byId("aip_stocks", str(p, "stockId"));
        double price = num(stock, "price");
        o.addProperty("marketHeld", num(p, "currentlyNum") * price);
        o.addProperty("averageHold", num(p, "currentlyNum") == 0 ? 0 : num(p, "accumulated") / num(p, "currentlyNum"));
        o.addProperty("floatingIncome", num(p, "currentlyNum") * price - num(p, "accumulated"));
        o.addProperty("avatar", str(stock, "logo"));
        o.addProperty("nextTime", aipNextTime((int) num(p, "aipData"), (int) num(p, "aipWeek"), (int) num(p, "aipTime")));
        return o;
    }

    /** The plan's next purchase ("yyyy-MM-ddTHH:mm:ss"): aipData 1 weekly, 2 every two weeks, 3 monthly; aipWeek the weekday (1 = Monday) or day of the month; aipTime the hour. */
    static String aipNextTime(int aipData, int aipWeek, int aipTime) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now(), at = now.withMinute(0).withSecond(0).withNano(0).withHour(Math.max(0, Math.min(23, aipTime)));
        if (aipData == 3) {
            at = at.withDayOfMonth(Math.max(1, Math.min(aipWeek, at.toLocalDate().lengthOfMonth())));
            if (!at.isAfter(now)) at = at.plusMonths(1).withDayOfMonth(Math.max(1, Math.min(aipWeek, at.plusMonths(1).toLocalDate().lengthOfMonth())));
        } else {
            at = at.plusDays(Math.floorMod(Math.max(1, Math.min(7, aipWeek)) - at.getDayOfWeek().getValue(), 7));
            if (!at.isAfter(now)) at = at.plusWeeks(aipData == 2 ? 2 : 1);
        }
        return at.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** One purchase of a plan: debits the amount, adds the shares, writes a record. */
    static void aipBuy(Api a, JsonObject p, double amount, int buyType) {
        String uid = str(p, "uid");
        JsonObject stock = a.db.byId("aip_stocks", str(p, "stockId"));
        double price = num(stock, "price");
        if (price <= 0) throw new Api.Fail(400, "unknown stock");
        JsonObject bill = a.credit(uid, str(p, "balanceCoin").isEmpty() ? "USDT" : str(p, "balanceCoin"), -amount, "plan bought " + str(p, "stockName"), 61);
        double qty = amount / price;
        p.addProperty("currentlyNum", num(p, "currentlyNum") + qty);
        p.addProperty("accumulated", num(p, "accumulated") + amount);
        p.addProperty("issueNum", num(p, "issueNum") + 1);
        a.db.add("aip_records", obj("uid", uid, "positionId", num(p, "id"), "stockId", num(p, "stockId"), "stockName", str(p, "stockName"), "type", 1, "buyType", buyType,
                "amount", amount, "buyPrice", price, "buyQuantity", qty, "buyFee", 0, "status", 1, "coin", str(p, "balanceCoin"), "issueNum", (int) num(p, "issueNum"),
                "executeTime", Store.now().replace(' ', 'T'), "operationTime", Store.now(), "billId", num(bill, "id")));
        aipRebate(a, uid, "buy", amount, str(p, "balanceCoin").isEmpty() ? "USDT" : str(p, "balanceCoin"));
        aipIncomeRow(a, p);
    }

    /** The day's income row of a plan (the income chart's points), written anew after each purchase or sale. */
    static void aipIncomeRow(Api a, JsonObject p) {
        String day = Store.now().substring(0, 10);
        JsonObject v = aipView(a, p);
        JsonObject row = a.db.first("aip_incomes", x -> str(p, "id").equals(str(x, "positionId")) && day.equals(str(x, "day")));
        if (row == null) row = a.db.add("aip_incomes", obj("positionId", (long) num(p, "id"), "configId", (long) num(p, "id"), "uid", (long) num(p, "uid"), "day", day));
        for (String k : new String[]{"accumulated", "currentlyNum", "marketHeld", "averageHold", "floatingIncome"}) row.addProperty(k, num(v, k));
        // the chart's marker reads yyyy-MM-dd'T'HH:mm:ss
        String at = Store.now().replace(' ', 'T');
        if (!str(row, "ctime").contains("T")) row.addProperty("ctime", at);
        row.addProperty("mtime", at);
    }

    /** The broker's rebate on a purchase (buyRebate of the amount) or on a sale's gain (incomeRebate of it) by a user bound to them. */
    static void aipRebate(Api a, String uid, String kind, double amount, String coin) {
        String broker = str(a.user(uid), "brokerUid");
        JsonObject b = broker.isEmpty() ? null : a.db.first("aip_brokers", x -> broker.equals(str(x, "uid")));
        double rebate = b == null || amount <= 0 ? 0 : Double.parseDouble(fmt(amount * num(b, kind.equals("buy") ? "buyRebate" : "incomeRebate")));
        if (rebate <= 0) return;
        a.credit(broker, coin, rebate, "plan rebate", 63);
        a.db.add("aip_rebates", obj("brokerUid", broker, "uid", uid, "kind", kind, "amount", amount, "coin", coin, "rebateAmount", rebate,
                "day", Store.now().substring(0, 10), "ctime", Store.now().replace(' ', 'T')));
    }
}
