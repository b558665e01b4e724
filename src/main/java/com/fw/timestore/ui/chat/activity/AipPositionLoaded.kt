/*
 * Callback for a loaded AipPositionBean that opens RegularInvestActivity from the chat activity
 * when the result is non-null.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

/**
 * 定投个人持仓加载完成
 */
class AipPositionLoaded(private val activity: ChatDetailActivity) : (AipPositionBean?) -> Unit {

    override fun invoke(bean: AipPositionBean?) {
        bean?.also {
            // The bean's fields are never read or passed on; only its presence decides whether the
            // screen opens.
            activity.startActivity(Intent(activity, RegularInvestActivity::class.java))
        }
    }

}
