/*
 * A chart marker that shows the date of the record at the highlighted entry's x index. The
 * dash-separated parts are reversed and joined with slashes. The marker is centred above the
 * point, and setRecords must supply the list first.
 */
package com.fw.timestore.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.fw.timestore.ui.user.bean.TimeChartBean
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import uni.UNIB925A73.R

@SuppressLint("ViewConstructor")
class TimeMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tv_content)
    private var records: List<TimeChartBean>? = null

    // 每次选中数据点时调用
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // 显示日期：按"-"拆分后倒序，以"/"连接
        records?.apply {
            // Truncates x to an index and skips indices past the end of the list, leaving the old
            // text.
            if (size > e.x.toInt()) {
                this[e.x.toInt()].date?.let {
                    val date = StringBuilder()
                    // Splitting on "-" and reversing turns YYYY-MM-DD into DD/MM/YYYY; a date
                    // without dashes is shown unchanged.
                    it.split("-").reversed().forEach {
                        // The slash is added only between parts, never before the first.
                        if (date.isNotEmpty()) {
                            date.append("/")
                        }
                        date.append(it)
                    }
                    tvContent.text = date.toString()
                }

            }
        }
        // The base class runs after the text is set so the marker is measured with its new
        // content.
        super.refreshContent(e, highlight)
    }

    // 设置偏移量，确保 MarkerView 在数据点的上方显示
    override fun getOffset(): MPPointF {

        // 返回偏移量，确保标记视图在数据点的上方显示
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    fun setRecords(records: List<TimeChartBean>) {
        this.records = records
    }
}
