package com.fw.timestore.ui.main

/**
 * 修改推广时间结果回调
 */
internal class PayTimeResultCallback(private val activity: PopularDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        // Details reload only when the request did not fail, passing 120010.
        if (!failed) {
            activity.requestSquareDetails(activity.id, 120010)
        }
    }
}
