/*
 * Fetches the email account details of the stored user through the activity's view model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.utils.SharedPreferenceUtils

class EmailAccountDetailRequest(private val activity: PopularDetailsActivity) {

    suspend operator fun invoke(): ApiResponse<ChatEmailAccountDetailsBean> {
        // A missing user or id becomes the string "null" through toString, and that string is
        // still sent.
        SharedPreferenceUtils.getUserInfo().data?.id.toString().let {
            return activity.mViewModel.getEmailAccountDetail(it)
        }
    }
}
