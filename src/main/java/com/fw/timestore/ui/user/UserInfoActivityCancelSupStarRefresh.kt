/*
 * No-argument callback that reloads the activity's profile through getProfileDetail.
 */
package com.fw.timestore.ui.user

class UserInfoActivityCancelSupStarRefresh(val activity: UserInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.getProfileDetail()
    }
}
