/*
 * Logs the status and message of a failed postOrderView request at error level.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

object WatchFailureListener:(Int?, String?) -> Unit{

    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "postOrderView onFailed status:${status} msg:${msg}")
    }

}
