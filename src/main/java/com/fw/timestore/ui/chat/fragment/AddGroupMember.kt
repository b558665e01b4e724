/*
 * Asks the fragment's view model to add the stored user's id to the given group and returns the
 * API response.
 */
package com.fw.timestore.ui.chat.fragment

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.utils.SharedPreferenceUtils

internal suspend fun addGroupMember(fragment: ChatFragment, groupId: String): ApiResponse<Any> {
    return fragment.mViewModel.groupAddMember(groupId, SharedPreferenceUtils.getUserInfo().data?.id.toString())
}
