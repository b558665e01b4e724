/*
 * Shows and edits a monthly payment rule in one of two modes, picked by the "type" intent extra.
 * In "time" mode it uses the issuer-rule presenter and view-model calls; any other value uses the
 * user payment-rule presenters. Every change (set amount, open, close) ends in userPaymentRule,
 * which reloads the rule and resets the switch, price text, payAmount and payType from the result.
 * The ignoreSwitchChange flag stops switch updates made by code from sending requests.
 * reloadOnError ties presenter open/close requests to showErrorMsg so a failed toggle is reloaded.
 */
package com.fw.timestore.ui.property.mine.issue

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMonthRuleBinding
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

class MonthRuleActivity : MyBaseActivity<ActivityMonthRuleBinding>(), UserPaymentRuleContract.IUserPaymentRuleView,
    SetPaymentRuleContract.ISetPaymentRuleView, RuleClosedOpenContract.IRuleClosedOpenView,
    IssuerPaymentRuleContract.IIssuerPaymentRuleView {

    /**
     * Starts non-empty and is replaced on every load; the price row only opens a dialog while this
     * is non-empty.
     */
    private var payType = "USDT"
    private var payAmount = ""
    /**
     * Read once in initView; the value "time" routes onClick, userPaymentRule, ruleOpen and
     * ruleClose to the issuer branch.
     */
    private var mType = ""
    /**
     * Kept only for the issuer dialog, so setIssuerPay can dismiss it after a successful save.
     */
    var popWindow: PopupWindowCreator? = null
    private var userPaymentRulePresenter: UserPaymentRulePresenter? = null
    private var setPaymentRulePresenter: SetPaymentRulePresenter? = null
    private var ruleClosedOpenPresenter: RuleClosedOpenPresenter? = null
    private var issuerPaymentRulePresenter: IssuerPaymentRulePresenter? = null
    private var ignoreSwitchChange = false
    /**
     * Set just before a presenter open/close request and cleared by its success callback or by
     * showErrorMsg; the issuer branch never sets it.
     */
    private var reloadOnError = false

    /**
     * Setting isChecked runs the change listener at once, so the flag is raised first to keep
     * server-driven updates from sending open/close requests.
     */
    private fun setSwitchChecked(checked: Boolean) {
        ignoreSwitchChange = true
        mViewBinding?.svTurn?.isChecked = checked
        ignoreSwitchChange = false
    }

    override fun getViewBinding() = ActivityMonthRuleBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing extra becomes "", which selects the user payment-rule branch.
        mType = intent.getStringExtra("type") ?: ""
        userPaymentRule()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlClick?.setOnClickListener(onClickListener)

        // Only user toggles reach here; both directions send type 1, and the result always reloads
        // the rule.
        mViewBinding?.svTurn?.setOnCheckedChangeListener { _, isChecked ->
            if (ignoreSwitchChange) return@setOnCheckedChangeListener
            if (isChecked) {
                ruleOpen(1)
            } else {
                ruleClose(1)
            }
        }
    }

    private fun onClick(view: View) {
        // Taps that OneClickUtils.isFastClick reports as too quick are ignored, so the dialog is
        // not opened twice.
        if (OneClickUtils.isFastClick) return
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.rl_click -> {
                if (payType.isNotEmpty()) {
                    if (mType == "time") {
                        popWindow = BottomDialogUtils.showSetIssuerPay(
                            payAmount,
                            payType,
                            this,
                            object : BottomDialogUtils.SetIssuerPayLister {
                                override fun getNumber(number: Double, payType: String) {
                                    // The payType the dialog passes back is not used here; only
                                    // the entered number is sent, with type 1.
                                    setIssuerPay(number, 1)
                                }
                            })
                    } else {
                        BottomDialogUtils.showSetPayMonty(
                            payAmount,
                            payType,
                            this,
                            object : BottomDialogUtils.SetPayMontyLister {
                                override fun getNumber(number: Double, payType: String) {
                                    // The user branch forwards the dialog's payType, so the server
                                    // gets whatever unit the dialog returns.
                                    setPayMoney(1, payType, number)
                                }
                            })
                    }
                    // Runs in lifecycleScope, so the 300 ms wait and the keyboard call are
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(300)
                        KeyboardUtils.showSoftKeyboard(this@MonthRuleActivity)
                    }
                }
            }
        }
    }

    private val onClickListener = View.OnClickListener { onClick(it) }

    // 获取用户是否开启金额支付规则
    fun userPaymentRule() {
        if (mType == "time") {
            issuerPaymentRule()
        } else {
            // Each presenter is created on first use and then reused for later requests.
            if (userPaymentRulePresenter == null) {
                userPaymentRulePresenter = UserPaymentRulePresenter(this)
            }
            userPaymentRulePresenter?.userPaymentRuleFromNet(this)
        }
    }

    override fun showUserPaymentRuleDetail(userPaymentRuleBean: UserPaymentRuleBean?) {
        // The switch is on only when data exists and monthPayStatus is 1; a null bean or null data
        // turns it off.
        setSwitchChecked(userPaymentRuleBean?.data != null && userPaymentRuleBean.data?.monthPayStatus == 1)
        mViewBinding?.tvPrice?.text =
            userPaymentRuleBean?.data?.monthPayAmount.toString() + ' ' + userPaymentRuleBean?.data?.monthPayType.toString()
        // Stored so the next dialog opens prefilled with the current amount and unit.
        payType = userPaymentRuleBean?.data?.monthPayType.toString()
        payAmount = userPaymentRuleBean?.data?.monthPayAmount.toString()
    }

    private fun issuerPaymentRule() {
        if (issuerPaymentRulePresenter == null) {
            issuerPaymentRulePresenter = IssuerPaymentRulePresenter(this)
        }
        // The non-null assertion throws if the stored user info has no id.
        issuerPaymentRulePresenter?.issuerPaymentRuleFromNet(
            SharedPreferenceUtils.userInfo.data?.id!!, 0L, 0.0, this
        )
    }

    override fun showIssuerPaymentRule(
        issuerId: Long,
        holdVolume: Double,
        issuerPaymentRuleBean: IssuerPaymentRuleBean?,
    ) {
        setSwitchChecked(issuerPaymentRuleBean?.data != null && issuerPaymentRuleBean.data?.monthPayStatus == 1)
        if (issuerPaymentRuleBean?.data?.monthPayAmount != null) {
            val value = issuerPaymentRuleBean.data?.monthPayAmount!!
            // Whole amounts drop the decimal part, for example 12.0 becomes "12". Others go
            // through scaleNumberStr with 4, for example 12.34567. If monthPayAmount is null,
            // payAmount keeps its previous value.
            if (value % 1 == 0.0) {
                payAmount = value.toInt().toString()
            } else {
                payAmount = NumberChangeUitls.scaleNumberStr(value, 4)
            }
        }
        mViewBinding?.tvPrice?.text =
            payAmount + " " + getString(R.string.second)
        // The localized unit string is non-empty, so the price row stays clickable in issuer mode.
        payType = getString(R.string.second)
    }

    fun setPayMoney(type: Int, payType: String, amount: Double) {
        if (setPaymentRulePresenter == null) {
            setPaymentRulePresenter = SetPaymentRulePresenter(this)
        }
        // Builds a body such as {"type":1,"payType":"USDT","amount":5.0} from the three arguments.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["payType"] = payType
        map["amount"] = amount
        setPaymentRulePresenter?.setPaymentRuleFromNet(JSONObject(map).toString(), this)
    }

    override fun showSetPaymentRuleDetail(setPaymentRuleBean: SetPaymentRuleBean?) {
        // After the toast, the rule is fetched again so the screen shows the saved values.
        ToastUtils.showShort(this, getString(R.string.operation_succeeded))
        userPaymentRule()
    }

    private fun ruleClose(type: Int) {
        if (mType == "time") {
            closeIssuerPay(type)
        } else {
            if (ruleClosedOpenPresenter == null) {
                ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
            }
            // Raised before the request so that, if it fails, showErrorMsg reloads and the switch
            // returns to the server state.
            reloadOnError = true
            ruleClosedOpenPresenter?.ruleCloseFromNet(type, this)
        }
    }

    override fun showRuleCloseDetail(ruleClosedOpenBean: RuleClosedOpenBean?) {
        // Cleared on success so a later, unrelated error does not trigger an extra reload.
        reloadOnError = false
        userPaymentRule()
    }

    private fun ruleOpen(type: Int) {
        if (mType == "time") {
            openIssuerPay(type)
        } else {
            if (ruleClosedOpenPresenter == null) {
                ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
            }
            reloadOnError = true
            ruleClosedOpenPresenter?.ruleOpenFromNet(type, this)
        }
    }

    override fun showRuleOpenDetail(ruleClosedOpenBean: RuleClosedOpenBean?) {
        reloadOnError = false
        userPaymentRule()
    }

    /**
     * After an open or close request fails, the state is reloaded so the switch reflects the
     * server again, and then the message is shown.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        // The flag is read and cleared before reloading. The reload itself never raises it, so a
        // failing reload cannot start another one.
        val reload = reloadOnError
        reloadOnError = false
        if (reload) userPaymentRule()
        ToastUtils.showShort(this, str)
    }

    private fun openIssuerPay(type: Int) {
        // Only success is handled; on failure the switch keeps the position the user set.
        launchWithLoadingAndCollect({
            mViewModel.openIssuerPay(type)
        }, {
            onSuccess = { userPaymentRule() }
        })
    }

    private fun closeIssuerPay(type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.closeIssuerPay(type)
        }, {
            onSuccess = { userPaymentRule() }
            // If closing fails, the switch is forced back on through setSwitchChecked, so no new
            // open request is sent.
            onComplete = { failed ->
                if (failed)
                    setSwitchChecked(true)
            }
        })
    }

    fun setIssuerPay(number: Double, type: Int) {
        launchWithLoadingAndCollect({
            mViewModel.setIssuerPay(number, type)
        }, {
            // Only a successful save reloads the rule, closes the dialog and sets the activity's
            // background alpha back to 1; a failure leaves the dialog open.
            onComplete = { failed ->
                if (!failed) {
                    userPaymentRule()
                    popWindow?.dismiss()
                    MyApplication.instance?.setBackgroundAlpha(this@MonthRuleActivity, 1f)
                }
            }
            // Failures show the server message only when one is present.
            onFailed = { _, errorMsg ->
                errorMsg?.let { ToastUtils.showShort(it) }
            }
        })
    }
}
