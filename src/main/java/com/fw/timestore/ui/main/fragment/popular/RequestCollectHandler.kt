/*
 * Handles a request to add an item to the collection. An empty response counts as success, so the
 * optional callback fires and a collect-success toast is shown.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.utils.ToastUtils

class RequestCollectHandler(private val callBack: CallBack?,private val fragment:PopularFragment) : ((ResultBuilder<Any>) -> Unit) {
    override operator fun invoke(resultBuilder: ResultBuilder<Any>) {
        resultBuilder.setOnDataEmpty {
            if (callBack != null)
                callBack.onSuccess()
            // Unlike the cancel handler, this one never refreshes the list.
            ToastUtils.showShort(
                fragment.activity,
                fragment.resources.getString(R.string.details_tab_bottom_collect_success)
            )
        }
    }
}
