/*
 * Configures the builder so that a successful string uid reaches tsUidSuccessHandler.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder

val tsUidResultHandler:(ResultBuilder<String>)->Unit = {
    it.onSuccess = tsUidSuccessHandler
}
