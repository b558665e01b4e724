/*
 * Suspending request that asks the activity's view model to translate the given content into the
 * given language, returning its ApiResponse.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse

class PopularDetailsActivityTranslateContentRequest(
    private val activity: PopularDetailsActivity,
    private val content: String,
    private val language: String,
): suspend () -> ApiResponse<String> {
    override suspend fun invoke() = activity.mViewModel.translateContent(content, language)

}
