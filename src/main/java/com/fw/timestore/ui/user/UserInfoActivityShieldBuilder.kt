/*
 * Sets up the block-settings request so that an empty-data reply counts as success. An empty
 * arrays list is treated as unblocking and any entries as blocking, each with its own toast. After
 * 300 ms on the activity's coroutine scope, an UPDATE_SHIELD_TYPE event carrying the viewed uid is
 * posted on the event bus for other screens.
 */
package com.fw.timestore.ui.user

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.utils.ToastUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserInfoActivityShieldBuilder(private val arrays: ArrayList<Int>, val activity: UserInfoActivity) : (ResultBuilder<Any>) -> Unit {
    override fun invoke(builder: ResultBuilder<Any>) {
        builder.apply {
            setOnDataEmpty {
                if (arrays.isEmpty()) {
                    ToastUtils.showToastShort(activity, activity.getString(R.string.unblocking_succeeded))
                } else {
                    ToastUtils.showToastShort(activity, activity.getString(R.string.set_blocking_successful))
                }
                activity.coroutineScope.launch {
                    delay(300)
                    //发送通知
                    EventBusUtils.post(EventMessage(EventCode.UPDATE_SHIELD_TYPE, activity.uid))
                }
            }
        }
    }

}
