/*
 * Lets the user add a pair of amounts to a flow pool for the issuer whose id comes in the intent:
 * a second (or TS) amount and a USDT amount. On start it fetches the pool's price and limits into
 * bean. After that, each of the two input fields fills in the other by converting through the
 * price, and the secondInput/usdtInput flags keep the two watchers from echoing changes back and
 * forth. showNext greys out or enables the add button by checking the limits. A valid tap asks the
 * server for a calculation, shows a confirm dialog, then submits and shows a result dialog that
 * leads to bill details.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAddLiquidityBinding
import com.fw.timestore.dialog.AddLiquidityDialog
import com.fw.timestore.dialog.ShowAddResultDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.quotation.bean.FlowPoolInjectionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle

// views of activity_add_liquidity (were kotlinx.android.synthetic properties)
private val AddLiquidityActivity.iv_back get() = mViewBinding!!.ivBack
/**
 * Each accessor force-unwraps mViewBinding, so it throws if read before the binding is set.
 */
private val AddLiquidityActivity.tv_second_max get() = mViewBinding!!.tvSecondMax
private val AddLiquidityActivity.et_second get() = mViewBinding!!.etSecond
private val AddLiquidityActivity.et_usdt get() = mViewBinding!!.etUsdt
private val AddLiquidityActivity.tv_usdt_max get() = mViewBinding!!.tvUsdtMax
private val AddLiquidityActivity.tv_next get() = mViewBinding!!.tvNext
private val AddLiquidityActivity.iv_avatar get() = mViewBinding!!.ivAvatar
private val AddLiquidityActivity.iv_second_avatar get() = mViewBinding!!.ivSecondAvatar
private val AddLiquidityActivity.tv_name get() = mViewBinding!!.tvName
private val AddLiquidityActivity.tv_price get() = mViewBinding!!.tvPrice
private val AddLiquidityActivity.tv_second_balance get() = mViewBinding!!.tvSecondBalance
private val AddLiquidityActivity.tv_usdt_balance get() = mViewBinding!!.tvUsdtBalance

class AddLiquidityActivity : MyBaseActivity<ActivityAddLiquidityBinding>() {


    /**
     * Set by the second field's watcher just before it writes into the USDT field, so the USDT
     * watcher treats that write as programmatic. The USDT watcher then clears the flag and does
     * not convert back.
     */
    private var secondInput = false
    /**
     * Mirror of secondInput, set by the USDT watcher before it writes into the second field.
     */
    private var usdtInput = false
    /**
     * Issuer id from the intent, 0 when the extra is absent; it is narrowed with toInt for every
     * server call.
     */
    var id = 0L
    /**
     * Pool price and limits; null until getFlowPoolMaxInjection succeeds. While null, both
     * watchers, showNext's limit branch and the confirm dialog do nothing.
     */
    var bean: FlowPoolInjectionBean? = null
    override fun getViewBinding() = ActivityAddLiquidityBinding.inflate(layoutInflater)

    override fun initView() {
        id = intent.getLongExtra("id", 0)
        // The TS check is repeated for the price unit, the toasts, the balance message and the
        // dialog label.
        if (UiUtils.isTsIssuerId(id)) {
            mViewBinding?.tvSecondName?.text = "TS"
        }
        getFlowPoolMaxInjection(id.toInt())
    }

