package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularInvestActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean

internal class AipPositionSuccessHandler(private val fragment: PopularFragment) : (AipPositionBean?) -> Unit {
    override fun invoke(it: AipPositionBean?) {
        // Any non-null position opens RegularInvestActivity; its fields are neither checked nor
        // passed on.
        if (it != null) {
            fragment.startActivity(Intent(fragment.context, RegularInvestActivity::class.java))
        }
    }
}
