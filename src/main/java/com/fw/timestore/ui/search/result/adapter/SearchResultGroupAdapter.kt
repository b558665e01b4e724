/*
 * Binds group search results into rows of the user result layout. Each row looks the group up by
 * item.uid through the IM helper's user provider, then shows its name and a circular avatar. When
 * the lookup finds nothing, the row shows the raw uid. Row clicks go to the listener stored by
 * setSearchResultEvent.
 */
package com.fw.timestore.ui.search.result.adapter

import android.widget.ImageView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.search.interfaces.SearchResultListener
import com.fw.timestore.ui.search.result.SearchResultBean
import com.fw.timestore.utils.IMHelper
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMConversation

class SearchResultGroupAdapter :
    BaseQuickAdapter<SearchResultBean, BaseViewHolder>(R.layout.item_search_result_user) {

    /**
     * 选择某组
     * */
    private var searchResultListener: SearchResultListener? = null

    override fun convert(helper: BaseViewHolder?, item: SearchResultBean?) {
        val imageAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        if (item == null) return
        val group = IMHelper.get().getUserProvider()?.getGroup(item.uid)
        // Cleared first so a recycled row without a group avatar does not keep an earlier row's
        // image.
        imageAvatar?.setImageDrawable(null)
        if (group != null) {
            helper?.setText(R.id.tv_name, group.groupName)

            if (group.groupAvatar.isNotEmpty()) {
                imageAvatar?.let { it.setUrlCircle(group.groupAvatar) }
            }
        } else {
            helper?.setText(R.id.tv_name, item.uid)
        }
        helper?.itemView?.setOnClickListener {
            // The group passed here is null when the lookup failed, so the listener must accept a
            // missing group.
            searchResultListener?.onResultGroupClick(item.uid, EMConversation.EMConversationType.GroupChat, group)
        }
    }

    fun setSearchResultEvent(listener: SearchResultListener) {
        this.searchResultListener = listener
    }
}
