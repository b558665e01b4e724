/*
 * On a successful like, shows the localized success toast through the fragment's activity and then
 * reports success through callBack.onSuccess.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

internal class PopularLikeSuccess(
    private val fragment: PopularFragment,
    private val callBack: CallBack,
) : Function0<Unit> {

    override fun invoke() {
        ToastUtils.showShort(fragment.activity, fragment.resources.getString(R.string.item_popular_like_success))
        callBack.onSuccess()
    }
}
