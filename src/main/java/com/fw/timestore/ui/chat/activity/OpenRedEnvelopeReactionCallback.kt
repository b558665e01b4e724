/*
 * Completion callback for adding a reaction. Both the success and the error outcome are ignored.
 */
package com.fw.timestore.ui.chat.activity

import com.hyphenate.EMCallBack

internal class OpenRedEnvelopeReactionCallback : EMCallBack {
    override fun onSuccess() {
    }

    override fun onError(code: Int, error: String?) {
    }
}
