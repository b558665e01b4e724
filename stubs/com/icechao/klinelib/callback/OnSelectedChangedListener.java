// Stand-in for KlineLib (com.icechao.klinelib, not served): a long press selected a candle.
package com.icechao.klinelib.callback;

import com.icechao.klinelib.view.KChartView;

public interface OnSelectedChangedListener {
    /** values: open, high, low, close, volume of the candle at index. */
    void onSelectedChanged(KChartView view, int index, float[] values);
}
