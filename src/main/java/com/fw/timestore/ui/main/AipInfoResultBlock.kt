/*
 * Configures a ResultBuilder for the info response: success goes to AipInfoSuccessHandler, and
 * failure goes to the shared toast handler object.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

class AipInfoResultBlock(
    private val activity: PopularDetailsActivity
) : (ResultBuilder<AipInfoBean>) -> Unit {

    override fun invoke(p1: ResultBuilder<AipInfoBean>) {
        p1.setOnSuccess(AipInfoSuccessHandler(activity))
        p1.setOnFailed(AipInfoFailedHandler)
    }
}
