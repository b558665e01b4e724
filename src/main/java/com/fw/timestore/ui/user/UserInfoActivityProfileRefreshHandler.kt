package com.fw.timestore.ui.user

class UserInfoActivityProfileRefreshHandler (private val activity: UserInfoActivity) : (Boolean) -> Unit {
    /**
     * Ends the pull-to-refresh as successful whatever b holds.
     */
    override fun invoke(b: Boolean) {
        activity.mViewBinding?.let {
            it.refresh.finishRefresh(true)
        }
    }

}
