/*
 * Binds each search result to a user row, taking the name and circular avatar from the bean's
 * userBean and also handing that user to IMHelper's user map. Tapping the row reports the result's
 * uid, a one-to-one chat conversation type and the user to the listener set through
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

class SearchResultUserAdapter : BaseQuickAdapter<SearchResultBean, BaseViewHolder>(R.layout.item_search_result_user) {
    private var searchResultListener: SearchResultListener? = null
    override fun convert(helper: BaseViewHolder?, item: SearchResultBean?) {
        val iv = helper?.getView<ImageView>(uni.UNIB925A73.R.id.iv_avatar)

        if (item == null) return
        val member = item.userBean
        // With no userBean, the name and image are left untouched, so a recycled row keeps its old
        // contents, and a click still passes a null user.
        if (member != null) {
            IMHelper.get().updateUserMap(member)
            helper?.setText(uni.UNIB925A73.R.id.tv_name, member.nickName)
            // An empty avatar URL clears the image view.
            if (member.userAvatar.isNotEmpty() && iv != null) {
                iv.setUrlCircle(member.userAvatar)
            } else {
                iv?.setImageDrawable(null)
            }
        }

        helper?.itemView?.setOnClickListener {
            // The listener is read when the tap happens, so one set after binding still gets the
            // click; with none set the tap does nothing.
            searchResultListener?.onResultUserClick(item.uid, EMConversation.EMConversationType.Chat, member)
        }
    }

    fun setSearchResultEvent(listener: SearchResultListener) {
        searchResultListener = listener
    }

}
