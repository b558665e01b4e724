/*
 * Opens a fresh FlowPoolDialog, shown with true, whose buttons lead to the add-liquidity flow.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.FlowPoolDialog

internal class FlowPoolShowCallback(
    private val activity: QulineChartActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The dialog is stored on the activity so that FlowPoolAddLiquidityListener.onNext can
            // dismiss it later.
            flowPoolDialog = FlowPoolDialog()
            flowPoolDialog?.showDialog(
                this, true, FlowPoolAddLiquidityListener(activity)
            )
        }
    }
}
