/*
 * Handles a successful auction edit by toasting a confirmation, asking the fragment's listener to
 * go back, and posting event 130001 with the fragment's symbolId.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

/**
 * 编辑拍卖成功回调
 */
class EditSymbolAuctionSuccessCallback(
    private val fragment: AuctionCompetitiveFragment
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        ToastUtils.showShort(fragment.getString(R.string.edit_succeed))
        // When listener is null, navigation is skipped but the event is still posted.
        fragment.listener?.onClickBack()
        EventBusUtils.post(EventMessage(130001, fragment.symbolId))
    }
}
