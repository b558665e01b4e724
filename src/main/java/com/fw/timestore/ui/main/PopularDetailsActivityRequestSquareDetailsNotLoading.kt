/*
 * Fetches the same post details as requestSquareDetails, but first suspends the coroutine for 500
 * milliseconds.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import kotlinx.coroutines.delay

suspend fun PopularDetailsActivity.requestSquareDetailsNotLoading(id:String): ApiResponse<MainPopularRecordsBean> {
    delay(500)
    return mViewModel.getSquareDetailsShow(id)
}
