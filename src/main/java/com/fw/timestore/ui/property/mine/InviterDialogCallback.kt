/*
 * On success, shows the inviter dialog with the activity's stored superior data, and does nothing
 * while that data is null.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.CallBack

internal class InviterDialogCallback(private val activity: MineActivity) : CallBack {
	override fun onSuccess() {
		activity.aipSuperiorBean?.let { bean ->
			DialogHelper.showInviterDialog(activity, bean)
		}
	}
}
