/*
 * Shows a list of friends, each with an avatar, a name and a selection mark driven by the string
 * field isChecked. The caller's list is edited in place when a row is clicked, so whoever holds
 * friendsList sees the current selection without any callback. A "1" is drawn as checked and a "0"
 * as unchecked. Any other value gets a third drawable and cannot be toggled.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.FriendsInfoBean
import com.fw.timestore.utils.setUrlCircle

/**
 * The list is shared with the caller and stays the single record of which friends are selected.
 */
class GroupFriendsAdapter(val friendsList: ArrayList<FriendsInfoBean>) : RecyclerView.Adapter<GroupFriendsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_group_friends, parent, false)
        return ViewHolder(itemView)
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberIcon: ImageView = view.findViewById(R.id.iv_friends_item_icon)
        val memberName: TextView = view.findViewById(R.id.tv_friends_item_name)
        val mCheck: ImageView = view.findViewById(R.id.iv_friends_item_select)
        val mAll: LinearLayout = view.findViewById(R.id.ll_friends_item)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.memberName.text = friendsList[position].nickName
        holder.memberIcon.setUrlCircle(friendsList[position].userAvatar)
        // Three states: "1" checked, "0" unchecked, and anything else (including null) the third
        // drawable.
        if (friendsList[position].isChecked == "1") {
            holder.mCheck.setBackgroundResource(R.drawable.shape_checkbox_checked)
        } else if (friendsList[position].isChecked == "0"){
            holder.mCheck.setBackgroundResource(R.drawable.shape_checkbox_unchecked)
        }  else {
            holder.mCheck.setBackgroundResource(R.drawable.shape_checkbox_enable)
        }
        //点击整个条目在选中与未选中之间切换,其他状态不变

        holder.mAll.setOnClickListener {
            // Only "0" and "1" flip; rows in the third state keep their value, so clicking them
            // changes nothing visible.
            if (friendsList[position].isChecked == "0") {
                friendsList[position].isChecked = "1"
            } else if(friendsList[position].isChecked == "1"){
                friendsList[position].isChecked = "0"
            }
            // Rebinds just this row so the new isChecked value picks its drawable again.
            notifyItemChanged(position)
        }
    }
    override fun getItemCount(): Int {
        return friendsList.size
    }
}
