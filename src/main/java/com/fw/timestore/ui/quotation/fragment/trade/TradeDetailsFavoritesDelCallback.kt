/*
 * Runs after a remove-from-favourites request; on success it shows the grey star icon, posts
 * DEL_FAVORITES_SUCCESS on the event bus, clears the favourite flag on tradeBean and shows a
 * toast.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

/**
 * 删除收藏
 */
class TradeDetailsFavoritesDelCallback(val activity: TradeDetailsActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(failed: Boolean) {
        // A failed request leaves the icon, flag and events untouched.
        if (!failed) {
            activity.mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_star_grey)
            EventBusUtils.post(EventMessage(EventCode.DEL_FAVORITES_SUCCESS, ""))
            activity.tradeBean?.favorite = false
            ToastUtils.showShort(activity.getString(R.string.cancel_optional_success))
        }
    }
}
