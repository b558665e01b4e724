/*
 * Binds portfolio positions into chart-legend rows: each row shows a colour swatch, the asset
 * name, its weight as a percentage and the company name. The swatch colours come from a separate
 * list supplied through setColorList, which rebinds every row. A row's colour is picked by its
 * layout position, so the list is expected to follow the same order as the data.
 */
package com.fw.timestore.ui.user.adapter

import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.user.bean.PortfolioPositionBean
import com.fw.timestore.utils.NumberChangeUitls

class ChartPositionListAdapter : BaseQuickAdapter<PortfolioPositionBean, BaseViewHolder>(R.layout.item_chart_position) {

    private var colorList: List<Int>? = null

    override fun convert(helper: BaseViewHolder?, item: PortfolioPositionBean?) {
        if (item == null) return
        val colorList = colorList
        if (colorList != null && helper != null) {
            val position = helper.layoutPosition
            helper.getView<ImageView>(R.id.iv_color)
                ?.setBackgroundColor(colorList[position])
        }
        helper?.setText(R.id.tv_name, item.baseAsset)
        helper?.setText(R.id.tv_rate, (NumberChangeUitls.scaleNumberStr(item.weight?.toDouble()?.times(100) ?: 0.0, 2) + "%"))
        helper?.setText(R.id.tv_company, item.companyName)
    }
    fun setColorList(colorList: List<Int>?) {
        this.colorList = colorList
        notifyDataSetChanged()
    }
}
