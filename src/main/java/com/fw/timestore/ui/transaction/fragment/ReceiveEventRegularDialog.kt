/*
 * Suspends, then opens one regular-invest dialog through DialogHelper; both branches pass
 * identical body, detail and button text, and differ only in the title and the listener class.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import kotlinx.coroutines.delay

/**
 * 根据操作类型（update/其他）显示不同标题的定投弹窗。
 * 延迟 300ms 后再展示。
 *
 * @param type "update" → R.string.invest_update_successful；其他 → R.string.auto_invest_activated
 * @param date 下次扣款时间
 * @param amount 下次扣款金额
 */
suspend fun RegularInvestFragment.receiveEventRegularDialog(
    type: String,
    date: String,
    amount: String,
) {
    // delay suspends without blocking, so this must run in a coroutine; if that coroutine is
    // cancelled during the wait, no dialog opens.
    delay(300)
    // The match is exact and case-sensitive, so "Update" or an empty type goes to the else branch.
    if (type == "update") {
        DialogHelper.showRegularDialog(
            getString(R.string.invest_update_successful),
            getString(R.string.first_deduction_completed),
            getString(R.string.next_deduction_time_) + date,
            getString(R.string.next_deduction_amount_) + amount,
            getString(R.string.well),
            ReceiveEventRegularDialogListener()
        )
    } else {
        DialogHelper.showRegularDialog(
            getString(R.string.auto_invest_activated),
            getString(R.string.first_deduction_completed),
            getString(R.string.next_deduction_time_) + date,
            getString(R.string.next_deduction_amount_) + amount,
            getString(R.string.well),
            ReceiveEventDefaultDialogListener()
        )
    }
}
