/*
 * Suspending helper that fetches the current position list through the activity's view model, with
 * no parameters.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.ChatPositionInfoBean

/**
 * 获取持仓列表
 */
internal suspend fun PopularDetailsActivity.requestPositionList(): ApiResponse<ChatPositionInfoBean> {
    return mViewModel.getPositionList()
}
