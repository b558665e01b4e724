/*
 * Handles a failed order exercise: only status 400 toasts the server message, and every failure is
 * logged.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.util.Log
import com.fw.timestore.utils.ToastUtils

class PostOrderExerciseFailureHandler(private val fragment: AuctionByMeListFragment) : (Int?, String?) -> Unit {
    override fun invoke(status: Int?, message: String?) {
        // Activity is null once the fragment is detached, so the toast is skipped but the log
        // still runs.
        val activity = fragment.activity
        if (activity != null) {
            when (status) {
                400 -> ToastUtils.showShort(activity, message)
            }
        }
        Log.e("apex", "postOrderExercise onFailed status:$status msg:$message")
    }
}
