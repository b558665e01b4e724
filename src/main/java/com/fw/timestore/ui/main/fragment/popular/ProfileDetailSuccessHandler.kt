package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.user.bean.ProfileDetailBean

internal class ProfileDetailSuccessHandler(
    private val fragment: PopularFragment,
    private val callBack: CallBack?
) : (ProfileDetailBean?) -> Unit {
    override fun invoke(bean: ProfileDetailBean?) {
        // Stored before onSuccess so the callback sees it; a null bean is stored too.
        fragment.profileDetailBean = bean
        callBack?.onSuccess()
    }
}
