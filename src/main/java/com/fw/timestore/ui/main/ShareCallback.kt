/*
 * On success, opens the share screen with the given record and the activity's profile as extras.
 * The slide-down transition is applied right after startActivity so that it affects this launch.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class ShareCallback(private val activity: TiktokActivity, private val recordsBean: MainPopularRecordsBean) : CallBack {
    override fun onSuccess() {
        activity.startActivity(
                Intent(activity, PopularShareActivity::class.java)
                        .putExtra("bean", recordsBean)
                        .putExtra("profile", activity.profileBean))
        activity.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
