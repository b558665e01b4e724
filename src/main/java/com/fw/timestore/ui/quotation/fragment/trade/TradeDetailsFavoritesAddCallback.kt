/*
 * Runs after an add-to-favourites request; on success it shows the filled star icon, posts
 * ADD_FAVORITES_SUCCESS on the event bus, marks the activity's tradeBean as a favourite and shows
 * a toast.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

/**
 * 收藏
 */
class TradeDetailsFavoritesAddCallback(val activity: TradeDetailsActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(failed: Boolean) {
        // A failed request leaves the icon, flag and events untouched.
        if (!failed) {
            activity.mViewBinding?.ivColl?.setImageResource(R.mipmap.ic_colliction_ok)
            EventBusUtils.post(EventMessage(EventCode.ADD_FAVORITES_SUCCESS, ""))
            activity.tradeBean?.favorite = true
            ToastUtils.showShort(activity.getString(R.string.add_optional_success))
        }
    }
}
