/*
 * When the callback succeeds and the fragment holds a profileBean, starts PopularShareActivity
 * carrying the bean and that profile. With no profile, the call does nothing.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.PopularShareActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PopularShareCallBack(
    private val fragment: PopularFragment,
    private val bean: MainPopularRecordsBean,
) : CallBack {
    override fun onSuccess() {
        fragment.profileBean?.let {
            val intent = Intent(fragment.activity, PopularShareActivity::class.java)
            intent.putExtra("bean", bean)
            intent.putExtra("profile", it)
            fragment.startActivity(intent)
            fragment.activity?.overridePendingTransition(
                R.anim.slide_in_down,
                R.anim.slide_out_down
            )
        }
    }
}
