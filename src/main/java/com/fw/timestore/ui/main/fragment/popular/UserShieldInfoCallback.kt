/*
 * Stores the fetched shield settings on the fragment, even when they are null, then signals the
 * caller and logs them.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.UserShieldBean
import com.hyphenate.util.EMLog

/** 屏蔽信息返回 */
class UserShieldInfoCallback(
    private val fragment: PopularFragment,
    private val callBack: CallBack
) : (UserShieldBean?) -> Unit {
    override fun invoke(bean: UserShieldBean?) {
        fragment.userShieldBean = bean
        // The fragment field is set first so the caller sees the new value.
        callBack.onSuccess()
        EMLog.e("EMLog", bean.toString())
    }
}
