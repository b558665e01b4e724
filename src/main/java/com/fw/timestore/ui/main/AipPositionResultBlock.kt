/*
 * Wires the position response: a bean opens the invest screen, an empty result opens the methods
 * screen with the info bean, and a failure shows a toast.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

class AipPositionResultBlock(
    private val activity: PopularDetailsActivity,
    private val aipInfoBean: AipInfoBean
) : (ResultBuilder<AipPositionBean>) -> Unit {

    override fun invoke(p1: ResultBuilder<AipPositionBean>) {
        p1.setOnSuccess(AipPositionSuccessHandler(activity))
        p1.setOnDataEmpty(AipPositionEmptyHandler(activity, aipInfoBean))
        p1.setOnFailed(AipPositionFailedHandler)
    }
}
