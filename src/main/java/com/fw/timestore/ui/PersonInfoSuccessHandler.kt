package com.fw.timestore.ui

import com.fw.timestore.ui.chat.bean.ChannelInfo
import com.fw.timestore.ui.chat.bean.PersonInfoBean
import com.fw.timestore.utils.MmkvDB
import com.fw.timestore.utils.toJson

class PersonInfoSuccessHandler(
    private val mainActivity: MainActivity,
    private val position: Int
) : (List<PersonInfoBean>?) -> Unit {
    override fun invoke(list: List<PersonInfoBean>?) {
        list?.run {

            // Only the first person is used. A null or empty list
            // skips everything, so this position keeps its current value.
            mainActivity.personMap[position] = list.firstOrNull() ?: return

            if (!mainActivity.personMap.values.contains(null)) {
                mainActivity.personMap.forEach { (x, bean) ->
                    val info: ChannelInfo = mainActivity.mList[x]
                    // The !! cannot throw because the check above excludes null values.
                    info.personInfo = bean!!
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
}
