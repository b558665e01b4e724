/*
 * Registers RequestTimelineFollowEmpty, bound to the activity, as the data-empty callback on the
 * follow request's result builder.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

class RequestTimelineFollowBuilder(private val activity: PopularDetailsActivity) :
    (ResultBuilder<Any>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnDataEmpty(RequestTimelineFollowEmpty(activity))
    }
}
