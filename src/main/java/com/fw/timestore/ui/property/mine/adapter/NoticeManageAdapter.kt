/*
 * A plain RecyclerView adapter that lists notification settings as rows with a title, a code line
 * and an on/off switch. Rows that share a `groupId` form a group under one header. `setData`
 * replaces the adapter's own list and redraws every row. `onBindViewHolder` decides whether a
 * row's header is shown by comparing it with the row before it. Switch clicks go to the listener
 * set through `setOnItemClickListener`, if one has been set.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.NoticeManageBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class NoticeManageAdapter : RecyclerView.Adapter<NoticeManageAdapter.ViewHolder>() {
    /**
     * The adapter owns this list. `setData` copies the caller's elements into it, so later changes
     * to the caller's list are not seen.
     */
    private val mData: ArrayList<NoticeManageBean> = arrayListOf()
    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.push_notify_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvTitle.text = item?.title
        holder.tvDescribe.text = item?.code

        // `!!` throws if the item or its `status` is null.
        holder.swBtn.isChecked = item?.status!!
        // The listener is set again on every bind, so it always holds this row's current item.
        // `isChecked` is read when the click fires, which is after the switch has toggled, so the
        // new state is passed on.
        holder.swBtn.setOnClickListener { listener?.onSwitch(holder.swBtn.isChecked, item) }
        // The group title is shown only on the first item of each group
        if (position == 0) {
            holder.llTitle.visible()
        } else {
            // Groups must be contiguous for the header to appear once per group. For example,
            // groupIds A, A, B show headers at positions 0 and 2, while A, B, A would show three
            // headers.
            val itemBefore = getItem(position - 1)
            if (itemBefore == null || itemBefore.groupId != item.groupId) {
                holder.llTitle.visible()
            } else {
                holder.llTitle.gone()
            }
        }
    }

    interface OnItemClickListener {
        fun onSwitch(isChecked: Boolean, bean: NoticeManageBean)
    }

    /**
     * Returns null instead of throwing when the position is past the end of the list.
     */
    fun getItem(position: Int): NoticeManageBean? =
        if (mData.size > position) mData[position] else null

    fun setData(data: List<NoticeManageBean>) {
        mData.clear()
        mData.addAll(data)
        // A full refresh is needed because each header depends on the row before it, so changing
        // any one item can change a neighbour's header.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }


    /**
     * The four child views are looked up once, when the holder is created, and reused on every
     * bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var tvTitle: TextView
        lateinit var tvDescribe: TextView
        lateinit var swBtn: Switch
        lateinit var llTitle: LinearLayout
        init {
            initView()
        }

        fun initView() = itemView.run {
            llTitle = findViewById(R.id.ll_title)
            tvTitle = findViewById(R.id.tv_title)
            tvDescribe = findViewById(R.id.tv_describe)
            swBtn = findViewById(R.id.sw_btn)
        }
    }
}
