/*
 * Handles the rename result: any non-null value, whatever its type, toasts success and refreshes
 * user info, while null does nothing.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class UpdateNameResultCallback(private val activity: MineActivity) :
	Function1<Any?, Unit> {
	override fun invoke(param: Any?) {
		param?.let {
			activity.apply {
				ToastUtils.showShort(resources.getString(R.string.mine_edit_name_success))
				getUserInfo()
			}
		}
	}
}
