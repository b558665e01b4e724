/*
 * Registers RequestTimelineDeleteEmpty, bound to the activity, as the data-empty callback for the
 * delete request.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

class RequestTimelineDeleteBuilder(private val activity: PopularDetailsActivity) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnDataEmpty(RequestTimelineDeleteEmpty(activity))
    }
}
