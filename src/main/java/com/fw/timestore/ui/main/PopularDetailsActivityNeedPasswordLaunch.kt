/*
 * Sets the success handler on a request result builder to a
 * PopularDetailsActivityNeedPasswordSuccess, passing along the activity and payment type.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.net.newNet.ResultBuilder

/**
 * 获取是否需要交易密码
 */
internal class PopularDetailsActivityNeedPasswordLaunch(
    private val activity: PopularDetailsActivity,
    private val type: String
) : (ResultBuilder<Any>) -> Unit {

    override fun invoke(builder: ResultBuilder<Any>) {
        builder.setOnSuccess(PopularDetailsActivityNeedPasswordSuccess(activity, type))
    }
}
