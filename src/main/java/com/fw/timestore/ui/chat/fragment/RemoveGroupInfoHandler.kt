/*
 * Builds a handler that drops one position from groupMap.
 */
package com.fw.timestore.ui.chat.fragment

/**
 * 从groupMap中移除群组信息的Lambda表达式
 *
 * @param position 会话在列表中的位置
 */
internal fun ChatFragment.createRemoveGroupInfoHandler(position: Int): () -> Unit {
    return {
        // A removed entry no longer counts as pending in the completion checks.
        groupMap.remove(position)
    }
}
