/*
 * Callback for a loaded ChatDetailBean. Its info string is parsed by Gson as a list of
 * ChatCollectBean. The first entry's source title, or its nickname when the title is empty, fills
 * the tv_time header together with the formatted ctime. The whole list then goes to the activity's
 * adapter.
 */
package com.fw.timestore.ui.chat.activity

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatCollectBean
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gson

/**
 * 聊天详情加载完成
 */
class ChatDetailListLoaded(private val activity: ChatDetailActivity) : (ChatDetailBean?) -> Unit {

    override fun invoke(bean: ChatDetailBean?) {
        bean?.also {
            // Any exception here is swallowed, and the header and adapter are then left unchanged.
            // For example, an empty list makes get(0) throw.
            try {
                val list = bean.info?.let {
                    gson(true).fromJson<List<ChatCollectBean>>(
                        it,
                        ChatCollectListType().type
                    )
                }
                val title = list?.get(0)?.sourceTitle
                val nickname = list?.get(0)?.nickname
                // 来源标题为空时显示昵称
                activity.findViewById<TextView>(R.id.tv_time).text = String.format(
                    activity.getString(R.string.chat_history_from_time),
                    if (title.isNullOrEmpty()) list?.get(0)?.nickname else list?.get(
                        0
                    )?.sourceTitle,
                    bean.ctime?.let { UiUtils.formatDateTimeType5(it) }
                )
                list?.also {
                    activity.mAdapter.setData(it)
                }
            } catch (e: Exception) {
            }
        }
    }

}
