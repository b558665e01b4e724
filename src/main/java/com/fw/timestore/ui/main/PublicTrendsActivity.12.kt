package com.fw.timestore.ui.main

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPublicTrendsBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.ui.user.bean.TimeChartBean
import com.fw.timestore.utils.DataUtils
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.luck.picture.lib.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PublicTrendsActivity : MyBaseActivity<ActivityPublicTrendsBinding>() {
    private lateinit var viewModel: BinanceViewModel

    fun showChart(records: List<Entry>, colorType: Int) {
        // Null stays when records is empty, so the axis bounds below are then left to the library.
        var maxY: Float? = null
        val iterator = records.iterator()
        if (iterator.hasNext()) {
            var max = iterator.next().y
            while (iterator.hasNext()) {
                val y = iterator.next().y
                // Running maximum of the y values; for input y values 3, 7, 5 this ends at 7.
                max = if (max <= y) y else max
            }
            maxY = max
        }

        var minY: Float? = null
        val iterator2 = records.iterator()
        if (iterator2.hasNext()) {
            var min = iterator2.next().y
            while (iterator2.hasNext()) {
                val y = iterator2.next().y
                // Running minimum, mirroring the maximum scan above; for 3, 7, 5 this ends at 3.
                min = if (min >= y) y else min
            }
            minY = min
        }


        mViewBinding?.apply {

            //<editor-fold desc="初始化">
            llChart.visible()


            llChart.description = Description()


            // 不设置将会有一个红色的正方形
            llChart.legend.isEnabled = false


            // 隐藏坐标轴
            llChart.xAxis.setDrawAxisLine(false)
            llChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            // One x step per entry, matching the callers' use of the list index as the x value.
            llChart.xAxis.granularity = 1f
            llChart.xAxis.setDrawLabels(false)
            llChart.xAxis.setDrawGridLines(false)
            llChart.xAxis.gridColor = getColor(R.color.under_line_color)
            llChart.xAxis.gridLineWidth = 1f
            llChart.axisLeft.setDrawLabels(false)
            llChart.axisLeft.setDrawGridLines(false)
            llChart.axisLeft.setDrawAxisLine(false)
            llChart.axisRight.setDrawLabels(false)
            llChart.axisRight.setDrawGridLines(false)
            llChart.axisRight.setDrawAxisLine(false)
            llChart.setDrawBorders(false)



            llChart.setDragEnabled(false)//是否可以拖拽
            llChart.setScaleEnabled(false)//能否二指缩放（对角线）

            llChart.setPinchZoom(false)//能否双指缩放（直接在屏幕上上下下）
            llChart.isDoubleTapToZoomEnabled = false//是否双击屏幕放大
            // With touch off, the chart takes no gestures, whatever the drag and zoom flags above
            // are set to.
            llChart.setTouchEnabled(false)
            //</editor-fold>
            //<editor-fold desc="实现折线图">
            val dataSet = LineDataSet(records, "")
            dataSet.lineWidth = 2f //折线宽度

            dataSet.setDrawCircles(false) //显示按钮点
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)

            dataSet.setCircleColor(getColor(R.color.red_ff4700)) //按钮点颜色
            dataSet.circleRadius = 2f //圆点大小

            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER //折线曲线
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)



            // Filling is needed for the gradient drawable chosen below to show under the line.
            dataSet.setDrawFilled(true)


            // Only 1 selects green; every other value, including 0, draws in red.
            if (colorType == 1) {
                dataSet.color = getColor(R.color.green_2cc597) //折线颜色
                dataSet.fillDrawable =
                    ContextCompat.getDrawable(
                        this@PublicTrendsActivity,
                        R.drawable.gradient_fill_2cc597
                    )
            } else {
                dataSet.color = getColor(R.color.red_ff4700) //折线颜色
                dataSet.fillDrawable =
                    ContextCompat.getDrawable(
                        this@PublicTrendsActivity,
                        R.drawable.gradient_fill_ff4700
                    )
            }

            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(dataSet)

            val data = LineData(dataSets)
            llChart.data = data
            //</editor-fold>

            minY?.let { minimum ->
                maxY?.let { maximum ->
                    llChart.axisLeft.axisMinimum = minimum
                    // Pinning both axes to the data's own extremes makes the line span the chart's
                    // full height, and keeps left and right scales identical.
                    llChart.axisLeft.axisMaximum = maximum
                    llChart.axisRight.axisMinimum = minimum
                    llChart.axisRight.axisMaximum =  maximum
                }
            }
            // Redraws so the new data and axis bounds take effect.
            llChart.invalidate() //刷新
        }
    }

    /**
     * The result is not returned here; it arrives through itemKlineLiveData, handled in
     * setObserve.
     */
    private fun getBinanceKline(symbol: String) {
        viewModel.getBinanceItemKline(symbol)
    }

    private fun getTradeMarketKline(symbol: String) {
        var endTime = ""
        val limit = 100
        launchAndCollect({ mViewModel.getTradeMarketKline("1W", symbol, endTime, limit) },
            {
                // Any other code is dropped silently, so nothing is saved or drawn for that
                // symbol.
                if (it.code == 200) {
                    // The data is saved before drawing, so the stored copy always matches what is
                    // drawn.
                    DataUtils.saveKlineData(symbol, it.data)
                    // Drawing is forced onto the main thread because the chart views must be
                    // touched there.
                    lifecycleScope.launch(Dispatchers.Main) {
                        drawItemKline(this@PublicTrendsActivity, it.data)
                    }
                }
            })
    }


    private fun setObserve() {
        // Only Success states are acted on; loading and error states leave the current chart
        // unchanged.
        viewModel.itemKlineLiveData.observe(this) { state ->
            when (state) {
                is UiState.Success -> {
                    val list = state.data
                    val position = state.position
                    val symbol = state.symbol
                    // A null list skips both saving and drawing.
                    if (list != null) {
                        // 点位数组
                        val entries = ArrayList<Entry>()
                        for (index in list.indices) {
                            val item = list[index]
                            entries.add(
                                Entry(
                                    index.toFloat(),  // 使用循环索引作为 X 值
                                    item.close?.toFloat() ?: 0f,  // 使用收盘价作为 Y 值
                                )
                            )
                        }
                        // The points are stored under the symbol before drawing, in the same order
                        // as the trade-market path.
                        DataUtils.saveKlineData(symbol, entries)
                        lifecycleScope.launch(Dispatchers.Main) {
                            drawItemKline(this@PublicTrendsActivity, entries)
                        }



                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Unlike showChart, no axis bounds are set here, so the library scales the y axis itself.
     */
    private fun showOpenChart(records: List<TimeChartBean>, isUp: Boolean) {
        mViewBinding?.apply {
            llOpenChart.description = Description()


            // 不设置将会有一个红色的正方形
            llOpenChart.legend.isEnabled = false


            // 隐藏坐标轴
            llOpenChart.xAxis.setDrawAxisLine(false)
            llOpenChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            llOpenChart.xAxis.granularity = 1f
            llOpenChart.xAxis.setDrawLabels(false)
            llOpenChart.xAxis.setDrawGridLines(false)
            llOpenChart.xAxis.gridColor = getColor(R.color.under_line_color)
            llOpenChart.xAxis.gridLineWidth = 1f
            llOpenChart.axisLeft.setDrawLabels(false)
            llOpenChart.axisLeft.setDrawGridLines(false)
            llOpenChart.axisLeft.setDrawAxisLine(false)
            llOpenChart.axisRight.setDrawLabels(false)
            llOpenChart.axisRight.setDrawGridLines(false)
            llOpenChart.axisRight.setDrawAxisLine(false)

            //<editor-fold desc="初始化">
            llOpenChart.setDragEnabled(true)//是否可以拖拽
            llOpenChart.setScaleEnabled(false)//能否二指缩放（对角线）

            llOpenChart.setPinchZoom(false)//能否双指缩放（直接在屏幕上上下下）
            llOpenChart.isDoubleTapToZoomEnabled = false//是否双击屏幕放大
            llOpenChart.setTouchEnabled(false)
            //</editor-fold>
            //<editor-fold desc="实现折线图">
            val entries = ArrayList<Entry>()
            // An empty list yields an empty data set rather than an early return, so the chart is
            // still reset.
            if (records.isNotEmpty()) {
                for (index in 0 until records.size) {
                    val item = records[index]
                    // A null value is plotted as 0, and x is the list index.
                    entries.add(Entry(index.toFloat(), item.value?.toFloat() ?: 0f))
                }
            }


            val dataSet = LineDataSet(entries, "")
            // isUp picks green for both line and circles, otherwise red.
            if (isUp) {
                dataSet.color = getColor(R.color.green_2cc597) //折线颜色
                dataSet.setCircleColor(getColor(R.color.green_2cc597))
            } else {
                dataSet.color = getColor(R.color.red_ff4700) //折线颜色
                dataSet.setCircleColor(getColor(R.color.red_ff4700))
            }

            dataSet.lineWidth = 2f //折线宽度

            dataSet.setDrawCircles(false) //显示按钮点
            dataSet.setDrawCircleHole(false)
            dataSet.setDrawValues(false)
            dataSet.circleRadius = 2f //圆点大小

            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER //折线曲线
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(dataSet)

            val data = LineData(dataSets)
            llOpenChart.data = data
            //</editor-fold>

            llOpenChart.invalidate() //刷新
        }
    }


}
