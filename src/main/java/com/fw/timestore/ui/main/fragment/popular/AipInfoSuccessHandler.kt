package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

internal class AipInfoSuccessHandler(private val fragment: PopularFragment) : (AipInfoBean?) -> Unit {
    override fun invoke(it: AipInfoBean?) {
        // A null bean is dropped; nothing further is fetched.
        if (it != null) {
            fragment.getAipPositionInfo(it)
        }
    }
}
