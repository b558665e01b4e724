/*
 * Requests the stored user's friends through the fragment's view model, passing the fixed
 * arguments "1" and "300" and an empty last argument.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.chat.bean.FriendsBean
import com.fw.timestore.utils.SharedPreferenceUtils

internal suspend fun fetchFriends(fragment: ChatFragment): ApiResponse<FriendsBean> {
    return fragment.mViewModel.getFriends("1", "300" , SharedPreferenceUtils.getUserInfo().data?.id.toString(),"")
}
