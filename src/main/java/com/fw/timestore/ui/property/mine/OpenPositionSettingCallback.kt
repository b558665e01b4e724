/*
 * Copies the fetched open-position settings into the activity's fields, then asks the activity for
 * the payment rules, so they are requested only after these values are set. A null bean is still
 * stored, but nothing else happens.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.ui.main.fragment.position.bean.PublicSettingBean

/**
 * 获取开仓设置信息
 */
class OpenPositionSettingCallback(private val activity: OpenPositionActivity) : (PublicSettingBean?) -> Unit {
    override fun invoke(publicSettingBean: PublicSettingBean?) {
        activity.publicSettingBean = publicSettingBean
        publicSettingBean?.apply {
            // isOpen and isFree change only when lastCountedDate is present; otherwise they keep
            // their current values.
            if (this.lastCountedDate != null){
                activity.isOpen = this.enabled ?: false
                activity.isFree = this.paid != true
            }
            // A null hideAmounts counts as showing amounts.
            activity.openAmount = this.hideAmounts != true
            activity.mAdapter?.setOpenAmount(activity.openAmount)
            // When single payment is enabled, the currency flags are switched on; nothing here
            // ever switches them off.
            if (this.onceEnabled == true) {
                // Seconds pricing applies only to KOL accounts.
                if (this.onceCurrencies?.contains("SECONDS") == true && activity.isKol) {
                    activity.chooseSecond = true
                    activity.secondSingle = true
                    activity.secondSingleValue = this.onceSecondsAmount ?: 0.00
                }
                if (this.onceCurrencies?.contains("USDC") == true) {
                    activity.chooseUsdc = true
                    activity.uSingle = true
                    activity.uSingleValue = this.onceStableAmount ?: 0.00
                }
                // USDC and USDT share uSingle and uSingleValue, and both are fed by
                // onceStableAmount.
                if (this.onceCurrencies?.contains("USDT") == true) {
                    activity.chooseUsdt = true
                    activity.uSingle = true
                    activity.uSingleValue = this.onceStableAmount ?: 0.00
                }
            } else {
                // When single payment is disabled, only the amounts are copied, and the choose and
                // single flags stay as they were.
                if (this.onceCurrencies?.contains("SECONDS") == true && activity.isKol) {
                    activity.secondSingleValue = this.onceSecondsAmount ?: 0.00
                }
                if (this.onceCurrencies?.contains("USDC") == true) {
                    activity.uSingleValue = this.onceStableAmount ?: 0.00
                }
                if (this.onceCurrencies?.contains("USDT") == true) {
                    activity.uSingleValue = this.onceStableAmount ?: 0.00
                }
            }
            activity.getPaymentRule()
        }
    }

}
