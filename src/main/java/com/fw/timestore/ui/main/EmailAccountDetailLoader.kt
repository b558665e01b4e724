/*
 * Requests the email account details of the signed-in user, whose id is read from the stored user
 * info.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.utils.SharedPreferenceUtils

/**
 * 邮箱账户详情加载器
 */
class EmailAccountDetailLoader(private val activity: PopularDetailsActivity) {
    
    suspend fun load(): ApiResponse<ChatEmailAccountDetailsBean> {
        // A missing user or id is sent as the text "null".
        return activity.mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
    }
}
