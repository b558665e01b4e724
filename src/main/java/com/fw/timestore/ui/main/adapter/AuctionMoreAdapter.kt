/*
 * Puts each string item into the title TextView of its row; a null item leaves the title
 * unchanged.
 */
package com.fw.timestore.ui.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R

class AuctionMoreAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auction_action_more) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val context = helper?.itemView?.context
        val tvTitle = helper?.getView<TextView>(R.id.title)

        item?.let {
            tvTitle?.text = item
        }

    }
}
