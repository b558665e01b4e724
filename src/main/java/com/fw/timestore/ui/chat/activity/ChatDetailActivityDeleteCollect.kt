package com.fw.timestore.ui.chat.activity

/**
 * 删除收藏
 */
suspend fun ChatDetailActivity.deleteCollect() =
    mViewModel.deleteCollect(msgBean?.id!!)
