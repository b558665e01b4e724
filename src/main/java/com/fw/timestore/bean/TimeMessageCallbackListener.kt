/*
 * Defines a one-method callback that receives an EMMessage from the Hyphenate chat SDK.
 */
package com.fw.timestore.bean

import com.hyphenate.chat.EMMessage

interface TimeMessageCallbackListener {
    fun onMessageSendSuccess(msg: EMMessage)
}
