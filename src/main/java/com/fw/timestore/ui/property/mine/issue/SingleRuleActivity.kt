/*
 * Shows and edits a single-payment rule: a switch turns the rule on or off, and a price row opens
 * a bottom dialog for the amount. The "type" intent extra picks the path: "time" uses the issuer
 * rule presenter and the view-model calls, and any other value uses the user rule presenters. Each
 * successful open, close or amount change ends in userPaymentRule, whose callback redraws the
 * switch and price and refreshes payType and payAmount for the next dialog. The switch listener is
 * muted through ignoreSwitchChange while the code sets the switch itself, so a redraw sends no
 * request.
 */
package com.fw.timestore.ui.property.mine.issue

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.application.MyApplication
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySingleRuleBinding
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

/**
 * 单次支付规则
 *
 */
class SingleRuleActivity : MyBaseActivity<ActivitySingleRuleBinding>(), UserPaymentRuleContract.IUserPaymentRuleView, SetPaymentRuleContract.ISetPaymentRuleView, RuleClosedOpenContract.IRuleClosedOpenView, IssuerPaymentRuleContract.IIssuerPaymentRuleView {


    override fun getViewBinding(): ActivitySingleRuleBinding {
        return ActivitySingleRuleBinding.inflate(layoutInflater)
    }
    /**
     * 获取用户的付款规则设置
     */
    private var userPaymentRulePresenter: UserPaymentRulePresenter? = null

    /**
     * 设置-设置付款规则
     */
    private var setPaymentRulePresenter: SetPaymentRulePresenter? = null
    /**
     * 设置-关闭规则
     */
    private var ruleClosedOpenPresenter: RuleClosedOpenPresenter? = null
    private var issuerPaymentRulePresenter: IssuerPaymentRulePresenter? = null


    /**
     * Last loaded rule values, used to prefill the dialog; payType starts non-empty so the price
     * row works before the first load, and in "time" mode it becomes the R.string.second text.
     */
    private var payType = "USDT"
    private var payAmount = ""
    /**
     * Only ever compared with "time"; any other value, including empty, takes the user rule path.
     */
    private var mType = ""// time 时间专用
    /**
     * True only while setSwitchChecked runs, so the listener ignores changes made by the code.
     */
    private var ignoreSwitchChange = false
    /**
     * Set just before a non-time open or close request and cleared on its success, so only a
     * failure of that request makes showErrorMsg reload.
     */
    private var reloadOnError = false

    /**
     * Relies on the checked-change listener running inside the assignment, while the flag is still
     * true; setting the same value again changes nothing.
     */
    private fun setSwitchChecked(checked: Boolean) {
        ignoreSwitchChange = true
        mViewBinding?.svTurn?.isChecked = checked
        ignoreSwitchChange = false
    }

    var popWindow: PopupWindowCreator? = null

