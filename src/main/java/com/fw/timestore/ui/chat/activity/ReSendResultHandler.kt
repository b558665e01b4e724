/*
 * Decides what happens after a chat permission check for a message being sent again. The Boolean
 * says whether sending is allowed, and flag selects the rule. Flag 0 sends the message as new,
 * allowed cases resend it, and denied cases show a toast chosen by flag. Flags other than 0, 1, 2,
 * 3, 4, 6 and 7 do nothing.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import com.hyphenate.chat.EMMessage

/**
 * Handles the chat permission result when a message is sent again.
 */
internal class ReSendResultHandler(private val chatActivity: ChatActivity, private val message: EMMessage) : (Boolean, Int) -> Unit {
    override fun invoke(it: Boolean, flag: Int) {
        when (flag) {
            0 -> {
                // Flag 0 ignores the Boolean and goes through sendMessage, not reSendMessage.
                chatActivity.sendMessage(message)
            }
            3 -> {
                // Flag 3 resends only text messages even when allowed; other types and a denial
                // both show chat_permission3.
                if (it) {
                    if (message.type == EMMessage.Type.TXT)
                        chatActivity.reSendMessage(message)
                    else
                        ToastUtils.showToastShort(chatActivity, chatActivity.getString(R.string.chat_permission3))
                } else {
                    ToastUtils.showToastShort(chatActivity, chatActivity.getString(R.string.chat_permission3))
                }
            }
            1,
            2,
            4,
            6,
            7 -> {
                // For these flags an allowed result resends through reSendMessage.
                if (it)
                    chatActivity.reSendMessage(message)
                else {
                    when (flag) {
                        1 -> {
                            ToastUtils.showToastShort(chatActivity, chatActivity.getString(R.string.chat_permission1))
                        }
                        2 -> {
                            ToastUtils.showToastShort(chatActivity, chatActivity.getString(R.string.chat_permission2))
                        }
                        3 -> {
                            ToastUtils.showToastShort(chatActivity, chatActivity.getString(R.string.chat_permission3))
                        }
                        4 -> {
                            // The chat_permission4 text is formatted with an empty string as its
                            // one argument.
                            val str: String = java.lang.String.format(
                                (chatActivity.getString(R.string.chat_permission4)),
                                ""
                            )
                            ToastUtils.showToastShort(chatActivity, str)
                        }
                        5 -> {
                            ToastUtils.showToastShort(chatActivity, chatActivity.getString(R.string.chat_permission5))
                        }
                        6, 7 -> {
                            // Flags 6 and 7 show the msg held in the activity's
                            // chatPermissionsBean; when the bean or its msg is null, nothing is
                            // shown.
                            chatActivity.chatPermissionsBean?.msg?.let { ToastUtils.showShort(it) }
                        }
                    }
                }
            }
        }
    }
}
