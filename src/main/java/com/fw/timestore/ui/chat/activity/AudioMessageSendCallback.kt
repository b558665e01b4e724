/*
 * Handles the result of a send check for a recorded audio message. Status 0 always inserts the
 * message, refreshes the list, scrolls to the end and sends the file through the view model.
 * Statuses 1, 2, 4, 6 and 7 do the same only when isBlack is true. Every other case saves the
 * message as failed, along with its status.
 */
package com.fw.timestore.ui.chat.activity

import com.hyphenate.chat.EMMessage

internal class AudioMessageSendCallback(
    private val activity: ChatActivity,
    private val message: EMMessage,
    private val filePath: String
) : (Boolean, Int) -> Unit {
    override fun invoke(isBlack: Boolean, isStranger: Int) {
        when (isStranger) {
            0 -> {
                val conversation = activity.conversation
                conversation.insertMessage(message)
                // The adapter is rebuilt from the conversation's full message list, so size - 1 is
                // the index of the last row.
                activity.mAdapter.setNewData(conversation.allMessages)
                activity.moveToPosition(activity.mAdapter.data.size - 1)
                activity.chatViewModel.sendAudioMessage(conversation, filePath, message)
            }

            // These statuses still send when the flag is set, otherwise the message is stored as failed
            1, 2, 4, 6, 7 -> if (isBlack) {
                val conversation = activity.conversation
                conversation.insertMessage(message)
                activity.mAdapter.setNewData(conversation.allMessages)
                activity.moveToPosition(activity.mAdapter.data.size - 1)
                activity.chatViewModel.sendAudioMessage(conversation, filePath, message)
            } else {
                activity.saveFailMessage(message, isStranger)
            }

            else -> activity.saveFailMessage(message, isStranger)
        }
    }
}
