/*
 * On a successful save, broadcasts a portfolio public-data update with an empty payload, shows a
 * toast and closes the activity. On an error nothing happens and the screen stays open.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.R
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.utils.ToastUtils

/**
 * 保存开仓设置返回信息
 */
class SaveOpenPositionSettingCallback(private val activity: OpenPositionActivity) : (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
            if (!error) {
                EventBusUtils.post(EventMessage(EventCode.UPDATE_PORTFOLIO_PUBLIC_DATA, ""))
                // The second half of the toast depends on isOpen.
                ToastUtils.showShort("${activity.getString(R.string.save_successful)},${if (activity.isOpen) activity.getString(R.string.position_has_been_public) else activity.getString(R.string.position_has_not_been_disclosed)}")
                activity.finish()
            }
    }

}
