/*
 * Registers and unregisters broadcast receivers on the application context, choosing the API 33
 * overloads that take export flags when the device supports them. Because the application context
 * holds the receiver, it outlives any activity that registered it. It must be removed through
 * unregisterReceiver, which uses the same application context.
 */
package com.fw.timestore.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Handler

class ReceiverUtils {

    /**
     * A null broadcastPermission lets any sender reach the receiver, and a null scheduler runs
     * onReceive on the main thread.
     */
    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        broadcastPermission: String?,
        scheduler: Handler?
    ) {
        // From API 33 the registerReceiver overloads take export flags; this one passes
        // RECEIVER_EXPORTED with RECEIVER_VISIBLE_TO_INSTANT_APPS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.registerReceiver(
                receiver,
                filter, broadcastPermission,
                scheduler,
                Context.RECEIVER_EXPORTED or Context.RECEIVER_VISIBLE_TO_INSTANT_APPS
            )
        } else {
            context.applicationContext.registerReceiver(
                receiver,
                filter,
                broadcastPermission, scheduler
            )
        }
    }

    fun registerReceiver(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?
    ) {
        // Only RECEIVER_EXPORTED is passed here, so on API 33 and later other apps can send to
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            context.applicationContext.registerReceiver(receiver, filter)
        }
    }

    fun unregisterReceiver(context: Context, receiver: BroadcastReceiver?) {
        // Android throws IllegalArgumentException when the receiver is not currently registered on
        // this context.
        context.applicationContext.unregisterReceiver(receiver)
    }

}
