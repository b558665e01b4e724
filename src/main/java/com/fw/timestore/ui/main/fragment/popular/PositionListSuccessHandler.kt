package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean
import com.fw.timestore.ui.chat.bean.ChatPositionListBean

internal class PositionListSuccessHandler(private val fragment: PopularFragment) : (ChatPositionInfoBean?) -> Unit {
    override fun invoke(it: ChatPositionInfoBean?) {
        if (it != null) {
            val list = mutableListOf<ChatPositionListBean>()
            for (bean in it.positionList) {
                // Only volumes above zero are kept: volumes 3, 0 and 5 leave two entries, in their
                // original order.
                if (bean.availableVolume > 0) {
                    list.add(bean)
                }
            }
            fragment.timeRewardDialog?.setPositionList(list)
        }
    }
}
