/*
 * Clears the fragment's shield settings, then signals the caller, which therefore sees null.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack

/** 清空屏蔽信息并回调 */
class UserShieldResetCallback(
    private val fragment: PopularFragment,
    private val callBack: CallBack
) : () -> Unit {
    override fun invoke() {
        fragment.userShieldBean = null
        callBack.onSuccess()
    }
}
