/*
 * Shows the single-investment tips dialog after a 300 ms coroutine delay, with an empty title and
 * a listener that overrides nothing.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import kotlinx.coroutines.delay

suspend fun RegularInvestActivity.showSingleRegularTipsDialog() {
    // 延时
    delay(300)
    DialogHelper.showSinglePointDialog(
        this@showSingleRegularTipsDialog,
        "",
        getString(R.string.single_regular_tips),
        getString(R.string.well),
        SinglePointClickListener()
    )

}
