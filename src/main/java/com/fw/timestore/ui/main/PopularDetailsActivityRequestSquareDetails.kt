/*
 * Loads one post's details by id through the view model, with no delay first.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

suspend fun PopularDetailsActivity.requestSquareDetails(id: String): ApiResponse<MainPopularRecordsBean> = mViewModel.getSquareDetailsShow(id)
