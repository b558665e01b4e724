/*
 * When the flow pool request returns a non-null bean, opens a fresh FlowPoolDialog stored on the
 * activity, shown with false and tips-only handling.
 */
package com.fw.timestore.ui.quotation

import com.fw.timestore.dialog.FlowPoolDialog
import com.fw.timestore.ui.quotation.bean.FlowPoolBean

internal class FlowPoolResultCallback(
    private val activity: QulineChartActivity
) : (FlowPoolBean?) -> Unit {
    override fun invoke(it: FlowPoolBean?) {
        // A null result shows no dialog.
        it?.let { _ ->
            with(activity) {
                flowPoolDialog = FlowPoolDialog()
                flowPoolDialog?.showDialog(this, false, FlowPoolTipsListener(activity))
            }
        }
    }
}
