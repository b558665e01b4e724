// Stand-in for the app's servers: moving prices, candles, order books and trades for the quotes (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Prices of the instruments the store holds: "bstocks" (crypto spot, field "price"), "tradfi"
 * (US stocks, field "price") and "issuers" (time tokens, field "issuerPrice"). Each second every
 * price moves a little from its last value ({@link #tick()}); the moves are kept as trades and
 * one-minute candles. Older candles are walked back from the first price, so a chart has a
 * history from the start. Answers in Binance's raw JSON for the quotes host.
 */
final class Market {
    static final long MIN = 60_000L;
    private final Store db;
    private final Random rnd = new Random();
    /** symbol -> one-minute candles [openTime, open, high, low, close, volume], oldest first */
    private final Map<String, List<double[]>> candles = new ConcurrentHashMap<>();
    /** symbol -> recent trades [id, price, qty, time, buyerMaker] */
    private final Map<String, List<double[]>> trades = new ConcurrentHashMap<>();
    private long tradeId = 1;

    Market(Store db) {
        this.db = db;
    }

    /** The store record of a symbol: bstocks / tradfi by "symbol", issuers by id. */
    JsonObject instrument(String symbol) {
        if (symbol == null || symbol.isEmpty()) return null;
        for (String col : new String[]{"bstocks", "tradfi"}) {
            JsonObject o = db.first(col, r -> symbol.equalsIgnoreCase(Store.str(r, "symbol")));
            if (o != null) return o;
        }
        return db.byId("issuers", symbol);
    }

    static String priceField(JsonObject inst) {
        return inst.has("issuerName") || inst.has("issuerPrice") ? "issuerPrice" : "price";
    }

    double price(String symbol) {
        JsonObject o = instrument(symbol);
        return o == null ? 0 : Store.num(o, priceField(o));
    }

    private String key(JsonObject inst) {
        return inst.has("symbol") ? Store.str(inst, "symbol").toUpperCase() : "issuer." + Store.str(inst, "id");
    }

    /** One step of every price, called each second by the server. */
    synchronized void tick() {
        List<JsonObject> all = new ArrayList<>(db.all("bstocks"));
        all.addAll(db.all("tradfi"));
        all.addAll(db.find("issuers", r -> Store.num(r, "issuerPrice") > 0));
        for (JsonObject inst : all) {
            String f = priceField(inst);
            double p = Store.num(inst, f);
            if (p <= 0) continue;
            double np = round(p * (1 + (rnd.nextDouble() - 0.5) * 0.004), p);
            inst.addProperty(f, np);
            if (f.equals("issuerPrice")) inst.addProperty("issuerLastPrice", Store.fmt(np));
            trade(key(inst), np, 0.01 + rnd.nextDouble() * 2, rnd.nextBoolean());
        }
    }

    /** Records a trade at a price (also used when the app's own orders fill). */
    synchronized void trade(String sym, double price, double qty, boolean buyerMaker) {
        long now = System.currentTimeMillis();
        List<double[]> c = series(sym, price);
        double[] last = c.get(c.size() - 1);
        long minute = now / MIN * MIN;
        if ((long) last[0] < minute) {
            c.add(new double[]{minute, last[4], Math.max(last[4], price), Math.min(last[4], price), price, qty});
            if (c.size() > 3000) c.remove(0);
        } else {
            last[2] = Math.max(last[2], price);
            last[3] = Math.min(last[3], price);
            last[4] = price;
            last[5] += qty;
        }
        List<double[]> t = trades.computeIfAbsent(sym, k -> new ArrayList<>());
        t.add(new double[]{tradeId++, price, qty, now, buyerMaker ? 1 : 0});
        if (t.size() > 200) t.remove(0);
    }

    /** The one-minute candles of a symbol, walked back 2000 minutes from the price when first asked. */
    private synchronized List<double[]> series(String sym, double price) {
        return candles.computeIfAbsent(sym, k -> {
            List<double[]> l = new ArrayList<>();
            Random r = new Random(k.hashCode());
            long t = System.currentTimeMillis() / MIN * MIN;
            double close = price;
            // Only 2000 minutes of history exist, so a 1d request yields about two candles, unlike
            // Binance, which serves a long history.
            for (int i = 0; i < 2000; i++) {
                double open = round(close * (1 + (r.nextDouble() - 0.5) * 0.001), close);
                double hi = Math.max(open, close) * (1 + r.nextDouble() * 0.002);
                double lo = Math.min(open, close) * (1 - r.nextDouble() * 0.002);
                l.add(0, new double[]{t - i * MIN, open, round(hi, close), round(lo, close), close, round(r.nextDouble() * 50, 1)});
                close = open;
            }
            return l;
        });
    }

    private static double round(double v, double ref) {
        double scale = ref >= 100 ? 100 : ref >= 1 ? 10_000 : 100_000_000;
        return Math.round(v * scale) / scale;
    }

    static long intervalMs(String iv) {
        if (iv == null || iv.isEmpty()) return MIN;
        long n;
        try {
            n = Long.parseLong(iv.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            n = 1;
        }
        char u = iv.charAt(iv.length() - 1);
        switch (u) {
            case 'h': case 'H': return n * 60 * MIN;
            case 'd': case 'D': return n * 1440 * MIN;
            case 'w': case 'W': return n * 7 * 1440 * MIN;
            case 'M': return n * 30 * 1440 * MIN;
            case 'y': case 'Y': return n * 365 * 1440 * MIN;
            default: return n * MIN;
        }
    }

    /** Candles of an interval built from the minute series: [openTime, o, h, l, c, volume]. */
    synchronized List<double[]> klines(String symbol, String interval, long start, long end, int limit) {
        JsonObject inst = instrument(symbol);
        if (inst == null) return new ArrayList<>();
        List<double[]> src = series(key(inst), Store.num(inst, priceField(inst)));
        long ms = intervalMs(interval);
        List<double[]> out = new ArrayList<>();
        double[] cur = null;
        for (double[] m : src) {
            // Buckets are aligned to the epoch, so weekly ones begin on Thursdays and a month is a
            // fixed 30 days; Binance starts weekly candles on Mondays and monthly ones on calendar
            // months.
            long bucket = (long) m[0] / ms * ms;
            if (cur == null || (long) cur[0] != bucket) {
                cur = new double[]{bucket, m[1], m[2], m[3], m[4], m[5]};
                out.add(cur);
            } else {
                cur[2] = Math.max(cur[2], m[2]);
                cur[3] = Math.min(cur[3], m[3]);
                cur[4] = m[4];
                cur[5] += m[5];
            }
        }
        out.removeIf(c -> (start > 0 && (long) c[0] < start) || (end > 0 && (long) c[0] > end));
        if (limit <= 0) limit = 500;
        // The newest limit candles are kept even when start is given, whereas Binance returns the
        // first limit candles from startTime.
        return out.size() > limit ? new ArrayList<>(out.subList(out.size() - limit, out.size())) : out;
    }

    /** 24 h figures of a symbol from its minute candles: open, high, low, volume, quote volume. */
    synchronized double[] day(String symbol) {
        List<double[]> k = klines(symbol, "1m", System.currentTimeMillis() - 1440 * MIN, 0, 1440);
        double last = price(symbol);
        if (k.isEmpty()) return new double[]{last, last, last, 0, 0};
        double open = k.get(0)[1], hi = 0, lo = Double.MAX_VALUE, vol = 0, qv = 0;
        for (double[] c : k) {
            hi = Math.max(hi, c[2]);
            lo = Math.min(lo, c[3]);
            vol += c[5];
            qv += c[5] * c[4];
        }
        return new double[]{open, hi, lo, vol, qv};
    }

    // ---- Binance-style answers for the quotes host ----

    JsonArray binanceKlines(String symbol, String interval, long start, long end, int limit) {
        JsonArray a = new JsonArray();
        long ms = intervalMs(interval);
        for (double[] c : klines(symbol, interval, start, end, limit)) {
            JsonArray r = new JsonArray();
            r.add((long) c[0]);
            r.add(Store.fmt(c[1]));
            r.add(Store.fmt(c[2]));
            r.add(Store.fmt(c[3]));
            r.add(Store.fmt(c[4]));
            r.add(Store.fmt(c[5]));
            r.add((long) c[0] + ms - 1);
            r.add(Store.fmt(c[5] * c[4]));
            // The trade count is taken from the volume and the taker-buy figures are half of it,
            // where Binance reports counted values.
            r.add(Math.max(1, (int) c[5]));
            r.add(Store.fmt(c[5] / 2));
            r.add(Store.fmt(c[5] * c[4] / 2));
            r.add("0");
            a.add(r);
        }
        return a;
    }

    JsonObject depth(String symbol, int limit) {
        double p = price(symbol);
        // Limits outside 1 to 100 become 20 and the quantities are random on each call; Binance
        // defaults to 100 levels and serves a real book.
        if (limit <= 0 || limit > 100) limit = 20;
        JsonArray bids = new JsonArray(), asks = new JsonArray();
        Random r = new Random();
        for (int i = 1; i <= limit; i++) {
            JsonArray b = new JsonArray();
            b.add(Store.fmt(round(p * (1 - 0.0005 * i), p)));
            b.add(Store.fmt(round(0.1 + r.nextDouble() * 5, 1)));
            bids.add(b);
            JsonArray a = new JsonArray();
            a.add(Store.fmt(round(p * (1 + 0.0005 * i), p)));
            a.add(Store.fmt(round(0.1 + r.nextDouble() * 5, 1)));
            asks.add(a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("lastUpdateId", System.currentTimeMillis());
        o.add("bids", bids);
        o.add("asks", asks);
        return o;
    }

    synchronized JsonArray aggTrades(String symbol, int limit) {
        JsonObject inst = instrument(symbol);
        JsonArray a = new JsonArray();
        if (inst == null) return a;
        List<double[]> t = trades.getOrDefault(key(inst), new ArrayList<>());
        // This defaults to 50, lists newest first and uses the stream keys e, E and s; Binance's
        // REST aggTrades defaults to 500, lists oldest first and has no such keys.
        int from = Math.max(0, t.size() - (limit <= 0 ? 50 : limit));
        for (int i = t.size() - 1; i >= from; i--) a.add(aggTrade(symbol, t.get(i)));
        return a;
    }

    static JsonObject aggTrade(String symbol, double[] t) {
        JsonObject o = new JsonObject();
        o.addProperty("e", "aggTrade");
        o.addProperty("E", (long) t[3]);
        o.addProperty("s", symbol.toUpperCase());
        o.addProperty("a", (long) t[0]);
        o.addProperty("p", Store.fmt(t[1]));
        o.addProperty("q", Store.fmt(t[2]));
        o.addProperty("f", (long) t[0]);
        o.addProperty("l", (long) t[0]);
        o.addProperty("T", (long) t[3]);
        o.addProperty("m", t[4] > 0);
        return o;
    }

    synchronized double[] lastTrade(String symbol) {
        JsonObject inst = instrument(symbol);
        if (inst == null) return null;
        List<double[]> t = trades.get(key(inst));
        return t == null || t.isEmpty() ? null : t.get(t.size() - 1);
    }

    JsonObject ticker24(String symbol) {
        double last = price(symbol);
        double[] d = day(symbol);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("symbol", symbol.toUpperCase());
        o.addProperty("priceChange", Store.fmt(last - d[0]));
        o.addProperty("priceChangePercent", Store.fmt(d[0] == 0 ? 0 : (last - d[0]) / d[0] * 100));
        o.addProperty("lastPrice", Store.fmt(last));
        // Bid and ask are the last price plus or minus 0.05%, not the top of a book as in Binance.
        o.addProperty("bidPrice", Store.fmt(round(last * 0.9995, last)));
        o.addProperty("askPrice", Store.fmt(round(last * 1.0005, last)));
        o.addProperty("openPrice", Store.fmt(d[0]));
        o.addProperty("highPrice", Store.fmt(Math.max(d[1], last)));
        o.addProperty("lowPrice", Store.fmt(Math.min(d[2], last)));
        o.addProperty("volume", Store.fmt(d[3]));
        o.addProperty("quoteVolume", Store.fmt(d[4]));
        o.addProperty("openTime", now - 1440 * MIN);
        o.addProperty("closeTime", now);
        return o;
    }

    /** The websocket form of the 24 h ticker (Binance stream field names). */
    JsonObject tickerEvent(String symbol) {
        JsonObject t = ticker24(symbol);
        JsonObject o = new JsonObject();
        o.addProperty("e", "24hrTicker");
        o.addProperty("E", System.currentTimeMillis());
        o.addProperty("s", symbol.toUpperCase());
        o.add("p", t.get("priceChange"));
        o.add("P", t.get("priceChangePercent"));
        // w gets the last price rather than Binance's weighted average price.
        o.add("w", t.get("lastPrice"));
        o.add("c", t.get("lastPrice"));
        o.addProperty("Q", "0");
        o.add("b", t.get("bidPrice"));
        o.addProperty("B", "1");
        o.add("a", t.get("askPrice"));
        o.addProperty("A", "1");
        o.add("o", t.get("openPrice"));
        o.add("h", t.get("highPrice"));
        o.add("l", t.get("lowPrice"));
        o.add("v", t.get("volume"));
        o.add("q", t.get("quoteVolume"));
        o.add("O", t.get("openTime"));
        o.add("C", t.get("closeTime"));
        // The first id is fixed at 1, and L and n both use the counter shared by all symbols,
        // where Binance gives this symbol's 24 h trade ids and count.
        o.addProperty("F", 1);
        o.addProperty("L", tradeId);
        o.addProperty("n", tradeId);
        return o;
    }

    /** The websocket form of the current candle of an interval (Binance kline fields). */
    JsonObject klineEvent(String symbol, String interval) {
        List<double[]> k = klines(symbol, interval, 0, 0, 1);
        JsonObject o = new JsonObject();
        if (k.isEmpty()) return o;
        double[] c = k.get(0);
        o.addProperty("t", (long) c[0]);
        o.addProperty("T", (long) c[0] + intervalMs(interval) - 1);
        o.addProperty("s", symbol.toUpperCase());
        o.addProperty("i", interval);
        o.addProperty("o", c[1]);
        o.addProperty("c", c[4]);
        o.addProperty("h", c[2]);
        o.addProperty("l", c[3]);
        o.addProperty("v", c[5]);
        o.addProperty("q", c[5] * c[4]);
        // Prices and volumes go out as numbers and x always stays false, whereas Binance sends
        // them as strings and sets x to true when the candle closes.
        o.addProperty("x", false);
        return o;
    }
}
