/*
 * Reacts to a unit choice from a CustomDialogUtils dialog by relabelling the property screen's
 * unit texts and asking the fragment to recompute balances in that unit.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.R
import com.fw.timestore.dialog.CustomDialogUtils

class UnitChangeListenerImpl(private val fragment: PropertyFragment) : CustomDialogUtils.UnitChangeListener {
    override fun getType(type: String) {
        // Matching is exact and case-sensitive: only "usdt" and "cny" act, and any other type
        // changes nothing.
        if (type == "usdt") {
            fragment.mBinding?.apply {
                tvAllPropertyTis.text = "${fragment.getString(R.string.total_value)} USDT"
                tvAllTips.text = "USDT"
                tvPropertyAmountTips.text = " USDT"
                tvPositionAmountTips.text = " USDT"
                fragment.mBinding.tvRegularAmountUnit.text = " USDT"
                // The USDT profit label comes wholly from a string resource, unlike the CNY
                // branch, which appends "(￥): ".
                tvTotalPnlTips.text = "${fragment.getString(R.string.accumulated_income_u_)}"
            }
            // 美元
            fragment.balanceTotalAssets("USDT")
        } else if (type == "cny") {
            // 人民币
            fragment.mBinding?.apply {
                tvAllPropertyTis.text = "${fragment.getString(R.string.total_value)} CNY"
                tvAllTips.text = "CNY"
                tvPropertyAmountTips.text = " CNY"
                tvPositionAmountTips.text = " CNY"
                fragment.mBinding.tvRegularAmountUnit.text = " CNY"
                tvTotalPnlTips.text = "${fragment.getString(R.string.cumulative_income)}(￥): "
            }
            // Labels are set first; balanceTotalAssets then receives the upper-case code, although
            // the dialog sends lower case.
            fragment.balanceTotalAssets("CNY")
        }
    }

}
