// Stand-in for KlineLib (com.icechao.klinelib, not served): the candles of a KChartView, oldest first; every change redraws the chart.
package com.icechao.klinelib.adapter;

import com.icechao.klinelib.model.KLineEntity;

import java.util.ArrayList;
import java.util.List;

public class KLineChartAdapter<T extends KLineEntity> {
    /** Observer of the data (the chart). */
    public interface DataListener {
        /** scrollToNewest: show the newest candle at the right edge. */
        void onDataChanged(boolean scrollToNewest);
    }

    private final List<T> dataSource = new ArrayList<>();
    private final List<DataListener> listeners = new ArrayList<>();
    /** The next change scrolls the chart to the newest candle. */
    public boolean resetShowPosition;
    /** The next change of the last candle is shown at once (there is no animation here). */
    public boolean resetLastAnim;

    public void registerDataListener(DataListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterDataListener(DataListener listener) {
        listeners.remove(listener);
    }

    public List<T> getDataSource() {
        return dataSource;
    }

    public int getCount() {
        return dataSource.size();
    }

    /** Replaces all candles; resetShowPosition scrolls to the newest one. */
    public void resetData(List<T> data, boolean resetShowPosition) {
        dataSource.clear();
        if (data != null) dataSource.addAll(data);
        this.resetShowPosition = resetShowPosition;
        notifyChanged();
    }

    public void addLast(T entity) {
        dataSource.add(entity);
        notifyChanged();
    }

    public void changeItem(int position, T entity) {
        dataSource.set(position, entity);
        notifyChanged();
    }

    private void notifyChanged() {
        boolean scroll = resetShowPosition;
        resetShowPosition = false;
        resetLastAnim = false;
        for (DataListener l : new ArrayList<>(listeners)) l.onDataChanged(scroll);
    }
}
