/*
 * Toasts the error message when present and ignores the error code.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.utils.ToastUtils

internal object UpdateWeChatErrorCallback : Function2<Int?, String?, Unit> {
	override fun invoke(code: Int?, msg: String?) {
		msg?.let {
			ToastUtils.showShort(it)
		}
	}
}
