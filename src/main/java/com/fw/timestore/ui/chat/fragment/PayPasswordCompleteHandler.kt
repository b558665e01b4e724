package com.fw.timestore.ui.chat.fragment

internal class PayPasswordCompleteHandler(private val fragment: RedEnvelopesSendFragment) : (Boolean) -> Unit {
    /**
     * Hides loading regardless of the completed flag.
     */
    override fun invoke(completed: Boolean) {
        fragment.dismissLoading()
    }
}
