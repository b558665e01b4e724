/*
 * Fills each row with its bean's image resource and name.
 */
package com.fw.timestore.ui.chat.adapter

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.PopChatMoreBean

class PopChatMoreAdapter : BaseQuickAdapter<PopChatMoreBean, BaseViewHolder>(
    R.layout.adapter_pop_chat_item_more){
    override fun convert(helper: BaseViewHolder?, item: PopChatMoreBean) {
        // item is declared non-null, so only the holder needs a null check.
        helper?.setImageResource(R.id.iv_img, item.img)
            ?.setText(R.id.tv_name, item.name);
    }
}
