/*
 * On success, marks the current video as not liked, lowers its like count by one (for example 8
 * becomes 7), and updates the like icon and the count text.
 */
package com.fw.timestore.ui.main

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R

class UnlikeCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.mVBean?.likedStatus = 0
        activity.mVBean?.liked = activity.mVBean?.liked?.minus(1)
        activity.findViewById<ImageView?>(R.id.iv_like)?.setImageResource(R.mipmap.ic_tiktok_like_normal)
        activity.findViewById<TextView?>(R.id.tv_like)?.text = activity.mVBean?.liked.toString()
    }
}
