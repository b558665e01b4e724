// Stand-in for KlineLib (com.icechao.klinelib, not served): the chart was dragged past its newest (left slide) or oldest (right slide) candle.
package com.icechao.klinelib.callback;

public interface SlidListener {
    void onSlidLeft();

    void onSlidRight();
}
