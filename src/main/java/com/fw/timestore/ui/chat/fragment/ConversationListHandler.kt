/*
 * Turns a conversation response into list rows and starts the detail lookups for each row. Rows
 * whose payload "to" matches one fixed id are dropped. Each kept row is appended to mDataList and
 * given a pending null entry in groupMap or personMap under its index. createGroupInfoCallback
 * fills those entries as results arrive.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.ui.chat.bean.ConversationBean
import com.fw.timestore.ui.chat.bean.Payload
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gson

/**
 * 会话列表处理的Lambda表达式
 */
internal val conversationListHandler: ChatFragment.(ConversationBean?) -> Unit = { conversationBean ->
    // 如果会话数据为空，直接返回
    if (conversationBean != null) {
        // 过滤掉to为251217930420235的会话
        val filteredList = conversationBean.data.channel_infos.filter {
            val payload = it.meta.payload
            // A null payloadBean gives a null "to", which differs from the id, so rows with an
            // unparsable payload are kept.
            val payloadBean = gson(true).fromJson<Payload?>(payload, PayloadTypeToken().type)
            payloadBean?.to != "251217930420235"
        }
        
        // 遍历会话列表，添加到mDataList并获取详细信息
        filteredList.forEachIndexed { index, channelInfo ->
            val payload = channelInfo.meta.payload
            val payloadBean = gson(true).fromJson<Payload?>(payload, PayloadTypeTokenAlt().type)
            mDataList.add(channelInfo)
            // 如果是群聊,获取群组信息
            if (payloadBean?.type == "groupchat") {
                // The null marks the lookup as pending, and the callbacks wait until no null
                // remains. It is keyed by the index in the filtered list.
                groupMap[index] = null
                getGroupInfo(index, payloadBean.to)
                // 如果是单聊,获取用户信息
            } else if (payloadBean != null) {
                personMap[index] = null
                // This fetches the other party of a single chat. If from is "7" and the current
                // user id is "7", the "to" id is fetched instead. Rows with a null payload get no
                // map entry and no lookup.
                if (payloadBean.from != SharedPreferenceUtils.getUserInfo().data!!.id.toString()) {
                    getPersonInfo(index, payloadBean.from)
                } else {
                    getPersonInfo(index, payloadBean.to)
                }
            }
        }
    }
}
