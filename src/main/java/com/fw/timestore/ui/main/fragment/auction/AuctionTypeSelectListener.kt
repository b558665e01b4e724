/*
 * Turns an integer index into an action on the auction detail activity. Indexes 0 and 2 both set
 * the activity's type and then open the edit-or-copy screen with the activity's current auction
 * fields. Index 1 calls the activity's passInAuction instead. Any other index does nothing.
 */
package com.fw.timestore.ui.main.fragment.auction

class AuctionTypeSelectListener(
    private val activity:AuctionDescActivity
):(Int)->Unit {

    override fun invoke(it: Int) {
        when (it) {
            // Index 0 sets type 1 and passes the existing symbolId along with every other field.
            0 -> {
                // type is set on the activity before actionStart runs, so the call reads the new
                // value.
                activity.type = 1
                AuctionEditOrCopyActivity.actionStart(
                    activity,
                    activity.type,
                    activity.symbolId,
                    activity.symbolName,
                    activity.symbolDesc,
                    activity.symbolBackground,
                    activity.symbolPriceUnit,
                    activity.symbolPrice,
                    activity.symbolIncrPrice,
                    activity.symbolRatio,
                    activity.symbolFee,
                    activity.openTime,
                    activity.endTime,
                    activity.expressFee,
                    activity.weChatId,
                    activity.coinList
                )
            }

            1 -> {
                activity.passInAuction()
            }

            // Index 2 sets type 2 and passes -1 in place of symbolId, while every other argument
            // matches index 0.
            2 -> {
                activity.type = 2
                AuctionEditOrCopyActivity.actionStart(
                    activity,
                    activity.type,
                    -1,
                    activity.symbolName,
                    activity.symbolDesc,
                    activity.symbolBackground,
                    activity.symbolPriceUnit,
                    activity.symbolPrice,
                    activity.symbolIncrPrice,
                    activity.symbolRatio,
                    activity.symbolFee,
                    activity.openTime,
                    activity.endTime,
                    activity.expressFee,
                    activity.weChatId,
                    activity.coinList
                )
            }
        }
    }
}
