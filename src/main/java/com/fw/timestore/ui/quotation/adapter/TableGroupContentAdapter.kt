package com.fw.timestore.ui.quotation.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.table_group_lib.base.BaseContentAdapter
import com.example.table_group_lib.base.BaseViewHolder
import com.example.table_group_lib.base.ITableContent
import com.fw.timestore.R
import com.fw.timestore.databinding.TableGroupContentItemBinding

/**
 * Rows of the 最新成交 table of QulineChartActivity: the first cell of a row goes under the time
 * title, the others into the value columns in order; unused columns are hidden.
 */
class TableGroupContentAdapter : BaseContentAdapter<TableGroupContentAdapter.ViewHolder>(R.layout.table_group_content_item) {

    var context: Context? = null

    override fun convert(helper: ViewHolder, item: ITableContent) {
        val list = item.rowList
        helper.binding.tvContentTitle.text = list.getOrNull(0)?.value
        helper.values.forEachIndexed { i, tv ->
            val cell = list.getOrNull(i + 1)
            tv.visibility = if (cell == null) View.GONE else View.VISIBLE
            tv.text = cell?.value
        }
        // Direction: 1 is a buy (green), anything else a sell (red)
        context?.let {
            val buy = list.getOrNull(1)?.value == "1"
            helper.binding.tvValue1.text = it.getString(if (buy) R.string.buy else R.string.sell)
            helper.binding.tvValue1.setTextColor(it.getColor(if (buy) R.color.green_2cc597 else R.color.red_ff4c00))
        }
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding: TableGroupContentItemBinding = TableGroupContentItemBinding.bind(itemView)
        val values: List<TextView> = listOf(
            binding.tvValue1, binding.tvValue2, binding.tvValue3, binding.tvValue4, binding.tvValue5,
            binding.tvValue6, binding.tvValue7, binding.tvValue8, binding.tvValue9, binding.tvValue10
        )
    }
}
