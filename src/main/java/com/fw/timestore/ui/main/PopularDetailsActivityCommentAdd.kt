/*
 * Posts a new comment with its text and image for the activity's current id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

internal suspend fun PopularDetailsActivity.commentAddRequest(content: String, image: String): ApiResponse<Any> =
        mViewModel.commentAdd(id, content, image)
