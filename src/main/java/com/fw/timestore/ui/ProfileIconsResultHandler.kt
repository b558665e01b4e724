/*
 * Configures the builder so that a successful map of user icon lists is passed to
 * profileIconsSuccessHandler.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.UserIcon

val profileIconsResultHandler: (ResultBuilder<Map<String, List<UserIcon>>>)->Unit = {
    it.onSuccess = profileIconsSuccessHandler
}
