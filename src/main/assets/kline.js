// The K-line pages' side of the bridge (SpotTradingView.html, TradingView.html), drawn with
// lightweight-charts.js (TradingView Lightweight Charts 4.2.2, npm package lightweight-charts).
// The app calls window.chartBridge.*; the page answers through AndroidBridge.postMessage with a
// JSON string {event, payload}: chartReady, needMoreHistory, candleClicked / candleInspect (payload:
// the candle, time in seconds) and hidePopView.
(function () {
    var LWC = window.LightweightCharts;

    function post(event, payload) {
        var msg = JSON.stringify(payload === undefined ? {event: event} : {event: event, payload: payload});
        if (window.AndroidBridge && window.AndroidBridge.postMessage) window.AndroidBridge.postMessage(msg);
        else console.log(msg);
    }

    function two(n) { return (n < 10 ? '0' : '') + n; }

    function dateText(t, withTime) {
        var d = new Date(t * 1000);
        var s = d.getFullYear() + '-' + two(d.getMonth() + 1) + '-' + two(d.getDate());
        return withTime ? s + ' ' + two(d.getHours()) + ':' + two(d.getMinutes()) : s;
    }

    var style = {upColor: '#2CC597', downColor: '#FF6262', themeColor: '#FF4700', pricePrecision: 2, isDarkMode: false};
    var options = {isTimeShare: false, useDateAxis: false};
    var shown = {};            // indicator name -> on
    var drawn = {};            // indicator name -> its series
    var bars = [];             // candles by ascending time: {time, open, high, low, close, volume}
    var byTime = {};
    var asking = false;        // needMoreHistory sent, no history back yet
    var inspecting = false;

    var chart = LWC.createChart(document.getElementById('chart'), {
        autoSize: true,
        layout: {background: {type: 'solid', color: '#FFFFFF'}, textColor: '#333333'},
        rightPriceScale: {borderVisible: false},
        timeScale: {borderVisible: false, timeVisible: true, secondsVisible: false,
            tickMarkFormatter: function (t, type) {
                var d = new Date(t * 1000);
                return type < 3 ? two(d.getMonth() + 1) + '-' + two(d.getDate()) : two(d.getHours()) + ':' + two(d.getMinutes());
            }},
        localization: {timeFormatter: function (t) { return dateText(t, !options.useDateAxis); }},
        crosshair: {mode: LWC.CrosshairMode.Normal}
    });
    var candles = chart.addCandlestickSeries({});
    var timeLine = chart.addLineSeries({lineWidth: 2, visible: false, priceLineVisible: false});

    // ---- indicators (closes and volumes of the candles) ----
    function closes() { return bars.map(function (b) { return b.close; }); }

    function points(values) {
        var out = [];
        for (var i = 0; i < bars.length; i++) if (values[i] != null && isFinite(values[i])) out.push({time: bars[i].time, value: values[i]});
        return out;
    }

    function ma(v, n) {
        var out = [], sum = 0;
        for (var i = 0; i < v.length; i++) {
            sum += v[i];
            if (i >= n) sum -= v[i - n];
            out.push(i >= n - 1 ? sum / n : null);
        }
        return out;
    }

    function ema(v, n) {
        var out = [], k = 2 / (n + 1);
        for (var i = 0; i < v.length; i++) out.push(i === 0 ? v[0] : v[i] * k + out[i - 1] * (1 - k));
        return out;
    }

    function boll(v) {
        var mid = ma(v, 20), up = [], low = [];
        for (var i = 0; i < v.length; i++) {
            if (mid[i] == null) { up.push(null); low.push(null); continue; }
            var s = 0;
            for (var j = i - 19; j <= i; j++) s += (v[j] - mid[i]) * (v[j] - mid[i]);
            var sd = Math.sqrt(s / 20);
            up.push(mid[i] + 2 * sd);
            low.push(mid[i] - 2 * sd);
        }
        return [mid, up, low];
    }

    function sar() {
        var out = [];
        if (bars.length < 2) return out;
        var rising = bars[1].close >= bars[0].close, af = 0.02;
        var ep = rising ? bars[0].high : bars[0].low, s = rising ? bars[0].low : bars[0].high;
        out.push(null);
        for (var i = 1; i < bars.length; i++) {
            s = s + af * (ep - s);
            var b = bars[i];
            if (rising ? b.low < s : b.high > s) {
                rising = !rising; s = ep; af = 0.02; ep = rising ? b.high : b.low;
            } else if (rising ? b.high > ep : b.low < ep) {
                ep = rising ? b.high : b.low; af = Math.min(0.2, af + 0.02);
            }
            out.push(s);
        }
        return out;
    }

    function avl() {
        var out = [], pv = 0, vol = 0;
        bars.forEach(function (b) { pv += b.close * (b.volume || 0); vol += b.volume || 0; out.push(vol > 0 ? pv / vol : b.close); });
        return out;
    }

    function rsi(v, n) {
        var out = [null], gain = 0, loss = 0;
        for (var i = 1; i < v.length; i++) {
            var d = v[i] - v[i - 1];
            gain = (gain * (n - 1) + Math.max(d, 0)) / n;
            loss = (loss * (n - 1) + Math.max(-d, 0)) / n;
            out.push(i < n ? null : loss === 0 ? 100 : 100 - 100 / (1 + gain / loss));
        }
        return out;
    }

    function kdj() {
        var k = [], d = [], j = [], pk = 50, pd = 50;
        for (var i = 0; i < bars.length; i++) {
            var hi = -Infinity, lo = Infinity;
            for (var x = Math.max(0, i - 8); x <= i; x++) { hi = Math.max(hi, bars[x].high); lo = Math.min(lo, bars[x].low); }
            var rsv = hi === lo ? 50 : (bars[i].close - lo) / (hi - lo) * 100;
            pk = (2 * pk + rsv) / 3; pd = (2 * pd + pk) / 3;
            k.push(pk); d.push(pd); j.push(3 * pk - 2 * pd);
        }
        return [k, d, j];
    }

    var LINE_COLORS = ['#F5A623', '#7B61FF', '#1E88E5'];
    var SUBS = ['vol', 'macd', 'rsi', 'kdj'];   // drawn in panes below the candles

    // [kind, values, color] for each series of one indicator
    function seriesOf(name) {
        var c = closes();
        switch (name) {
            case 'ma': return [['line', ma(c, 5)], ['line', ma(c, 10)], ['line', ma(c, 30)]];
            case 'ema': return [['line', ema(c, 12)], ['line', ema(c, 26)]];
            case 'boll': return boll(c).map(function (v) { return ['line', v]; });
            case 'sar': return [['dots', sar()]];
            case 'avl': return [['line', avl()]];
            case 'vol': return [['vol', bars.map(function (b) { return b.volume || 0; })]];
            case 'macd': {
                var e12 = ema(c, 12), e26 = ema(c, 26), dif = c.map(function (_, i) { return e12[i] - e26[i]; });
                var dea = ema(dif, 9);
                return [['bars', dif.map(function (x, i) { return 2 * (x - dea[i]); })], ['line', dif], ['line', dea]];
            }
            case 'rsi': return [['line', rsi(c, 14)]];
            case 'kdj': return kdj().map(function (v) { return ['line', v]; });
        }
        return [];
    }

    function draw() {
        var subs = SUBS.filter(function (n) { return shown[n]; });
        var pane = 0.18;
        candles.priceScale().applyOptions({scaleMargins: {top: 0.08, bottom: 0.05 + pane * subs.length}});
        Object.keys(drawn).forEach(function (name) {
            if (!shown[name]) { drawn[name].forEach(function (s) { chart.removeSeries(s); }); delete drawn[name]; }
        });
        Object.keys(shown).forEach(function (name) {
            if (!shown[name]) return;
            var list = seriesOf(name), sub = subs.indexOf(name);
            if (!drawn[name]) {
                drawn[name] = list.map(function (l, i) {
                    var o = {priceLineVisible: false, lastValueVisible: false, color: LINE_COLORS[i % 3]};
                    if (sub >= 0) o.priceScaleId = name;
                    if (l[0] === 'dots') { o.lineVisible = false; o.pointMarkersVisible = true; }
                    if (l[0] === 'line' || l[0] === 'dots') { o.lineWidth = 1; return chart.addLineSeries(o); }
                    return chart.addHistogramSeries(o);
                });
            }
            if (sub >= 0) {
                var top = 1 - pane * (subs.length - sub);
                chart.priceScale(name).applyOptions({scaleMargins: {top: top + 0.02, bottom: pane * (subs.length - sub - 1)}});
            }
            list.forEach(function (l, i) {
                var data = points(l[1]);
                if (l[0] === 'vol') data = data.map(function (p, x) { var b = byTime[p.time]; return {time: p.time, value: p.value, color: b.close >= b.open ? style.upColor : style.downColor}; });
                if (l[0] === 'bars') data = data.map(function (p) { return {time: p.time, value: p.value, color: p.value >= 0 ? style.upColor : style.downColor}; });
                drawn[name][i].setData(data);
            });
        });
        candles.setData(bars);
        timeLine.setData(bars.map(function (b) { return {time: b.time, value: b.close}; }));
    }

    function clean(list) {
        return (list || []).filter(function (b) { return b && b.time != null && b.open != null && b.close != null; }).map(function (b) {
            return {time: Number(b.time), open: Number(b.open), high: Number(b.high != null ? b.high : Math.max(b.open, b.close)),
                low: Number(b.low != null ? b.low : Math.min(b.open, b.close)), close: Number(b.close), volume: Number(b.volume || 0)};
        });
    }

    function merge(list) {
        clean(list).forEach(function (b) { byTime[b.time] = b; });
        bars = Object.keys(byTime).map(function (t) { return byTime[t]; }).sort(function (a, b) { return a.time - b.time; });
    }

    function applyStyle(s, spacing) {
        Object.keys(s || {}).forEach(function (k) { style[k] = s[k]; });
        var dark = !!style.isDarkMode, p = Number(style.pricePrecision) || 2;
        chart.applyOptions({
            layout: {background: {type: 'solid', color: dark ? '#121212' : '#FFFFFF'}, textColor: dark ? '#DDDDDD' : '#333333'},
            grid: {vertLines: {color: dark ? '#222222' : '#F0F0F0'}, horzLines: {color: dark ? '#222222' : '#F0F0F0'}}
        });
        if (spacing) chart.timeScale().applyOptions({barSpacing: spacing});
        var format = {type: 'price', precision: p, minMove: Math.pow(10, -p)};
        candles.applyOptions({upColor: style.upColor, downColor: style.downColor, borderUpColor: style.upColor, borderDownColor: style.downColor,
            wickUpColor: style.upColor, wickDownColor: style.downColor, priceFormat: format});
        timeLine.applyOptions({color: style.themeColor || style.upColor, priceFormat: format});
        draw();
    }

    window.chartBridge = {
        setStyle: function (s) { applyStyle(s); },
        // the US stock page: bar width and gap make the spacing between bars
        setFinanceStyle: function (s) { applyStyle(s, (Number(s && s.barWidth) || 6) + (Number(s && s.barGap) || 0)); },
        // a list of modes, e.g. 'kline_only, finance': kline_only draws the candles without indicators
        setMode: function (m) {
            var modes = String(m || '').split(',').map(function (x) { return x.trim(); });
            if (modes.indexOf('kline_only') >= 0) shown = {};
            draw();
        },
        setOptions: function (o) {
            Object.keys(o || {}).forEach(function (k) { options[k] = o[k]; });
            candles.applyOptions({visible: !options.isTimeShare});
            timeLine.applyOptions({visible: !!options.isTimeShare});
            chart.timeScale().applyOptions({timeVisible: !options.useDateAxis});
        },
        setIndicators: function (map) {
            Object.keys(map || {}).forEach(function (k) { shown[k] = !!map[k]; });
            draw();
        },
        setData: function (list) {
            bars = []; byTime = {};
            merge(list);
            asking = false;
            draw();
            chart.timeScale().scrollToRealTime();
        },
        // older candles (the page asked for them with needMoreHistory)
        appendHistory: function (list) {
            merge(list);
            asking = false;
            draw();
        },
        // the live candle: replaces the one of the same time or follows the last
        update: function (bar) {
            merge([bar]);
            if (Object.keys(shown).some(function (k) { return shown[k]; })) draw();
            else {
                var b = byTime[Number(bar.time)];
                if (b) { candles.update(b); timeLine.update({time: b.time, value: b.close}); }
            }
        }
    };

    chart.timeScale().subscribeVisibleLogicalRangeChange(function (r) {
        if (r && r.from < 5 && bars.length > 0 && !asking) { asking = true; post('needMoreHistory'); }
    });
    chart.subscribeCrosshairMove(function (p) {
        var b = p && p.time != null && p.point ? byTime[p.time] : null;
        if (b) { inspecting = true; post('candleInspect', b); }
        else if (inspecting) { inspecting = false; post('hidePopView'); }
    });
    chart.subscribeClick(function (p) {
        var b = p && p.time != null ? byTime[p.time] : null;
        if (b) post('candleClicked', b);
        else { inspecting = false; post('hidePopView'); }
    });

    post('chartReady');
})();
