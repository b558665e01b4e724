package com.fw.timestore.ui.main.fragment.popular.adapter

import android.view.View
import androidx.core.content.ContextCompat
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.AuctionSymbolBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.user.bean.TimeChartBean
import com.fw.timestore.utils.IMHelper
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.luck.picture.lib.entity.LocalMedia
import org.json.JSONObject

class PopularAdapter :
    BaseQuickAdapter<MainPopularRecordsBean, BaseViewHolder>(), BGANinePhotoLayout.Delegate {

    private var mOnVoteItemClickListener: OnVoteItemClickListener? = null
    private var setShowPinned = false
    /**
     * Stays true until setShowHyper is called.
     */
    private var showHyper = true

    interface OnVoteItemClickListener {
        fun onVote(item: MainPopularRecordsBean, symbolId: String)
        fun onCancelVote(item: MainPopularRecordsBean, symbolId: String)
    }

    public fun setOnSaveImageListener(onSaveImageListener: OnSaveImageListener) {
        mOnSaveImageListener = onSaveImageListener
    }

    interface OnSaveImageListener {
        fun onSave(localMedia: LocalMedia?)
    }

    var mOnSaveImageListener: OnSaveImageListener? = null

    /**
     * Only one listener of each kind is kept, so setting another replaces the previous one.
     */
    fun setOnVoteItemClickListener(onVoteItemClickListener: OnVoteItemClickListener) {
        this.mOnVoteItemClickListener = onVoteItemClickListener
    }

    fun setShowPinned(isShow: Boolean) {
        this.setShowPinned = isShow
    }

    fun setShowHyper(showHyper: Boolean) {
        this.showHyper = showHyper
    }

    /**
     * Finds the first auction detail link in the text whose lotId matches an entry in IMHelper's
     * auction name list. It stores that entry as JSON in item.shareInfo and returns the text with
     * that link removed. If no link matches, the text comes back unchanged and item.shareInfo is
     * left as it was.
     */
    private fun setShareInfo(content: String, item: MainPopularRecordsBean): String {
        // 直接正则提取所有 URL
        val regex =
            "((https?|ftp|file)://|www\\.|ftp\\.)([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:/~+#-]*[\\w@?^=%&/~+#-])?".toRegex()
        val allUrls = regex.findAll(content).map {
            it.groupValues[0] // 获取整个匹配的 URL，而不是分组
        }.toList()
        if (allUrls.isNotEmpty()) {
            allUrls.forEach {
                if (it.contains("/#/auction/index/detail?")) {
                    // The URL is known to contain "detail?", so index 1 always exists. For
                    // ".../detail?lotId=12&from=app" this gives "lotId=12&from=app".
                    val lastPart = it.split("?")[1]
                    if (lastPart.isNotEmpty()) {
                        if (lastPart.contains("&")) {
                            val lastPartSplit = lastPart.split("&")
                            for (j in lastPartSplit.indices) {
                                if (lastPartSplit[j].contains("lotId=")) {
                                    // The part contains "=", so lots always has at least two
                                    // elements. "lotId=12" gives lotId 12, while a non-numeric
                                    // value gives null and the part is skipped.
                                    val lots = lastPartSplit[j].split("=")
                                    val lotId = lots[1].toIntOrNull()
                                    if (lotId != null) {
                                        val find: AuctionSymbolBean? =
                                            IMHelper.get().auctionNameList.find { it.id == lotId }
                                        if (find != null) {
                                            try {
                                                val shareInfo = JSONObject()
                                                shareInfo.put("userName", find.userName)
                                                shareInfo.put("symbolName", find.symbolName)
                                                shareInfo.put(
                                                    "symbolPriceUnit",
                                                    find.symbolPriceUnit
                                                )
                                                shareInfo.put("symbolPrice", find.symbolPrice)
                                                shareInfo.put("id", find.id)
                                                shareInfo.put("shareType", 2)
                                                shareInfo.put("coverImage", find.symbolAvatar)
                                                item.shareInfo = shareInfo.toString()
                                                // Returning here means only the first matching link
                                                // becomes share info, and later links stay in the
                                                // text. replace removes every occurrence of this
                                                // exact URL string, not just the first.
                                                return content.replace(it, "")
                                            } catch (e: Exception) {
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (lastPart.contains("lotId=")) {
                                val lots = lastPart.split("=")
                                val lotId = lots[1].toIntOrNull()
                                if (lotId != null) {
                                    val find: AuctionSymbolBean? =
                                        IMHelper.get().auctionNameList.find { it.id == lotId }
                                    if (find != null) {
                                        try {
                                            val shareInfo = JSONObject()
                                            shareInfo.put("userName", find.userName)
                                            shareInfo.put("symbolName", find.symbolName)
                                            shareInfo.put("symbolPriceUnit", find.symbolPriceUnit)
                                            shareInfo.put("symbolPrice", find.symbolPrice)
                                            shareInfo.put("id", find.id)
                                            shareInfo.put("shareType", 2)
                                            shareInfo.put("coverImage", find.symbolAvatar)
                                            item.shareInfo = shareInfo.toString()
                                            return content.replace(it, "")
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return content
    }

    /**
     * Draws a static sparkline with no labels, grid lines, borders, legend or touch handling.
     */
    private fun showChart(
        lineChart: LineChart,
        records: List<Entry>,
        colorType: Int

    ) {
        // Both bounds stay null for an empty list, and then the axis range below is not set.
        var maxVal: Float? = null
        if (records.isNotEmpty()) {
            maxVal = records.maxOfOrNull { it.y }
        }
        var minVal: Float? = null
        if (records.isNotEmpty()) {
            minVal = records.minOfOrNull { it.y }
        }

        // 基础样式
        lineChart.description = Description()
        lineChart.legend?.isEnabled = false
        lineChart.xAxis?.setDrawAxisLine(false)
        lineChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis?.granularity = 1f
        lineChart.xAxis?.setDrawLabels(false)
        lineChart.xAxis?.setDrawGridLines(false)
        lineChart.xAxis?.gridColor = mContext.getColor(R.color.under_line_color)
        lineChart.xAxis?.gridLineWidth = 1f

        // 左右 Y 轴完全透明
        lineChart.axisLeft?.setDrawLabels(false)
        lineChart.axisLeft?.setDrawGridLines(false)
        lineChart.axisLeft?.setDrawAxisLine(false)

        lineChart.axisRight?.setDrawLabels(false)
        lineChart.axisRight?.setDrawGridLines(false)
        lineChart.axisRight?.setDrawAxisLine(false)

        // 去掉边框
        lineChart.setDrawBorders(false)

        // 禁用交互
        lineChart.isDragEnabled = false
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setDoubleTapToZoomEnabled(false)
        lineChart.setTouchEnabled(false)

        val lineDataSet = LineDataSet(records, "")
        lineDataSet.lineWidth = 2f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setCircleColor(mContext.getColor(R.color.red_ff4700))
        lineDataSet.circleRadius = 2f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER

        // 去掉高亮十字线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)

        // 开启渐变填充
        lineDataSet.setDrawFilled(true)

        // 根据涨跌设置颜色 + 渐变
        if (colorType == 1) {
            lineDataSet.color = mContext.getColor(R.color.green_2cc597)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext,
                R.drawable.gradient_fill_2cc597
            )
        } else {
            lineDataSet.color = mContext.getColor(R.color.red_ff4700)
            lineDataSet.fillDrawable = ContextCompat.getDrawable(
                mContext,
                R.drawable.gradient_fill_ff4700
            )
        }

        val data = ArrayList<ILineDataSet>()
        data.add(lineDataSet)
        lineChart.data = LineData(data)

        // Y 轴范围贴合数据的最小值和最大值
        if (minVal != null && maxVal != null) {
            lineChart.axisLeft?.axisMinimum = minVal
            lineChart.axisLeft?.axisMaximum = maxVal
            lineChart.axisRight?.axisMinimum = minVal
            lineChart.axisRight?.axisMaximum = maxVal
        }

        lineChart.invalidate()
    }

    /**
     * Unlike showChart, this builds its own entries from the records and does not set a Y axis
     * range.
     */
    private fun showOpenChart(
        lineChart: LineChart, records: List<TimeChartBean>,
        isUp: Boolean = true,
    ) {
        // 基础样式
        lineChart?.description = Description()
        lineChart.legend?.isEnabled = false
        lineChart.xAxis?.setDrawAxisLine(false)
        lineChart.xAxis?.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis?.granularity = 1f
        lineChart.xAxis?.setDrawLabels(false)
        lineChart.xAxis?.setDrawGridLines(false)
        lineChart.xAxis?.gridColor = mContext.getColor(R.color.under_line_color)
        lineChart.xAxis?.gridLineWidth = 1f

        // 左右 Y 轴完全透明
        lineChart.axisLeft?.setDrawLabels(false)
        lineChart.axisLeft?.setDrawGridLines(false)
        lineChart.axisLeft?.setDrawAxisLine(false)

        lineChart.axisRight?.setDrawLabels(false)
        lineChart.axisRight?.setDrawGridLines(false)
        lineChart.axisRight?.setDrawAxisLine(false)

        // 禁用交互
        lineChart?.isDragEnabled = true
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart?.setDoubleTapToZoomEnabled(false)
        lineChart.setTouchEnabled(false)

        val entries = ArrayList<Entry>()
        // An empty list still produces a data set, just with no entries.
        if (records.isNotEmpty()) {
            for (i in records.indices) {
                // X is the list index. A null value is plotted as 0, which pulls the line down to
                // zero for that point.
                val value = records[i].value
                entries.add(Entry(i.toFloat(), value?.toFloat() ?: 0f))
            }
        }

        val lineDataSet = LineDataSet(entries, "")
        if (isUp) {
            lineDataSet?.color = mContext.getColor(R.color.green_2cc597)
            lineDataSet?.setCircleColor(mContext.getColor(R.color.green_2cc597))
        } else {
            lineDataSet?.color = mContext.getColor(R.color.red_ff4700)
            lineDataSet?.setCircleColor(mContext.getColor(R.color.red_ff4700))
        }
        lineDataSet?.lineWidth = 2f
        lineDataSet?.setDrawCircles(false)
        lineDataSet?.setDrawCircleHole(false)
        lineDataSet?.setDrawValues(false)
        lineDataSet?.circleRadius = 2f
        lineDataSet?.mode = LineDataSet.Mode.CUBIC_BEZIER

        // 去掉高亮十字线
        lineDataSet?.setDrawHorizontalHighlightIndicator(false)
        lineDataSet?.setDrawVerticalHighlightIndicator(false)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets?.add(lineDataSet)
        val data = LineData(dataSets)
        lineChart?.data = data
        lineChart.invalidate()
    }

    /**
     * Supplies chart entries for the row at position. A null result is allowed by the signature.
     */
    interface OnLoadTradeKlineDataListener {
        fun onLoad(
            item: MainPopularRecordsBean,
            symbol: String,
            type: Int,
            position: Int,
        ): List<Entry>?
    }

    private var onLoadTradeKlineDataListener: OnLoadTradeKlineDataListener? = null
    fun setOnLoadTradeKlineDataListener(
        listener: OnLoadTradeKlineDataListener
    ) {
        onLoadTradeKlineDataListener = listener
    }

    private var onVoicePlayListener: OnVoicePlayListener? = null

    fun setOnVoicePlayListener(onVoicePlayListener: OnVoicePlayListener) {
        this.onVoicePlayListener = onVoicePlayListener
    }

    interface OnVoicePlayListener {
        fun onPlayButtonClick(itemPosition: Int, speed: Float)
        fun onPlaySpeedClick(itemPosition: Int, speed: Float)
        fun onProgressChanged(itemPosition: Int, progress: Float, fromUser: Boolean)
        fun onStartTracking(itemPosition: Int, progress: Float)
        fun onStopTracking(itemPosition: Int, progress: Float)
    }

    override fun viewRecycled(holder: BaseViewHolder?) {

    }

    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: MutableList<String>?,
        liveMap: MutableMap<String, String>,
    ) {

    }
}
