/*
 * Shows a list of strings as rows with a check box and keeps at most one row selected. The chosen
 * index lives in one field that binding reads and the row click writes. Each click rebinds every
 * row so the earlier choice clears. The listener hears only about new selections, and
 * setDefaultIndex sets a starting choice without calling it.
 */
package com.fw.timestore.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R

class HotFilterBottomSheetAdapter(
    private val items: List<String>,
    private val listener: OnCheckBoxSelectedListener
) : RecyclerView.Adapter<HotFilterBottomSheetAdapter.ViewHolder>() {

    /**
     * Index of the chosen row, or -1 when no row is chosen.
     */
    private var selectPosition = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tvText)
        val cbSelect: CheckBox = itemView.findViewById(R.id.cbSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_hot_auction_filter_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The box only mirrors state, so taps land on the row and the click handler below decides
        // the value.
        holder.cbSelect.isClickable = false
        holder.tvText.text = items[position]
        holder.cbSelect.isChecked = position == selectPosition
        holder.itemView.setOnClickListener {
            if (position == selectPosition) {
                holder.cbSelect.isChecked = false
                selectPosition = -1
            } else {
                holder.cbSelect.isChecked = true
                selectPosition = position
            }
            // Rebinding all rows unchecks the row that was selected before.
            notifyDataSetChanged()

            // A tap that clears the selection does not reach the listener.
            if (holder.cbSelect.isChecked) listener.onCheckBoxSelected(position)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setDefaultIndex(index: Int) {
        // Out-of-range indexes are ignored and leave the current choice as it is.
        if (index in 0 until itemCount) {
            selectPosition = index
            notifyDataSetChanged()
        }
    }
}
