/*
 * Shows a filterable list of user-id strings. Each id is resolved through IMHelper's user provider
 * into a bean for the avatar, and the name prefers the group nickname stored locally for the group
 * given to setGroupId, falling back to the user's nickname. setData fills both the full list and
 * the displayed list. The Filter narrows the full list into the displayed one by matching the same
 * name that is shown. Call setGroupId before binding or filtering, because every nickname lookup
 * uses it.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.setUrlCircle

class GroupAtListAdapter : RecyclerView.Adapter<GroupAtListAdapter.ViewHolder>(), Filterable {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var header: ImageView
        lateinit var name: TextView

        init {
            initView()
        }

        fun initView() {
            header = itemView.findViewById(R.id.iv_members_item_icon)
            name = itemView.findViewById(R.id.tv_members_item_name)
        }
    }

    interface OnItemClickListener {
        fun OnItemClick(item: IMUserBean)
    }

    private var listener: OnItemClickListener? = null
    /**
     * Until setGroupId runs, nickname lookups use this default group id.
     */
    private var groupId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_members_group, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Counts the filtered list, not mData, so a null list before setData gives an empty
        // adapter.
        return filterData?.size ?: 0
    }

    private fun getItem(position: Int): String? {
        return filterData?.get(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bean is null when there is no user provider or the id is unknown; the row then binds
        // a null avatar and, without a group nickname, a null name.
        val bean = getItem(position)?.let { IMHelper.get().getUserProvider()?.getUser(it) }
        holder.header.setUrlCircle(bean?.userAvatar)
        getItem(position)?.let {
            val groupNick = IMHelper.get().getGroupNickFromLocal(groupId, it)
            if (groupNick.isNotEmpty()) {
                holder.name.text = groupNick
                // Copies the group nickname onto the bean, so the click listener receives a bean
                // carrying the name that was shown.
                bean?.groupNick = groupNick
            } else
                holder.name.text = bean?.nickName
        }
        holder.itemView.setOnClickListener {
            // Rows whose id did not resolve to a bean ignore clicks.
            if (bean != null)
                listener?.OnItemClick(bean)
        }
    }

    /**
     * The unfiltered source; filtering always starts again from here, so successive queries do not
     * narrow each other.
     */
    var mData: List<String>? = null
    /**
     * The ids currently displayed; setData resets this to the full list.
     */
    var filterData: List<String>? = null

    fun setData(data: List<String>) {
        mData = data
        filterData = data
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filter = constraint.toString()
            val source = mData
            val result: List<String>?
            if (filter.isEmpty()) {
                // An empty query restores the full list: with setData(["a","b"]), filtering ""
                // shows both ids again.
                result = source
            } else {
                val list = ArrayList<String>()
                // performFiltering runs on the Filter's worker thread and resolves each id through
                // filterToCompare, so a large list means one provider and nickname lookup per id.
                source?.forEach {
                    if (filterToCompare(filter, it))
                        list.add(it)
                }
                result = list
            }
            return FilterResults().apply {
                values = result
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // publishResults runs on the UI thread, swaps the displayed list and redraws every
            // row.
            filterData = results?.values as List<String>
            notifyDataSetChanged()
        }
    }

    /**
     * Case-sensitive substring match on the group nickname when one exists, otherwise on the
     * user's nickname. For example, with group nickname "Ann" and nickname "Bob", "Bo" does not
     * match, because the group nickname wins.
     */
    fun filterToCompare(filter: String, data: String): Boolean {
        val userProvider = IMHelper.get().getUserProvider()
        val bean = userProvider?.getUser(data)
        val groupNick = IMHelper.get().getGroupNickFromLocal(groupId, data)
        if (groupNick.isNotEmpty()) {
            if (groupNick.contains(filter))
                return true
        } else {
            if (bean?.nickName?.contains(filter) == true)
                return true
        }
        return false
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setGroupId(groupId: String) {
        this.groupId = groupId
    }
}
