/*
 * Runs after a like is cancelled. It toasts the localized cancel text and then signals the
 * required callback.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class RequestCancelLikeHandler(private val fragment: PopularFragment, private val callBack: CallBack) :
    (() -> Unit) {
    override operator fun invoke() {
            // The fragment must still be attached here, because its resources are read for the
            // text.
            ToastUtils.showShort(
                fragment.activity,
                fragment.resources.getString(R.string.item_popular_like_cancel)
            )
            callBack.onSuccess()

    }
}
