/*
 * Uses a permission check's result and status to decide whether a video message is sent or saved
 * as failed. Sending first inserts the message into the conversation, reloads the adapter with all
 * messages and scrolls to the end. After that the view model is asked to send the file along with
 * its first-frame picture.
 */
package com.fw.timestore.ui.chat.activity

import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.entity.LocalMedia

internal class CustomVideoResult(
    private val activity: ChatActivity,
    private val message: EMMessage,
    private val media: LocalMedia,
    private val firstFramePic: String
) : (Boolean, Int) -> Unit {
    override fun invoke(result: Boolean, status: Int) {
        // Status 0 always sends; 1, 2, 4, 6 and 7 send only if result is true; every other status
        // saves the message as failed with that status.
        when (status) {
            0 -> {
                // The message is inserted before the refresh so that allMessages includes it and
                // it becomes the last adapter item.
                activity.conversation.insertMessage(message)
                activity.mAdapter.run {
                    setNewData(activity.conversation.allMessages)
                    // After setNewData, data.size - 1 is the last item, so with 10 messages the
                    // list scrolls to position 9.
                    activity.moveToPosition(data.size - 1)
                }
                activity.chatViewModel.sendVideoMessage(
                    activity.conversation,
                    media.absolutePath!!,
                    firstFramePic,
                    message
                )
            }
            1, 2, 4, 6, 7 -> {
                if (result) {
                    activity.conversation.insertMessage(message)
                    activity.mAdapter.run {
                        setNewData(activity.conversation.allMessages)
                        activity.moveToPosition(data.size - 1)
                    }
                    activity.chatViewModel.sendVideoMessage(
                        activity.conversation,
                        media.absolutePath!!,
                        firstFramePic,
                        message
                    )
                } else {
                    // On this path nothing is inserted or sent, and the message is only saved as
                    // failed along with its status.
                    activity.saveFailMessage(message, status)
                }
            }
            else -> activity.saveFailMessage(message, status)
        }
        return Unit
    }
}
