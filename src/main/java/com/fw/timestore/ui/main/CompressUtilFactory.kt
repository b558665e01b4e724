/*
 * Factory that builds a new CompressUtil on each invocation.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.utils.compresshelper.CompressUtil

internal object CompressUtilFactory : Function0<CompressUtil> {
	override fun invoke(): CompressUtil = CompressUtil()
}
