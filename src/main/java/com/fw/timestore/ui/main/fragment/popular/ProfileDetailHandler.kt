/*
 * Stores the fetched profile on the fragment and then notifies the optional callback. A null
 * profile is also stored and still triggers the callback.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.user.bean.ProfileDetailBean

class ProfileDetailHandler(private val fragment: PopularFragment, private val callBack: CallBack?) :
    ((ProfileDetailBean?) -> Unit) {

    override operator fun invoke(bean: ProfileDetailBean?) {
        fragment.profileBean = bean
        if (callBack != null)
            callBack.onSuccess()
    }
}
