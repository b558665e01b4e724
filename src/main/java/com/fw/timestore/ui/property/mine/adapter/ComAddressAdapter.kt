/*
 * Shows a list of withdrawal addresses as a single-choice list. setData replaces the whole list
 * and redraws it. Tapping a row marks that row as chosen, tells the registered listener and
 * redraws every row, so only the matching row shows its check icon. The chosen item lives in
 * selectData and is kept across setData calls, so a new list still shows a tick on any item equal
 * to it.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.WithdrawAddrBean
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.visible

class ComAddressAdapter : RecyclerView.Adapter<ComAddressAdapter.ViewHolder>() {

    private val mData = mutableListOf<WithdrawAddrBean>()
    private var listener: OnItemClickListener? = null
    /**
     * Compared with == (equals) in onBindViewHolder; it stays null until the first tap, so no row
     * is ticked at first.
     */
    private var selectData: WithdrawAddrBean? = null

    fun setData(list: List<WithdrawAddrBean>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_com_address, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItemData(position)
        holder.tvContent.text = data.address
        if (selectData == data) {
            holder.ivSelect.visible()
        } else {
            holder.ivSelect.inVisible()
        }
        holder.rootView.setOnClickListener {
            selectData = data
            listener?.onClick(data)
            // A full refresh is needed because the row ticked before must be rebound to hide its
            // icon; the listener is called before this redraw.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    private fun getItemData(position: Int): WithdrawAddrBean {
        return mData[position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: LinearLayoutCompat = itemView.findViewById(R.id.ll_root)
        val tvContent: TextView = itemView.findViewById(com.fw.timestore.R.id.tv_content)
        val ivSelect: ImageView = itemView.findViewById(com.fw.timestore.R.id.iv_select)
    }

    interface OnItemClickListener {
        fun onClick(data: WithdrawAddrBean)
    }
}
