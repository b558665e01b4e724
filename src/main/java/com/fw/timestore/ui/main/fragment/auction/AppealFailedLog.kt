/*
 * Logs the status and message of a failed appeal post under the apex tag.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log

internal object AppealFailedLog : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, msg: String?) {
        Log.e("apex", "postAppeal onFailed status:$status msg:$msg")
    }
}
