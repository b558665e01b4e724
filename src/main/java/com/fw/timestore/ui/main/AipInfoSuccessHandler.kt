/*
 * On success with a non-null bean, starts the position lookup through the activity; a null result
 * is dropped.
 */
package com.fw.timestore.ui.main

import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

class AipInfoSuccessHandler(
    private val activity: PopularDetailsActivity
) : (AipInfoBean?) -> Unit {

    override fun invoke(p1: AipInfoBean?) {
        p1?.let { activity.getAipPositionInfo(it) }
    }
}
