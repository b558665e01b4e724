/*
 * Runs when the position result comes back empty and opens RegularMethodsActivity, handing over
 * the info bean from the first request.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

class AipPositionEmptyHandler(
    private val activity: PopularDetailsActivity,
    private val aipInfoBean: AipInfoBean
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, RegularMethodsActivity::class.java)
        // Passing the bean as an extra requires AipInfoBean to be a type an Intent can carry.
        intent.putExtra("aipInfoBean", aipInfoBean)
        intent.putExtra("index", 0)
        intent.putExtra("type", 1)
        activity.startActivity(intent)
    }
}
