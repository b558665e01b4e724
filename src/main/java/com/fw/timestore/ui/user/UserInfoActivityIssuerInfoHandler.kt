/*
 * Stores the fetched issuer info on the activity and shows the tv_buy_time view when issuerStatus
 * is 1. A null result leaves both the stored info and the view unchanged.
 */
package com.fw.timestore.ui.user

import android.widget.TextView

import com.fw.timestore.R
import com.fw.timestore.ui.user.bean.IssuerInfo
import com.fw.timestore.utils.visible

class UserInfoActivityIssuerInfoHandler(private val activity: UserInfoActivity) : (IssuerInfo?) -> Unit {
    override fun invoke(issuerInfo: IssuerInfo?) {
        issuerInfo?.let {
            activity.issuerInfo = issuerInfo
            if (issuerInfo.issuerStatus == 1) {
                val textView = activity.findViewById<TextView>(R.id.tv_buy_time)
                textView.visible()
            }
        }
    }
}
