/*
 * Shows a list of strings, one per item_report row, and passes the tapped string to a single
 * listener. setData replaces the whole list and redraws every row. onBindViewHolder reads the
 * string by position and captures it in the row's click handler, so a tap passes the text that row
 * was last bound with.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R

class ReportSelectAdapter : RecyclerView.Adapter<ReportSelectAdapter.ViewHolder>() {
    /**
     * setData copies the caller's elements in, so later changes to the passed list don't show
     * until setData runs again.
     */
    private val mData: MutableList<String> = ArrayList()
    private var listener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_report, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItemData(position)
        holder.tvContent.text = data
        holder.itemRoot.setOnClickListener {
            // Taps made before setOnItemClickListener is called do nothing.
            if (listener != null) listener!!.onClick(data)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    private fun getItemData(position: Int): String {
        return mData[position]
    }

    fun setData(list: List<String>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvContent: TextView = v.findViewById(R.id.tv_content)
        val itemRoot: LinearLayout = v.findViewById(R.id.item_root)

    }

    interface OnItemClickListener {
        fun onClick(content: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
