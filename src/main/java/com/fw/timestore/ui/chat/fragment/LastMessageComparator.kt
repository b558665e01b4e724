/*
 * Orders conversations by a key, which is the later of pinned time and last message time, or the
 * pinned time alone when there is no last message.
 */
package com.fw.timestore.ui.chat.fragment

import com.hyphenate.chat.EMConversation

internal class LastMessageComparator : Comparator<EMConversation> {
    override fun compare(p0: EMConversation, p1: EMConversation): Int {
        var n = 0L
        var m = 0L
        if (p1.lastMessage != null) {
            n = if (p1.pinnedTime > p1.lastMessage.msgTime) {
                p1.pinnedTime
            } else {
                p1.lastMessage.msgTime
            }
        } else {
            n = p1.pinnedTime
        }

        if (p0.lastMessage != null) {
            m = if (p0.pinnedTime > p0.lastMessage.msgTime) {
                p0.pinnedTime
            } else {
                p0.lastMessage.msgTime
            }
        } else {
            m = p0.pinnedTime
        }
        // Comparing p1 to p0 sorts in descending order; for example, keys p0=100 and p1=200 give a
        // positive result, so p1 comes first.
        return n.compareTo(m)
    }
}
