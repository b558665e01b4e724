/*
 * Forwards the email to mViewModel.checkEmail and returns its response as it is.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.net.newNet.ApiResponse

suspend fun BindMobileActivity.checkEmailRequest(
    email: String
): ApiResponse<Boolean> {
    return mViewModel.checkEmail(email)
}
