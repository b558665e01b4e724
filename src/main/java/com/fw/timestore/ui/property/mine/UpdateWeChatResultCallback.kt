/*
 * On a successful WeChat update, toasts confirmation and reloads user info, and gives no feedback
 * here when an error is reported.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class UpdateWeChatResultCallback(private val activity: MineActivity) : Function1<Boolean, Unit> {
	override fun invoke(error: Boolean) {
		if (!error) {
			ToastUtils.showShort(activity.getString(R.string.modified_wechat_successfully))
			activity.getUserInfo()
		}
	}
}
