package com.fw.timestore.ui.chat.fragment

internal class PayPasswordCompleteHandler(private val fragment: RedEnvelopesSendFragment) : (Boolean) -> Unit {
    /**
     * Hides loading regardless of the failed flag.
     */
    override fun invoke(failed: Boolean) {
        fragment.dismissLoading()
    }
}
