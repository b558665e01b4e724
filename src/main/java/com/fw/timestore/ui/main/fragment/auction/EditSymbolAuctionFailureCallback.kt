/*
 * Handles a failed auction edit by showing the message as a toast when one is present and always
 * logging both status and message.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import com.fw.timestore.utils.ToastUtils

/**
 * 编辑拍卖失败回调
 */
object EditSymbolAuctionFailureCallback : (Int?, String?) -> Unit {

    override fun invoke(status: Int?, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
        Log.e("apex", "postSymbolAuction onFailed status:$status msg:$msg")
    }
}
