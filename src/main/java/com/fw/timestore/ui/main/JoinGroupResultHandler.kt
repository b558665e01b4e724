/*
 * Wires a result builder for joining a group: onComplete gets JoinGroupOnComplete with the
 * captured group data, onFailed gets JoinGroupOnFailed, and the other callbacks stay unchanged.
 */
package com.fw.timestore.ui.main

import androidx.fragment.app.FragmentActivity

import com.fw.timestore.net.newNet.ResultBuilder

internal class JoinGroupResultHandler(
	private val owner: MainFragment,
	private val groupId: String,
	private val activity: FragmentActivity,
	private val groupName: String?
) : Function1<ResultBuilder<Any>, Unit> {
	override fun invoke(builder: ResultBuilder<Any>) {
		builder.run {
			onComplete =
				JoinGroupOnComplete(
					owner,
					groupId,
					activity,
					groupName,
				)
			onFailed = JoinGroupOnFailed(owner)
		}
	}
}
