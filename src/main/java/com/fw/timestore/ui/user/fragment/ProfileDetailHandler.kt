/*
 * Saves the loaded profile detail on the fragment, even when it is null, then notifies the
 * optional callback.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.user.bean.ProfileDetailBean

class ProfileDetailHandler(private val fragment: HoldPositionFragment, private val callBack: CallBack?) : Function1<ProfileDetailBean?, Unit> {
    override fun invoke(it: ProfileDetailBean?) {
        fragment.profileBean = it
        callBack?.onSuccess()
    }
}
