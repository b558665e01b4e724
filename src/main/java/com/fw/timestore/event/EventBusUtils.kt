/*
 * Wraps the default EventBus so callers can register and unregister without checking first, and
 * post EventMessage events either normally or sticky.
 */
package com.fw.timestore.event

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    /**
     * The isRegistered check turns a repeated register into a no-op rather than an error.
     */
    fun register(subscriber: Any?) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber))
            bus.register(subscriber)
    }

    fun unregister(subscriber: Any?) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber))
            bus.unregister(subscriber)
    }

    fun post(event: EventMessage<*>) {
        EventBus.getDefault().post(event)
    }

    fun postSticky(event: EventMessage<*>?) {
        EventBus.getDefault().postSticky(event)
    }

}
