/*
 * After an auction is published, shows a success toast and clears the form through resetInfo, then
 * navigates according to the fragment's type.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

/**
 * 发布拍卖成功回调
 */
class PostSymbolAuctionSuccessCallback(
    private val fragment: AuctionCompetitiveFragment
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        ToastUtils.showShort(fragment.getString(R.string.time_send_success))
        fragment.resetInfo()
        // Type 1 only goes back. Any other type posts event 130000 with an empty payload and then
        // returns home.
        if (fragment.type == 1) {
            fragment.listener?.onClickBack()
        } else {
            EventBusUtils.post(EventMessage(130000, ""))
            fragment.listener?.backHome()
        }
    }
}
