/*
 * Passes a fetched total-assets result to the fragment's reward dialog.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean

/**
 * 总资产
 */
class TotalAssetsCallback(private val fragment: PopularFragment) : (ChatTotalAssetsBean?) -> Unit {
    override fun invoke(bean: ChatTotalAssetsBean?) {
        // A null result or an absent dialog leaves the balance unchanged.
        if (bean != null) {
            fragment.timeRewardDialog?.setBalance(bean)
        }
    }
}
