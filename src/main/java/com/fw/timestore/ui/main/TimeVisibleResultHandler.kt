/*
 * Wires the TimeVisible request's outcome: empty data triggers the refresh action and failure
 * shows a toast.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 修改TimeVisible结果处理
 */
internal class TimeVisibleResultHandler(
    private val visible: Int,
    private val activity: PopularDetailsActivity
) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        // The refresh is bound to the empty-data callback; this handler sets no other success
        // callback.
        builder.onDataEmpty = TimeVisibleRefreshAction(visible, activity)
        builder.onFailed = TimeVisibleFailureToast
    }
}
