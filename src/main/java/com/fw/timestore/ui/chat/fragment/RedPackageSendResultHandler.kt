/*
 * Passes a non-null send result to the hosting activity, which must be a RadEnvelopesSendActivity
 * for the cast to succeed. A null result is ignored.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.activity.RadEnvelopesSendActivity
import com.fw.timestore.ui.chat.bean.SendRedEnvelopeBean

internal class RedPackageSendResultHandler(private val fragment: RedEnvelopesSendFragment) :
    (SendRedEnvelopeBean?) -> Unit {
    override fun invoke(result: SendRedEnvelopeBean?) {
        result?.let {
            (fragment.activity as RadEnvelopesSendActivity).setRedPackageResult(it)
        }
    }
}
