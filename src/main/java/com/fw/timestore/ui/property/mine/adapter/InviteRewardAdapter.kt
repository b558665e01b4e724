/*
 * Binds invite reward records, each with a round avatar and a nickname, and shows either a
 * formatted time alone or the raw time plus the reward, depending on the mode set by setType.
 */
package com.fw.timestore.ui.property.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.property.mine.bean.MyRewardBean
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

class InviteRewardAdapter : BaseQuickAdapter<MyRewardBean, BaseViewHolder>(R.layout.item_invite_reward) {

    // "0": formatted time only; "1": raw time plus reward amount
    private var type = "0"

    override fun convert(helper: BaseViewHolder?, item: MyRewardBean?) {
        if (item != null) {
            helper?.getView<ImageView>(com.fw.timestore.R.id.iv_avatar)
                ?.setUrlCircle(item.userAvatar)
            helper?.setText(com.fw.timestore.R.id.tv_name, item.nickName)
            // Any other type value leaves tv_time and tv_value as the recycled view had them.
            if (type == "0") {
                helper?.setText(
                    com.fw.timestore.R.id.tv_time,
                    item.ctime?.let { UiUtils.formatDateTimeType5(it) })
                helper?.getView<TextView>(R.id.tv_value)?.gone()
            } else if (type == "1") {
                helper?.setText(com.fw.timestore.R.id.tv_time, item.ctime)
                helper?.getView<TextView>(R.id.tv_value)?.visible()
                // With rewardAmount 10 and unit coin this shows "10 coin".
                helper?.setText(R.id.tv_value, "${item.rewardAmount} ${item.unit}")
            }
        }
    }

    /**
     * Only rows bound after this call use the new mode, since no refresh is triggered here.
     */
    fun setType(type: String) {
        this.type = type
    }

}
