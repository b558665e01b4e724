/*
 * Completion handler that does nothing, whether or not the request failed.
 */
package com.fw.timestore.ui.chat.activity

internal object ChatKolStrangerSubComplete : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        return Unit
    }
}
