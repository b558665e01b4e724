/*
 * Shows one flow pool and lets the user remove a chosen percentage of its remaining USDT and
 * second balances. initView reads the pool from the intent and fills the labels. setListener wires
 * the preset buttons and the seek bar, which keep mProgress current and preview the amounts that
 * would come out. The next button sends the pool id and mProgress/100 to the view model through
 * closeFlowPool. On success, a result dialog either fetches the closing bill and opens
 * BillDetailsActivity, or returns RESULT_OK and finishes.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRemoveLiquidityBinding
import com.fw.timestore.dialog.ShowAddResultDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

class RemoveLiquidityActivity :
    MyBaseActivity<ActivityRemoveLiquidityBinding>() {

    override fun getViewBinding(): ActivityRemoveLiquidityBinding =ActivityRemoveLiquidityBinding.inflate(layoutInflater)

    /**
     * Set only in initView; every handler checks it for null before using it with !!.
     */
    private var bean: FlowPoolBean?= null
    /**
     * Kept as a field so getFlowPoolClosedBill can dismiss the dialog after opening the bill
     * screen.
     */
    var dialog : ShowAddResultDialog? = null
    /**
     * Mirrors the seek bar's last progress and is the percentage sent on removal; it stays 0 until
     * the bar changes.
     */
    private var mProgress= 0
    override fun initView() {
        // The caller must put a FlowPoolBean under the key "data".
        bean = intent.getSerializableExtra("data") as FlowPoolBean
        if (bean != null){
            findViewById<ImageView>(R.id.iv_avatar).setUrlCircle(bean!!.issuerAvatar)
            findViewById<ImageView>(R.id.iv_issuer_avatar).setUrlCircle(bean!!.issuerAvatar)
            findViewById<TextView>(R.id.tv_name).text="USDT-${bean!!.issuerName}"
            // status: 0 distribution, 1 operation, 2 ending, 3 ended
            when(bean!!.status) {
                0 -> {
                    findViewById<ImageView>(R.id.iv_point).visible()
                    findViewById<TextView>(R.id.tv_status).text =
                        getString(R.string.in_distribution)
                }

                1 -> {
                    findViewById<ImageView>(R.id.iv_point).visible()
                    findViewById<TextView>(R.id.tv_status).text =
                        getString(R.string.in_operation)
                }

                // Statuses 2 and 3 hide the point and 0 and 1 show it; any other value leaves both
                // the point and the status label as the layout set them.
                2 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text =
                        getString(R.string.in_the_end)
                }


                3 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text =
                        getString(R.string.already_ended)
                }

                else -> {}
            }
            // These remaining amounts are also the base that the seek bar preview scales.
            findViewById<TextView>(R.id.tv_usdt_number).text =
                bean!!.surplusAmount.toString()
            // For example, an issuer named "X" gives "X(TS)" when it is the TS issuer, and
            // otherwise X followed by the second string in brackets.
            findViewById<TextView>(R.id.tv_second_name).text =
                "${bean!!.issuerName}(${if (UiUtils.isTsIssuerId(bean!!.issuerId.toLong())) "TS" else getString(R.string.second)})"
            findViewById<TextView>(R.id.tv_second_number).text =
                bean!!.surplusSecond.toString()
            findViewById<TextView>(R.id.tv_usdt_total).text =
                NumberChangeUitls.scaleNumberStr(bean!!.issuerAmount.toDouble(),4)
            findViewById<TextView>(R.id.tv_second_total).text =
                NumberChangeUitls.scaleNumberStr(bean!!.issuerSecond.toDouble(),4)

            // Only the TS issuer gets its position and total labels renamed; other issuers keep
            // the layout text.
            if (UiUtils.isTsIssuerId(bean!!.issuerId.toLong())) {
                mViewBinding?.tvSpaceSecondName?.setText(getString(R.string.position_ts))
                mViewBinding?.tvSecondTotalName?.setText(getString(R.string.total_ts_flow_pool))
            }
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The preset buttons only move the seek bar; the change listener then updates the labels,
        // mProgress and the button.
        findViewById<TextView>(R.id.tv_twenty_five).setOnClickListener {
            findViewById<SeekBar>(R.id.seek_bar).setProgress(25)
        }
        findViewById<TextView>(R.id.tv_fifty).setOnClickListener {
            findViewById<SeekBar>(R.id.seek_bar).setProgress(50)
        }
        findViewById<TextView>(R.id.tv_seventy_five).setOnClickListener {
            findViewById<SeekBar>(R.id.seek_bar).setProgress(75)
        }
        findViewById<TextView>(R.id.tv_max).setOnClickListener {
            findViewById<SeekBar>(R.id.seek_bar).setProgress(100)
        }
        findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Preview example: with surplusAmount 200 and progress 25, 200/100*25 gives 50,
            // formatted with scale 4.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Without a pool, nothing is updated, including mProgress.
                if (bean != null) {
                    mProgress = progress
                    findViewById<TextView>(R.id.tv_scale).text="${progress}%"
                    findViewById<TextView>(R.id.tv_space_usdt_number).text=NumberChangeUitls.scaleNumberStr(bean!!.surplusAmount.toDouble()/ 100 * progress,4)
                    findViewById<TextView>(R.id.tv_space_second_number).text=NumberChangeUitls.scaleNumberStr((bean!!.surplusSecond.toDouble())/100 * progress,4)
                    // A progress of 0 or 1 keeps the button grey and disabled, so at least 2
                    // percent is needed to remove.
                    if (progress>1){
                        findViewById<TextView>(R.id.tv_next).setBackground(getDrawable(R.drawable.shape_btn_login_red))
                        findViewById<TextView>(R.id.tv_next).text=getString(R.string.remove)
                        findViewById<TextView>(R.id.tv_next).isEnabled=true
                    } else {
                        findViewById<TextView>(R.id.tv_next).setBackground(getDrawable(R.drawable.shape_btn_grey_b8b8b8))
                        findViewById<TextView>(R.id.tv_next).text=getString(R.string.input_percentage)
                        findViewById<TextView>(R.id.tv_next).isEnabled=false
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // isFastClick drops rapid repeat taps, and the button is disabled before the request so it
        // cannot be sent twice; onComplete enables it again.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (!OneClickUtils.isFastClick){
                if (bean!=null){
                    findViewById<TextView>(R.id.tv_next).isEnabled=false
                    // The percentage is sent as a fraction, for example 25 becomes 0.25.
                    closeFlowPool(bean!!.id,mProgress.toDouble()/100)
                }
            }
        }
    }


    /**
     * Runs the view model request through launchWithLoadingAndCollect and handles its success,
     * completion and failure callbacks.
     */
    private fun closeFlowPool(id: Long, proportion: Number) {
        launchWithLoadingAndCollect(this, {
            mViewModel.closeFlowPool(id,proportion)
        }) {
            // The success value is used as the close id for the bill lookup.
            onSuccess = {
                dialog = ShowAddResultDialog()
                dialog?.showDialog(
                    this@RemoveLiquidityActivity,
                    getString(R.string.removed_successfully),
                    getString(R.string.congratulations_remove_success),
                    object :ShowAddResultDialog.NextClickListener{
                        override fun onNext() {
                            // With a null result, no bill lookup is made and the dialog's next
                            // action does nothing.
                            if (it != null) getFlowPoolClosedBill(it)
                        }

                        // Closing the dialog reports RESULT_OK with an empty intent to the caller
                        // and ends this screen.
                        override fun onDismiss() {
                            val intent = Intent()
                            setResult(RESULT_OK,intent)
                            finish()
                        }

                    },false)
            }
            // Enables the button again, which the tap handler disabled.
            onComplete = {
                findViewById<TextView>(R.id.tv_next).isEnabled=true
            }

            // A failure only shows a toast, and only when a message is present.
            onFailed = { _, msg->
                if (msg != null) {
                    ToastUtils.showShort(msg)
                }
            }

        }
    }

    /**
     * Called from the result dialog's next action with the id returned by closeFlowPool.
     */
    internal fun getFlowPoolClosedBill(closeId: String) {
        launchWithLoadingAndCollect(this, {
            mViewModel.getFlowPoolClosedBill(closeId)
        }) {
            onSuccess = {
                if (it != null) {
                    val intent = Intent(this@RemoveLiquidityActivity, BillDetailsActivity::class.java)
                    // The bill result is passed to BillDetailsActivity as an Int under the key
                    // "id".
                    intent.putExtra("id",it.toInt())
                    startActivity(intent)
                    dialog?.dismiss()
                }
            }

            // When no bill data comes back, the screen reports RESULT_OK and finishes without
            // opening bill details.
            onDataEmpty = {
                val intent = Intent()
                setResult(RESULT_OK,intent)
                finish()
            }

        }
    }

}
