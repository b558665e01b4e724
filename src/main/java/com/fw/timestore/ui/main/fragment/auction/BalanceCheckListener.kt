/*
 * Compares the available balance with the activity's symbolPayPrice and writes 1 or 2 into the
 * shared IntRef, where the ref's other holders read it.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.widget.TextView

import com.fw.timestore.R
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

import kotlin.jvm.internal.Ref

class BalanceCheckListener(
    private val activity: AuctionDescActivity,
    private val status: Ref.IntRef,
    private val tvAction: TextView?
):(GetBalanceByUnitBean.Data?)->Unit {

    override fun invoke(data: GetBalanceByUnitBean.Data?) {
        // A null data object or a null balance leaves status unchanged.
        data?.availableBalance?.let {
            // The balance must be strictly greater, so 100 against 100 counts as insufficient.
            if (it.toDouble() - activity.symbolPayPrice > 0) {
                status.element =1
            } else {
                status.element =2
                tvAction?.text =
                    activity.getString(R.string.insufficient_balance_please_recharge)
            }
        }
    }

}
