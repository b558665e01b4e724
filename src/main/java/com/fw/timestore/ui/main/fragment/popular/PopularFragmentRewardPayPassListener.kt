/*
 * Pay-password listener of the reward flow: a finished password is hashed and sent with the
 * article ids and the optional chosen position to rewardTimeLine; closing returns to the reward
 * dialog, and forgetting opens the fund-password editor.
 */
package com.fw.timestore.ui.main.fragment.popular

import android.content.Intent
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

class PopularFragmentRewardPayPassListener(
    val payPassDialog: PayPassDialog,
    private val recordsBean: MainPopularRecordsBean,
    private val fragment: PopularFragment,
    private val number: Double,
    private val type: String,
    private val selectPosition: ChatPositionListBean?
) :
    PayPassView.OnPayClickListener {
    override fun onPassFinish(psd: String) {
        payPassDialog.dismiss()
        val pwd = Md5Utils.md5(psd)
        if (pwd != null) {
            // Without the record's id or uid nothing is sent, and the dialog is already gone, so
            // the user sees no response.
            val userId = recordsBean.id ?: return
            val blogUserId = recordsBean.uid ?: return
            // With no position chosen, the issuer id and name go as empty strings.
            fragment.rewardTimeLine(
                number,
                type,
                "",
                2,
                1,
                selectPosition?.issuerId?.toString() ?: "",
                selectPosition?.name ?: "",
                pwd,
                userId,
                blogUserId
            )
        }
    }

    override fun onPayClose() {
        payPassDialog.dismiss()
        fragment.timeRewardDialog?.show()
    }

    override fun onPayForget() {
        // The password dialog is left open here, unlike in the other two actions.
        fragment.startActivity(
            Intent(
                fragment.context,
                EditFundPasswordActivity::class.java
            ).putExtra("isEdit", true)
        )
    }
}
