/*
 * Forwards a non-null AipInfoBean to the owning fragment's getAipPositionInfo and ignores null.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

internal class GetAipInfoOnBean(private val owner: MainFragment) : Function1<AipInfoBean?, Unit> {
	override fun invoke(bean: AipInfoBean?) {
		bean?.let {
			owner.getAipPositionInfo(it)
		}
	}
}
