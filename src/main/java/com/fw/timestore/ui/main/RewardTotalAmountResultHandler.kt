/*
 * Sets up a reward-total result by attaching a success handler that needs the activity, the post
 * record and the post id.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

/**
 * bean supplies the uid used to load the first page of reward logs once a positive total arrives.
 */
internal class RewardTotalAmountResultHandler(
    private val activity: PopularDetailsActivity,
    private val bean: MainPopularRecordsBean,
    private val postId: String
) : (ResultBuilder<Any>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnSuccess(
            RewardTotalAmountSuccessHandler(activity, bean, postId)
        )
    }
}
