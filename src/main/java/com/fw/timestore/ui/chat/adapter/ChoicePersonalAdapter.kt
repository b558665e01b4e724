/*
 * A RecyclerView adapter that lists EMConversation items and keeps exactly one of them selected.
 * setData replaces the adapter's own list; binding looks up the peer user (for Chat) or the group
 * (for any other type) through IMHelper's user provider to fill the name and avatar. selectData
 * holds the chosen conversation: it defaults to the first item when row 0 is bound with nothing
 * chosen, and a tap replaces it, informs the OnItemClickListener and redraws all rows.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fw.timestore.R
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.IMHelper
import com.hyphenate.chat.EMConversation

class ChoicePersonalAdapter() : RecyclerView.Adapter<ChoicePersonalAdapter.ViewHolder>() {

    private val mData: MutableList<EMConversation> = arrayListOf()
    /**
     * Compared with == against bound items to decide which row shows the check icon.
     */
    private var selectData: EMConversation? = null

    private var listener: OnItemClickListener? = null
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberName: TextView = view.findViewById(R.id.tv_personal_name)
        val memberIcon: ImageView = view.findViewById(R.id.iv_personal_avatar)
        val mSelect: ImageView = view.findViewById(R.id.iv_personal_select)
        val mAll: RelativeLayout = view.findViewById(R.id.rl_personal_all)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_personal, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItemData(position)

        // The default choice is made lazily while binding row 0, and the listener is not told
        // about it; e.g. after setData with three conversations and no choice yet, the first one
        // appears checked.
        if (position == 0 && selectData == null) selectData = getItemData(position)

        // Cleared up front so a recycled row whose user or group has no avatar does not show the
        // old image.
        holder.memberIcon.setImageDrawable(null)
        when (bean.type) {
            EMConversation.EMConversationType.Chat -> {
                val user = IMHelper.get().getUserProvider()?.getUser(bean.conversationId())
                // The remark wins when non-empty, otherwise the nickname; if the provider or user
                // is null the text becomes null.
                holder.memberName.text = if (user?.remark.isNullOrEmpty()) user?.nickName
                else user?.remark
                user?.run {
                    if (!userAvatar.isNullOrEmpty()) holder.memberIcon.setUrlCircle(user.userAvatar, "chat")
                }
            }
            else -> {
                val group = IMHelper.get().getUserProvider()?.getGroup(bean.conversationId())
                holder.memberName.text = group?.groupName
                group?.run { if(!groupAvatar.isNullOrEmpty())  holder.memberIcon.setUrlCircle(groupAvatar, "group") }
            }
        }

        if (selectData == bean){
            holder.mSelect.visible()
        }else{
            holder.mSelect.gone()
        }

        // The selection is replaced, not toggled, so tapping the selected row keeps it selected.
        holder.mAll.setOnClickListener {
            selectData = bean
            listener?.onClick(bean)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    private fun getItemData(position: Int): EMConversation {
        return mData[position]
    }

    /**
     * Copies the given list into mData; selectData is left as it was.
     */
    fun setData(list: List<EMConversation>) {
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }

    interface OnItemClickListener{
        fun onClick(data: EMConversation)
    }

}
