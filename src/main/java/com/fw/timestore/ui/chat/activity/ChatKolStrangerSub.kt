/*
 * Sets up a ResultBuilder so that completion does nothing and a failure shows its message as a
 * toast; the result value itself is never read.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.net.newNet.ResultBuilder

internal object ChatKolStrangerSub : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.run {
            builder.onComplete = ChatKolStrangerSubComplete
            builder.onFailed = ChatKolStrangerSubFailed
        }
        return Unit
    }
}
