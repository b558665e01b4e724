/*
 * Sets the result builder's success callback to SendSystemMessageOnSuccess, whose body is empty.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

internal object SendSystemMessageLaunch : Function1<ResultBuilder<Any>, Unit> {
	override fun invoke(builder: ResultBuilder<Any>) {
		builder.onSuccess = SendSystemMessageOnSuccess
	}
}
