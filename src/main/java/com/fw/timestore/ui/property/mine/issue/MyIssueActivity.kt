/*
 * Runs the screen where a user sees their own issuer record and sets the prices of their paid
 * tiers. onResume starts three loads: user info sets isTwitter for the next-step button, the
 * issuer record picks one of six layouts by status and supplies the id used by the delete, cancel,
 * chart and edit actions, and the payment rule load fills paymentList. Payment-method rows, tier
 * switches and price fields write into shared mutable fields. The save button validates those
 * fields and hands them to a chain of judge steps run in a fixed order: single, monthly, yearly
 * and, when isKol is true, lifetime. Each step either skips ahead when the saved rule already
 * matches or sends an update whose completion starts the next step, until a step shows the
 * save_successful toast. A layout listener tracks the soft keyboard, so scrolling or pressing Done
 * hides it and its closing clears focus.
 */
package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMyIssueBinding
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.PopupWindowCreator
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.IssuerCancelBean
import com.fw.timestore.ui.property.bean.IssuerDelBean
import com.fw.timestore.ui.property.bean.IssuerSelfBean
import com.fw.timestore.ui.property.bean.TwitterRenderBean
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.fw.timestore.ui.property.contract.IssuerCancelContract
import com.fw.timestore.ui.property.contract.IssuerDelContract
import com.fw.timestore.ui.property.contract.IssuerSelfContract
import com.fw.timestore.ui.property.contract.TwitterRenderContract
import com.fw.timestore.ui.property.contract.UserInfoContract
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.property.presenter.IssuerCancelPresenter
import com.fw.timestore.ui.property.presenter.IssuerDelPresenter
import com.fw.timestore.ui.property.presenter.IssuerSelfPresenter
import com.fw.timestore.ui.property.presenter.TwitterRenderPresenter
import com.fw.timestore.ui.property.presenter.UserInfoPresenter
import com.fw.timestore.ui.quotation.QulineChartActivity
import com.fw.timestore.ui.webview.TwitterWebActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.TSDateUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.coli.CoilGifUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import java.util.HashMap
import kotlin.math.abs
import org.json.JSONObject

/**
 * Acts as the view for five presenter contracts, so each presenter calls back into one of the show
 * methods below. All of them share showErrorMsg for failures.
 */
