/*
 * Handles the reward dialog's callbacks for PopularDetailsActivity, passing log paging and profile
 * clicks to the activity. Choosing from the position list hides the reward dialog and shows a
 * reusable picker. The choice is written back, and the reward dialog is shown again when the
 * picker closes. A reward first goes through getEmailAccountDetail, then a pay-password dialog
 * whose entry is MD5-hashed and sent to rewardTimeLine. State is shared through the activity's
 * timeRewardDialog and selectPositionDialog fields.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.fw.timestore.R
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SelectPositionDialog
import com.fw.timestore.dialog.TimeRewardDialog
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.main.bean.MainPopularRecordsBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.widget.PayPassView

/**
 * 打赏监听器
 */
class PopularDetailsRewardListener(private val activity: PopularDetailsActivity) : TimeRewardDialog.OnRewardDialogListener {
    /**
     * The paging arguments pass straight through, and the activity loads and shows the logs.
     */
    override fun onLoadRewardLogs(current: Int, size: Int, postId: String, uid: String) {
        activity.getRewardLogs(current, size, postId, uid)
    }

    /**
     * The clicked item's id is sent as the "uid" extra to open that user's info screen.
     */
    override fun onItemClick(id: String) {
        activity.startActivity(
            Intent(activity, UserInfoActivity::class.java).putExtra("uid", id)
        )
    }

    override fun onShowPositionList(positionList: MutableList<ChatPositionListBean>) {
        // The reward dialog is hidden while picking and is shown again from onDismiss below.
        activity.timeRewardDialog?.dismiss()
        // The picker is created once and kept on the activity, so later calls reuse the same
        // instance.
        if (activity.selectPositionDialog == null) {
            activity.selectPositionDialog = SelectPositionDialog()
        }
        activity.selectPositionDialog?.showChooseUserDialog(activity, activity.id, positionList,
            object : SelectPositionDialog.OnPositionUserDialogSubmitListener {
                override fun onSend(positionItem: Int) {
                    // positionItem indexes the same positionList given to the picker, and that
                    // entry is handed to the reward dialog.
                    activity.timeRewardDialog?.setSelectPosition(positionList[positionItem])
                }

                override fun onDismiss() {
                    activity.timeRewardDialog?.show()
                }
            })
    }

    override fun onReward(type: String, number: Double, recordsBean: MainPopularRecordsBean, selectPosition: ChatPositionListBean?) {
        // The pay-password step starts only from getEmailAccountDetail's onSuccess callback.
        activity.getEmailAccountDetail(object : CallBack {
            override fun onSuccess() {
                activity.timeRewardDialog?.dismiss()
                val payPassDialog = PayPassDialog(activity)
                payPassDialog.payViewPass?.setPayClickListener(object : PayPassView.OnPayClickListener {
                    override fun onPassFinish(password: String) {
                        payPassDialog.dismiss()
                        // If the hash, the record id or its uid is null, nothing is sent, and the
                        // reward dialog stays hidden.
                        Md5Utils.md5(password)?.let { encryptedPassword ->
                            recordsBean.id?.let { id ->
                                recordsBean.uid?.let { uid ->
                                    val accountId = selectPosition?.issuerId?.toString() ?: ""
                                    val accountName = selectPosition?.name ?: ""
                                    activity.rewardTimeLine(number, type, "", 2, 1, accountId, accountName, encryptedPassword, id, uid)
                                }
                            }
                        }
                    }

                    // Closing without a password brings back the reward dialog, which onSuccess
                    // had hidden.
                    override fun onPayClose() {
                        payPassDialog.dismiss()
                        activity.timeRewardDialog?.show()
                    }

                    // The pay dialog stays open while the fund password screen opens with isEdit
                    // set to true.
                    override fun onPayForget() {
                        activity.startActivity(
                            Intent(
                                activity, EditFundPasswordActivity::class.java
                            ).putExtra("isEdit", true)
                        )
                    }
                })
            }
        })
    }

    /**
     * Builds a centered, wrap-content dialog with one button from the single_point_dialg layout,
     * and the button only dismisses it.
     */
    override fun onShowTips() {
        val build = androidx.appcompat.app.AlertDialog.Builder(
            activity, R.style.BottomSheetDialogTheme
        )
        val createDialog = LayoutInflater.from(activity).inflate(R.layout.single_point_dialg, null)
        build.setView(createDialog)

        val tvTitle: TextView = createDialog.findViewById(R.id.tv_title)
        val tvContent: TextView = createDialog.findViewById(R.id.tv_content)
        val tvConfirm: TextView = createDialog.findViewById(R.id.tv_confirm)
        val singleCreate = build.create()
        singleCreate.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        singleCreate.window?.setGravity(Gravity.CENTER)

        tvTitle.text = activity.getString(R.string.dialog_delete_tips)
        tvContent.text = activity.getString(R.string.cumulative_appreciation_amount)
        tvConfirm.text = activity.getString(R.string.well)
        tvConfirm.setOnClickListener {
            singleCreate.dismiss()
        }
        singleCreate.show()
    }
}
