// Stand-in for KlineLib (com.icechao.klinelib, not served): one candle as the chart reads it.
package com.icechao.klinelib.model;

public abstract class KLineEntity {
    /** The candle's time, as the date formatter receives it. */
    public abstract long getDate();

    public abstract float getOpenPrice();

    public abstract float getHighPrice();

    public abstract float getLowPrice();

    public abstract float getClosePrice();

    public abstract float getVolume();

    public abstract float getAmount();
}
