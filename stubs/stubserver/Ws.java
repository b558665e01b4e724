// Stand-in for the app's servers: the websocket hosts (quotes, market lists, K-lines, auctions) (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The websocket endpoints. What a connection gets depends on its URL query and on what it sends:
 * <ul>
 *   <li>{@code ?sub=market.list&type=T}: each second the time-token market list, as GET /issuer/market answers it;</li>
 *   <li>{@code ?sub=market.incr.list}: the running additional issues;</li>
 *   <li>{@code ?sub=market.kline.P&issuerId=N}: first the candle list {id,status,rep,data:[...]}, then
 *       each second {ch, ts, tick:{id,open,close,low,high,vol,amount,count}} (id = open time in ms);</li>
 *   <li>{@code ?sub=market.ticker&issuerId=N&id=UID}: each second the token's ticker as GET /issuer/ticker answers it,
 *       once after a new order of that user with issuerOrderMessageVO {billFlowId};</li>
 *   <li>{"cmd":"bstocks.subscribe","symbols":[..] or "symbol":..,"channels":[ticker,kline,depth,aggTrade],"interval":..}:
 *       each second {"stream":"bstocks.market.SYMBOL.CHANNEL","data":{Binance stream fields}};</li>
 *   <li>{"cmd":"tradfi.subscribe","channel":"trade","symbols":[..]}: each second
 *       {"type":"tradfi.trade","sub":"tradfi.trade","symbol":..,"latestPrice":..,...};</li>
 *   <li>connections without "sub" (the auction host's {@code /?id=N}, also the others): the bids
 *       {"symbolId":"..","time":"<seconds to the end>","price":..} as they are placed.</li>
 * </ul>
 * "PING" (any case) is answered with the connection's current values: the readers take every message as data
 * (SoptionalFragment as the full list, the K-line handlers a message without "tick" as the candle list);
 * *.unsubscribe removes symbols.
 */
final class Ws extends WebSocketServer {
    private final StubServer server;
    /** per connection: the subscriptions, e.g. "market.kline.1m|12", "bstocks|BTCUSDT|ticker", "tradfi|AAPL", "auction" */
    private final Map<WebSocket, Set<String>> subs = new ConcurrentHashMap<>();
    /** per ticker connection: the id of the newest order of its user on the token already told of */
    private final Map<WebSocket, Long> lastOrder = new ConcurrentHashMap<>();

    Ws(StubServer server, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.server = server;
        setReuseAddr(true);
        setConnectionLostTimeout(0);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        Set<String> s = ConcurrentHashMap.newKeySet();
        subs.put(conn, s);
        String res = hs.getResourceDescriptor();
        Map<String, String> q = StubServer.query(res.contains("?") ? res.substring(res.indexOf('?') + 1) : "");
        String host = hs.hasFieldValue("X-Forwarded-Host") ? hs.getFieldValue("X-Forwarded-Host") : "";
        String sub = q.getOrDefault("sub", "");
        if (host.contains("auction") || res.startsWith("/auction") || sub.isEmpty()) s.add("auction");
        String issuer = q.getOrDefault("issuerId", "");
        if (sub.equals("market.list")) s.add("market.list|" + q.getOrDefault("type", "0") + "|" + q.getOrDefault("id", ""));
        else if (sub.equals("market.incr.list")) s.add("market.incr.list");
        else if (sub.startsWith("market.kline.")) {
            s.add(sub + "|" + issuer);
            conn.send(klineList(sub, issuer).toString());
        } else if (sub.equals("market.ticker")) {
            s.add("market.ticker|" + issuer + "|" + q.getOrDefault("id", ""));
            lastOrder.put(conn, latestOrder(issuer, q.getOrDefault("id", "")));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String m = message.trim();
        Set<String> s = subs.get(conn);
        if (s == null) return;
        if (m.equalsIgnoreCase("ping")) {
            push(conn, s);
            return;
        }
        JsonObject o;
        try {
            o = JsonParser.parseString(m).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String cmd = Store.str(o, "cmd");
        String family = cmd.startsWith("tradfi") ? "tradfi" : "bstocks";
        boolean add = cmd.endsWith(".subscribe");
        JsonArray symbols = o.has("symbols") && o.get("symbols").isJsonArray() ? o.getAsJsonArray("symbols") : new JsonArray();
        if (o.has("symbol")) symbols.add(o.get("symbol"));
        JsonArray channels = o.has("channels") && o.get("channels").isJsonArray() ? o.getAsJsonArray("channels") : new JsonArray();
        if (channels.isEmpty()) channels.add(o.has("channel") ? Store.str(o, "channel") : "ticker");
        String interval = o.has("interval") ? Store.str(o, "interval") : "1m";
        for (JsonElement sym : symbols) {
            for (JsonElement ch : channels) {
                String key = family.equals("tradfi") ? "tradfi|" + sym.getAsString().toUpperCase()
                        : "bstocks|" + sym.getAsString().toUpperCase() + "|" + ch.getAsString() + ("kline".equals(ch.getAsString()) ? "|" + interval : "");
                if (add) s.add(key);
                else s.removeIf(k -> k.startsWith(key));
            }
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("requestId", Store.str(o, "requestId"));
        ack.addProperty("result", "success");
        ack.addProperty("cmd", cmd);
        conn.send(ack.toString());
        if (add) push(conn, s); // the current values at once
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        subs.remove(conn);
        lastOrder.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) subs.remove(conn);
    }

    @Override
    public void onStart() {
    }

    /** Each second: the current values of every subscription. */
    void tick() {
        for (Map.Entry<WebSocket, Set<String>> e : subs.entrySet()) {
            if (e.getKey().isOpen()) push(e.getKey(), e.getValue());
        }
    }

    private void push(WebSocket conn, Set<String> s) {
        for (String k : s) {
            try {
                String msg = message(conn, k);
                if (msg != null) conn.send(msg);
            } catch (RuntimeException ignored) {
                // a closed connection or an instrument no longer in the store
            }
        }
    }

    private String message(WebSocket conn, String k) {
        String[] p = k.split("\\|", -1);
        Market m = server.market;
        switch (p[0]) {
            case "market.list":
                return server.envelope(server.issuerMarket(p[1], p[2].isEmpty() ? null : p[2])).toString();
            case "market.incr.list": {
                JsonObject o = server.envelope(Store.arr(server.store.find("timed_incrs", t -> Store.num(t, "status") == 1)));
                o.addProperty("ch", "market.incr.list");
                return o.toString();
            }
            case "market.ticker": {
                JsonObject t = server.issuerTicker(p[1]);
                // a new order of the connection's user: once, the message that the order went through
                long order = latestOrder(p[1], p[2]);
                if (order > lastOrder.getOrDefault(conn, 0L)) {
                    lastOrder.put(conn, order);
                    JsonObject o = server.store.byId("issuer_orders", Long.toString(order));
                    JsonObject vo = new JsonObject();
                    vo.addProperty("topic", "issuer.order");
                    vo.addProperty("code", 200);
                    vo.addProperty("uid", p[2]);
                    vo.addProperty("billFlowId", (long) Store.num(o, "billFlowId"));
                    t.add("issuerOrderMessageVO", vo);
                }
                return server.envelope(t).toString();
            }
            case "bstocks": {
                JsonObject o = new JsonObject();
                String ch = p[2];
                o.addProperty("stream", "bstocks.market." + p[1] + "." + ch + ("kline".equals(ch) ? "_" + p[3] : ""));
                if (ch.equals("ticker")) o.add("data", m.tickerEvent(p[1]));
                else if (ch.equals("depth")) o.add("data", m.depth(p[1], 20));
                else if (ch.equals("kline")) {
                    // Binance's kline event: the candle under "k"
                    JsonObject e = new JsonObject();
                    e.addProperty("e", "kline");
                    e.addProperty("E", System.currentTimeMillis());
                    e.addProperty("s", p[1]);
                    e.add("k", m.klineEvent(p[1], p[3]));
                    o.add("data", e);
                }
                else if (ch.equals("aggTrade")) {
                    double[] t = m.lastTrade(p[1]);
                    if (t == null) return null;
                    o.add("data", Market.aggTrade(p[1], t));
                } else return null;
                return o.toString();
            }
            case "tradfi":
                return server.tradfiTrade(p[1]).toString();
            default:
                if (p[0].startsWith("market.kline.")) return klineTick(p[0], p[1]).toString();
                return null;
        }
    }

    /** The id of the newest order of user [uid] on token [issuer], 0 for none. */
    private long latestOrder(String issuer, String uid) {
        long id = 0;
        for (JsonObject o : server.store.find("issuer_orders", x -> issuer.equals(Store.str(x, "issuerId")) && uid.equals(Store.str(x, "uid"))))
            id = Math.max(id, (long) Store.num(o, "id"));
        return id;
    }

    private JsonObject klineList(String sub, String issuer) {
        JsonArray data = new JsonArray();
        for (double[] c : server.market.klines(issuer, sub.substring("market.kline.".length()), 0, 0, 300)) data.add(candle(c));
        JsonObject o = new JsonObject();
        o.addProperty("id", issuer);
        o.addProperty("status", "ok");
        o.addProperty("rep", sub);
        o.addProperty("wsid", System.currentTimeMillis());
        o.add("data", data);
        return o;
    }

    private JsonObject klineTick(String sub, String issuer) {
        var l = server.market.klines(issuer, sub.substring("market.kline.".length()), 0, 0, 1);
        JsonObject o = new JsonObject();
        o.addProperty("ch", sub);
        o.addProperty("ts", System.currentTimeMillis());
        if (!l.isEmpty()) {
            JsonObject t = candle(l.get(0));
            double open = l.get(0)[1], close = l.get(0)[4];
            t.addProperty("upDownAmount", Store.fmt(close - open));
            t.addProperty("upDownRate", Store.fmt(open == 0 ? 0 : (close - open) / open * 100));
            o.add("tick", t);
        }
        return o;
    }

    private static JsonObject candle(double[] c) {
        JsonObject d = new JsonObject();
        d.addProperty("id", (long) c[0]);
        d.addProperty("open", c[1]);
        d.addProperty("high", c[2]);
        d.addProperty("low", c[3]);
        d.addProperty("close", c[4]);
        d.addProperty("vol", c[5]);
        d.addProperty("amount", c[5] * c[4]);
        d.addProperty("count", Math.max(1, (int) c[5]));
        return d;
    }

    /** Sends a message to every auction connection (a new bid). */
    void auction(JsonObject msg) {
        for (Map.Entry<WebSocket, Set<String>> e : subs.entrySet()) {
            if (e.getValue().contains("auction") && e.getKey().isOpen()) e.getKey().send(msg.toString());
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
