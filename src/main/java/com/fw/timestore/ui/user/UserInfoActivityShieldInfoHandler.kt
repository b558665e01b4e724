/*
 * Caches the fetched shield settings on the activity before notifying the callback, so a callback
 * reading activity.userShieldBean sees the new value; the bean is then logged at error level.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.hyphenate.util.EMLog

class UserInfoActivityShieldInfoHandler(val activity: UserInfoActivity, private val callBack: CallBack) : (UserShieldBean?) -> Unit {
    override fun invoke(userShieldBean: UserShieldBean?) {
        activity.userShieldBean = userShieldBean
        callBack.onSuccess()
        EMLog.e("EMLog", "$userShieldBean")
    }

}
