/*
 * Deferred action that opens RegularMethodsActivity for the AipInfoBean captured at construction.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

class OpenMethodsAction(
    private val fragment: PropertyFragment,
    private val aipInfoBean: AipInfoBean
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.activity, RegularMethodsActivity::class.java).apply {
            // Index 0 and type 1 are fixed.
            putExtra("aipInfoBean", aipInfoBean)
            putExtra("index", 0)
            putExtra("type", 1)
        }
        // fragment.activity supplies the Intent's context, but the launch goes through the
        // fragment.
        fragment.startActivity(intent)
    }
}
