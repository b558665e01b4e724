/*
 * Configures a result builder so that a successful list-of-strings reply is passed to
 * GetGroupByUidHandler.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder

val groupByUidResultHandler: (ResultBuilder<List<String>>) -> Unit = {
    it.onSuccess = GetGroupByUidHandler
}
