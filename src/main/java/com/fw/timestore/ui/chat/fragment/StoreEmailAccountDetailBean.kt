/*
 * Stores the fetched account details in fragment.detailBean; a null value overwrites any earlier
 * one.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

internal class StoreEmailAccountDetailBean(private val fragment: RedEnvelopesSendFragment) :
    (ChatEmailAccountDetailsBean?) -> Unit {
    override fun invoke(accountBean: ChatEmailAccountDetailsBean?) {
        fragment.run {
            this.detailBean = accountBean
        }
    }
}
