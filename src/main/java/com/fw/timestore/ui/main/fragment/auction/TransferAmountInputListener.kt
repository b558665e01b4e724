/*
 * Parses the input as a Double and posts a transfer for currentOrderId; text that does not parse
 * is ignored.
 */
package com.fw.timestore.ui.main.fragment.auction

class TransferAmountInputListener(
    private val activity: AuctionDescActivity
):(String)->Unit {
    override fun invoke(reuslt: String) {
        reuslt.toDoubleOrNull()?.let {
            activity.postTransfer(activity.currentOrderId.toString(), it)
        }
    }

}
