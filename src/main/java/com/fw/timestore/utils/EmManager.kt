/*
 * Posts an APP_LOG_OUT event through EventBusUtils. The actual logout is left to whoever
 * subscribes to that code.
 */
package com.fw.timestore.utils

import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage

object EmManager {
    /**
     * 账号在其他设备登录被踢下线：发出退出登录事件，由主界面完成退出
     */
    fun compLogout() {
        EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
    }
}
