/*
 * Logs the status and message of a failed cancel-transfer post under the apex tag.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

internal object CancelTransferFailedLog : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "postCancelTransfer onFailed status:$status msg:$msg")
    }
}
