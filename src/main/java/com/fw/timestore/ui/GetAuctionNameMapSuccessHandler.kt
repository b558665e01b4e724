/*
 * Stores a non-null auction symbol list in the IM helper and then posts a FETCH_AUCTION_SUCCESS
 * event with an empty payload, so the list is already set when listeners react. A null list does
 * neither.
 */
package com.fw.timestore.ui

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.main.bean.AuctionSymbolBean
import com.fw.timestore.utils.IMHelper

object GetAuctionNameMapSuccessHandler : (List<AuctionSymbolBean>?) -> Unit {
    override fun invoke(list: List<AuctionSymbolBean>?) {
        list?.let {
            IMHelper.get().setAuctionNameList(it)
            EventBusUtils.post(EventMessage(EventCode.FETCH_AUCTION_SUCCESS, ""))
        }
    }
}
