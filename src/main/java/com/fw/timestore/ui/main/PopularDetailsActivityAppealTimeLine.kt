/*
 * Sends an appeal with the given text for the activity's current id through mViewModel.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal suspend fun PopularDetailsActivity.appealTimeLineRequest(content: String): ApiResponse<Any> =
        mViewModel.appealTimeLine(id, content)
