/*
 * After an upload succeeds, the placeholder message is removed. A new video message is built from
 * the local video and thumbnail paths, tagged with the duration, the url and the uploaded path as
 * thumbnail, then sent. On error, the original message is marked failed, saved, and the list is
 * reloaded.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.base.MyBaseActivity
import com.hyphenate.chat.EMMessage

class VideoUploadListener(
    private val activity: ChatActivity,
    private val message: EMMessage,
    private val videoPath: String,
    private val thumbPath: String,
    private val duration: Int,
    private val urlPath: String
) : MyBaseActivity.OnUploadDataSuccessListener {

    override fun onUpLoadSuccess(originPath: String, path: String) {
        // The old message is removed first so the conversation does not hold both it and its
        // replacement.
        activity.conversation.removeMessage(message.msgId)
        val videoMessage =
            EMMessage.createVideoSendMessage(this.videoPath, this.thumbPath, duration, activity.mId)
        videoMessage.setAttribute("duration", duration)
        videoMessage.setAttribute("url", urlPath)
        videoMessage.setAttribute("thumbnail", path)
        activity.sendMessage(videoMessage)
    }

    override fun onError(errorCode: Int?, errorMsg: String?) {
        super.onError(errorCode, errorMsg)
        message.status = EMMessage.Status.FAIL
        activity.conversation.updateMessage(message)
        activity.mAdapter.setNewData(activity.conversation.allMessages)
    }
}
