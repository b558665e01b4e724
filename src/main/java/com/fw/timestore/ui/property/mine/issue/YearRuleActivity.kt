/*
 * Shows and edits a yearly payment rule: an amount, a pay type and an on/off switch. The "type"
 * intent extra picks the mode. With "time", loading goes through the issuer presenter, and open,
 * close and set go through view-model coroutine calls. Any other value uses the user payment rule,
 * rule open/close and set payment presenters. After each successful change, userPaymentRule
 * reloads the rule, which rewrites the switch and the price. Two flags keep the switch and the
 * server in step: one mutes the switch listener during writes from code, the other asks the error
 * path to reload.
 */
package com.fw.timestore.ui.property.mine.issue

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityYearRuleBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.PopupWindowCreator
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.RuleClosedOpenBean
import com.fw.timestore.ui.property.bean.SetPaymentRuleBean
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.contract.RuleClosedOpenContract
import com.fw.timestore.ui.property.contract.SetPaymentRuleContract
import com.fw.timestore.ui.property.contract.UserPaymentRuleContract
import com.fw.timestore.ui.property.mine.bean.IssuerPaymentRuleBean
import com.fw.timestore.ui.property.mine.contract.IssuerPaymentRuleContract
import com.fw.timestore.ui.property.mine.presenter.IssuerPaymentRulePresenter
import com.fw.timestore.ui.property.presenter.RuleClosedOpenPresenter
import com.fw.timestore.ui.property.presenter.SetPaymentRulePresenter
import com.fw.timestore.ui.property.presenter.UserPaymentRulePresenter
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("SetTextI18n")
class YearRuleActivity : MyBaseActivity<ActivityYearRuleBinding>(),
    UserPaymentRuleContract.IUserPaymentRuleView, SetPaymentRuleContract.ISetPaymentRuleView,
    RuleClosedOpenContract.IRuleClosedOpenView, IssuerPaymentRuleContract.IIssuerPaymentRuleView {

    private var userPaymentRulePresenter: UserPaymentRulePresenter? = null
    private var setPaymentRulePresenter: SetPaymentRulePresenter? = null
    private var ruleClosedOpenPresenter: RuleClosedOpenPresenter? = null
    private var issuerPaymentRulePresenter: IssuerPaymentRulePresenter? = null
    /**
     * Only set in "time" mode, so setIssuerPay can dismiss the dialog once the amount is saved.
     */
    var popWindow: PopupWindowCreator? = null
    /**
     * The click handler opens no dialog while this is empty; each load overwrites it.
     */
    private var payType: String = "USDT"
    private var payAmount: String = ""
    /**
     * "time" selects issuer mode; every other value, including the empty default, selects user
     * mode.
     */
    private var mType: String = ""
    /**
     * True only while setSwitchChecked is writing, so the listener does not turn that write into
     * an open or close request.
     */
    private var mSettingSwitch = false
    /**
     * Set just before a user-mode open or close request and cleared on success; showErrorMsg reads
     * it to decide whether to reload.
     */
    private var mReloadOnError = false

    /**
     * Changing isChecked calls the change listener at once, so the flag must be raised around the
     * assignment.
     */
    private fun setSwitchChecked(checked: Boolean) {
        mSettingSwitch = true
        mViewBinding?.svTurn?.isChecked = checked
        mSettingSwitch = false
    }

    override fun getViewBinding(): ActivityYearRuleBinding {
        return ActivityYearRuleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mType = intent.getStringExtra("type") ?: ""
        userPaymentRule()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlClick?.setOnClickListener(onClickListener)
        // A change by the user sends open or close with rule type 2; ruleOpen and ruleClose then
        // route by mode.
        mViewBinding?.svTurn?.setOnCheckedChangeListener { _, isChecked ->
            if (mSettingSwitch) return@setOnCheckedChangeListener

            if (isChecked) {
                ruleOpen(2)
            } else {
                ruleClose(2)
            }
        }

    }

    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.iv_back -> finish()
            // In "time" mode, payType is the localized seconds label after a load.
            R.id.rl_click -> if (payType.isNotEmpty()) {

                if (mType == "time") {
                    // The dialog's pay type is ignored here; the amount is sent with type 2 to
                    // setIssuerPay.
                    popWindow = BottomDialogUtils.showSetIssuerPay(payAmount, payType, this,
                        object : BottomDialogUtils.SetIssuerPayLister {
                            override fun getNumber(number: Double, payType: String) {
                                setIssuerPay(number, 2)
                            }
                        }
                    )
                } else {
                    // The dialog's chosen pay type and amount go to setPayMoney with type 2.
                    BottomDialogUtils.showSetPayMonty(payAmount, payType, this,
                        object : BottomDialogUtils.SetPayMontyLister {
                            override fun getNumber(number: Double, payType: String) {
                                setPayMoney(2, payType, number)
                            }
                        }
                    )

                }
                // The 300 ms delay lets the dialog appear before the keyboard opens;
                // lifecycleScope cancels this if the activity is destroyed.
                lifecycleScope.launch {
                    delay(300)
                    KeyboardUtils.showSoftKeyboard(this@YearRuleActivity)
                }

            }
        }
    }

    /**
     * Single reload entry used after every change; the presenter is created once and then reused.
     */
    fun userPaymentRule() {
        if (mType == "time") {
            issuerPaymentRule()
        } else {
            if (userPaymentRulePresenter == null) {
                userPaymentRulePresenter = UserPaymentRulePresenter(this)

            }
            userPaymentRulePresenter?.userPaymentRuleFromNet(this)
        }

    }

    override fun showUserPaymentRuleDetail(data: UserPaymentRuleBean?) {
        // Only status 1 checks the switch; any other value, or missing data, unchecks it.
        setSwitchChecked(data?.data?.yearPayStatus == 1)
        mViewBinding?.tvPrice?.text = "${data?.data?.yearPayAmount} ${data?.data?.yearPayType}"
        // Kotlin's toString on a null value gives the text "null", so a missing type is stored as
        // "null", not as an empty string.
        payType = data?.data?.yearPayType.toString()
        payAmount = data?.data?.yearPayAmount.toString()

    }

    private fun issuerPaymentRule() {
        if (issuerPaymentRulePresenter == null) {
            issuerPaymentRulePresenter = IssuerPaymentRulePresenter(this)
        }
        // The !! throws if the stored user info has no id.
        issuerPaymentRulePresenter?.issuerPaymentRuleFromNet(SharedPreferenceUtils.getUserInfo().data?.id!!,0,0.0,this)

    }

    override fun showIssuerPaymentRule(issuerId: Long, holdVolume: Double, data: IssuerPaymentRuleBean?) {
        setSwitchChecked(data?.data?.yearPayStatus == 1)
        val yeaPayAmount = data?.data?.yearPayAmount

        if (yeaPayAmount != null) {
            // Whole amounts drop the decimals (5.0 gives "5"); others go through scaleNumberStr
            // with 4, e.g. 2.5. A null amount keeps the previous payAmount.
            payAmount = if (yeaPayAmount % 1 == 0.0) {
                yeaPayAmount.toInt().toString()
            } else {
                NumberChangeUitls.scaleNumberStr(yeaPayAmount,4)
            }
        }
        mViewBinding?.tvPrice?.text = "$payAmount ${getString(R.string.second)}"
        payType=getString(R.string.second)
    }


    /**
     * 设置年支付规则
     * amount：支付金额
     * payType：支付类型
     */
    fun setPayMoney(type: Int, payType: String, amount: Double) {
        if (setPaymentRulePresenter == null) {
            setPaymentRulePresenter = SetPaymentRulePresenter(this)
        }
        // The map becomes a JSON object with the keys type, payType and amount, which is sent as
        // the request body.
        val map: MutableMap<String, Any>? = HashMap()
        map?.put("type", type)
        map?.put("payType", payType)
        map?.put("amount", amount)

        setPaymentRulePresenter?.setPaymentRuleFromNet(JSONObject(map).toString(), this)
    }

    override fun showSetPaymentRuleDetail(data: SetPaymentRuleBean?) {
        // After the toast, the reload shows the saved amount.
        ToastUtils.showShort(this, getString(R.string.operation_succeeded))
        userPaymentRule()
    }

    /**
     * 规则关闭
     */
    private fun ruleClose(type: Int) {
        if (mType == "time") {
            closeIssuerPay(type)
        } else {
            if (ruleClosedOpenPresenter == null) {
                ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
            }
            // If this request fails, showErrorMsg reloads so the switch returns to the server
            // state.
            mReloadOnError = true
            ruleClosedOpenPresenter?.ruleCloseFromNet(type, this)
        }

    }

    override fun showRuleCloseDetail(data: RuleClosedOpenBean?) {
        // The flag is cleared before the reload, so an error during the reload itself does not
        // trigger another reload.
        mReloadOnError = false
        userPaymentRule()
    }

    /**
     * 规则开启
     */
    private fun ruleOpen(type: Int) {
        if (mType == "time") {
            openIssuerPay(type)
        } else {
            if (ruleClosedOpenPresenter == null) {
                ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
            }
            mReloadOnError = true
            ruleClosedOpenPresenter?.ruleOpenFromNet(type, this)
        }

    }

    override fun showRuleOpenDetail(data: RuleClosedOpenBean?) {
        mReloadOnError = false
        userPaymentRule()
    }

    /**
     * Reloading after an error from an open or close request puts the switch back to the server
     * state.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        // Read, then clear, so a failing reload reaches this method with the flag false and does
        // not repeat.
        val reload = mReloadOnError
        mReloadOnError = false
        if (reload) userPaymentRule()
        ToastUtils.showShort(this, str)
    }

    private fun openIssuerPay(type: Int) {
        // Only success is handled; the reload then sets the switch from the server.
        launchWithLoadingAndCollect({
            mViewModel.openIssuerPay(type)
        }) {
            setOnSuccess {
                userPaymentRule()
            }

        }
    }

    private fun closeIssuerPay(type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.closeIssuerPay(type)
        }) {
            setOnSuccess {
                userPaymentRule()
            }
            // When the completion flag is true, the switch is set back to checked through
            // setSwitchChecked, so no new open request is sent.
            setOnComplete {
                if (it) {
                    setSwitchChecked(true)
                }
            }

        }
    }


    fun setIssuerPay(number: Double, type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.setIssuerPay(number, type)
        }) {
            // When the completion flag is false, the rule reloads, the dialog closes and the
            // window alpha returns to 1.0.
            setOnComplete {
                if (!it) {
                    userPaymentRule()
                    popWindow?.dismiss()
                    MyApplication.instance?.setBackgroundAlpha(this@YearRuleActivity, 1.0f)

                }
            }
            // A null message shows no toast.
            setOnFailed { code, msg ->
                msg?.let {
                    ToastUtils.showShort(it)
                }
            }
        }
    }


}
