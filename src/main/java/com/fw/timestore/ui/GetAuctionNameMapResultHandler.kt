/*
 * Sets only the success callback on the auction symbol list request; the empty and failure
 * callbacks are left as the builder has them.
 */
package com.fw.timestore.ui

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.AuctionSymbolBean

object GetAuctionNameMapResultHandler :
    (ResultBuilder<List<AuctionSymbolBean>> )-> Unit {
    override fun invoke(builder: ResultBuilder<List<AuctionSymbolBean>>) {
        builder.onSuccess = GetAuctionNameMapSuccessHandler
    }
}
