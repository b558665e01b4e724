package com.fw.timestore.ui.main.fragment.popular

import android.util.Log
import com.fw.timestore.ui.chat.bean.IMUserBean
import com.fw.timestore.ui.chat.bean.SearchFriendsBean
import com.fw.timestore.utils.IMHelper

internal object FriendsSearchSuccessHandler : (List<SearchFriendsBean>?) -> Unit {
    override fun invoke(list: List<SearchFriendsBean>?) {
        if (list == null) return
        Log.e("apex", "searchAllFriends $list ")
        // For each friend, the friends cache gets its uid, nickname and avatar, and the share map
        // records that uid with "chat"; an empty list changes nothing.
        for (bean in list) {
            val imUserBean = IMUserBean(bean.otherUid, bean.nickName, bean.userAvatar)
            IMHelper.get().updateFriendsCache(imUserBean)
            IMHelper.get().updateShareMap(bean.otherUid, "chat")
        }
    }
}
