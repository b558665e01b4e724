/*
 * Shows the outcome dialog after a regular investment plan is updated or activated, waiting
 * briefly first and choosing the title from the type.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import kotlinx.coroutines.delay

/**
 * Must run inside a coroutine, since the 300 ms delay suspends before the dialog is built.
 */
suspend fun RegularInvestActivity.showRegularInvestResultDialog(
    type: String,
    date: String,
    amount: String
) {
    // 延时
    delay(300)
    // Only the exact string "update" gets the update-successful title; any other value, even an
    // empty one, is shown as a new activation.
    if (type == "update") {
        DialogHelper.showRegularDialog(
            getString(R.string.invest_update_successful),
            getString(R.string.first_deduction_completed),
            getString(R.string.next_deduction_time_) + date,
            getString(R.string.next_deduction_amount_) + amount,
            getString(R.string.well),
            object : DialogHelper.OnClickListener {}
        )
    } else {
        DialogHelper.showRegularDialog(
            getString(R.string.auto_invest_activated),
            getString(R.string.first_deduction_completed),
            getString(R.string.next_deduction_time_) + date,
            getString(R.string.next_deduction_amount_) + amount,
            getString(R.string.well),
            object : DialogHelper.OnClickListener {}
        )
    }

}
