/*
 * Logs a failed pass-in request's status and message under the apex tag, labelled postTransfer.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

internal object PassInAuctionFailure : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        Log.e("apex", "postTransfer onFailed status:${code} msg:${msg}")
    }
}
