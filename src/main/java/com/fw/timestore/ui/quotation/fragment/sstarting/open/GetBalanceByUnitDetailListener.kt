/*
 * Bottom dialog listener whose confirm and cancel callbacks both do nothing.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.BottomDialogUtils

internal class GetBalanceByUnitDetailListener : BottomDialogUtils.DialogListener {
    override fun onDefine() = Unit

    override fun onCancel() = Unit
}
