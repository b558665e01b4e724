/*
 * Builds the per-row callback for a group lookup.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.ChannelInfo
import com.fw.timestore.ui.chat.bean.GroupInfoBean

/**
 * 获取群组信息的回调
 *
 * @param position 会话在列表中的位置
 */
internal fun ChatFragment.createGroupInfoCallback(position: Int): (GroupInfoBean?) -> Unit {
    // The result is stored under its position. Only after no group entry is null is each bean
    // copied onto its ChannelInfo in mDataList.
    return { groupInfoBean ->
        // 将群组信息存入Map
        groupMap[position] = groupInfoBean

        // 群组信息全部加载完成后,设置到对应会话
        if (!groupMap.values.contains(null)) {
            groupMap.forEach { position, bean ->
                val channelInfo = mDataList[position] as ChannelInfo
                channelInfo.groupInfo = bean!!
            }
        }

        // 群组信息和个人信息都加载完成后,更新会话列表
        if (!groupMap.values.contains(null) && !personMap.values.contains(null)) {
            // mList is replaced only when both maps have no pending null. A null result leaves
            // that position pending, so no copy happens.
            mList.clear()
            mList.addAll(mDataList)
        }
    }
}
