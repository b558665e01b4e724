/*
 * Sets the result builder's completion callback to AddPostForwardOnComplete and leaves its other
 * callbacks unchanged.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

internal object AddPostForwardLaunch : Function1<ResultBuilder<Any>, Unit> {
	override fun invoke(builder: ResultBuilder<Any>) {
		builder.onComplete = AddPostForwardOnComplete
	}
}
