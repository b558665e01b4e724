/*
 * Uses a permission check's result and status to decide whether an image message is sent or saved
 * as failed.
 */
package com.fw.timestore.ui.chat.activity

import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.entity.LocalMedia

internal class CreateImageResult(
    private val activity: ChatActivity,
    private val message: EMMessage,
    private val media: LocalMedia
) : (Boolean, Int) -> Unit {
    override fun invoke(result: Boolean, status: Int) {
        // Status 0 always sends; 1, 2, 4, 6 or 7 send only when result is true; any other status
        // fails, so status 3 with result true is still saved as failed.
        when (status) {
            0 -> activity.sendImageMsg(message, media)
            1, 2, 4, 6, 7 -> {
                if (result) activity.sendImageMsg(message, media)
                else activity.saveFailMessage(message, status)
            }
            else -> activity.saveFailMessage(message, status)
        }
        return Unit
    }
}
