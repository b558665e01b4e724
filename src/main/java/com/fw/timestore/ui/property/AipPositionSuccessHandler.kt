/*
 * Success callback that opens RegularInvestActivity once a non-null AipPositionBean arrives.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

class AipPositionSuccessHandler(private val fragment: PropertyFragment) : (AipPositionBean?) -> Unit {
    override fun invoke(aipPositionBean: AipPositionBean?) {
        if (aipPositionBean != null) {
            // The bean's contents are not put into the Intent; only its being non-null decides
            // whether the screen opens.
            val intent = Intent(fragment.context, RegularInvestActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
