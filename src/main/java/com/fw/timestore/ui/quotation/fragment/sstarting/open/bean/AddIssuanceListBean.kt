package com.fw.timestore.ui.quotation.fragment.sstarting.open.bean

import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr

/**
 * The additional-issuance list pushed by the market.incr.list socket.
 */
class AddIssuanceListBean {
    var data: List<IssuerTimedIncr>? = null
}
