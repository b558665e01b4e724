/*
 * On success, marks the current video bean's author as followed and switches the follow icon to
 * its selected image.
 */
package com.fw.timestore.ui.main

import android.widget.ImageView
import com.fw.timestore.R

class FollowCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.mVBean?.following = 1
        activity.findViewById<ImageView?>(R.id.iv_follow)?.setImageResource(R.mipmap.ic_tiktok_follow_select)
    }
}
