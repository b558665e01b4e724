/*
 * Lets the user move an amount between two balances: a points balance passed in through the
 * intent, and a held share volume fetched when the screen opens. The type field picks the
 * direction. The swap button flips it, relabels both accounts, shows the other balance and clears
 * the input. A text watcher keeps count in step with the input field, limited to four decimal
 * places. Pressing next checks count against the current side's balance and confirms a fund
 * password exists. It then shows a password pad whose MD5 digest goes, with count, to one of two
 * view-model transfers. A completion value of false shows a sheet that closes the screen.
 */
package com.fw.timestore.ui.property.transfer

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPointsTransferBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.widget.PayPassView

/**
 * description: 积分账户与份额账户划转
 */
class PointsTransferActivity : MyBaseActivity<ActivityPointsTransferBinding>(), View.OnClickListener {

    /**
     * Every branch in onClick and in the password callback keys off this value, so it must be 0 or
     * 1.
     */
    var type = 0//0积分到份额，1份额到积分
    private var tsBalance = 0.0 //用户积分账户余额
    /**
     * Stays 0.0 until getPositionInfo succeeds, so until then Max fills 0 and any direction-1
     * amount fails the balance check.
     */
    var tsHold = 0.0 //用户持有份额
    /**
     * Amount last parsed from the input. It is reset to 0.0 on empty text and on a swap, and it is
     * read again when a success sheet is built.
     */
    var count = 0.0

    override fun getViewBinding(): ActivityPointsTransferBinding {
        return ActivityPointsTransferBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra leaves the points balance at 0.0, so every direction-0 transfer is
        // refused.
        tsBalance = intent.getDoubleExtra("tsBalance", 0.0)
        mViewBinding?.tvAvailable?.text = "${
            NumberChangeUitls.formatWithCommasStr(NumberChangeUitls.scaleNumberStr(tsBalance, 4))
        } TS"

