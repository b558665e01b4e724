/*
 * Fetches one page of comment replies for postId through the view model, using the activity's
 * current page number and page size.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.base.ListBean
import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.bean.CommentRecordBean

suspend fun PopularDetailsActivity.requestReplyList(): ApiResponse<ListBean<CommentRecordBean>> = mViewModel.getCommentReplyList(pageInfo.page, postId, pageInfo.pageSize)