class MyIssueActivity : MyBaseActivity<ActivityMyIssueBinding>(),
    UserInfoContract.IUserInfoView,
    TwitterRenderContract.ITwitterRenderView,
    IssuerSelfContract.IIssuerSelfView,
    IssuerDelContract.IIssuerDelView,
    IssuerCancelContract.IIssuerCancelView {
    /**
     * Last user info delivered by showUserInfoDetail; only isTwitter is taken from it here.
     */
    private var bean: UserInfoBean? = null
    /**
     * Stays 0 until showIssuerSelfDetail runs, and falls back to 0 when the record is missing.
     * Every delete, cancel, chart and edit action sends whatever value is held at that moment.
     */
    private var issuerId: Long = 0
    /**
     * Status code of the loaded issuer record, passed on to IssueTimeActivity by the edit and
     * re-issue rows.
     */
    private var issuerStatus = 0

    /**
     * Each presenter is created on its first use by the matching load method and then reused for
     * later calls.
     */
    private var issuerSelfPresenter: IssuerSelfPresenter? = null
    private var issuerDelPresenter: IssuerDelPresenter? = null
    private var issuerCancelPresenter: IssuerCancelPresenter? = null
    private var userInfoPresenter: UserInfoPresenter? = null
    private var twitterRenderPresenter: TwitterRenderPresenter? = null
    /**
     * Only the value 1 lets the next button open IssueTimeActivity directly; any other value,
     * including the default 0, shows the validation dialog first.
     */
    private var isTwitter = 0
    private var popWindow: PopupWindowCreator? = null
    /**
     * Written only by the global layout listener, so it reflects the last layout pass; the scroll
     * listener reads it to decide whether to hide the keyboard.
     */
    private var isKeyBoardVisible = false

    /**
     * Computed once in initView from cached user data. It decides whether the seconds method is
     * shown, which explanation text appears, whether the yearly step goes on to the lifetime step,
     * and whether refreshPayView may force both U methods on.
     */
    var isKol = false

    override fun getViewBinding(): ActivityMyIssueBinding {
        return ActivityMyIssueBinding.inflate(layoutInflater)
    }

    /**
     * Reads the user info cached by SharedPreferenceUtils rather than the network, so a change
     * made elsewhere shows up here only once that cache holds it.
     */
    override fun initView() {
        val userInfoBean = SharedPreferenceUtils.getUserInfo()
        val userInfo = userInfoBean.data
        val ipo = userInfo?.ipo
        // True only when data and ipo are both present and ipo equals 1; a null data or a null ipo
        // both give false.
        isKol = userInfo != null && ipo != null && ipo == 1
        if (isKol) {
            // The seconds method row and its price block are shown only for isKol users; for
            // others they stay gone, so chooseSecond can only be set by code.
            mViewBinding?.llSecond?.visible()
            mViewBinding?.tvSubPriceSecond?.visible()
            mViewBinding?.clSubPriceSecond?.visible()
            mViewBinding?.tvExplain?.text = getString(R.string.time_setting_pay_tips)
        } else {
            mViewBinding?.llSecond?.gone()
            mViewBinding?.tvSubPriceSecond?.gone()
            mViewBinding?.clSubPriceSecond?.gone()
            mViewBinding?.tvExplain?.text = getString(R.string.time_setting_pay_tips1)
        }
    }

    /**
     * Most views share onClickListener and its fast-click guard. The lifetime-rule rows, method
     * rows, switches and price fields get their own listeners below.
     */
    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.tvNext?.setOnClickListener(onClickListener)
        mViewBinding?.tvTrendsRule?.setOnClickListener(onClickListener)
        mViewBinding?.rlSingle?.setOnClickListener(onClickListener)
        mViewBinding?.rlMonth?.setOnClickListener(onClickListener)
        mViewBinding?.rlYear?.setOnClickListener(onClickListener)
        mViewBinding?.ivType3Del?.setOnClickListener(onClickListener)
        mViewBinding?.rlType4Del?.setOnClickListener(onClickListener)
        mViewBinding?.tvType2Cancel?.setOnClickListener(onClickListener)
        mViewBinding?.rlType1Edit?.setOnClickListener(onClickListener)
        mViewBinding?.rlType2Edit?.setOnClickListener(onClickListener)
        mViewBinding?.rlType3Edit?.setOnClickListener(onClickListener)
        mViewBinding?.ivType1Enter?.setOnClickListener(onClickListener)

        // These four rule rows are looked up by id and send the extra type "time". The rl_single,
        // rl_month and rl_year rows in onClickListener open the same screens without that extra.
        findViewById<RelativeLayout>(R.id.rl_time_single).setOnClickListener {
            val intent = Intent(this, SingleRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_time_month).setOnClickListener {
            val intent = Intent(this, MonthRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_time_year).setOnClickListener {
            val intent = Intent(this, YearRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_time_vip).setOnClickListener {
            val intent = Intent(this, LifeRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }

        // Toggles the seconds method. It can be turned off only while USDC or USDT is still
        // chosen, so once any method is chosen at least one stays chosen. For example, with only
        // seconds chosen, tapping this row does nothing.
        mViewBinding?.llSecond?.setOnClickListener {
            if (chooseSecond) {
                if (chooseUsdc || chooseUsdt) {
                    mViewBinding?.llSecond?.background = AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
                    mViewBinding?.ivSecond?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
                    chooseSecond = false
                    mViewBinding?.tvSubPriceSecond?.gone()
                    mViewBinding?.clSubPriceSecond?.gone()
                }
            } else {
                mViewBinding?.llSecond?.background = AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
                mViewBinding?.ivSecond?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                chooseSecond = true
                mViewBinding?.tvSubPriceSecond?.visible()
                mViewBinding?.clSubPriceSecond?.visible()
            }
        }
        // Toggles USDC under the same at-least-one rule. Turning it on shows the U price block.
        // Turning it off leaves that block alone; updateUUnit hides it only when USDT is off as
        // well.
        mViewBinding?.llUsdc?.setOnClickListener {
            if (chooseUsdc) {
                if (chooseSecond || chooseUsdt) {
                    mViewBinding?.llUsdc?.background = AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
                    mViewBinding?.ivUsdc?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
                    chooseUsdc = false
                }
            } else {
                mViewBinding?.llUsdc?.background = AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
                mViewBinding?.ivUsdc?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                chooseUsdc = true
                mViewBinding?.tvSubPriceU?.visible()
                mViewBinding?.clSubPriceU?.visible()
            }
            updateUUnit()
        }
        // Mirrors the USDC row for USDT, sharing the same U price block and the same u* switches
        // and values.
        mViewBinding?.llUsdt?.setOnClickListener {
            if (chooseUsdt) {
                if (chooseUsdc || chooseSecond) {
                    mViewBinding?.llUsdt?.background = AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
                    mViewBinding?.ivUsdt?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
                    chooseUsdt = false
                }
            } else {
                mViewBinding?.llUsdt?.background = AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
                mViewBinding?.ivUsdt?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                chooseUsdt = true
                mViewBinding?.tvSubPriceU?.visible()
                mViewBinding?.clSubPriceU?.visible()
            }
            updateUUnit()
        }
        // Each switch only mirrors its state into a flag. The save validation and the judge steps
        // read these flags, so nothing is sent until save is pressed.
        mViewBinding?.svSingleSecond?.setOnCheckedChangeListener { _, isChecked ->
            secondSingle = isChecked
        }
        mViewBinding?.svMonthlySecond?.setOnCheckedChangeListener { _, isChecked ->
            secondMonthly = isChecked
        }
        mViewBinding?.svYearlySecond?.setOnCheckedChangeListener { _, isChecked ->
            secondYearly = isChecked
        }
        mViewBinding?.svTimeSecond?.setOnCheckedChangeListener { _, isChecked ->
            secondTime = isChecked
        }
        // USDC and USDT share these three U switches, so one switch turns a tier on for every
        // chosen U method at once.
        mViewBinding?.svSingleU?.setOnCheckedChangeListener { _, isChecked ->
            uSingle = isChecked
        }
        mViewBinding?.svMonthlyU?.setOnCheckedChangeListener { _, isChecked ->
            uMonthly = isChecked
        }
        mViewBinding?.svYearlyU?.setOnCheckedChangeListener { _, isChecked ->
            uYearly = isChecked
        }
        mViewBinding?.tvSave?.setOnClickListener(onClickListener)

        // Keeps secondSingleValue in step with the text. Empty text, a leading dot or more than
        // one dot reset the field and the value to 0. Text above 99999 is replaced by 99999, and
        // text with more than two decimals is cut back to two.
        mViewBinding?.etSingleSecondValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                // Clearing happens from inside afterTextChanged. Any edit made here fires this
                // watcher again, so each branch must leave text that a later pass accepts.
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etSingleSecondValue?.text?.clear()
                    secondSingleValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etSingleSecondValue?.text?.clear()
                    secondSingleValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etSingleSecondValue?.text?.clear()
                    secondSingleValue = 0.0
                    return
                }
                // setText re-enters this watcher with "99999", which passes every check and sets
                // the same value again; setSelection then puts the cursor after the last digit.
                if (content.toDouble() > 99999) {
                    mViewBinding?.etSingleSecondValue?.setText("99999")
                    mViewBinding?.etSingleSecondValue?.text?.let { mViewBinding?.etSingleSecondValue?.setSelection(it.length) }
                    secondSingleValue = 99999.0
                    return
                }
                // Keep at most two decimal places
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    // Editing s in place fires this watcher again with the shortened text. For
                    // "12.345", the dot is at index 2 and the length is 6, so 6 - 3 = 3 > 2 and
                    // the characters from index 5 onward are deleted, leaving "12.34".
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                // Reached only with text that has at most two decimals and is at most 99999, so
                // the stored value follows the same limits.
                secondSingleValue = content.toDouble()
            }
        })

        // Same rules as the single seconds field, applied to the monthly seconds price and
        // secondMonthlyValue.
        mViewBinding?.etMonthlySecondValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etMonthlySecondValue?.text?.clear()
                    secondMonthlyValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etMonthlySecondValue?.text?.clear()
                    secondMonthlyValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etMonthlySecondValue?.text?.clear()
                    secondMonthlyValue = 0.0
                    return
                }
                if (content.toDouble() > 99999) {
                    mViewBinding?.etMonthlySecondValue?.setText("99999")
                    mViewBinding?.etMonthlySecondValue?.text?.let { mViewBinding?.etMonthlySecondValue?.setSelection(it.length) }
                    secondMonthlyValue = 99999.0
                    return
                }
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                secondMonthlyValue = content.toDouble()
            }
        })

        // Same rules as the single seconds field, applied to the yearly seconds price and
        // secondYearlyValue.
        mViewBinding?.etYearlySecondValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etYearlySecondValue?.text?.clear()
                    secondYearlyValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etYearlySecondValue?.text?.clear()
                    secondYearlyValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etYearlySecondValue?.text?.clear()
                    secondYearlyValue = 0.0
                    return
                }
                if (content.toDouble() > 99999) {
                    mViewBinding?.etYearlySecondValue?.setText("99999")
                    mViewBinding?.etYearlySecondValue?.text?.let { mViewBinding?.etYearlySecondValue?.setSelection(it.length) }
                    secondYearlyValue = 99999.0
                    return
                }
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                secondYearlyValue = content.toDouble()
            }
        })

        // Same rules as the single seconds field, applied to the lifetime seconds price, which
        // only the lifetime step reads.
        mViewBinding?.etTimeSecondValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etTimeSecondValue?.text?.clear()
                    secondTimeValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etTimeSecondValue?.text?.clear()
                    secondTimeValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etTimeSecondValue?.text?.clear()
                    secondTimeValue = 0.0
                    return
                }
                if (content.toDouble() > 99999) {
                    mViewBinding?.etTimeSecondValue?.setText("99999")
                    mViewBinding?.etTimeSecondValue?.text?.let { mViewBinding?.etTimeSecondValue?.setSelection(it.length) }
                    secondTimeValue = 99999.0
                    return
                }
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                secondTimeValue = content.toDouble()
            }
        })

        // Same rules as the seconds fields. The value is shared by USDC and USDT, so both U
        // methods are priced from this one number.
        mViewBinding?.etSingleUValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etSingleUValue?.text?.clear()
                    uSingleValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etSingleUValue?.text?.clear()
                    uSingleValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etSingleUValue?.text?.clear()
                    uSingleValue = 0.0
                    return
                }
                if (content.toDouble() > 99999) {
                    mViewBinding?.etSingleUValue?.setText("99999")
                    mViewBinding?.etSingleUValue?.text?.let { mViewBinding?.etSingleUValue?.setSelection(it.length) }
                    uSingleValue = 99999.0
                    return
                }
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                uSingleValue = content.toDouble()
            }
        })

        // Same rules for the monthly U price. uMonthlyValue is compared against the saved
        // stableAmount of the MONTH rule.
        mViewBinding?.etMonthlyUValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etMonthlyUValue?.text?.clear()
                    uMonthlyValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etMonthlyUValue?.text?.clear()
                    uMonthlyValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etMonthlyUValue?.text?.clear()
                    uMonthlyValue = 0.0
                    return
                }
                if (content.toDouble() > 99999) {
                    mViewBinding?.etMonthlyUValue?.setText("99999")
                    mViewBinding?.etMonthlyUValue?.text?.let { mViewBinding?.etMonthlyUValue?.setSelection(it.length) }
                    uMonthlyValue = 99999.0
                    return
                }
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                uMonthlyValue = content.toDouble()
            }
        })

        // Same rules for the yearly U price, read by the yearly step and its update call.
        mViewBinding?.etYearlyUValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                var content = s.toString()
                val contentCritical = s?.toString()
                if (contentCritical?.isEmpty() == true) {
                    mViewBinding?.etYearlyUValue?.text?.clear()
                    uYearlyValue = 0.0
                    return
                }
                if (content.startsWith(".")) {
                    mViewBinding?.etYearlyUValue?.text?.clear()
                    uYearlyValue = 0.0
                    return
                }
                if (NumberChangeUitls.countChar(content, '.') > 1) {
                    mViewBinding?.etYearlyUValue?.text?.clear()
                    uYearlyValue = 0.0
                    return
                }
                if (content.toDouble() > 99999) {
                    mViewBinding?.etYearlyUValue?.setText("99999")
                    mViewBinding?.etYearlyUValue?.text?.let { mViewBinding?.etYearlyUValue?.setSelection(it.length) }
                    uYearlyValue = 99999.0
                    return
                }
                if (contentCritical?.contains(".") == true && content.length - (content.indexOf('.') + 1) > 2) {
                    s?.delete(content.indexOf('.') + 3, s.length)
                    content = s.toString()
                }
                uYearlyValue = content.toDouble()
            }
        })

        // Every price field uses hideOnDone, so the Done key closes the keyboard instead of moving
        // to the next field.
        mViewBinding?.etSingleSecondValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }
        mViewBinding?.etMonthlySecondValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }
        mViewBinding?.etYearlySecondValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }
        mViewBinding?.etTimeSecondValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }
        mViewBinding?.etSingleUValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }
        mViewBinding?.etMonthlyUValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }
        mViewBinding?.etYearlyUValue?.setOnEditorActionListener { view, actionId, event -> hideOnDone(view, actionId, event) }

        // Hides the keyboard only for a scroll step of more than 15 pixels while it is showing.
        // Small jitters and scrolls with the keyboard closed are ignored.
        mViewBinding?.scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (abs(scrollY - oldScrollY) > 15 && isKeyBoardVisible) {
                hideKeyboard()
            }
        })
        // Counts the keyboard as visible when the strip below the visible frame is taller than 15%
        // of the root height. For example, a root of 2000 px with rect.bottom at 1200 gives 800 >
        // 300, which means visible.
        val rootView = window.decorView.rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            val keyboardHeight = screenHeight - rect.bottom
            val newKeyboardVisibleState = keyboardHeight > screenHeight * 0.15
            // Acts only on a change of state, so repeated layout passes with the keyboard still
            // open do no extra work.
            if (newKeyboardVisibleState != isKeyBoardVisible) {
                isKeyBoardVisible = newKeyboardVisibleState
                if (!isKeyBoardVisible) {
                    // Keyboard is hidden, remove focus from all input fields
                    removeFocus()
                }
            }
        }
    }

    /**
     * Returning true consumes the Done action. Every other action returns false and is left to the
     * field's default handling.
     */
    private fun hideOnDone(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            return true
        }
        return false
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView = currentFocus ?: return
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }

    /**
     * Called after the keyboard closes, so the cursor does not stay in a price field with no
     * keyboard shown.
     */
    private fun removeFocus() {
        val currentFocusedView = currentFocus ?: return
        currentFocusedView.clearFocus()
    }

    /**
     * Runs the same 15% test as the layout listener, but measured on the decor view. It returns a
     * fresh result and leaves isKeyBoardVisible unchanged.
     */
    private fun isKeyboardVisible(): Boolean {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)
        val screenHeight = window.decorView.height
        val keypadHeight = screenHeight - r.bottom
        return keypadHeight > screenHeight * 0.15
    }


    /**
     * All three loads run on every resume, so coming back from the issue, rule or web screens
     * redraws the status layout and reloads the saved payment rules.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
        issuerSelfInfo()
        getPaymentRule()
    }

    private fun getUserInfo() {
        if (userInfoPresenter == null) {
            userInfoPresenter = UserInfoPresenter(this)
        }
        userInfoPresenter?.userInfoFromNet(this)
    }

    /**
     * A missing data block or flag leaves isTwitter at 0, which sends the next button through the
     * validation dialog.
     */
    override fun showUserInfoDetail(data: UserInfoBean?) {
        bean = data
        isTwitter = data?.data?.isTwitter ?: 0
    }

    /**
     * Started from the validation dialog's complete action; its result opens the web page in
     * showTwitterRenderDetail.
     */
    fun getTwitterRender() {
        if (twitterRenderPresenter == null) {
            twitterRenderPresenter = TwitterRenderPresenter(this)
        }
        twitterRenderPresenter?.twitterRenderFromNet(this)
    }

    /**
     * Passes the returned imageURL as the url extra; it is null when the response has no data.
     */
    override fun showTwitterRenderDetail(data: TwitterRenderBean?) {
        val bundle = Bundle()
        bundle.putString("title", resources.getString(R.string.twitter_authentication))
        bundle.putString("url", data?.data?.imageURL)
        startActivity(TwitterWebActivity::class.java, bundle)
    }

    private fun issuerSelfInfo() {
        if (issuerSelfPresenter == null) {
            issuerSelfPresenter = IssuerSelfPresenter(this)
        }
        issuerSelfPresenter?.issuerSelfFromNet(this)
    }

    /**
     * Hides all six status layouts and then shows exactly one: 0 gives type 3, 1 gives type 2, 2
     * gives type 1, 3 gives type 4 labelled launch_failed, 4 or 8 give type 4 labelled
     * issue_invalidation, 5 gives type 5, and any other value, null included, gives llNoIssue.
     */
    override fun showIssuerSelfDetail(data: IssuerSelfBean?) {
        issuerId = data?.data?.id ?: 0
        issuerStatus = data?.data?.issuerStatus ?: 0
        mViewBinding?.llNoIssue?.visibility = View.GONE
        mViewBinding?.llHaveIssueType1?.visibility = View.GONE
        mViewBinding?.llHaveIssueType2?.visibility = View.GONE
        mViewBinding?.llHaveIssueType3?.visibility = View.GONE
        mViewBinding?.llHaveIssueType4?.visibility = View.GONE
        mViewBinding?.llHaveIssueType5?.visibility = View.GONE

        // Whatever the status, the lifetime-second and setting rows are hidden and the pay view is
        // shown, so the price form is always reachable after a load.
        findViewById<LinearLayout>(R.id.ll_time_second).gone()
        findViewById<LinearLayout>(R.id.ll_time_setting).gone()
        mViewBinding?.llPayView?.visible()

        // Stays null when the record has no create time; the type 3 layout does not show a time at
        // all.
        val createTime = data?.data?.issuerCreateTime?.let {
            TSDateUtils.getTimeShowByRulesForISO8601(it, this)
        }
        val avatar = data?.data?.issuerAvatar
        val name = data?.data?.issuerName
        when (data?.data?.issuerStatus) {
            0 -> {
                mViewBinding?.llHaveIssueType3?.visibility = View.VISIBLE
                mViewBinding?.ivType3Adver?.let {
                    // With no avatar the loader is not called, so the image view keeps whatever it
                    // showed before.
                    if (avatar != null) {
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvType3Name?.text = name

            }

            1 -> {
                mViewBinding?.llHaveIssueType2?.visibility = View.VISIBLE
                mViewBinding?.ivType2Adver?.let {
                    if (avatar != null) {
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvType2Name?.text = name
                mViewBinding?.tvType2Time?.text = createTime

            }

            2 -> {
                mViewBinding?.llHaveIssueType1?.visibility = View.VISIBLE
                mViewBinding?.ivType1Adver?.let {
                    if (avatar != null) {
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvType1Name?.text = name
                mViewBinding?.tvType1Time?.text = createTime

            }

            3 -> {//发行失败
                // Types 3, 4 and 8 share the type 4 layout, so the tip text and its background
                // must both be set on every pass to override the previous state.
                mViewBinding?.tvType4Tips?.text = getString(R.string.launch_failed)
                mViewBinding?.tvType4Tips?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_quotation_add_sell1)
                mViewBinding?.llHaveIssueType4?.visibility = View.VISIBLE
                mViewBinding?.ivType4Adver?.let {
                    if (avatar != null) {
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvType4Name?.text = name
                mViewBinding?.tvType4Time?.text = createTime
            }

            4,8 -> {//作废
                mViewBinding?.tvType4Tips?.text = getString(R.string.issue_invalidation)
                mViewBinding?.tvType4Tips?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_quotation_add_sell2)
                mViewBinding?.llHaveIssueType4?.visibility = View.VISIBLE
                mViewBinding?.ivType4Adver?.let {
                    if (avatar != null) {
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvType4Name?.text = name
                mViewBinding?.tvType4Time?.text = createTime
            }

            5 -> {
                mViewBinding?.llHaveIssueType5?.visibility = View.VISIBLE
                mViewBinding?.ivType5Adver?.let {
                    if (avatar != null) {
                        CoilGifUtils.toImage(it, avatar, R.drawable.ic_svg_default_adver)
                    }
                }
                mViewBinding?.tvType5Name?.text = name
                mViewBinding?.tvType5Time?.text = createTime

            }

            else -> {//未发行
                // Also reached when the response or its data is null, because the when subject is
                // then null.
                mViewBinding?.llNoIssue?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 删除发行
     */
    fun issuerDel() {
        if (issuerDelPresenter == null) {
            issuerDelPresenter = IssuerDelPresenter(this)
        }
        showLoading()
        val map: MutableMap<String, Any> = HashMap()
        map["issuerId"] = issuerId
        // The body is a JSON object with the single key issuerId; an id of 42 gives
        // {"issuerId":42}.
        val json = JSONObject(map).toString()
        issuerDelPresenter?.issuerDelFromNet(
            json, this
        )
    }

    override fun showIssuerDelDetail(data: IssuerDelBean?) {
        dismissLoading()
        ToastUtils.showShort(getString(R.string.delete_successfully))
        // Reloads the issuer record so the layout switches to the one matching the new status.
        issuerSelfInfo()
    }

    /**
     * 取消发行
     */
    fun issuerCancel() {
        if (issuerCancelPresenter == null) {
            issuerCancelPresenter = IssuerCancelPresenter(this)
        }
        showLoading()
        val map: MutableMap<String, Any> = HashMap()
        map["issuerId"] = issuerId
        val json = JSONObject(map).toString()
        issuerCancelPresenter?.issuerCancelFromNet(
            json, this
        )
    }

    /**
     * On success it reloads the issuer record, as delete does, so the status layout redraws.
     */
    override fun showIssuerCancelDetail(data: IssuerCancelBean?) {
        dismissLoading()
        ToastUtils.showShort(getString(R.string.cancel_successfully))
        issuerSelfInfo()
    }

    /**
     * Shared by every presenter contract this class implements, so any of those failures shows the
     * same generic toast and dismisses loading even if none was showing.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        ToastUtils.showShort(getString(R.string.operation_failure))
        dismissLoading()
    }

    private val onClickListener = View.OnClickListener {
        // One guard covers every view on this listener, so a fast second tap on any of them is
        // dropped.
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (it.id) {
            R.id.iv_type1_enter -> {
                val intent = Intent(this, QulineChartActivity::class.java)
                // Sends the currently loaded issuerId, which is 0 if the record has not arrived
                // yet.
                intent.putExtra("id", issuerId)
                startActivity(intent)
            }

            //修改发行
            R.id.rl_type1_edit, R.id.rl_type2_edit -> {
                // Status 2 and status 1 rows open the issue screen with canEdit false. The
                // re-issue row below sends the same two values without that flag.
                val bundle = Bundle()
                bundle.putLong("issuerId", issuerId)
                bundle.putInt("issuerStatus", issuerStatus)
                bundle.putBoolean("canEdit", false)
                startActivity(IssueTimeActivity::class.java, bundle)
            }

            //点击再次发行
            R.id.rl_type3_edit -> {
                val bundle = Bundle()
                bundle.putLong("issuerId", issuerId)
                bundle.putInt("issuerStatus", issuerStatus)
                startActivity(IssueTimeActivity::class.java, bundle)
            }
            //点击趋势规则
            R.id.tv_trends_rule -> {
                // Both dialog callbacks are empty, so the dialog only shows the rule text.
                BottomDialogUtils.showTrendsRule(
                    this,
                    object : BottomDialogUtils.DialogListener {
                        override fun onDefine() {

                        }

                        override fun onCancel() {

                        }
                    })
            }

            R.id.iv_back -> {
                finish()
            }
            //单次规则
            R.id.rl_single -> {
                // Opened without the "type" extra that the rl_time_* rows send.
                startActivity(SingleRuleActivity::class.java)
            }
            //月度规则
            R.id.rl_month -> {
                startActivity(MonthRuleActivity::class.java)
            }
            //年度规则
            R.id.rl_year -> {
                startActivity(YearRuleActivity::class.java)
            }
            //下一步
            R.id.tv_next -> {
                // Uses isTwitter as set by the most recent user info response; before that
                // response arrives it is still 0.
                if (isTwitter == 1) {
                    startActivity(IssueTimeActivity::class.java)
                } else {
                    CenterDialogUtils.showValidateTwitter(
                        this, object : CenterDialogUtils.CenterDialogListener {
                            override fun onCancel() {

                            }

                            override fun onComplete() {
                                getTwitterRender()
                            }

                        })
                }
            }
            //删除
            R.id.iv_type3_del, R.id.rl_type4_del -> {
                // The delete request runs only after the user confirms in the dialog; cancelling
                // the dialog does nothing.
                CenterDialogUtils.showDeleteIssuer(this, object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {
                        issuerDel()
                    }

                    override fun onCancel() {

                    }

                })
            }
            //取消发行
            R.id.tv_type2_cancel -> {
                // Like delete, the cancel request is sent only from the dialog's complete action.
                CenterDialogUtils.showCancelIssuer(this, object : CenterDialogUtils.CenterDialogListener {
                    override fun onComplete() {
                        issuerCancel()
                    }

                    override fun onCancel() {

                    }

                })
            }
            //保存
            R.id.tv_save -> {
                // Each switched-on tier of a chosen method must be priced above 0.01; a value of
                // exactly 0.01 is rejected. The first failing check shows its toast and stops the
                // save.
                if (chooseSecond) {
                    if (secondSingle && secondSingleValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.single_payment_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (secondMonthly && secondMonthlyValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.monthly_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (secondYearly && secondYearlyValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.annual_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (secondTime && secondTimeValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.time_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                }
                // USDC and USDT read the same u* flags and values, so with both chosen the same
                // checks run twice with the same outcome.
                if (chooseUsdc) {
                    if (uSingle && uSingleValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.single_payment_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (uMonthly && uMonthlyValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.monthly_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (uYearly && uYearlyValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.annual_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                }
                if (chooseUsdt) {
                    if (uSingle && uSingleValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.single_payment_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (uMonthly && uMonthlyValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.monthly_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                    if (uYearly && uYearlyValue <= 0.01) {
                        ToastUtils.showShort(getString(R.string.annual_membership_price_cannot_be_less_than_0))
                        return@OnClickListener
                    }
                }
                // Also catches the state where every method is off, such as a save before any
                // method row was tapped.
                if (!chooseSecond && !chooseUsdc && !chooseUsdt) {
                    ToastUtils.showShort(getString(R.string.payment_method_should_include_at_least_one))
                    return@OnClickListener
                }
                // Ends true when at least one chosen method has a tier switched on. For example,
                // seconds chosen with all four seconds switches off plus USDC chosen with uMonthly
                // on gives true.
                var isSecondValid: Boolean
                if (chooseSecond) {
                    if (secondSingle || secondMonthly || secondYearly || secondTime) {
                        isSecondValid = true
                    } else {
                        isSecondValid = false
                    }

                } else {
                    isSecondValid = false
                }
                if (chooseUsdc || chooseUsdt) {
                    if (uSingle || uMonthly || uYearly) {
                        isSecondValid = true
                    }
                }
                if (!isSecondValid) {
                    ToastUtils.showShort(getString(R.string.payment_method_should_include_at_least_one))
                    return@OnClickListener
                }
                // Starts the fixed chain single, monthly, yearly, lifetime; each later step runs
                // from the one before it, never from here.
                judgePaymentSingleRule()
            }
        }
    }

    /**
     * Method selections, written by the method rows or refreshPayView and read by validation, the
     * judge steps and updateUUnit.
     */
    var chooseSecond = false
    var chooseUsdc = false
    var chooseUsdt = false
    /**
     * Tier switch states mirrored by the switch listeners; secondTime exists only for the seconds
     * method, since the lifetime step has no U switch.
     */
    var secondSingle = false
    var secondMonthly = false
    var secondYearly = false
    var secondTime = false
    var uSingle = false
    var uMonthly = false
    var uYearly = false

    /**
     * Price values kept by the text watchers, between 0 and 99999 with at most two decimals when
     * typed; refreshPayView writes them back into the fields.
     */
    var secondSingleValue = 0.0
    var secondMonthlyValue = 0.0
    var secondYearlyValue = 0.0
    var secondTimeValue = 0.0
    var uSingleValue = 0.0
    var uMonthlyValue = 0.0
    var uYearlyValue = 0.0

    /**
     * Redraws the whole pay form from the fields above. When isKol is false and neither U method
     * is chosen, both USDC and USDT are switched on first.
     */
    fun refreshPayView() {
        if (!isKol) {
            if (!chooseUsdc && !chooseUsdt) {
                chooseUsdc = true
                chooseUsdt = true
            }
        }
        if (chooseSecond) {
            mViewBinding?.llSecond?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivSecond?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
            mViewBinding?.tvSubPriceSecond?.visible()
            mViewBinding?.clSubPriceSecond?.visible()
        } else {
            mViewBinding?.llSecond?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivSecond?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
            mViewBinding?.tvSubPriceSecond?.gone()
            mViewBinding?.clSubPriceSecond?.gone()
        }
        if (chooseUsdc) {
            mViewBinding?.llUsdc?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivUsdc?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
        } else {
            mViewBinding?.llUsdc?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivUsdc?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        }
        if (chooseUsdt) {
            mViewBinding?.llUsdt?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivUsdt?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
        } else {
            mViewBinding?.llUsdt?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivUsdt?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        }
        // Runs after the method flags are final, so the unit labels and the U price block match
        // the selection drawn above.
        updateUUnit()
        mViewBinding?.svSingleSecond?.isChecked = secondSingle
        mViewBinding?.svMonthlySecond?.isChecked = secondMonthly
        mViewBinding?.svYearlySecond?.isChecked = secondYearly
        mViewBinding?.svTimeSecond?.isChecked = secondTime
        mViewBinding?.svSingleU?.isChecked = uSingle
        mViewBinding?.svMonthlyU?.isChecked = uMonthly
        mViewBinding?.svYearlyU?.isChecked = uYearly
        // Each value is cut to two decimals by scaleNumberStr, then passed through
        // stringToIntegerStr before setText. setText fires the field's watcher, which parses the
        // text again and stores it back into the same value.
        mViewBinding?.etSingleSecondValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    secondSingleValue,
                    2
                )
            )
        )
        mViewBinding?.etMonthlySecondValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    secondMonthlyValue,
                    2
                )
            )
        )
        mViewBinding?.etYearlySecondValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    secondYearlyValue,
                    2
                )
            )
        )
        mViewBinding?.etTimeSecondValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    secondTimeValue,
                    2
                )
            )
        )
        mViewBinding?.etSingleUValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    uSingleValue,
                    2
                )
            )
        )
        mViewBinding?.etMonthlyUValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    uMonthlyValue,
                    2
                )
            )
        )
        mViewBinding?.etYearlyUValue?.setText(
            StringUtils.stringToIntegerStr(
                NumberChangeUitls.scaleNumberStr(
                    uYearlyValue,
                    2
                )
            )
        )
    }

    /**
     * Builds the unit label from the two U flags, e.g. both on gives "USDC/USDT". With neither on,
     * the U price block is hidden and the label becomes empty.
     */
    private fun updateUUnit() {
        var symbol = ""
        if (chooseUsdc && chooseUsdt) {
            symbol = "USDC/USDT"
        } else if (chooseUsdc) {
            symbol = "USDC"
        } else if (chooseUsdt) {
            symbol = "USDT"
        } else {
            mViewBinding?.tvSubPriceU?.gone()
            mViewBinding?.clSubPriceU?.gone()
        }
        mViewBinding?.tvSingleUUnit?.text = symbol
        mViewBinding?.tvMonthlyUUnit?.text = symbol
        mViewBinding?.tvYearlyUUnit?.text = symbol
        // Fills the U price heading from a string resource with the same symbol, so it reads empty
        // when no U method is chosen.
        mViewBinding?.tvSubPriceU?.text = String.format(getString(R.string.sub_price_setting_payment_based_u), symbol)
    }

    /**
     * Fills the form from the saved rules. paymentList stays null until this call succeeds. A save
     * made before then, or with no saved rule of a tier, takes the fallback branches of the judge
     * steps.
     */
    private fun getPaymentRule() {
        launchAndCollect({
            mViewModel.getPaymentRule("")
        }) {
            // The result goes to GetPaymentRuleCallback, which holds a reference to this activity.
            onSuccess = GetPaymentRuleCallback(this@MyIssueActivity)
        }
    }

    /**
     * Read by every judge step. A null list, or one without a rule of the step's type, sends that
     * step to its fallback branch.
     */
    var paymentList: List<PaymentRuleBean>? = null

    // Checks the single-payment rule against the saved one; the monthly, yearly and lifetime rules follow in turn
    private fun judgePaymentSingleRule() {
        // Collects the currency codes for this tier. SECONDS comes from the seconds method, USDC
        // and USDT from the U methods, each only when the tier switch is on. For example, seconds
        // and USDT chosen with secondSingle and uSingle on gives [SECONDS, USDT].
        val payList = ArrayList<String>()
        if (chooseSecond) {
            if (secondSingle) {
                payList.add("SECONDS")
            }
        }
        if (chooseUsdc) {
            if (uSingle) {
                payList.add("USDC")
            }
        }
        if (chooseUsdt) {
            if (uSingle) {
                payList.add("USDT")
            }
        }
        // The tier counts as enabled exactly when at least one currency was collected.
        val open = payList.size > 0
        // takeIf leaves the list only when it holds a POST_ONCE rule. The let block returns Unit,
        // which is not null, so the run fallback is reached only when paymentList is null or has
        // no such rule.
        paymentList?.takeIf { list -> list.any { it.type == "POST_ONCE" } }?.let {
            if (it.isNotEmpty()) {
                // return@forEach only moves on to the next item, so each POST_ONCE item in the
                // list produces its own outcome; with one such item there is exactly one.
                it.forEach { item ->
                    if (item.type == "POST_ONCE") {
                        // Both the saved rule and the form say closed, so no request is sent and
                        // the chain moves on to the monthly step.
                        if (open == item.enabled && !open) {
                            judgePaymentMonthlyRule()
                            return@forEach
                        }
                        // Unchanged means the same enabled state, the same currencies in any
                        // order, and amounts that are exactly equal. For example, saved [USDT,
                        // SECONDS] matches a payList of [SECONDS, USDT].
                        if (open == item.enabled && item.currencies?.sorted() == payList.sorted()
                            && item.secondsAmount == secondSingleValue && item.stableAmount == uSingleValue
                        ) {
                            judgePaymentMonthlyRule()
                            return@forEach
                        }
                        // Closing a tier that differs from the saved rule: payList is empty here,
                        // so it becomes [USDC, USDT]. The saved currencies are sent instead when
                        // they are non-empty and contain no DOGE.
                        if (!open) {
                            payList.add("USDC")
                            payList.add("USDT")
                            updatePaymentSingleRule(
                                if (!item.currencies.isNullOrEmpty() && !item.currencies!!.contains("DOGE")) {
                                    item.currencies!!
                                } else {
                                    payList
                                }, open
                            )
                        } else {
                            // Opened or changed prices are sent with the currencies collected from
                            // the form.
                            updatePaymentSingleRule(payList, open)
                        }
                    }
                }
            }
        } ?: run {
            // With no saved POST_ONCE rule to compare, the request is always sent; a closed tier
            // goes out with just USDC.
            if (!open) {
                payList.add("USDC")
                updatePaymentSingleRule(payList, open)
            } else {
                updatePaymentSingleRule(payList, open)
            }
        }
    }

    /**
     * Runs the same steps as judgePaymentSingleRule for the MONTH rule, using the monthly flags
     * and values, and moves on to judgePaymentYearlyRule.
     */
    fun judgePaymentMonthlyRule() {
        val payList = ArrayList<String>()
        if (chooseSecond) {
            if (secondMonthly) {
                payList.add("SECONDS")
            }
        }
        if (chooseUsdc) {
            if (uMonthly) {
                payList.add("USDC")
            }
        }
        if (chooseUsdt) {
            if (uMonthly) {
                payList.add("USDT")
            }
        }
        // Monthly is enabled exactly when some chosen method has uMonthly or secondMonthly on.
        val open = payList.size > 0
        paymentList?.takeIf { list -> list.any { it.type == "MONTH" } }?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    if (item.type == "MONTH") {
                        // Both closed, so the monthly update is skipped and the yearly step runs.
                        if (open == item.enabled && !open) {
                            judgePaymentYearlyRule()
                            return@forEach
                        }
                        // Monthly prices must equal the saved secondsAmount and stableAmount
                        // exactly for the update to be skipped.
                        if (open == item.enabled && item.currencies?.sorted() == payList.sorted()
                            && item.secondsAmount == secondMonthlyValue && item.stableAmount == uMonthlyValue
                        ) {
                            judgePaymentYearlyRule()
                            return@forEach
                        }
                        // A closed monthly tier is sent with the saved currencies unless they are
                        // empty or hold DOGE, in which case [USDC, USDT] is sent.
                        if (!open) {
                            payList.add("USDC")
                            payList.add("USDT")
                            updatePaymentMonthlyRule(
                                if (!item.currencies
                                        .isNullOrEmpty() && !item.currencies!!
                                        .contains("DOGE")
                                ) {
                                    item.currencies!!
                                } else {
                                    payList
                                }, open
                            )
                        } else {
                            updatePaymentMonthlyRule(payList, open)
                        }
                    }
                }
            }
        } ?: run {
            // With no rule list loaded, or no MONTH rule in it, a disabled monthly rule is sent
            // with just USDC.
            if (!open) {
                payList.add("USDC")
                updatePaymentMonthlyRule(payList, open)
            } else {
                updatePaymentMonthlyRule(payList, open)
            }
        }
    }

    /**
     * Same steps for the YEAR rule. Where the chain continues, isKol decides between the lifetime
     * step and ending with the save_successful toast.
     */
    fun judgePaymentYearlyRule() {
        val payList = ArrayList<String>()
        if (chooseSecond) {
            if (secondYearly) {
                payList.add("SECONDS")
            }
        }
        if (chooseUsdc) {
            if (uYearly) {
                payList.add("USDC")
            }
        }
        if (chooseUsdt) {
            if (uYearly) {
                payList.add("USDT")
            }
        }
        val open = payList.size > 0
        paymentList?.takeIf { list -> list.any { it.type == "YEAR" } }?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    if (item.type == "YEAR") {
                        // Yearly needs no request, so the chain either goes on to lifetime or ends
                        // here with the toast.
                        if (open == item.enabled && !open) {
                            if (isKol) {
                                judgePaymentTimeRule()
                            } else {
                                ToastUtils.showShort(getString(R.string.save_successful))
                            }
                            return@forEach
                        }
                        // Unchanged yearly prices skip the update; the isKol branch then ends the
                        // chain or continues it exactly as in the closed case.
                        if (open == item.enabled && item.currencies?.sorted() == payList.sorted()
                            && item.secondsAmount == secondYearlyValue && item.stableAmount == uYearlyValue
                        ) {
                            if (isKol) {
                                judgePaymentTimeRule()
                            } else {
                                ToastUtils.showShort(getString(R.string.save_successful))
                            }
                            return@forEach
                        }
                        // A closed yearly tier falls back to [USDC, USDT] unless the saved
                        // currencies are non-empty and free of DOGE.
                        if (!open) {
                            payList.add("USDC")
                            payList.add("USDT")
                            updatePaymentYearlyRule(
                                if (!item.currencies
                                        .isNullOrEmpty() && !item.currencies!!
                                        .contains("DOGE")
                                ) {
                                    item.currencies!!
                                } else {
                                    payList
                                }, open
                            )
                        } else {
                            updatePaymentYearlyRule(payList, open)
                        }
                    }
                }
            }
        } ?: run {
            // With no rule list loaded, or no YEAR rule in it, a disabled yearly rule is sent with
            // just USDT, unlike the USDC used by the single and monthly steps.
            if (!open) {
                payList.add("USDT")
                updatePaymentYearlyRule(payList, open)
            } else {
                updatePaymentYearlyRule(payList, open)
            }
        }
    }

    /**
     * Only the seconds method can price the lifetime tier, so payList is either empty or
     * [SECONDS], and open depends only on chooseSecond and secondTime.
     */
    fun judgePaymentTimeRule() {
        val payList = ArrayList<String>()
        if (chooseSecond) {
            if (secondTime) {
                payList.add("SECONDS")
            }
        }
        val open = payList.size > 0
        paymentList?.takeIf { list -> list.any { it.type == "LIFETIME" } }?.let {
            if (it.isNotEmpty()) {
                it.forEach { item ->
                    if (item.type == "LIFETIME") {
                        // A match ends the whole save chain with the toast; only secondsAmount is
                        // compared, since the lifetime tier has no U price.
                        if (open == item.enabled && item.currencies?.sorted() == payList.sorted()
                            && item.secondsAmount == secondTimeValue
                        ) {
                            ToastUtils.showShort(getString(R.string.save_successful))
                            return@forEach
                        }
                        // A lifetime rule that differs is toggled with open or close instead of
                        // updatePaymentRule. Opening goes on to setPaymentTimeRule, the call that
                        // sends secondTimeValue.
                        if (open) {
                            openPaymentTimeRule()
                        } else {
                            closePaymentTimeRule()
                        }
                    }
                }
            }
        } ?: run {
            // With no saved LIFETIME rule, the tier is opened or closed without any comparison.
            if (open) {
                openPaymentTimeRule()
            } else {
                closePaymentTimeRule()
            }
        }
    }

    /**
     * Amounts of zero or less are sent as 1.0, so a closed tier with an empty price field still
     * goes out with 1.0. Tiers that are switched on already passed the above-0.01 check on save.
     */
    private fun updatePaymentSingleRule(currencies: List<String>, enabled: Boolean) {
        launchWithLoadingAndCollect({
            var second = 1.0
            if (secondSingleValue > 0) {
                second = secondSingleValue
            }
            var u = 1.0
            if (uSingleValue > 0) {
                u = uSingleValue
            }
            mViewModel.updatePaymentRule(
                currencies,
                enabled,
                second,
                u,
                "POST_ONCE"
            )
        }) {
            // Completion moves on to the monthly step, so the chain carries on from the request's
            // result rather than from the click.
            onComplete = {
                if (enabled && !uSingle && !secondSingle) {
                    judgePaymentMonthlyRule()
                } else {
                    judgePaymentMonthlyRule()
                }

            }
        }
    }

    /**
     * Same request as the single update for the MONTH type, with the monthly values and the same
     * 1.0 fallback for amounts of zero or less.
     */
    private fun updatePaymentMonthlyRule(currencies: List<String>, enabled: Boolean) {
        launchWithLoadingAndCollect({
            var second = 1.0
            if (secondMonthlyValue > 0) {
                second = secondMonthlyValue
            }
            var u = 1.0
            if (uMonthlyValue > 0) {
                u = uMonthlyValue
            }
            mViewModel.updatePaymentRule(
                currencies,
                enabled,
                second,
                u,
                "MONTH"
            )
        }) {
            // Completion starts the yearly step.
            onComplete = {
                if (enabled && !uMonthly && !secondMonthly) {
                    judgePaymentYearlyRule()
                } else {
                    judgePaymentYearlyRule()
                }
            }
        }
    }

    /**
     * Same request for the YEAR type with the yearly values and the same 1.0 fallback for empty
     * amounts.
     */
    private fun updatePaymentYearlyRule(currencies: List<String>, enabled: Boolean) {
        launchWithLoadingAndCollect({
            var second = 1.0
            if (secondYearlyValue > 0) {
                second = secondYearlyValue
            }
            var u = 1.0
            if (uYearlyValue > 0) {
                u = uYearlyValue
            }
            mViewModel.updatePaymentRule(
                currencies,
                enabled,
                second,
                u,
                "YEAR"
            )
        }) {
            // For isKol users completion starts the lifetime step; everyone else sees the
            // save_successful toast, which ends the chain.
            onComplete = {
                if (isKol) {
                    if (enabled && !uYearly && !secondYearly) {
                        judgePaymentTimeRule()
                    } else {
                        judgePaymentTimeRule()
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.save_successful))
                }
            }
        }
    }

    /**
     * Turns the lifetime tier on, then sends its amount. The argument 3 is the same one passed to
     * closeIssuerPay and setIssuerPay, so all three act on the same tier.
     */
    private fun openPaymentTimeRule() {
        launchWithLoadingAndCollect({
            mViewModel.openIssuerPay(3)
        }) {
            // Completion is handed to OpenPaymentTimeRuleCallback, which receives this activity.
            onComplete = OpenPaymentTimeRuleCallback(this@MyIssueActivity)
        }
    }

    /**
     * Closing sends no amount; its completion ends the chain with the save_successful toast.
     */
    private fun closePaymentTimeRule() {
        launchWithLoadingAndCollect({
            mViewModel.closeIssuerPay(3)
        }) {
            onComplete = {
                ToastUtils.showShort(getString(R.string.save_successful))
            }
        }
    }

    /**
     * Sends the given amount for the lifetime tier; its completion ends the chain with the
     * save_successful toast.
     */
    fun setPaymentTimeRule(number: Double) {
        launchWithLoadingAndCollect({
            mViewModel.setIssuerPay(number, 3)
        }) {
            onComplete = {
                ToastUtils.showShort(getString(R.string.save_successful))
            }
        }
    }
}
