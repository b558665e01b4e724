/*
 * Handles the two buttons of the flow pool dialog when the pool can take liquidity. Tips opens an
 * info dialog whose text depends on the activity's id. Next closes the pool dialog and starts
 * AddLiquidityActivity for that id.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.dialog.FlowPoolDialog
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.utils.UiUtils

internal class FlowPoolAddLiquidityListener(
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
        // The pool dialog is dismissed before the next screen is launched, so it does not stay on
        // screen behind it.
        activity.flowPoolDialog?.dismiss()
        val addLiquidityIntent = Intent(activity, AddLiquidityActivity::class.java)
        addLiquidityIntent.putExtra("id", activity.id)
        // Launching through resultLauncher returns the result to the chart activity's registered
        // handler.
        activity.resultLauncher.launch(addLiquidityIntent)
    }
}
