/*
 * On a non-null position result, opens RegularInvestActivity with no extras; the returned bean
 * itself is not passed on to that screen.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

class AipPositionSuccessHandler(
    private val activity: PopularDetailsActivity
) : (AipPositionBean?) -> Unit {

    override fun invoke(p1: AipPositionBean?) {
        p1?.let {
            val intent = Intent(activity, RegularInvestActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
