/*
 * Registers RequestTimelineCancelTopEmpty as the data-empty callback on the cancel-top result
 * builder, and passes it the activity, the id and the toast flag.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

class RequestTimelineCancelTopBuilder(private val activity: PopularDetailsActivity, private val id: String,
    private val toast: Boolean) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnDataEmpty(RequestTimelineCancelTopEmpty(activity, id, toast))
    }
}
