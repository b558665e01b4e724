/*
 * Opens RegularInvestActivity from the owning fragment whenever it receives a non-null
 * AipPositionBean. The bean's contents are never read or passed on, so null is the only case that
 * skips navigation.
 */
package com.fw.timestore.ui.main

import android.content.Intent

import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

internal class GetAipPositionOnBean(private val owner: MainFragment) :
	Function1<AipPositionBean?, Unit> {
	override fun invoke(bean: AipPositionBean?) {
		bean?.run {
			owner.startActivity(Intent(owner.context, RegularInvestActivity::class.java))
		}
	}
}
