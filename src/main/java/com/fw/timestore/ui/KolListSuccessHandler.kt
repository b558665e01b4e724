/*
 * Adds each bean's to value to IMHelper's share map with the tag "chat"; a null list is skipped.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.chat.bean.ChatKolBean
import com.fw.timestore.utils.IMHelper

val kolListSuccessHandler: (List<ChatKolBean>?)->Unit = {
    it?.forEach { chatKolBean ->
        IMHelper.get().updateShareMap(chatKolBean.to, "chat")
    }
}
