/*
 * Handles a request to remove an item from the collection. An empty response counts as success, so
 * the callback fires, the list reloads when needed, and a confirmation toast appears.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class RequestCollectCancelHandler(private val callBack: CallBack?,private val fragment:PopularFragment) : ((ResultBuilder<Any>) -> Unit) {
    override operator fun invoke(resultBuilder: ResultBuilder<Any>) {
        // Only the empty-data path is registered. A response that carries data runs none of these
        // steps, and neither does a failure.
        resultBuilder.setOnDataEmpty {
            if (callBack != null)
                callBack.onSuccess()
            // On the collect list, reload so the removed item disappears
            if (fragment.currentType == 4) {
                fragment.refresh()
            }
            ToastUtils.showShort(
                fragment.activity,
                fragment.resources.getString(R.string.details_tab_bottom_cancel_success)
            )
        }
    }
}
