/*
 * Fetches the user's total assets from the view model, always asking in USDT.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean

internal suspend fun PopularDetailsActivity.fetchTotalAssets(): ApiResponse<ChatTotalAssetsBean> =
    mViewModel.getTotalAssets("USDT")
