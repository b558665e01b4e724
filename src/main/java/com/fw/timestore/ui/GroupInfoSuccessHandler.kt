/*
 * Stores one group lookup result under its list position in the activity's group map. Once no
 * position in that map still holds null, it copies every group onto the matching ChannelInfo in
 * mList. When the person map also has no null values, it serializes the whole conversation list
 * and caches it in MmkvDB.
 */
package com.fw.timestore.ui

import com.fw.timestore.ui.chat.bean.ChannelInfo
import com.fw.timestore.ui.chat.bean.GroupInfoBean
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.toJson

class GroupInfoSuccessHandler(
    private val mainActivity: MainActivity,
    private val position: Int
) : (GroupInfoBean?) -> Unit {

    override fun invoke(bean: GroupInfoBean?) {

        mainActivity.groupMap[position] = bean

        // A null bean stored above counts as still pending, so a null reply holds back both the
        // copy onto mList and the cache write.
        if (!mainActivity.groupMap.values.contains(null)) {
            mainActivity.groupMap.forEach { (x, bean) ->
                val info: ChannelInfo = mainActivity.mList[x]
                // The !! cannot throw here because the check above found no null value in the map.
                info.groupInfo = bean!!
            }
        }
        // Cache the conversation list once every group and person lookup has finished
        if (!mainActivity.groupMap.values.contains(null) && !mainActivity.personMap.values.contains(
                null
            )
        ) {
            MmkvDB.get().setConversationData(mainActivity.mList.toJson())
        }

    }
}
