/*
 * Stores the fetched account in fragment.bean, which CheckPayPasswordSuccessHandler needs before
 * it shows the verify dialog. A null value clears it.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

internal class StoreEmailAccountBean(private val fragment: RedEnvelopesSendFragment) :(ChatEmailAccountDetailsBean?)->Unit{

    override fun invoke(accountBean: ChatEmailAccountDetailsBean?) {
        fragment.run {
            bean=accountBean
        }
    }
}
