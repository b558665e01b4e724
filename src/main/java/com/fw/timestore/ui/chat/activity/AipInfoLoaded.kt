/*
 * Callback for a loaded AipInfoBean: a non-null bean is handed to activity.getAipPositionInfo, and
 * null does nothing.
 */
package com.fw.timestore.ui.chat.activity

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

/**
 * 定投详情加载完成
 */
class AipInfoLoaded(private val activity: ChatDetailActivity) : (AipInfoBean?) -> Unit {
    override fun invoke(bean: AipInfoBean?) {
        bean?.also {
            activity.getAipPositionInfo(it)
        }
    }

}
