/*
 * Failure callback for the order-list search that only logs the status and message under the apex
 * tag.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

internal object SearchOrderListFailed : Function2<Int?, String?, Unit> {
    override fun invoke(
        status: Int?,
        msg: String?,
    ) {
        Log.e("apex", "searchOrderList onFailed status:" + status + " msg:" + msg)
    }
}
