/*
 * On success, marks the current video bean as not collected and switches the collect icon back to
 * its normal image.
 */
package com.fw.timestore.ui.main

import android.widget.ImageView
import com.fw.timestore.R

class UncollectCallback(private val activity: TiktokActivity) : CallBack {
    override fun onSuccess() {
        activity.mVBean?.collectStatus = 0
        activity.findViewById<ImageView?>(R.id.iv_collect)?.setImageResource(R.mipmap.ic_tiktok_collect_normal)
    }
}