        // Holdings are requested only when an issuer id is stored; otherwise tsHold keeps its
        // default.
        SharedPreferenceUtils.getTSIssuerId()?.let { getPositionInfo(it) }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(this)
        mViewBinding?.ivRecord?.setOnClickListener(this)
        mViewBinding?.ivChange?.setOnClickListener(this)
        mViewBinding?.tvMax?.setOnClickListener(this)
        mViewBinding?.tvNext?.setOnClickListener(this)
        mViewBinding?.etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Calling clear or delete on the Editable re-enters this watcher. After a clear, that
            // nested call sees empty text and sets count to 0.0, which is why the clearing
            // branches can just return.
            override fun afterTextChanged(s: Editable?) {
                var temp = s.toString()
                if (temp.isEmpty()) {
                    count = 0.0
                    return
                }
                val posDot = temp.indexOf('.')
                // A leading dot wipes the whole field instead of being turned into "0.".
                if (temp.startsWith(".")) {
                    s?.clear()
                    return
                }
                // A second dot also wipes the field rather than dropping only the extra character.
                if (NumberChangeUitls.countChar(temp, '.') > 1) {
                    s?.clear()
                    return
                }
                if (temp.contains(".")) {
                    // dis counts the digits after the dot. For "12.345678": length 9, posDot 2, so
                    // dis = 9 - 2 - 1 = 6. That is over 4, so characters from index 7 to the end
                    // are deleted, leaving "12.3456".
                    val dis = temp.length - posDot - 1
                    if (dis > 4) {// 最多保留4位小数
                        s?.delete(posDot + 5, s.length)
                        temp = s.toString()
                    }
                }
                count = temp.toDouble()
            }
        })
    }

    override fun onClick(v: View?) {
        // Taps that come too quickly after the previous one are dropped entirely.
        if (OneClickUtils.isFastClick) {
            return
        }
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_record -> {
                startActivity(Intent(this, TransferRecordActivity::class.java))
            }
            R.id.iv_change -> {
                if (type == 0) {
                    type = 1
                    mViewBinding?.tvAccount1?.text = getString(R.string.hold_account)
                    mViewBinding?.tvAccount2?.text = getString(R.string.points_account)

                    mViewBinding?.tvAvailable?.text = "${
                        NumberChangeUitls.formatWithCommasStr(
                            NumberChangeUitls.scaleNumberStr(
                                tsHold, 4
                            )
                        )
                    } TS"

                    // Clearing the text already runs the watcher to zero count; the explicit reset
                    // keeps count right even if the text was already empty.
                    mViewBinding?.etInput?.setText("")
                    count = 0.0
                } else {
                    type = 0
                    mViewBinding?.tvAccount1?.text = getString(R.string.points_account)
                    mViewBinding?.tvAccount2?.text = getString(R.string.hold_account)

                    mViewBinding?.tvAvailable?.text = "${
                        NumberChangeUitls.formatWithCommasStr(
                            NumberChangeUitls.scaleNumberStr(
                                tsBalance, 4
                            )
                        )
                    } TS"

                    mViewBinding?.etInput?.setText("")
                    count = 0.0
                }
            }
            R.id.tv_max -> {
                if (type == 0) {
                    // The watcher parses this text into count, so Max takes effect only through
                    // the input field.
                    mViewBinding?.etInput?.setText(NumberChangeUitls.scaleNumberStr(tsBalance, 4))
                } else {
                    mViewBinding?.etInput?.setText(NumberChangeUitls.scaleNumberStr(tsHold, 4))
                }
            }
            R.id.tv_next -> {
                // 0.0001 is the smallest non-zero amount the four-decimal input allows, and an
                // empty field gives count 0.0, which also lands here.
                if (count < 0.0001) {
                    ToastUtils.showShort(getString(R.string.min_quantity_zero_d_three_zero_one))
                    return
                }
                // The limit depends on direction: the points balance for type 0, held volume for
                // type 1.
                if (type == 0) {
                    if (count > tsBalance) {
                        ToastUtils.showShort(getString(R.string.insufficiency_balance))
                        return
                    }
                } else {
                    if (count > tsHold) {
                        ToastUtils.showShort(getString(R.string.insufficiency_balance))
                        return
                    }
                }

                // The password pad opens only once a fund password is known to exist. If none
                // exists, the pending transfer is dropped and the user must press next again.
                getEmailAccountDetail(object : CallBack {
                    override fun onSuccess() {
                        val dialog = PayPassDialog(this@PointsTransferActivity)
                        dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                            override fun onPassFinish(password: String) {
                                // If no digest is produced, no transfer is sent, but the dialog is
                                // still dismissed below.
                                Md5Utils.md5(password)?.let {
                                    if (type == 0) {
                                        transferTS2Position(count, it)
                                    } else {
                                        transferTS2Balance(count, it)
                                    }
                                }
                                dialog.dismiss()
                            }

                            override fun onPayClose() {
                                dialog.dismiss()
                            }

                            override fun onPayForget() {
                                dialog.dismiss()
                                // Opens the fund-password editor with isEdit set to true,
                                // abandoning this transfer.
                                startActivity(Intent(this@PointsTransferActivity, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
                            }
                        })
                    }
                })
            }
        }
    }

    //份额转换为积分
    fun transferTS2Balance(amount: Double, password: String) {
        // Sends direction 1, holdings to points. The sheet shows count as it stands at completion
        // rather than the amount argument, and either sheet button closes the activity.
        launchWithLoadingAndCollect({
            mViewModel.transferTS2Balance(amount, password)
        }) {
            onComplete = {
                if (it == false) {
                    BottomDialogUtils.showTransferSuccess(this@PointsTransferActivity,
                        "${NumberChangeUitls.scaleNumberStr(count, 4)} TS",
                        object : BottomDialogUtils.DialogListener {
                            override fun onCancel() {
                                finish()
                            }

                            override fun onDefine() {
                                finish()
                            }
                        })
                }
            }
        }
    }

    //积分转换为份额
    fun transferTS2Position(amount: Double, password: String) {
        // Sends direction 0, points to holdings, with the same completion handling as
        // transferTS2Balance.
        launchWithLoadingAndCollect({
            mViewModel.transferTS2Position(amount, password)
        }) {
            onComplete = {
                if (it == false) {
                    BottomDialogUtils.showTransferSuccess(this@PointsTransferActivity,
                        "${NumberChangeUitls.scaleNumberStr(count, 4)} TS",
                        object : BottomDialogUtils.DialogListener {
                            override fun onCancel() {
                                finish()
                            }

                            override fun onDefine() {
                                finish()
                            }
                        })

                }
            }
        }
    }

    /**
     * 检查是否已设置资金密码
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        // A cached isPayPassword of 1 skips the network and continues at once. With no cached user
        // data, nothing happens and no message is shown. Any other cached value triggers a server
        // lookup.
        SharedPreferenceUtils.getUserInfo().data?.let { data ->
            if (data.isPayPassword == 1) {
                callBack.onSuccess()
            } else {
                launchWithLoadingAndCollect({
                    mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                }) {
                    onSuccess = {
                        if (it != null) {
                            // Here the server's flag is a boolean, unlike the integer flag in the
                            // cached user info.
                            if (it.isPayPassword) {
                                callBack.onSuccess()
                            } else {
                                SetupFundPasswordDialog().showDialog(this@PointsTransferActivity, object : SetupFundPasswordDialog.OnConfirmListener {
                                    override fun onSetup() {
                                        val intent = Intent(this@PointsTransferActivity, EditFundPasswordActivity::class.java)
                                        // Passes the fetched account object to the editor under
                                        // "data".
                                        intent.putExtra("data", it)
                                        startActivity(intent)
                                    }

                                    override fun onDismiss() {
                                    }
                                })
                            }
                        }
                    }

                    // A failure shows the server message if one was supplied; otherwise it stays
                    // silent.
                    onFailed = { _, errorMsg ->
                        errorMsg?.let { ToastUtils.showShort(it) }
                    }
                }
            }
        }
    }

    /**
     * 获取当前仓位
     */
    private fun getPositionInfo(issuerId: Long) {
        launchWithLoadingAndCollect({
            mViewModel.getPositionInfo(issuerId)
        }) {
            onSuccess = {
                if (it != null) {
                    // The available label is not refreshed here; the fetched volume shows only
                    // after the user swaps to direction 1.
                    tsHold = it.availableVolume
                }
            }
        }
    }
}