    override fun initView() {
        // A missing extra becomes "", which selects the user rule path.
        mType = intent.getStringExtra("type") ?: ""
        userPaymentRule()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.rlClick?.setOnClickListener(onClickListener)
        // Runs only for changes the user makes; every request passes type 0.
        mViewBinding?.svTurn?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (ignoreSwitchChange) return@setOnCheckedChangeListener
            if (isChecked) {
                ruleOpen(0)
            } else {
                ruleClose(0)
            }
        }
    }


    /**
     * 查看用户的付款规则
     */
    fun userPaymentRule() {
        if (mType == "time") {
            issuerPaymentRule()
        } else {
            if (userPaymentRulePresenter == null)
                // Presenters are created on first use and reused for later calls.
                userPaymentRulePresenter = UserPaymentRulePresenter(this)
            userPaymentRulePresenter?.userPaymentRuleFromNet(this)
        }
    }

    override fun showUserPaymentRuleDetail(data: UserPaymentRuleBean?) {
        // The switch is on only when oncePayStatus is exactly 1; a null bean, null data or any
        // other status turns it off.
        setSwitchChecked(data != null && data?.data != null && data?.data?.oncePayStatus != null && data?.data?.oncePayStatus == 1)
        mViewBinding?.tvPrice?.text = "${data?.data?.oncePayAmount} ${data?.data?.oncePayType}"
        payType = data?.data?.oncePayType.toString()
        payAmount = data?.data?.oncePayAmount.toString()
    }


    /**
     * 查看发证者的付款规则
     */
    private fun issuerPaymentRule() {
        if (issuerPaymentRulePresenter == null)
            issuerPaymentRulePresenter = IssuerPaymentRulePresenter(this)
        // Issuer id comes from the stored user info, and the !! throws if it has no id; the extra
        // arguments are fixed at 0 and 0.0.
        issuerPaymentRulePresenter?.issuerPaymentRuleFromNet(
            SharedPreferenceUtils.getUserInfo().data?.id!!,
            0, 0.0,
            this
        )
    }

    override fun showIssuerPaymentRule(
        issuerId: Long,
        holdVolume: Double,
        data: IssuerPaymentRuleBean?
    ) {
        setSwitchChecked(data != null && data?.data != null && data?.data?.oncePayStatus != null && data?.data?.oncePayStatus == 1)
        if (data?.data?.oncePayAmount != null) {
            // Whole amounts drop the decimals, so 5.0 shows as "5", and others go through
            // scaleNumberStr with scale 4; a null amount keeps the previous payAmount.
            if (data?.data?.oncePayAmount!! % 1 == 0.0) {
                payAmount = data?.data?.oncePayAmount!!.toInt().toString()
            } else {
                payAmount = NumberChangeUitls.scaleNumberStr(data?.data?.oncePayAmount!!, 4)
            }
        }
        mViewBinding?.tvPrice?.text = payAmount + " " + getString(R.string.second)
        payType = getString(R.string.second)
    }


    /**
     * 设置付款的规则和金额
     */
    fun setPayMoney(type: Int, payType: String, amount: Double) {
        if (setPaymentRulePresenter == null)
            setPaymentRulePresenter = SetPaymentRulePresenter(this)
        // Sent as one JSON string with the keys type, payType and amount.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["payType"] = payType
        map["amount"] = amount
        setPaymentRulePresenter?.setPaymentRuleFromNet(JSONObject(map).toString(), this)
    }

    /**
     * Shows a success toast, then reloads so the screen matches the new rule.
     */
    override fun showSetPaymentRuleDetail(data: SetPaymentRuleBean?) {
        ToastUtils.showShort(this, "操作成功")
        userPaymentRule()
    }

    /**
     * 关闭付款的规则和金额
     */
    private fun ruleClose(type: Int) {
        if (mType == "time") {
            closeIssuerPay(type)
        } else {
            if (ruleClosedOpenPresenter == null)
                ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
            reloadOnError = true
            ruleClosedOpenPresenter?.ruleCloseFromNet(type, this)
        }
    }

    override fun showRuleCloseDetail(data: RuleClosedOpenBean?) {
        reloadOnError = false
        userPaymentRule()
    }

    /**
     * 开启付款的规则和金额
     */
    private fun ruleOpen(type: Int) {
        if (mType == "time") {
            openIssuerPay(type)
        } else {
            if (ruleClosedOpenPresenter == null)
                ruleClosedOpenPresenter = RuleClosedOpenPresenter(this)
            reloadOnError = true
            ruleClosedOpenPresenter?.ruleOpenFromNet(type, this)
        }
    }

    override fun showRuleOpenDetail(data: RuleClosedOpenBean?) {
        reloadOnError = false
        userPaymentRule()
    }

    /**
     * After a failed open or close request the rule is reloaded, so the switch and price go back
     * to what the server holds.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        val reload = reloadOnError
        reloadOnError = false
        if (reload) userPaymentRule()
        ToastUtils.showShort(this, str)
    }


    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.rl_click -> {
                if (payType.isNotEmpty()) {
                    if (mType == "time") {
                        // The popup is kept so setIssuerPay can dismiss it after a successful
                        // save; the payType reported by the dialog is not used here.
                        popWindow = BottomDialogUtils.showSetIssuerPay(
                            payAmount, payType, this,
                            object : BottomDialogUtils.SetIssuerPayLister {
                                override fun getNumber(number: Double, payType: String) {
                                    setIssuerPay(number, 0)
                                }
                            })
                    } else {
                        BottomDialogUtils.showSetPayMonty(
                            payAmount, payType, this,
                            object : BottomDialogUtils.SetPayMontyLister {
                                override fun getNumber(number: Double, payType: String) {
                                    // Passes the dialog's amount and pay type with rule type 0.
                                    setPayMoney(0, payType, number)
                                }
                            })
                    }
                    // The keyboard opens 300 ms later, presumably once the dialog is on screen;
                    // lifecycleScope cancels the wait if the activity is destroyed.
                    lifecycleScope.launch {
                        delay(300)
                        KeyboardUtils.showSoftKeyboard(this@SingleRuleActivity)
                    }
                }
            }
        }
    }

    private fun openIssuerPay(type: Int) {
        // Time-mode open; on success the rule is reloaded, which redraws the switch from the
        // server value.
        launchWithLoadingAndCollect(
            { mViewModel.openIssuerPay(type) },
            {
                onSuccess = {
                    userPaymentRule()
                }
            })
    }

    private fun closeIssuerPay(type: Int) {
        launchWithLoadingAndCollect(
            { mViewModel.closeIssuerPay(type) },
            {
                onSuccess = {
                    userPaymentRule()
                }
                // The user had just turned the switch off, so a failed close puts it back on
                // without firing the listener.
                onComplete = { failed ->
                    if (failed) {
                        setSwitchChecked(true)
                    }
                }
            })
    }

    fun setIssuerPay(number: Double, type: Int) {
        launchWithLoadingAndCollect(
            { mViewModel.setIssuerPay(number, type) },
            {
                // On success the rule is reloaded, the popup closes and the window background
                // alpha goes back to 1; on failure only the toast appears and the popup stays
                // open.
                onComplete = { failed ->
                    if (!failed) {
                        userPaymentRule()
                        popWindow?.dismiss()
                        MyApplication.instance?.setBackgroundAlpha(this@SingleRuleActivity, 1f)
                    }
                }
                onFailed = { errCode, errMsg ->
                    errMsg?.let { ToastUtils.showShort(it) }
                }
            })
    }
}
