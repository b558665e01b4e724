/*
 * Stores the fetched superior data on the activity, even when null, then signals the optional
 * callback.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.bean.AipSuperiorBean

internal class MyAipBrokerCallback(
	private val activity: MineActivity,
	private val callBack: CallBack?,
) : Function1<AipSuperiorBean?, Unit> {

	override fun invoke(bean: AipSuperiorBean?) {
		// This assignment must come before the callback, because InviterDialogCallback reads this
		// field in onSuccess.
		activity.aipSuperiorBean = bean
		callBack?.onSuccess()
	}
}
