/*
 * Suspend request for the balance in the given unit, forwarded unchanged to the activity's view
 * model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean

class BalanceByUnitRequest(
    private val activity: PopularDetailsActivity,
    private val unit: String,
) {
    suspend operator fun invoke(): ApiResponse<GetBalanceByUnitBean.Data> {
        return activity.mViewModel.getBalanceByUnit(unit)
    }
}
