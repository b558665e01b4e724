/*
 * Logs a failed transfer request with its status and message, and shows no toast.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

object PostTransferFailureLogger : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, message: String?) {
        Log.e("apex", "postTransfer onFailed status:$status msg:$message")
    }
}
