/*
 * Runs an action on the main thread after delayMillis and cancels any action still waiting from an
 * earlier submit. In a burst of calls, only the last action runs, delayMillis after that call.
 */
package com.fw.timestore.map

import android.os.Handler
import android.os.Looper

class Debouncer(private val delayMillis: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    fun submit(action: () -> Unit) {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = Runnable {
            action()
            // Clearing the reference after running means a later shutdown or submit finds nothing
            // pending to remove.
            runnable = null
        }
        handler.postDelayed(runnable!!, delayMillis)
    }

    fun shutdown() {
        runnable?.let { handler.removeCallbacks(it) }
    }
}
