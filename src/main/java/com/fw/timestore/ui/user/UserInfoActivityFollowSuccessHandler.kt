/*
 * Follow handler that shows the localized follow-success toast, then reloads the profile so the
 * profile handler redraws the follow views.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

class UserInfoActivityFollowSuccessHandler(val activity: UserInfoActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(activity, activity.resources.getString(R.string.details_tab_bottom_following_success))
        activity.getProfileDetail()
    }

}
