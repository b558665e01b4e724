/*
 * Opens RegularInvestActivity with no extras once a non-null AipPositionBean arrives; only whether
 * the bean is null matters, and none of its fields are read.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent

import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

internal class AipPositionSuccess(private val activity: ChatActivity) : (AipPositionBean?) -> Unit {
    override fun invoke(bean: AipPositionBean?) {
        bean?.run {
            Intent(activity, RegularInvestActivity::class.java).let(activity::startActivity)
        }
        return Unit
    }
}
