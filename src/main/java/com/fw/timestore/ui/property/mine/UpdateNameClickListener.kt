/*
 * On confirm, opens a rename dialog prefilled with the current nickname, and passes the submitted
 * name to the activity's updateName.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.UpdateNameDialog

internal class UpdateNameClickListener(private val activity: MineActivity) :
	DialogHelper.OnClickListener {
	override fun onConfirmClick(leaveText: String) {
		// Nothing opens while the user info or its nickname is still null.
		activity.userInfo?.nickName?.let {
			UpdateNameDialog().showUpdateNameDialog(activity, it,
				object : UpdateNameDialog.OnUpdateNameSubmitListener {
					override fun onSend(newName: String) {
						activity.updateName(newName)
					}
				})
		}
	}
}
