/*
 * Registers PopularTimelineFollowEmpty as the empty-data handler of a follow request's
 * ResultBuilder and passes on the callback and fragment; no other handler is set here.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack

internal class PopularTimelineFollowRequest (
    private val callBack: CallBack?,
    private val fragment: PopularFragment,
): Function1<ResultBuilder<Any>, Unit> {
    override fun invoke(it: ResultBuilder<Any>) {
        it.setOnDataEmpty(
            PopularTimelineFollowEmpty(
                callBack = callBack,
                fragment = fragment,
            )
        )
    }
}
