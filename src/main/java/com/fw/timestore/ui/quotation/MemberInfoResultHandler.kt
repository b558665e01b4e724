/*
 * Registers both outcomes of the member info request, handing the same membership type to the
 * success and empty-data callbacks.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.MemberInfoBean

internal class MemberInfoResultHandler(
    private val type: Int, private val activity: QulineChartActivity
) : (ResultBuilder<MemberInfoBean>) -> Unit {
    override fun invoke(it: ResultBuilder<MemberInfoBean>) {
        it.setOnSuccess(MemberInfoSuccessCallback(type, activity))
        it.setOnDataEmpty(MemberInfoEmptyCallback(activity, type))
    }
}
