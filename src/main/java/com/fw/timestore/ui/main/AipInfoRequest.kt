/*
 * Wraps the activity's view-model info call as a suspend request object that can be passed around.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ApiResponse
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

class AipInfoRequest(private val activity: PopularDetailsActivity) {
    suspend operator fun invoke(): ApiResponse<AipInfoBean> {
        return activity.mViewModel.getAipInfo()
    }
}
