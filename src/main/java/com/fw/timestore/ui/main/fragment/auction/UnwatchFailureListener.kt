/*
 * Logs the status and message of a failed cancelOrderView request at error level.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

object UnwatchFailureListener : (Int?, String?) -> Unit{

    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "cancelOrderView onFailed status:${status} msg:${msg}")
    }

}
