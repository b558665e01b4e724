/*
 * Opens RegularMethodsActivity for the given plan. It passes the bean under the key "aipInfoBean",
 * with index 0 and type 1 as fixed extras.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import java.io.Serializable

/**
 * 打开定投计划方法
 */
class OpenRegularMethods(
    private val activity: ChatDetailActivity,
    private val aipInfoBean: AipInfoBean
) : () -> Unit {

    override fun invoke() {
        val it = Intent(activity, RegularMethodsActivity::class.java)
        // AipInfoBean must implement Serializable, or this cast throws.
        it.putExtra("aipInfoBean", aipInfoBean as Serializable)
        it.putExtra("index", 0)
        it.putExtra("type", 1)
        activity.startActivity(it)
    }

}
