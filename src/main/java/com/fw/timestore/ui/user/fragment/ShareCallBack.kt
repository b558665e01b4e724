/*
 * On success, opens the position share screen with the fragment's cash rank bean, share chart bean
 * and a fixed title. It then applies a slide-down transition to the fragment's activity, if there
 * is one.
 */
package com.fw.timestore.ui.user.fragment

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.user.OpenPositionShareActivity

class ShareCallBack(private val fragment: HoldPositionFragment) : CallBack {
    override fun onSuccess() {
        val intent = Intent(fragment.activity, OpenPositionShareActivity::class.java)
        intent.putExtra("positionBean", fragment.cashRankBean)
        intent.putExtra("chartBean", fragment.shareChartBean)
        intent.putExtra("title", "近30天业绩")
        fragment.startActivity(intent)
        fragment.activity?.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
    }
}
