/*
 * Maps the chosen promotion-duration option to an end-pay-time value and starts the change for the
 * current post.
 */
package com.fw.timestore.ui.main

/**
 * 修改推广时间选项监听器
 */
internal class PayTimeOptionListener(private val activity: PopularDetailsActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Index 1 gives 168; any index outside 0 to 2 gives 0, and that 0 is still sent.
        val endPayTime = when (index) {
            0 -> 48   // 两天
            1 -> 168  // 七天
            2 -> 360  // 十五天
            else -> 0
        }
        // No request is made when the activity has no bean or the bean's id is null.
        activity.bean?.id?.toLong()?.let { postId ->
            activity.modifyTimelinePayTime(endPayTime, postId)
        }
    }
}
