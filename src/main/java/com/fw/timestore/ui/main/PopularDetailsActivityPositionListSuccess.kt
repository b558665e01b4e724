/*
 * Filters a successful position list down to entries whose available volume is above zero and
 * passes them to the activity's reward dialog.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean
import com.fw.timestore.ui.chat.bean.ChatPositionListBean

/**
 * 持仓列表交互回调
 */
internal class PopularDetailsActivityPositionListSuccess(
    private val activity: PopularDetailsActivity
) : (ChatPositionInfoBean?) -> Unit {

    override fun invoke(p1: ChatPositionInfoBean?) {
        // A null result leaves the dialog untouched, and if timeRewardDialog is null the filtered
        // list is dropped.
        if (p1 != null) {
            val positionLists = mutableListOf<ChatPositionListBean>()
            p1.positionList.forEach {
                if (it.availableVolume > 0) {
                    positionLists.add(it)
                }
            }
            activity.timeRewardDialog?.setPositionList(positionLists)
        }
    }
}
