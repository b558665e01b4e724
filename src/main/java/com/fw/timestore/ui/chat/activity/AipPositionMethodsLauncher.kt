/*
 * Opens RegularMethodsActivity from the chat screen, passing the captured AipInfoBean plus the
 * fixed extras index 0 and type 1.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent

import com.fw.timestore.ui.main.fragment.regular.RegularMethodsActivity
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean

internal class AipPositionMethodsLauncher(private val activity: ChatActivity, private val aipInfoBean: AipInfoBean) : () -> Unit {
    override fun invoke() {
        // apply fills in every extra before also hands the intent to startActivity, so all three
        // extras are present at launch.
        Intent(activity, RegularMethodsActivity::class.java).apply {
            putExtra("aipInfoBean", aipInfoBean)
            putExtra("index", 0)
            putExtra("type", 1)
        }.also(activity::startActivity)
        return Unit
    }
}
