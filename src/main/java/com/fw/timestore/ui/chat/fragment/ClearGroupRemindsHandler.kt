/*
 * Clears the group reminds by passing an empty map to IMHelper.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.utils.IMHelper

internal val clearGroupRemindsHandler: () -> Unit = {
    IMHelper.get().updateGroupReminds(LinkedHashMap())
}
