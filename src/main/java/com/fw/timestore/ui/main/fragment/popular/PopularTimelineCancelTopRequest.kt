/*
 * Registers PopularTimelineCancelTopEmpty as the empty-data handler of a cancel-top request's
 * ResultBuilder, so the follow-up runs when the response carries no data; no success or error
 * handler is set here.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack

internal class PopularTimelineCancelTopRequest(
    private val callBack: CallBack?,
    private val fragment: PopularFragment,
    private val toast: Boolean,
) : Function1<ResultBuilder<Any>, Unit> {

    override fun invoke(result: ResultBuilder<Any>) {
        result.setOnDataEmpty(
            PopularTimelineCancelTopEmpty(
                callBack = callBack,
                fragment = fragment,
                toast = toast,
            )
        )
    }
}
