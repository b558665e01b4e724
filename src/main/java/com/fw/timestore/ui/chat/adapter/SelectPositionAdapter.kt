/*
 * Binds ChatPositionListBean items into item_select_position rows with a circular avatar, a name
 * and an available line. The isChecked flag picks the row's look, so a change in selection shows
 * only after the bean changes and the row is rebound.
 */
package com.fw.timestore.ui.chat.adapter

import android.widget.ImageView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.utils.inVisible
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

class SelectPositionAdapter : BaseQuickAdapter<ChatPositionListBean, BaseViewHolder>(R.layout.item_select_position) {

    override fun convert(helper: BaseViewHolder?, bean: ChatPositionListBean?) {
        val view = helper?.getView<ImageView>(R.id.iv_adver)
        view?.setUrlCircle(bean?.issuerAvatar)
        helper?.setText(R.id.tv_name, bean?.name)
        // If availableVolume is null, the concatenation puts the text "null" between the two
        // labels.
        helper?.setText(R.id.tv_available, mContext.getString(R.string.available_) + " " + bean?.availableVolume + " " + mContext.getString(R.string.second))
        // Both branches set the check mark and the background, because a recycled row would
        // otherwise keep the previous item's state.
        if (bean?.isChecked == true){
            helper?.getView<ImageView>(R.id.iv_checked)?.visible()
            helper?.setBackgroundRes(R.id.ll_view, R.drawable.bg_border_black_111111_2)
        }else{
            helper?.getView<ImageView>(R.id.iv_checked)?.inVisible()
            helper?.setBackgroundRes(R.id.ll_view, R.drawable.bg_border_gray_eeeeee_1)
        }
    }

}
