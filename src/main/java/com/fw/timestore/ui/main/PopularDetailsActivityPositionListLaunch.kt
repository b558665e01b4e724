/*
 * Sets PopularDetailsActivityPositionListSuccess as the success handler on a position-list request
 * builder, so the result reaches the activity's reward dialog.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean

/**
 * 获取持仓列表
 */
internal class PopularDetailsActivityPositionListLaunch(
    private val activity: PopularDetailsActivity
) : (ResultBuilder<ChatPositionInfoBean>) -> Unit {

    override fun invoke(builder: ResultBuilder<ChatPositionInfoBean>) {
        builder.setOnSuccess(PopularDetailsActivityPositionListSuccess(activity))
    }
}
