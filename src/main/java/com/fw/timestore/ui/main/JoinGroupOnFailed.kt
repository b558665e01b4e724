/*
 * Logs every failure code and message to the log. It shows the already-a-member toast only when
 * the code is 500 and the message contains "403 Forbidden".
 */
package com.fw.timestore.ui.main

import android.util.Log

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils

internal class JoinGroupOnFailed(private val owner: MainFragment) :
	Function2<Int?, String?, Unit> {
	override fun invoke(code: Int?, msg: String?) {
		Log.e("apex", "groupAddMember fail ${code} ${msg}")
		if (code == 500) {
			msg?.run {
				if (this.contains("403 Forbidden")) {
					ToastUtils.showToastShort(
						owner.activity,
						owner.getString(R.string.you_are_already_member_of_the_group)
					)
				}
			}
		}
	}
}
