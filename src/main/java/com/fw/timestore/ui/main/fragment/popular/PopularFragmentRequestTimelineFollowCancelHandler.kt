/*
 * For a follow-cancel request, registers PopularTimelineFollowCancelEmpty, built with the callback
 * and fragment, as the handler for an empty-data answer.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack

class PopularFragmentRequestTimelineFollowCancelHandler(private val callBack: CallBack?,private val fragment: PopularFragment) :
    (ResultBuilder<Any>) -> Unit {
    override fun invoke(data: ResultBuilder<Any>) {
        data.setOnDataEmpty(
            PopularTimelineFollowCancelEmpty(
                callBack,
                fragment
            )
        )
    }
}