    override fun setListener() {
        iv_back.setOnClickListener {
            finish()
        }
        // Writing maxVolume fires the second watcher, which fills the USDT field. The selection
        // calls then move each cursor past the new text.
        tv_second_max.setOnClickListener {
            bean?.let {
                et_second.setText(it.maxVolume.toString())
            }
            if (et_second.text.toString().isNotEmpty()) {
                et_second.setSelection(et_second.text.toString().length)
            }
            if (et_usdt.text.toString().isNotEmpty()) {
                et_usdt.setSelection(et_usdt.text.toString().length)
            }
        }
        // Same as the second max button, but writes maxAmount and lets the USDT watcher fill the
        // second field.
        tv_usdt_max.setOnClickListener {
            bean?.let {
                et_usdt.setText(it.maxAmount.toString())
            }
            if (et_second.text.toString().isNotEmpty()) {
                et_second.setSelection(et_second.text.toString().length)
            }
            if (et_usdt.text.toString().isNotEmpty()) {
                et_usdt.setSelection(et_usdt.text.toString().length)
            }
        }
        et_second.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // With newPrice 0.2, typing 50 writes 50 × 0.2 = 10, formatted by scaleNumberStr
                // with scale 5, into the USDT field.
                bean?.let {
                    // The change came from the USDT field's watcher: only refresh the button
                    if (usdtInput) {
                        usdtInput = false
                        showNext()
                        return
                    }
                    // Must be set before setText, because setText runs the USDT watcher
                    // synchronously. That watcher clears the flag and calls showNext once both
                    // fields hold their new values.
                    secondInput = true
                    if (s == null) {
                        et_usdt.setText("")
                    } else if (s.toString().toDoubleOrNull() != null) {
                        val n = s.toString().toDouble()
                        et_usdt.setText(NumberChangeUitls.scaleNumberStr(n * it.newPrice.toDouble(), 5))
                    } else {
                        // Text that does not parse, such as a lone ".", empties the USDT field,
                        // and the echoed showNext then greys the button.
                        et_usdt.setText("")
                    }
                }

            }
        })
        et_usdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                bean?.let {
                    // The change came from the second field's watcher: only refresh the button
                    if (secondInput) {
                        secondInput = false
                        showNext()
                        return
                    }
                    usdtInput = true
                    if (s == null) {
                        et_second.setText("")
                    } else if (s.toString().toDoubleOrNull() != null) {
                        val n = s.toString().toDouble()
                        // Inverse conversion: 10 USDT / 0.2 = 50 seconds. A newPrice of 0 makes
                        // the Double quotient infinite or NaN.
                        et_second.setText(NumberChangeUitls.scaleNumberStr(n / it.newPrice.toDouble(), 5))
                    } else {
                        et_second.setText("")
                    }
                }
            }
        })
        tv_next.setOnClickListener {
            // isFastClick drops repeated taps. The minimums are checked first (at least 10
            // second/TS units, then at least 1 USDT), and only then is the server calculation
            // requested.
            if (!OneClickUtils.isFastClick) {
                if (et_second.text.toString().toDouble() < 10) {
                    ToastUtils.showShort(getString(if (UiUtils.isTsIssuerId(id)) R.string.minimum_deposit_amount_is_10_ts else R.string.minimum_deposit_amount_is_10_seconds))
                } else if (et_usdt.text.toString().toDouble() < 1) {
                    ToastUtils.showShort(getString(R.string.minimum_deposit_amount_is_1_usdt))
                } else {
                    // Only the second amount goes to the server, with type 1; the USDT field is
                    // not sent.
                    flowPoolCalculate(et_second.text.toString().toDouble(), 1)
                }
            }
        }
    }

    private fun refreshView() {
        bean?.let {
            // Both avatars show the issuer's image.
            iv_avatar.setUrlCircle(it.issuerAvatar)
            iv_second_avatar.setUrlCircle(it.issuerAvatar)
            tv_name.text = it.issuerName
            tv_price.text = "${NumberChangeUitls.scaleNumberStr(it.newPrice.toDouble(), 6)} USDT/${if (UiUtils.isTsIssuerId(id)) "TS" else getString(R.string.second)}"
            // The second balance is shown with toInt, so 12.9 appears as 12, while the USDT
            // balance keeps 5 decimals.
            tv_second_balance.text = "${it.maxVolume.toInt()}"
            tv_usdt_balance.text = NumberChangeUitls.scaleNumberStr(it.maxAmount.toDouble(), 5)
        }
    }

    private fun getFlowPoolMaxInjection(issuerId: Int) {
        // On success the limits are stored and the header is drawn; the inputs are not linked
        // until this happens.
        launchWithLoadingAndCollect({ mViewModel.getFlowPoolMaxInjection(issuerId) }) {
            onSuccess = {
                bean = it
                refreshView()
            }
        }
    }

    /**
     * Sets the button's text, background and enabled state. It is grey and disabled when either
     * field is empty or either value is not above 0. It is grey with a balance message when an
     * amount exceeds maxVolume or maxAmount, e.g. 120 against maxVolume 100. Otherwise it is red
     * and enabled.
     */
    private fun showNext() {
        if (et_second.text.toString().isEmpty() || et_usdt.text.toString().isEmpty()) {
            tv_next.text = getString(R.string.add)
            tv_next.background = getDrawable(R.drawable.shape_btn_login_grey)
            tv_next.isEnabled = false
        } else {
            val time = et_second.text.toString().toDouble()
            val usdt = et_usdt.text.toString().toDouble()
            if (time <= 0 || usdt <= 0)/*小于等于0*/ {
                tv_next.text = getString(R.string.add)
                tv_next.background = getDrawable(R.drawable.shape_btn_login_grey)
                tv_next.isEnabled = false
            } else {
                bean?.let {
                    // The second limit is checked before the USDT limit, so when both are exceeded
                    // the second/TS message wins.
                    if (time > it.maxVolume.toDouble()) {
                        tv_next.text = getString(if (UiUtils.isTsIssuerId(id)) R.string.ts_balance_not_enough else R.string.time_balance_not_enough)
                        tv_next.background = getDrawable(R.drawable.shape_btn_login_grey)
                        tv_next.isEnabled = false
                    } else if (usdt > it.maxAmount.toDouble()) {
                        tv_next.text = getString(R.string.usdt_balance_not_enough)
                        tv_next.background = getDrawable(R.drawable.shape_btn_login_grey)
                        tv_next.isEnabled = false
                    } else {
                        tv_next.text = getString(R.string.add)
                        tv_next.background = getDrawable(R.drawable.shape_btn_login_red)
                        tv_next.isEnabled = true
                    }
                }
            }
        }
    }

    private fun flowPoolCalculate(numerical: Number, type: Int) {
        // A null result shows nothing. A non-null result opens AddLiquidityDialog with bean and
        // the entered second amount.
        launchWithLoadingAndCollect({ mViewModel.flowPoolCalculate(id.toInt(), numerical, type) }) {
            onSuccess = { value ->
                if (value != null) {
                    bean?.let {
                        AddLiquidityDialog().showDialog(this@AddLiquidityActivity, it, numerical.toString(), value, object : AddLiquidityDialog.NextClickListener {
                            override fun onNext() {
                                // The server's calculated value becomes the pool amount, while the
                                // second amount is passed through unchanged.
                                addFlowPool(value.toDouble(), numerical)
                            }
                        }, if (UiUtils.isTsIssuerId(id)) "TS" else "")
                    }
                }
            }
        }
    }

    private fun addFlowPool(poolAmount: Number, poolSecond: Number) {
        // A non-null result is treated as a bill id: the result dialog's next action opens
        // BillDetailsActivity with it as an Int extra.
        launchWithLoadingAndCollect({ mViewModel.addFlowPool(id.toInt(), poolAmount, poolSecond) }) {
            onSuccess = {
                if (it != null) {
                    ShowAddResultDialog().showDialog(this@AddLiquidityActivity, "", "", object : ShowAddResultDialog.NextClickListener {
                        override fun onNext() {
                            val intent = Intent(this@AddLiquidityActivity, BillDetailsActivity::class.java)
                            intent.putExtra("id", it.toInt())
                            startActivity(intent)
                        }

                        // Any dismissal of the result dialog closes this screen, so the user
                        // returns to the previous one.
                        override fun onDismiss() {
                            finish()
                        }
                    })
                }
            }
            // A failure message, when present, is shown as a toast, and the screen stays open for
            // another try.
            onFailed = { _, msg ->
                msg?.let { it1 -> ToastUtils.showShort(it1) }
            }
        }
    }
}
