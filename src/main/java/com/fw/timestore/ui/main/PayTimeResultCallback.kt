package com.fw.timestore.ui.main

/**
 * 修改推广时间结果回调
 */
internal class PayTimeResultCallback(private val activity: PopularDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(complete: Boolean) {
        // Details reload only when complete is false, passing 120010.
        if (!complete) {
            activity.requestSquareDetails(activity.id, 120010)
        }
    }
}
