/*
 * Receives the clicked status code together with the ApplyRecords entry it applies to.
 */
package com.fw.timestore.ui.chat.interfaces

import com.fw.timestore.ui.chat.bean.ApplyRecords

/**
 * 群通知 点击同意 拒绝
 */
interface GroupEventListener{
    fun onActionClick(status: Int, bean: ApplyRecords)
}
