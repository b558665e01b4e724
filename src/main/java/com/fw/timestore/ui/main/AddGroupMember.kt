/*
 * Asks the fragment's view model to add the signed-in user, by the stored user id, to the given
 * group.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.utils.SharedPreferenceUtils

internal suspend fun MainFragment.addGroupMember(
	groupId: String
): ApiResponse<Any> {
	return mViewModel.groupAddMember(
		groupId,
		SharedPreferenceUtils.getUserInfo().data?.id.toString()
	)
}
