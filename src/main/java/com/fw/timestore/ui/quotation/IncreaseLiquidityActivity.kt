/*
 * Lets the user add liquidity to one flow pool by entering a seconds amount and a USDT amount that
 * are kept in step through the pool's latest price. The pool arrives as the "data" intent extra.
 * Its header views are filled from it, and the user's injection limits are fetched into
 * injectionBean. Both amount fields, the max buttons, the button-state check and the confirm
 * dialog do nothing until those limits arrive. Submitting runs three steps in order: a calculation
 * request, a confirm dialog, and the append request, which ends in a result dialog.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIncreaseLiquidityBinding
import com.fw.timestore.dialog.AddLiquidityDialog
import com.fw.timestore.dialog.ShowAddResultDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.quotation.bean.FlowPoolBean
import com.fw.timestore.ui.quotation.bean.FlowPoolInjectionBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible
import com.hyphenate.util.EMLog

class IncreaseLiquidityActivity : MyBaseActivity<ActivityIncreaseLiquidityBinding>() {


    /**
     * Pool read from the intent in initView; its price, issuerId and id drive every later
     * conversion and request.
     */
    var poolBean: FlowPoolBean? = null
    /**
     * Limits returned by getFlowPoolMaxInjection: maxVolume caps seconds and maxAmount caps USDT.
     * While null, the field watchers and max buttons are inert.
     */
    var injectionBean: FlowPoolInjectionBean? = null

    /**
     * Copied from poolBean so that every view model request uses the same issuer.
     */
    private var issuerId = 0

    // Mark which field the user is editing, so the two amount fields do not keep updating each other
    private var secondInput = false
    /**
     * The flag goes up in the watcher of the field the user types in. The other watcher sees the
     * flag during the echoed setText, clears it and runs showNext instead of converting back.
     */
    private var usdtInput = false

    override fun getViewBinding(): ActivityIncreaseLiquidityBinding {
        return ActivityIncreaseLiquidityBinding.inflate(layoutInflater)
    }


    /**
     * Fills the header views from the pool once. The limits request starts first, so its result
     * arrives only after this method returns.
     */
    override fun initView() {


        poolBean = intent.getSerializableExtra("data") as FlowPoolBean
        poolBean?.let { poolBean ->
            issuerId = poolBean.issuerId
            // Runs asynchronously; until it succeeds, typing in the amount fields changes nothing
            // else.
            getFlowPoolMaxInjection(issuerId)

            val ivAvatar = findViewById<ImageView>(R.id.iv_avatar)
            ivAvatar.setUrlCircle(poolBean.issuerAvatar)
            val ivIcon = findViewById<ImageView>(R.id.iv_issuer_avatar)
            ivIcon.setUrlCircle(poolBean.issuerAvatar)
            val ivSecondIcon = findViewById<ImageView>(R.id.iv_second_avatar)
            ivSecondIcon.setUrlCircle(poolBean.issuerAvatar)
            findViewById<TextView>(R.id.tv_name).text = "USDT-" + poolBean.issuerName
            findViewById<TextView>(R.id.tv_second_ic_name).text =
                poolBean.issuerName + "(" + (if (UiUtils.isTsIssuerId(poolBean.issuerId.toLong())) "TS" else getString(
                    R.string.second
                )) + ")"
            // Statuses 0 and 1 show the point icon, and statuses 2 to 4 hide it. Any other value
            // leaves both the icon and the status text as the layout defines them.
            when (poolBean.status) {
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
                2 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text = getString(R.string.in_the_end)
                }
                3 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text =
                        getString(R.string.already_ended)
                }
                4 -> {
                    findViewById<ImageView>(R.id.iv_point).gone()
                    findViewById<TextView>(R.id.tv_status).text =
                        getString(R.string.already_removed)
                }
            }
            findViewById<TextView>(R.id.tv_usdt_number).text =
                poolBean.surplusAmount.toString()
            findViewById<TextView>(R.id.tv_second_number).text =
                poolBean.surplusSecond.toString()
            findViewById<TextView>(R.id.tv_new_price).text =
                NumberChangeUitls.scaleNumberStr(poolBean.newPrice.toDouble(), 6) + " USDT/" +
                        if (UiUtils.isTsIssuerId(poolBean.issuerId.toLong())) "TS" else getString(
                            R.string.second
                        )
            // For TS issuers the label becomes "TS"; other issuers keep the layout's text.
            if (UiUtils.isTsIssuerId(poolBean.issuerId.toLong())) {
                mViewBinding?.tvSecondName?.text = "TS"
            }
        }

    }

    /**
     * Wires the back button, the two max buttons, the linked amount fields and the submit button.
     */
    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Filling the field through setText fires its watcher, so the USDT field is recalculated
        // from the max seconds value.
        findViewById<TextView>(R.id.tv_second_max).setOnClickListener {
            injectionBean?.let {
                findViewById<EditText>(R.id.et_second).setText(it.maxVolume.toString())
            }
        }
        findViewById<TextView>(R.id.tv_usdt_max).setOnClickListener {
            injectionBean?.let {
                findViewById<EditText>(R.id.et_usdt).setText(it.maxAmount.toString())
            }
        }
        findViewById<EditText>(R.id.et_second).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Converts seconds to USDT by multiplying by newPrice and scaling the result to 5
            // decimals. For example, 100 seconds at a price of 0.5 gives about 50 USDT. Null or
            // non-numeric text clears the USDT field.
            override fun afterTextChanged(s: Editable?) {
                injectionBean?.let {
                    if (!usdtInput) {
                        secondInput = true
                        if (s == null) {
                            findViewById<EditText>(R.id.et_usdt).setText("")
                        } else if (s.toString().toDoubleOrNull() != null) {
                            val value = s.toString().toDouble()
                            findViewById<EditText>(R.id.et_usdt).setText(
                                NumberChangeUitls.scaleNumberStr(
                                    value * it.newPrice.toDouble(), 5
                                )
                            )
                        } else {
                            findViewById<EditText>(R.id.et_usdt).setText("")
                        }
                    } else {
                        usdtInput = false
                        showNext()
                    }
                }

            }

        })
        findViewById<EditText>(R.id.et_usdt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Converts USDT to seconds by dividing by newPrice and truncating to a whole number.
            // For example, 7 USDT at a price of 2 gives 3.5, which becomes 3 seconds. Null or
            // non-numeric text clears the seconds field.
            override fun afterTextChanged(s: Editable?) {
                injectionBean?.let {
                    if (!secondInput) {
                        usdtInput = true
                        if (s == null) {
                            findViewById<EditText>(R.id.et_second).setText("")
                        } else if (s.toString().toDoubleOrNull() != null) {
                            val value = s.toString().toDouble()
                            findViewById<EditText>(R.id.et_second).setText(
                                (value / it.newPrice.toDouble()).toLong().toString()
                            )
                        } else {
                            findViewById<EditText>(R.id.et_second).setText("")
                        }
                    } else {
                        secondInput = false
                        showNext()
                    }
                }

            }

        })
        // Validates in order: at least 10 seconds, then at least 1 USDT. Only then is the USDT
        // amount sent for calculation with type 0. OneClickUtils drops rapid repeat taps.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (!OneClickUtils.isFastClick) {
                if (findViewById<EditText>(R.id.et_second).text.toString().toInt() < 10) {
                    ToastUtils.showShort(
                        getString(if (UiUtils.isTsIssuerId(poolBean?.issuerId?.toLong())) R.string.minimum_deposit_amount_is_10_ts else R.string.minimum_deposit_amount_is_10_seconds)
                    )
                } else if (findViewById<EditText>(R.id.et_usdt).text.toString().toDouble() < 1) {
                    ToastUtils.showShort(getString(R.string.minimum_deposit_amount_is_1_usdt))
                } else {
                    flowPoolCalculate(
                        findViewById<EditText>(R.id.et_usdt).text.toString().toDouble(), 0
                    )
                }
            }

        }

    }

    /**
     * Shows the limits as balances, with the USDT figure scaled to 5 decimals.
     */
    fun refreshView() {
        injectionBean?.let {
            findViewById<TextView>(R.id.tv_second_balance).text = it.maxVolume.toString()
            findViewById<TextView>(R.id.tv_usdt_balance).text =
                NumberChangeUitls.scaleNumberStr(it.maxAmount.toDouble(), 5)
        }

    }

    /**
     * The result is stored and shown as balances. It also becomes the reference for the later
     * limit checks and the confirm dialog.
     */
    private fun getFlowPoolMaxInjection(issuerId: Int) {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getFlowPoolMaxInjection(issuerId)
            },
            {
                setOnSuccess {
                    injectionBean = it
                    refreshView()
                    EMLog.e("EMLog", it.toString())
                }
            }
        )
    }

    /**
     * Sets the submit button from both fields. The button stays grey and disabled when either
     * field is empty or not positive, when seconds exceed maxVolume, or when USDT exceeds
     * maxAmount. The seconds check comes first, so its message wins when both limits are exceeded.
     * If the limits are not loaded, the button is left as it was.
     */
    private fun showNext() {
        if (findViewById<EditText>(R.id.et_second).text.toString()
                .isNotEmpty() && findViewById<EditText>(
                R.id.et_usdt
            ).text.toString().isNotEmpty()
        ) {
            val second = findViewById<EditText>(R.id.et_second).text.toString().toDouble()
            val usdt = findViewById<EditText>(R.id.et_usdt).text.toString().toDouble()
            // Both values must be positive; a zero in either field keeps the plain "add" label but
            // disables the button.
            if (second <= 0 || usdt <= 0) {
                findViewById<TextView>(R.id.tv_next).text = getString(R.string.add)
                findViewById<TextView>(R.id.tv_next).background =
                    getDrawable(R.drawable.shape_btn_grey_b8b8b8)
                findViewById<TextView>(R.id.tv_next).isEnabled = false
            } else {
                // Only this branch can enable the button, and it switches the background to the
                // red style.
                injectionBean?.let {
                    if (second > it.maxVolume.toDouble()) {
                        findViewById<TextView>(R.id.tv_next).text =
                            getString(if (UiUtils.isTsIssuerId(poolBean?.issuerId?.toLong())) R.string.ts_balance_not_enough else R.string.time_balance_not_enough)
                        findViewById<TextView>(R.id.tv_next).background =
                            getDrawable(R.drawable.shape_btn_grey_b8b8b8)
                        findViewById<TextView>(R.id.tv_next).isEnabled = false
                    } else if (usdt > it.maxAmount.toDouble()) {
                        findViewById<TextView>(R.id.tv_next).text =
                            getString(R.string.usdt_balance_not_enough)
                        findViewById<TextView>(R.id.tv_next).background =
                            getDrawable(R.drawable.shape_btn_grey_b8b8b8)
                        findViewById<TextView>(R.id.tv_next).isEnabled = false
                    } else {
                        findViewById<TextView>(R.id.tv_next).text = getString(R.string.add)
                        findViewById<TextView>(R.id.tv_next).background =
                            getDrawable(R.drawable.shape_btn_login_red)
                        findViewById<TextView>(R.id.tv_next).isEnabled = true
                    }
                }

            }
        } else {
            findViewById<TextView>(R.id.tv_next).text = getString(R.string.add)
            findViewById<TextView>(R.id.tv_next).background =
                getDrawable(R.drawable.shape_btn_grey_b8b8b8)
            findViewById<TextView>(R.id.tv_next).isEnabled = false
        }
    }

    /**
     * Sends the amount with its type to the calculation request. A dialog appears only when both
     * the returned value and injectionBean are non-null. Confirming the dialog passes the entered
     * amount as poolAmount and the returned value as poolSecond to appendFlowPool.
     */
    private fun flowPoolCalculate(numerical: Number, type: Int) {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.flowPoolCalculate(issuerId, numerical, type) },
            {
                setOnSuccess { value ->
                    if (value != null) {
                        injectionBean?.let { bean ->
                            AddLiquidityDialog().showDialog(
                                this@IncreaseLiquidityActivity,
                                bean,
                                value,
                                numerical.toString(),
                                object : AddLiquidityDialog.NextClickListener {
                                    override fun onNext() {
                                        poolBean?.let { appendFlowPool(it.id, numerical, value.toDouble()) }
                                    }

                                },
                                if (UiUtils.isTsIssuerId(poolBean?.issuerId?.toLong())) "TS" else ""
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Submits the addition for pool id under the current issuer. A non-null returned id opens the
     * result dialog. A failure shows the server message as a toast when there is one, and the
     * screen stays open.
     */
    fun appendFlowPool(id: Long, poolAmount: Number, poolSecond: Number) {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.appendFlowPool(id, issuerId, poolAmount, poolSecond)
            },
            {
                setOnSuccess { nId ->
                    if (nId != null) {
                        ShowAddResultDialog().showDialog(
                            this@IncreaseLiquidityActivity, "", "",
                            object : ShowAddResultDialog.NextClickListener {
                                // Opens the bill details for the new record, passing the returned
                                // id as an Int extra under "id".
                                override fun onNext() {
                                    val intent =
                                        Intent(
                                            this@IncreaseLiquidityActivity,
                                            BillDetailsActivity::class.java
                                        )
                                    intent.putExtra("id", nId.toInt())
                                    startActivity(intent)
                                }

                                // Closing the result dialog reports RESULT_OK to the caller and
                                // closes this screen.
                                override fun onDismiss() {
                                    setResult(RESULT_OK)
                                    finish()
                                }

                            })
                    }
                }
                setOnFailed { code, msg ->
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        )
    }
}
