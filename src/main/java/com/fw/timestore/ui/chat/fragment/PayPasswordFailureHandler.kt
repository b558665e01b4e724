/*
 * On a failed password check, shows any message as a toast and hides loading; the code is ignored.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.utils.ToastUtils

internal class PayPasswordFailureHandler(private val fragment: RedEnvelopesSendFragment) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let { ToastUtils.showShort(it) }
        fragment.dismissLoading()
    }

}
