/*
 * Shows sort options in item_time_sort rows: each PopSrankingSortBean's name goes in tv_typer, and
 * the tick iv_choosed is visible only when the bean's choose flag is true, gone otherwise and for
 * null beans. The adapter keeps no selection of its own; the tick follows the beans' flags.
 */
package com.fw.timestore.ui.quotation.fragment.sranking.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.quotation.fragment.sranking.bean.PopSrankingSortBean

class TimeSortAdapter(
    private var context: Context?,
    private val dates: List<PopSrankingSortBean>?
) : BaseQuickAdapter<PopSrankingSortBean, BaseViewHolder>(R.layout.item_time_sort, dates) {

    /**
     * Zero rows while data is null.
     */
    override fun getItemCount() = data?.size ?: 0

    override fun convert(helper: BaseViewHolder?, bean: PopSrankingSortBean?) {
        val tvTyper = helper?.getView<TextView>(R.id.tv_typer)
        val ivChoose = helper?.getView<ImageView>(R.id.iv_choosed)
        tvTyper?.text = bean?.name
        if (bean != null && bean.choose){
            ivChoose?.visibility = View.VISIBLE
        } else {
            ivChoose?.visibility = View.GONE
        }
    }
}
