/*
 * On success, marks the current video as liked, raises its like count by one (for example 7
 * becomes 8), and updates the like icon and the count text.
 */
package com.fw.timestore.ui.main

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R

class LikeCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.mVBean?.likedStatus = 1
        activity.mVBean?.liked = activity.mVBean?.liked?.plus(1)
        activity.findViewById<ImageView?>(R.id.iv_like)?.setImageResource(R.mipmap.ic_tiktok_like_select)
        activity.findViewById<TextView?>(R.id.tv_like)?.text = activity.mVBean?.liked.toString()
    }
}
