/*
 * On an empty-data answer to the top request, notifies the callback, reloads the list only when
 * the fragment's currentType is 6, and then shows the top-success toast.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class PopularFragmentRequestTimelineTopHandler(private val callBack: CallBack?,private val fragment: PopularFragment) :
    (ResultBuilder<Any>) -> Unit {
    override fun invoke(data: ResultBuilder<Any>) {
        data.setOnDataEmpty {
            callBack?.onSuccess()
            if (fragment.currentType==6) {
                fragment.refresh()
            }
            ToastUtils.showShort(
                fragment.activity,
                fragment.resources.getString(R.string.details_tab_bottom_top_success)
            )
        }
    }
}
