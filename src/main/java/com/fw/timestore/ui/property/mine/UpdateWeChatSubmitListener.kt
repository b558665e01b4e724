/*
 * Passes a submitted WeChat ID to the activity's updateWeChat and silently drops a null
 * submission.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.dialog.UpdateWeChatDialog

internal class UpdateWeChatSubmitListener(private val activity: MineActivity) :
	UpdateWeChatDialog.OnUpdateSubmitListener {
	override fun onSend(newId: String?) {
		newId?.let { activity.updateWeChat(it) }
	}
}
