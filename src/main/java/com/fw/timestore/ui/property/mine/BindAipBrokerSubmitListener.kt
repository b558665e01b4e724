/*
 * Forwards the ID submitted in the broker-binding dialog to the activity's bindAipBroker.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.dialog.BindAipBrokerDialog

internal class BindAipBrokerSubmitListener(private val activity: MineActivity) :
	BindAipBrokerDialog.OnUpdateSubmitListener {
	override fun onSend(newId: String) {
		activity.bindAipBroker(newId)
	}
}
