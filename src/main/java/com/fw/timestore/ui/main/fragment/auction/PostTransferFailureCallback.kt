package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

/**
 * Logs the status and message of a failed postTransfer request at error level.
 */
object PostTransferFailureCallback: (Int?, String?) -> Unit{

    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "postTransfer onFailed status:${status} msg:${msg}")
    }

}
