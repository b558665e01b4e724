/*
 * Completion callback with an empty body, so the flag it receives is ignored.
 */
package com.fw.timestore.ui.main

internal object AddPostForwardOnComplete : Function1<Boolean, Unit> {
	override fun invoke(failed: Boolean) {
	}
}
