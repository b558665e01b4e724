/*
 * Clears the cached shield settings on the activity before telling the callback to continue, so a
 * callback that reads them finds none.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.ui.main.CallBack

class UserInfoActivityShieldClearHandler(val activity: UserInfoActivity, private val callBack: CallBack) : () -> Unit {
    override fun invoke() {
        activity.userShieldBean = null
        callBack.onSuccess()
    }

}
