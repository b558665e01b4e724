/*
 * Configures the builder so that a successful KOL list is passed to kolListSuccessHandler.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.chat.bean.ChatKolBean

val kolListResultHandler: (ResultBuilder<List<ChatKolBean>>) -> Unit = {
    it.onSuccess = kolListSuccessHandler
}
