/*
 * Turns the request into JSON, encrypts it with RSAUtils' public key and sends it through the
 * fragment's view model. It must run in a coroutine.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.SendRedEnvelopeRequest
import com.fw.timestore.utils.RSAUtils
import com.fw.timestore.utils.toJson

internal suspend fun sendSmsCodeRequest(
    requestBean: SendRedEnvelopeRequest, fragment: RedEnvelopesSendFragment
): ApiResponse<String> {
    val data = RSAUtils.encryptByPublicKey(requestBean.toJson())
    return fragment.mViewModel.sendSmsCode(data)
}
