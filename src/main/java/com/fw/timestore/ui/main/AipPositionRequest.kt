/*
 * Suspend request for the position of the first stock in the info bean, delegated to the
 * activity's view model.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

class AipPositionRequest(
    private val activity: PopularDetailsActivity,
    private val aipInfoBean: AipInfoBean
) {
    suspend operator fun invoke(): ApiResponse<AipPositionBean> {
        // Precondition: stocks must hold at least one entry.
        return activity.mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id)
    }
}
