/*
 * Opens a transfer dialog using the price unit and the fetched ratio as its rate, then posts the
 * confirmed amount through postTransfer for the stored id.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import com.fw.timestore.dialog.TransferDialog
import com.fw.timestore.ui.main.fragment.auction.bean.IncomeData

internal class AuctionListByMeSellIncome(
    private val fragment: AuctionByMeListFragment,
    private val symbolPriceUnit: String,
    private val id: String
) : (IncomeData?) -> Unit {
    override fun invoke(data: IncomeData?) {
        if (data == null) return
        val rate = data.ratio.toDouble()
        Log.e("apex", rate.toString())
        // No dialog is shown when the fragment has no activity.
        fragment.activity?.let {
            TransferDialog(
                it,
                symbolPriceUnit,
                rate
            ) { amount ->
                fragment.postTransfer(id, amount)
            }.show()
        }
    }
}
