/*
 * Success callback that hands a non-null AipInfoBean on to PropertyFragment.getAipPositionInfo and
 * silently drops a null result.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

class AipInfoSuccessHandler(private val fragment: PropertyFragment) : (AipInfoBean?) -> Unit {
    override fun invoke(aipInfoBean: AipInfoBean?) {
        if (aipInfoBean != null) {
            fragment.getAipPositionInfo(aipInfoBean)
        }
    }
}
