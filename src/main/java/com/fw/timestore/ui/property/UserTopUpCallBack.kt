/*
 * CallBack whose onSuccess opens UserTopUpActivity from the fragment's context with no extras.
 */
package com.fw.timestore.ui.property

import android.content.Intent
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.UserTopUpActivity

class UserTopUpCallBack(private val fragment: PropertyFragment) : CallBack {
    override fun onSuccess() {
        val intent = Intent(fragment.context, UserTopUpActivity::class.java)
        fragment.startActivity(intent)
    }
}
