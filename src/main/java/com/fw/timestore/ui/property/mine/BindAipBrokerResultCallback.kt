/*
 * On a successful broker binding, toasts confirmation, reloads the user's info and dismisses the
 * binding dialog if one is held.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class BindAipBrokerResultCallback(private val activity: MineActivity) : Function1<Boolean, Unit> {

	override fun invoke(error: Boolean) {
		if (!error) {
			ToastUtils.showShort(activity.getString(R.string.bind_success))
			activity.getUserInfo()
			activity.bindDialog?.dismiss()
		}
	}
}
