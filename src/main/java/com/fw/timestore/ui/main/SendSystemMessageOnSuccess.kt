/*
 * Success callback that accepts any result and does nothing with it.
 */
package com.fw.timestore.ui.main

internal object SendSystemMessageOnSuccess : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
	}
}
