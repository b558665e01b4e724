/*
 * A stateless singleton handler that registers an empty success callback, so any result is
 * ignored.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.net.newNet.ResultBuilder

internal object SendSystemMessageResultHandler : (ResultBuilder<Any>) -> Unit {
    override fun invoke(result: ResultBuilder<Any>) {
        result.setOnSuccess {

        }
    }
}
