package com.fw.timestore.ui.user

class UserInfoActivityProfileRefreshHandler (private val activity: UserInfoActivity) : (Boolean) -> Unit {
    /**
     * Ends the pull-to-refresh as successful whatever failed holds.
     */
    override fun invoke(failed: Boolean) {
        activity.mViewBinding?.let {
            it.refresh.finishRefresh(true)
        }
    }

}
