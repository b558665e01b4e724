/*
 * Gives a handler that, for each friend record, caches the user in IMHelper and appends the record
 * to listFriends.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.utils.IMHelper

/**
 * 获取好友列表数据后的处理 - 好友数据处理Lambda
 *
 * 该Lambda处理好友列表查询结果：
 * - 调用updateFriendsCache方法将好友信息存入缓存
 * - 将好友信息添加到列表中
 *
 * @param chatFragment ChatFragment实例
 * @return Lambda表达式，输入为好友列表响应数据
 */
internal fun friendsByUidHandler(chatFragment: ChatFragment): (FriendsBean?) -> Unit = { bean ->
    bean?.records?.forEachIndexed { _, record ->
        IMHelper.get().updateFriendsCache(IMUserBean(record.otherUid, record.nickName, record.userAvatar))
        // There is no duplicate check, so running the handler twice adds the same records again. A
        // null bean or null records adds nothing.
        chatFragment.listFriends.add(record)
    }
}
