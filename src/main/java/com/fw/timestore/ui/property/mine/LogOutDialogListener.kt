/*
 * Logs the user out 200 ms after the logout dialog is confirmed, and ignores the entered text.
 */
package com.fw.timestore.ui.property.mine

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.dialog.DialogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LogOutDialogListener(private val activity: MineActivity) : DialogHelper.OnClickListener {
	override fun onConfirmClick(leaveText: String) {
		// The lifecycle scope cancels the pending logout if the activity is destroyed during the
		// delay.
		activity.lifecycleScope.launch {
			delay(200)
			activity.userLogOut()
		}
	}
}
