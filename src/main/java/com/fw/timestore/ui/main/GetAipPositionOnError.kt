/*
 * Shows a non-null message as a short toast; the code is unused, so every code is handled alike.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.ToastUtils

internal object GetAipPositionOnError : Function2<Int?, String?, Unit> {
	override fun invoke(code: Int?, message: String?) {
		message?.run {
			ToastUtils.showShort(this)
		}
	}
}
