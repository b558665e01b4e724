/*
 * A BaseQuickAdapter that lists EMConversation items with an optional multi-select mode. convert
 * fills the name and avatar from IMHelper's user provider, by user for Chat and by group for
 * GroupChat, and in choice mode shows a checkbox that is checked when the item is in choiceList.
 * Callers toggle membership with addChoiceData and must refresh rows themselves, because the
 * adapter does not redraw on that call.
 */
package com.fw.timestore.ui.chat.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.IMHelper
import com.hyphenate.chat.EMConversation

class ChooseChatPersonAdapter : BaseQuickAdapter<EMConversation, BaseViewHolder>(R.layout.item_choose_chat_person) {

    private var isChoice = false
    private val choiceList = mutableListOf<EMConversation>()
    override fun convert(helper: BaseViewHolder?, item: EMConversation) {
        val iv = helper?.getView<ImageView>(R.id.iv_head)
        val checkbox = helper?.getView<CheckBox>(R.id.checkbox)
        when (item.type) {
            EMConversation.EMConversationType.Chat -> {
                var user = IMHelper.get().getUserProvider()?.getUser(
                    item.conversationId()
                )
                user?.run {
                    // An empty nickname falls back to the conversation id.
                    helper?.setText(R.id.tv_name, if (nickName.isEmpty()) item.conversationId() else nickName)
                    iv?.run { this.setUrlCircle(userAvatar) }
                }
            }
            EMConversation.EMConversationType.GroupChat -> {
                var group = IMHelper.get().getUserProvider()?.getGroup(item.conversationId())
                group?.run {
                    helper?.setText(R.id.tv_name, groupName)
                    iv?.run { this.setUrlCircle(groupAvatar) }
                }
            }
            else -> {}
        }
        if (isChoice) {
            checkbox?.visibility = View.VISIBLE
            // Reset first so a recycled checkbox does not keep another row's checked state.
            checkbox?.isChecked = false
            if (choiceList.contains(item)) {
                checkbox?.isChecked = true

            }
        } else {
            checkbox?.visibility = View.GONE
        }
    }

    fun isChoice(): Boolean {
        return isChoice
    }

    /**
     * Only stores the flag; rows change on their next bind, unlike setIsChoice, which also asks
     * every row to redraw.
     */
    fun setChoice(isChoice: Boolean) {
        this.isChoice = isChoice
    }

    fun setIsChoice(isChoice: Boolean) {
        this.isChoice = isChoice
        notifyItemRangeChanged(0,data.size)
    }

    /**
     * Toggles membership: a second call with the same conversation removes it again.
     */
    fun addChoiceData(data: EMConversation) {
        if (choiceList.contains(data)){
            choiceList.remove(data)
        }else{
            choiceList.add(data)

        }
    }

    /**
     * Returns the live list, so changes by the caller affect which rows show as checked.
     */
    fun getChioceList(): MutableList<EMConversation> {
        return choiceList
    }

}
