/*
 * Shows the deal-price row of BillDetailsActivity for a non-null AIP record, with the buy price
 * passed through scaleNumberStr at scale 8 and followed by the coin; null does nothing.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.ui.main.fragment.regular.bean.AipRecordBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.visible

internal class AipRecordsInfoBinder(
    private val activity: BillDetailsActivity
) : (AipRecordBean?) -> Unit {
    override fun invoke(bean: AipRecordBean?) {
        if (bean != null) {
            activity.mViewBinding?.rlDealPrice?.visible()
            activity.mViewBinding?.tvDealPrice?.text =
                NumberChangeUitls.scaleNumberStr(bean.buyPrice, 8) + " " + bean.coin
        }
    }
}
