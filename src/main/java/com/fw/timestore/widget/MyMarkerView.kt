/*
 * A chart marker that shows the date and the formatted market value of the record at the
 * highlighted entry's x index. It sits centred above the point. setRecords must supply the list
 * first; with no records or an out-of-range index, the text is left as it was.
 */
package com.fw.timestore.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.fw.timestore.ui.main.fragment.regular.bean.AipIncomeDayBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.UiUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import uni.UNIB925A73.R

@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tv_content)
    /**
     * Indexed by the entry's x value, so the list order must match the chart's x positions.
     */
    private var records: List<AipIncomeDayBean>? = null

    // 每次选中数据点时调用
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // 显示日期和持仓市值
        records?.apply {
            // The x value is truncated to an index, e.g. 2.7 becomes 2; this guard skips indices
            // past the end.
            if(size>e.x.toInt()) {
                val ctime = this[e.x.toInt()].ctime
                tvContent.text =
                    "${UiUtils.formatDateTimeType8(ctime)}\n$${NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(this[e.x.toInt()].marketHeld,2))}"
            }
        }
        // The base class must run after the text is set so the marker measures and lays out the
        // new content.
        super.refreshContent(e, highlight)
    }

    // 设置偏移量，确保 MarkerView 在数据点的上方显示
    override fun getOffset(): MPPointF {

        // 返回偏移量，确保标记视图在数据点的上方显示
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
    fun setRecords(records: List<AipIncomeDayBean>){
        this.records = records
    }
}
