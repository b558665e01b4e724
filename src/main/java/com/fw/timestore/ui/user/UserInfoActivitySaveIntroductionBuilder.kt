/*
 * Sets up the introduction-save request so that, when the server replies with empty data, tv_intro
 * shows the new text; no other outcome is handled here.
 */
package com.fw.timestore.ui.user

import android.widget.TextView

import com.fw.timestore.R
import com.fw.timestore.net.newNet.ResultBuilder

class UserInfoActivitySaveIntroductionBuilder(val activity: UserInfoActivity, private val newPersonal: String) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.apply {
            setOnDataEmpty {
                activity.findViewById<TextView>(R.id.tv_intro).text = newPersonal
            }
        }
    }

}
