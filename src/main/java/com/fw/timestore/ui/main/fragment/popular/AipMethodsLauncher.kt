package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

internal class AipMethodsLauncher(
    private val fragment: PopularFragment,
    private val aipInfoBean: AipInfoBean
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.activity, RegularMethodsActivity::class.java)
        // The bean goes in under the "aipInfoBean" key, so it must be a type Intent.putExtra
        // accepts.
        intent.putExtra("aipInfoBean", aipInfoBean)
        // The index and type extras are always 0 and 1 when launched from here.
        intent.putExtra("index", 0)
        intent.putExtra("type", 1)
        fragment.startActivity(intent)
    }
}
