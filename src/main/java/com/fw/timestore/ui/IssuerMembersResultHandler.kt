/*
 * Sets up the issuer-members builder so that successes go to the caching handler and errors go to
 * issuerMembersErrorHandler.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.IssuerMemberBean

val issuerMembersResultHandler: (ResultBuilder<Map<String, IssuerMemberBean>>) -> Unit = {
    it.onSuccess = issuerMembersSuccessHandler
    it.onError = issuerMembersErrorHandler
}
