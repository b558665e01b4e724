/*
 * Clears the chat reminds by passing an empty list to IMHelper.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.utils.IMHelper

internal val clearChatRemindsHandler: () -> Unit = {
    IMHelper.get().updateChatReminds(ArrayList<String>())
}
