/*
 * Shows and edits one payment rule, with two modes chosen by the "type" intent extra: "time" uses
 * the issuer rule (presenter load plus view-model calls run through launchWithLoadingAndCollect),
 * and any other value uses the user once-pay rule through three presenters. Loading always goes
 * through userPaymentRule, whose show callbacks set the switch, price text, payType and payAmount.
 * Toggling the switch sends an open or close request, and tapping the row opens a bottom dialog
 * that submits a new amount. Successful changes reload the rule, so the screen always ends on
 * server state, and updatingSwitch keeps those reloads from firing new requests.
 */
package com.fw.timestore.ui.property.mine.issue

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityLifeRuleBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.PopupWindowCreator
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.application.MyApplication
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

/**
 * Implements four presenter view contracts, so each presenter delivers its result back into one of
 * the show callbacks below.
 */
class LifeRuleActivity : MyBaseActivity<ActivityLifeRuleBinding>(),
    UserPaymentRuleContract.IUserPaymentRuleView,
    SetPaymentRuleContract.ISetPaymentRuleView,
    RuleClosedOpenContract.IRuleClosedOpenView, IssuerPaymentRuleContract.IIssuerPaymentRuleView {
    private var userPaymentRulePresenter: UserPaymentRulePresenter? = null
    private var setPaymentRulePresenter: SetPaymentRulePresenter? = null
    private var ruleClosedOpenPresenter: RuleClosedOpenPresenter? = null
    var popWindow: PopupWindowCreator? = null
    private var issuerPaymentRulePresenter: IssuerPaymentRulePresenter? = null
    override fun getViewBinding(): ActivityLifeRuleBinding {
        return ActivityLifeRuleBinding.inflate(layoutInflater)
    }


    /**
     * The row only opens the edit dialog while this is non-empty; load callbacks replace the
     * default with the server's type, or with the localized seconds label in "time" mode.
     */
    private var payType = "USDT"
    /**
     * Prefilled into the edit dialog; kept as a string so whole numbers display without decimals.
     */
    private var payAmount = ""
    /**
     * "time" selects issuer mode; an empty or missing extra selects user mode.
     */
    private var mType = ""
    /**
     * True only inside setSwitchChecked, so the checked-change listener can tell programmatic
     * updates from user taps.
     */
    private var updatingSwitch = false
    /**
     * Set just before a presenter open or close request and cleared on success, so showErrorMsg
     * knows whether the failure came from that request.
     */
    private var reloadOnError = false

    /**
     * CompoundButton runs its change listener synchronously inside the isChecked setter, so
     * raising the flag around it stops server-driven updates from sending open or close requests.
     */
    private fun setSwitchChecked(checked: Boolean) {
        updatingSwitch = true
        mViewBinding?.svTurn?.isChecked = checked
        updatingSwitch = false
    }

    override fun initView() {
        // A missing extra becomes an empty string, which means user mode.
        mType = intent.getStringExtra("type") ?: ""
        userPaymentRule()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlClick?.setOnClickListener(onClickListener)
        mViewBinding?.svTurn?.setOnCheckedChangeListener { _, isChecked ->
            if (updatingSwitch) return@setOnCheckedChangeListener
            if (isChecked) {
                // Both directions pass the constant 3; ruleOpen and ruleClose route it to the
                // issuer or user request by mType.
                ruleOpen(3)
            } else {
                ruleClose(3)
            }
        }
    }


    private val onClickListener = View.OnClickListener {
        // While isFastClick reports true, the tap is dropped, which stops a double tap from
        // opening two dialogs.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_back -> {//返回
                finish()
            }

            R.id.rl_click -> {
                if (payType.isNotEmpty()) {
                    if (mType == "time") {
                        // Kept so setIssuerPay can dismiss this popup after a successful save; the
                        // user-mode dialog is not stored.
                        popWindow =
                            BottomDialogUtils.showSetIssuerPay(
                                payAmount,
                                payType,
                                this,
                                object :
                                    BottomDialogUtils.SetIssuerPayLister {
                                    override fun getNumber(number: Double, payType: String) {
                                        // The dialog's payType argument is ignored here; only the
                                        // amount and type 3 are sent.
                                        setIssuerPay(number, 3)
                                    }

                                })
                    } else {
                        BottomDialogUtils.showSetPayMonty(payAmount, payType, this,
                            object : BottomDialogUtils.SetPayMontyLister {
                                override fun getNumber(number: Double, payType: String) {
                                    // Unlike issuer mode, the type picked in the dialog is
                                    // forwarded along with the amount.
                                    setPayMoney(3, payType, number)
                                }
                            })
                    }

                    // Runs in lifecycleScope, so the delayed keyboard request is cancelled if the
                    // activity is destroyed within the 300 ms.
                    lifecycleScope.launch {
                        delay(300)
                        KeyboardUtils.showSoftKeyboard(this@LifeRuleActivity)
                    }
                }
            }
        }

    }

    /**
     * 获取用户支付规则
     */
    fun userPaymentRule() {
        if (mType == "time") {
            issuerPaymentRule()
            return
        }
        if (userPaymentRulePresenter == null) {
            userPaymentRulePresenter = UserPaymentRulePresenter(this)
        }
        userPaymentRulePresenter?.userPaymentRuleFromNet(this)
    }

    override fun showUserPaymentRuleDetail(data: UserPaymentRuleBean?) {
        // Only a status of 1 checks the switch; 0, any other value or a null payload unchecks it.
        setSwitchChecked(data?.data?.oncePayStatus == 1)
        // Null fields are interpolated as the text "null".
        mViewBinding?.tvPrice?.text = "${data?.data?.oncePayAmount} ${data?.data?.oncePayType}"
        payType = data?.data?.oncePayType.toString()
        payAmount = data?.data?.oncePayAmount.toString()
    }

    private fun issuerPaymentRule() {
        if (issuerPaymentRulePresenter == null) {
            issuerPaymentRulePresenter = IssuerPaymentRulePresenter(this)
        }
        // The !! throws NullPointerException if the stored user info has no id; the fixed 0 and
        // 0.0 are passed as the call's other arguments.
        issuerPaymentRulePresenter?.issuerPaymentRuleFromNet(
            SharedPreferenceUtils.getUserInfo().data?.id!!,
            0,
            0.0,
            this
        )
    }

    override fun showIssuerPaymentRule(
        issuerId: Long,
        holdVolume: Double,
        data: IssuerPaymentRuleBean?
    ) {
        setSwitchChecked(data?.data?.lifePayStatus == 1)

        // Whole amounts drop the fraction, e.g. 5.0 → "5"; others such as 2.5 go through
        // scaleNumberStr with scale 4. A null amount leaves the previous payAmount in place.
        data?.data?.lifePayAmount?.let { amount ->
            payAmount = if (amount % 1 == 0.0) {
                amount.toInt().toString()
            } else {
                NumberChangeUitls.scaleNumberStr(amount, 4)
            }
        }
        mViewBinding?.tvPrice?.text = "$payAmount ${getString(R.string.second)}"
        // Using the seconds label makes payType non-empty, so the row stays tappable and the
        // dialog shows this unit.
        payType = getString(R.string.second)
    }

    /**
     * 设置支付金额+type
     */
    private fun setPayMoney(type: Int, payType: String, amount: Double) {
        if (setPaymentRulePresenter == null) {
            setPaymentRulePresenter = SetPaymentRulePresenter(this)
        }
        // The body holds three keys, e.g. type 3, payType "USDT", amount 12.5, serialized with
        // org.json.
        val params = HashMap<String, Any>().apply {
            this["type"] = type
            this["payType"] = payType
            this["amount"] = amount
        }
        setPaymentRulePresenter?.setPaymentRuleFromNet(JSONObject(params).toString(), this)
    }

    override fun showSetPaymentRuleDetail(data: SetPaymentRuleBean?) {
        // After the toast the rule is reloaded, so the price shows the stored value and not the
        // dialog input.
        ToastUtils.showShort(this, getString(R.string.operation_succeeded))
        userPaymentRule()
    }


    /**
     * 关闭规则
     */
    private fun ruleClose(type: Int) {
        if (mType == "time") {
            closeIssuerPay(type)
            return
        }
        if (ruleClosedOpenPresenter == null) {
            ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
        }
        // Raised before the request so a failure reaches showErrorMsg with the flag set and the
        // switch is reverted by a reload.
        reloadOnError = true
        ruleClosedOpenPresenter?.ruleCloseFromNet(type, this)
    }

    override fun showRuleCloseDetail(data: RuleClosedOpenBean?) {
        // Cleared so a later unrelated error does not trigger a reload.
        reloadOnError = false
        userPaymentRule()
    }

    /**
     * 打开规则
     */
    private fun ruleOpen(type: Int) {
        if (mType == "time") {
            openIssuerPay(type)
            return
        }

        if (ruleClosedOpenPresenter == null) {
            ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
        }
        reloadOnError = true
        ruleClosedOpenPresenter?.ruleOpenFromNet(type, this)
    }

    override fun showRuleOpenDetail(data: RuleClosedOpenBean?) {
        reloadOnError = false
        userPaymentRule()
    }

    /**
     * After a failed open or close request the rule is reloaded, so the switch and price go back
     * to the server's state before the message is shown.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        // The flag is read and cleared before reloading; if that reload also fails, the next call
        // sees false and does not reload again, which prevents a loop.
        val reload = reloadOnError
        reloadOnError = false
        if (reload) userPaymentRule()
        ToastUtils.showShort(this, str)
    }

    /**
     * 签发人打开支付
     */
    private fun openIssuerPay(type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.openIssuerPay(type)
        }) {
            // Success reloads the rule; only success is handled here, so the loading wrapper
            // decides what a failure shows.
            onSuccess = { userPaymentRule() }
        }
    }

    /**
     * 签发人关闭支付
     */
    private fun closeIssuerPay(type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.closeIssuerPay(type)
        }) {
            onSuccess = { userPaymentRule() }
            // On failure the switch is set back to checked, since the user had just turned it off;
            // setSwitchChecked keeps this from sending an open request.
            onComplete = { failed ->
                if (failed) {
                    setSwitchChecked(true)
                }
            }
        }
    }

    fun setIssuerPay(number: Double, type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.setIssuerPay(number, type)
        }) {
            // Here the completion flag is false on success: reload the rule, close the amount
            // popup and reset the window background alpha to 1f.
            onComplete = {
                if (!it) {
                    userPaymentRule()
                    popWindow?.dismiss()
                    MyApplication.getInstance()
                        ?.setBackgroundAlpha(this@LifeRuleActivity, 1f)
                }
            }
            // Failures only show the server message; the popup stays open so the amount can be
            // edited and resent.
            onFailed = { _, str ->
                str?.let { ToastUtils.showShort(it) }
            }
        }
    }

}
