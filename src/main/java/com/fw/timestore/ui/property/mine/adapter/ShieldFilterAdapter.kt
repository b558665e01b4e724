/*
 * Shows a list of strings, each with a checkbox, and reports every check change to the listener as
 * a row index and a checked flag. The preset selection is a list of indexes passed to
 * setSelectedIndex and read only when rows are bound. The adapter never updates that list as boxes
 * are toggled, so callers track the live selection from the callback.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R

class ShieldFilterAdapter(
    private val items: List<String>,
    private val listener: OnCheckBoxSelectedListener
) : RecyclerView.Adapter<ShieldFilterAdapter.ViewHolder>() {

    private var checkedList: List<Int> = arrayListOf()

    //设置默认选项
    fun setSelectedIndex(selectList: List<Int>) {
        // Replaces the list without notifying, so it only affects rows bound after this call.
        checkedList = selectList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hot_auction_filter_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            // The old listener is removed first, so restoring the checked state on a recycled
            // holder doesn't report a change for the row it showed before.
            holder.cbSelect.setOnCheckedChangeListener(null)
            holder.cbSelect.isChecked = isContains(checkedList,position)
            holder.tvText.text = items[position]
        }
        // 添加点击事件监听器，点击item时切换CheckBox状态
        holder.itemView.setOnClickListener {
            // Flipping the box from a row tap fires the checkbox listener below, so row taps and
            // box taps both end in onCheckBoxSelected.
            holder.cbSelect.isChecked = !holder.cbSelect.isChecked
        }

        // 复选框的选择状态变化时，通知监听器
        holder.cbSelect.setOnCheckedChangeListener { _, isChecked ->
            listener.onCheckBoxSelected(position, isChecked)
        }
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tvText)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }
}

/**
 * Function: 判断集合中是否包含目标参数
 * Params: data 数据源 position 指定下标
 */
private fun isContains(data: List<Int>?, position: Int): Boolean {
    // A null list counts as nothing selected.
    return data?.contains(position) == true
}
