/*
 * Success handler that passes a non-null AipInfoBean on to ChatActivity.getAipPositionInfo; a null
 * result does nothing.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

internal class AipInfoSuccess(private val activity: ChatActivity) : (AipInfoBean?) -> Unit {
    override fun invoke(bean: AipInfoBean?) {
        bean?.let {
            activity.getAipPositionInfo(it)
        }
        return Unit
    }
}
