/*
 * Binds position entries to selectable cards showing the issuer avatar and name. Each card's look
 * follows the bean's isChecked flag.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.utils.setUrlCircle

/***
 * 标记成员 职位头像
 */
class PositionUserAdapter :
    BaseQuickAdapter<ChatPositionListBean?, BaseViewHolder>(R.layout.item_position_user) {

    override fun convert(helper: BaseViewHolder?, bean: ChatPositionListBean?) {
        val iv_adver = helper?.getView<ImageView>(R.id.iv_adver)
        iv_adver?.setUrlCircle(bean?.issuerAvatar)
        helper?.setText(
            R.id.tv_name,
            bean?.name
        )
        // A checked item gets the check mark and the dark border. Anything else, including a null
        // flag, gets the light border, so selection is read from the bean on every bind.
        if(bean?.isChecked == true){
            helper?.setGone(R.id.iv_checked, true)
            helper?.setBackgroundRes(R.id.ll_view, R.drawable.bg_border_black_111111_2)
        } else {
            helper?.setGone(R.id.iv_checked, false)
            helper?.setBackgroundRes(R.id.ll_view, R.drawable.bg_border_gray_eeeeee_1)
        }
    }
}
