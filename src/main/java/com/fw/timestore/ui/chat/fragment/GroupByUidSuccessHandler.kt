/*
 * For a non-null list of group ids, calls getGroup on IMHelper's user provider for each id.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.utils.IMHelper

/**
 * 根据uid获取群聊列表成功处理Lambda表达式
 */
internal val groupByUidSuccessHandler: (List<String>?) -> Unit = { groupIds ->
    if (groupIds != null) {
        // The mapped results are discarded. If there is no provider, the calls are skipped.
        groupIds.map {
            IMHelper.get().getUserProvider()?.getGroup(it)
        }
    }
}
