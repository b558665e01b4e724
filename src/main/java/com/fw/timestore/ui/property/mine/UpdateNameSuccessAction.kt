/*
 * Toasts rename success and reloads user info like the result callback, but checks no result
 * value.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class UpdateNameSuccessAction(private val activity: MineActivity) : () -> Unit {
	override fun invoke() {
		activity.apply {
			ToastUtils.showShort(resources.getString(R.string.mine_edit_name_success))
			getUserInfo()
		}
	}
}
