/*
 * A chart marker that shows the date of the record at the highlighted entry's x index. When
 * showRate is set, it also shows the entry's y value as a percentage. The marker is centred above
 * the point, and setRecords must supply the list first.
 */
package com.fw.timestore.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.fw.timestore.ui.user.bean.ChartPointBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.TSDateUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import uni.UNIB925A73.R

@SuppressLint("ViewConstructor")
class PositionMarkerView(context: Context, layoutResource: Int, private val showRate: Boolean = true) :
    MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tv_content)
    private var records: List<ChartPointBean>? = null

    // 每次选中数据点时调用
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        // 显示日期，需要时附带收益率
        records?.apply {
            if (size > e.x.toInt()) {
                // A record with a null date leaves the previous text in place.
                this[e.x.toInt()].date?.let {
                    val sb = StringBuilder("${TSDateUtils.convertDateFormatOld(it)}")
                    if (showRate) {
                        // The y value is treated as a fraction, e.g. 0.1234 becomes 12.34 before
                        // scaleNumberStr is applied with 2.
                        sb.append("\n${NumberChangeUitls.scaleNumberStr(e.y.toDouble() * 100, 2)}%")
                    }
                    tvContent.text = sb.toString()
                }

            }
        }
        // The base class runs after the text is set so the new content is measured.
        super.refreshContent(e, highlight)
    }

    // 设置偏移量，确保 MarkerView 在数据点的上方显示
    override fun getOffset(): MPPointF {

        // 返回偏移量，确保标记视图在数据点的上方显示
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    fun setRecords(records: List<ChartPointBean>) {
        this.records = records
    }
}
