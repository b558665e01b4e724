/*
 * Checks fetched account details: if a fund password is set, the caller's callback runs; otherwise
 * a setup dialog offers to create one.
 */
package com.fw.timestore.ui.main

import androidx.fragment.app.FragmentActivity
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean

class TiktokActivityEmailDetailCallback(private val callBack: CallBack,private val activity:TiktokActivity): (ChatEmailAccountDetailsBean?)->Unit {
    override fun invoke(detailsBean: ChatEmailAccountDetailsBean?) {
        // Null details do nothing, so the callback never runs.
        detailsBean?.let {
            if (detailsBean.isPayPassword) {
                callBack.onSuccess()
            }else{
                SetupFundPasswordDialog().showDialog(activity as FragmentActivity,TiktokActivityEmailDetailConfirmListener(activity, detailsBean))
            }
        }
    }
}
