/*
 * On success, closes the fragment's reward dialog and opens a pay-password dialog whose click
 * listener carries the reward record, amount, type and optional position forward.
 */
package com.fw.timestore.ui.main.fragment.popular

import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean

class RewardCallback(
    private val fragment: PopularFragment,
    private val recordsBean: MainPopularRecordsBean,
    private val number: Double,
    private val type: String,
    private val selectPosition: ChatPositionListBean?
): CallBack {
    override fun onError(code: Int, message: String) {
        // Errors fall through to the interface's default handling, and nothing here closes the
        // reward dialog.
        super.onError(code, message)
    }

    override fun onSuccess() {
        fragment.timeRewardDialog?.dismiss()
        val payDialog = PayPassDialog(fragment.context)
        // If payViewPass is null, no listener is attached.
        payDialog.payViewPass?.setPayClickListener(
            PopularFragmentRewardPayPassListener(
                payDialog,
                recordsBean,
                fragment,
                number,
                type,
                selectPosition
            )
        )
    }
}
