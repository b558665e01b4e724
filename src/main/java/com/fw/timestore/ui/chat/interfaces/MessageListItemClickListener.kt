package com.fw.timestore.ui.chat.interfaces

import android.view.View
import com.hyphenate.chat.EMMessage

/**
 * Callbacks for a chat message row. position identifies the row in the list. The Boolean
 * long-click callbacks report whether the event was consumed, as Android's long-click listeners
 * do.
 */
interface MessageListItemClickListener {
    /**
     * on message bubble click
     * @param message
     */
    fun onClick(message: EMMessage,position: Int)

    /**
     * on message layout click
     * @param message
     */
    fun onLayoutClick(message: EMMessage, position: Int)

    /**
     * on message bubble long clicked
     * @param message
     */
    fun onLongClick(message: EMMessage,position: Int, view: View): Boolean

    /**
     * user avatar click
     * @param message
     */
    fun onAvatarClick(message: EMMessage)
    /**
     * user avatar longclick
     * @param message
     */
    fun onAvatarLongClick(message: EMMessage): Boolean

    /**
     * this function should only be used to handle click event of resending button and sending status of message
     * please notice that this is not a callback of item click event
     * @param message
     */
    fun onReSend(message: EMMessage, position: Int)

    /**
     * this function should only be used to handle click event of readack button and readack for the message
     * @param message
     */
    fun onAckClick(message: EMMessage)

    /**
     * image click
     * @param message
     */
    fun onImageClick(message: EMMessage,position: Int)

    /**
     * reply para click
     * @param messageId
     */
    fun onReplyClick(messageId: String)

}
