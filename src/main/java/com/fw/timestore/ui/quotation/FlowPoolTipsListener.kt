/*
 * Button handler for the flow pool dialog opened by FlowPoolResultCallback. It shows the same
 * liquidity pool explanation as the add-liquidity handler. The wording is chosen by whether the
 * activity's id is a TS issuer id.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.R
import com.fw.timestore.dialog.FlowPoolDialog
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.utils.UiUtils

internal class FlowPoolTipsListener(
    private val activity: QulineChartActivity
) : FlowPoolDialog.OnSelectListener {
    override fun onTips() {
        with(activity) {
            val poolTipsDialog = ShowInfoDialog()
            poolTipsDialog.showDialog(
                this,
                getString(R.string.about_liquidity_pools),
                getString(if (UiUtils.isTsIssuerId(id))
                    R.string.instructions_on_liquidity_eating_pool_ts
                else
                    R.string.instructions_on_liquidity_eating_pool)
            )
        }

    }

    override fun onNext() {

    }
}
