/*
 * Lets the user sell part of a regular-investment position. initView reads the plan and position
 * beans from the launching intent and shows the tips text, plan name and available shares. The
 * amount field keeps at most three decimals and stores the parsed value in mAmount. Tapping sell
 * checks mAmount against holdQuantity, makes sure a fund password exists, collects it in
 * PayPassDialog, MD5-hashes it, and passes it to sellAipPosition with the position id.
 */
package com.fw.timestore.ui.main.fragment.regular

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySellRegularBinding
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.main.fragment.regular.bean.AipPositionBean
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.toJson
import com.fw.timestore.widget.PayPassView
import org.json.JSONException
import org.json.JSONObject

/**
 * Uses a lambda for each control, so the View.OnClickListener implementation below is never what
 * handles a tap.
 */
class SellRegularActivity :
    MyBaseActivity<ActivitySellRegularBinding>(), View.OnClickListener {

    /**
     * Supplies the tips text and the displayed name; only read in initView.
     */
    private var aipInfoBean: AipInfoBean? = null
    /**
     * Copied from positionBean.currentlyNum in initView and used as the upper bound for a sell
     * amount; stays 0.0 if no position bean was given.
     */
    private var holdQuantity = 0.0
    /**
     * Parsed amount from the input field, reset to 0.0 on every edit, so empty or unparsable text
     * blocks the sale with the "enter quantity" toast.
     */
    var mAmount = 0.0
    var positionBean: AipPositionBean? = null

    override fun getViewBinding(): ActivitySellRegularBinding {
        return ActivitySellRegularBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The hard casts need both extras to be present and of these types, otherwise initView
        // throws.
        aipInfoBean = intent.getSerializableExtra("aipInfoBean") as AipInfoBean
        positionBean = intent.getSerializableExtra("positionBean") as AipPositionBean
        aipInfoBean?.let { aipInfoBean->
            var ssb = SpannableStringBuilder(aipInfoBean.sellContent+getString(R.string.other_refer_trading_rules))
            var span1 = ForegroundColorSpan(getColor(R.color.blue_429af1))
            // The range runs from the opening 《 through the closing 》 inclusive, so the whole
            // bracketed rules title is colored and made clickable.
            ssb.safeSetSpan(span1, ssb.indexOf("《"), ssb.indexOf("》")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.safeSetSpan(TextClick(this), ssb.indexOf("《"), ssb.indexOf("》")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
            mViewBinding?.tvTips?.movementMethod = LinkMovementMethod.getInstance()
            mViewBinding?.tvTips?.text = ssb
            // Requires the plan to carry at least one stock.
            mViewBinding?.tvName?.text = aipInfoBean.stocks[0].name
        }
        positionBean?.let { positionBean->
            holdQuantity = positionBean.currentlyNum
            // Scaled to three decimals before grouping with commas, which matches the
            // three-decimal limit on typed amounts.
            mViewBinding?.tvAvailableAmount?.text = NumberChangeUitls.formatWithCommasStr(
                NumberChangeUitls.scaleNumberStr(
                    positionBean.currentlyNum,
                    3
                )
            ) + getString(R.string.shares)
        }
    }

    /**
     * Clickable span over the bracketed title that opens RegularTradeRulesActivity.
     */
    private class TextClick(private var activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, RegularTradeRulesActivity::class.java)
            activity.startActivity(intent)
        }

        // override update method to set properties of ClickableSpan
        override fun updateDrawState(ds: TextPaint) {
            // this will remove the underline
            // from string
            ds.isUnderlineText = false
        }
    }
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mViewBinding?.tvSell?.setOnClickListener {
            // Ignores repeated taps that OneClickUtils counts as too fast, so a second dialog or
            // request is not started.
            if (OneClickUtils.isFastClick)return@setOnClickListener
            if (mAmount <= 0.0){
                ToastUtils.showShort(getString(R.string.please_enter_sell_quantity))
                return@setOnClickListener
            }
            // Equal to the holding is allowed; only amounts above it are rejected.
            if (mAmount > holdQuantity){
                ToastUtils.showShort(getString(R.string.insufficiency_balance))
                return@setOnClickListener
            }
            // With no position bean the tap does nothing.
            if (positionBean != null) {
                getEmailAccountDetail(object : CallBack {
                    override fun onSuccess() {
                        val dialog = PayPassDialog(this@SellRegularActivity)
                        dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                            // The dialog is dismissed whether or not a hash was produced; the sale
                            // is only sent when md5 returns non-null.
                            override fun onPassFinish(password: String) {
                                val pasword: String? = Md5Utils.md5(password)
                                pasword?.let { pasword->
                                    positionBean?.let { buyAmount ->
                                        sellAipPosition(buyAmount.id, mAmount, pasword)
                                    }
                                }
                                dialog.dismiss()

                            }

                            override fun onPayClose() {
                                dialog.dismiss()
                            }


                            override fun onPayForget() {
                                dialog.dismiss()
                                // The isEdit flag is passed so the password screen opens for
                                // changing a forgotten password.
                                startActivity(Intent(this@SellRegularActivity, EditFundPasswordActivity::class.java).putExtra("isEdit",true))
                            }
                        })
                    }
                })
            }

        }

        mViewBinding?.etAmount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Runs after each edit, including edits made by this method itself, so every change is
            // re-checked.
            override fun afterTextChanged(s: Editable?) {
                s?.let { sq ->
                    mAmount = 0.0
                    var code = sq.toString()
                    if (code.isEmpty()) {
                        return
                    }

                    //第一位为小数点的情况
                    if (code.startsWith(".")) {
                        // Clearing the text triggers this method again with an empty string, which
                        // returns with mAmount at 0.0.
                        mViewBinding?.etAmount?.setText("")
                        return
                    }
                    val isPoint = code.contains(".")
                    val pointIndex = code.indexOf('.')
                    //判断是否有小数点，是否小数点之后不止三位数 如123.4567
                    val b = code.length - pointIndex - 1
                    if (isPoint && b > 3) {
                        // Deleting from pointIndex + 4 keeps three decimals ("123.4567" becomes
                        // "123.456"); the nested callback then sees b = 3 and changes nothing.
                        sq.delete(pointIndex + 4, sq.length)
                        code = sq.toString()
                    }
                    // Input such as "12." parses to 12.0; anything unparsable leaves mAmount at
                    // 0.0.
                    code.toDoubleOrNull()?.let { mAmount = it }
                }
            }

        })
    }

    /**
     * The when has no branches, so this handler does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

        }
    }

    /**
     * Calls callBack.onSuccess only once a fund password is known to exist. If the cached user
     * info has no data, nothing happens.
     */
    private fun getEmailAccountDetail(callBack: CallBack) {
        SharedPreferenceUtils.getUserInfo().data?.let { data->
            if (data.isPayPassword ==1){
                callBack.onSuccess()
            }else{
                launchWithLoadingAndCollect(
                    this,
                    {
                        mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo().data?.id.toString())
                    }
                )
                {
                    setOnSuccess {
                        it?.let { it ->
                            if (it.isPayPassword) {
                                callBack.onSuccess()
                            } else {
                                SetupFundPasswordDialog().showDialog(this@SellRegularActivity,
                                    object : SetupFundPasswordDialog.OnConfirmListener {
                                        override fun onSetup() {
                                            // Opens the fund-password screen carrying the fetched
                                            // account bean as the "data" extra.
                                            val intent = Intent(
                                                this@SellRegularActivity,
                                                EditFundPasswordActivity::class.java
                                            )     .also {
                                                intent->
                                                intent.putExtra("data",it)
                                            }
                                            startActivity(intent)
                                        }

                                        override fun onDismiss() {
                                        }
                                    })
                            }

                        }
                    }

                    // Failures only show the server message; the sale is not started.
                    setOnFailed { _, errorMsg ->
                       errorMsg?.let { ToastUtils.showShort(it) }
                    }
                }
            }
        }

    }


    /**
     * Asks the server whether a payment password is required, by serializing the result to JSON
     * and reading payNeed.
     */
    private fun getNeedPassword() {

        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getNeedPassword()
            }
        )
        {
            setOnSuccess {
                // Defaults to 0, so a missing or unreadable payNeed still asks for the password.
                var status = 0
                it?.let {
                    try {
                        val j = JSONObject(it.toJson())
                        status = j.getInt("payNeed")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                when(status){
                    0->{
                        val dialog = PayPassDialog(this@SellRegularActivity)
                        dialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                            override fun onPassFinish(password: String) {
                                val pasword: String? = Md5Utils.md5(password)
                                pasword?.let { pasword->
                                    positionBean?.let { buyAmount ->
                                        sellAipPosition(buyAmount.id, mAmount, pasword)
                                    }
                                }
                                dialog.dismiss()

                            }

                            override fun onPayClose() {
                                dialog.dismiss()
                            }


                            override fun onPayForget() {
                                dialog.dismiss()
                                startActivity(Intent(this@SellRegularActivity, EditFundPasswordActivity::class.java).putExtra("isEdit",true))
                            }
                        })
                    }
                    // With payNeed 1 the sale is sent with an empty password; values other than 0
                    // or 1 do nothing.
                    1->{
                        positionBean?.let { buyAmount ->
                            sellAipPosition(buyAmount.id, mAmount, "")
                        }

                    }
                }
            }

            setOnFailed { _, errorMsg ->
                errorMsg?.let { ToastUtils.showShort(it) }
            }
        }
    }
    /**
     * Submits the sell request for position id with num shares and the hashed password, showing a
     * loading state while it runs.
     */
    fun sellAipPosition(id:Long,num:Double,password:String?) {

        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.sellAipPosition(id,num,password)
            }
        )
        {
            setOnComplete {
                // Closes the screen when the completion flag is false; when it is true the screen
                // stays open.
                if (!it)finish()
            }
            // Error messages are shown as a toast and the screen stays open so the user can retry.
            setOnFailed { _, errorMsg ->
                errorMsg?.let { ToastUtils.showShort(it) }
            }
        }
    }


}
