/*
 * On success, opens PopularShareActivity with the bean and the fragment's profile and applies the
 * slide_in_down/slide_out_down animations. Nothing happens while profileBean is null.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.PopularShareActivity
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class PopularOtherUserShareCallBack(
    private val fragment: PopularFragment,
    private val bean: MainPopularRecordsBean,
) : CallBack {
    override fun onSuccess() {
        fragment.profileBean?.let { profile ->
            val intent = Intent(fragment.activity, PopularShareActivity::class.java)
            // The receiving activity has to read these same "bean" and "profile" keys.
            intent.putExtra("bean", bean)
            intent.putExtra("profile", profile)
            fragment.startActivity(intent)
            // This must follow startActivity so that the animation applies to that launch.
            fragment.activity?.overridePendingTransition(
                R.anim.slide_in_down,
                R.anim.slide_out_down
            )
        }
    }
}
