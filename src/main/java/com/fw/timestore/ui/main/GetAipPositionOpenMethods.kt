/*
 * Opens RegularMethodsActivity from the owning fragment, passing the captured AipInfoBean along
 * with the fixed extras index 0 and type 1.
 */
package com.fw.timestore.ui.main

import android.content.Intent

import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

import java.io.Serializable

internal class GetAipPositionOpenMethods(
	private val owner: MainFragment,
	private val aipInfoBean: AipInfoBean
) : Function0<Unit> {
	override fun invoke() {
		Intent(owner.activity, RegularMethodsActivity::class.java).let {
			// The cast selects putExtra's Serializable overload and throws at runtime if the bean
			// is not Serializable.
			it.putExtra("aipInfoBean", aipInfoBean as Serializable)
			it.putExtra("index", 0)
			it.putExtra("type", 1)
			owner.startActivity(it)
		}
	}
}
