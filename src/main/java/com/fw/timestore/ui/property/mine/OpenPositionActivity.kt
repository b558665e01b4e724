/*
 * Shows and saves the open-position settings: whether the position is open, whether it is free or
 * paid, which payment methods (seconds and the two U currencies) are chosen, and which plans
 * (single, monthly, yearly, time) are on and at what price. initView fills the form from a
 * settings request and a positions list. refreshView redraws every view from the activity's
 * fields, and the listeners in setListener write user input back into those same fields. On save,
 * the click listener validates the fields and starts a chain of requests in a fixed order: the
 * monthly rule, the yearly rule, the time rule when isKol is set, and last the single-payment
 * setting, after which the screen closes. Each judge step compares the form with the loaded
 * paymentList and skips its request when nothing changed; each request starts the next step from
 * its onComplete.
 */
package com.fw.timestore.ui.property.mine

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityOpenPositionBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.PopupWindowCreator
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.fragment.position.bean.PublicSettingBean
import com.fw.timestore.ui.property.mine.adapter.OpenPositionListAdapter
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible
import kotlin.math.abs

class OpenPositionActivity : MyBaseActivity<ActivityOpenPositionBinding>() {

    /**
     * Internal rather than private, so code elsewhere in the module, such as the callbacks built
     * with this activity, can reach it.
     */
    internal var publicSettingBean: PublicSettingBean? = null
    /**
     * Created in initView. getBinanceTradeAssets fills it with positions, and the svOpenAmount
     * switch passes openAmount to it.
     */
    internal var mAdapter: OpenPositionListAdapter? = null
    /**
     * Null means the rules have not loaded. A rule missing from the list is written on save, as
     * when nothing is loaded.
     */
    internal var paymentList: List<PaymentRuleBean>? = null

    /**
     * Set only in initView, when the stored user info has ipo == 1. It decides whether llSecond
     * may be shown and whether the save chain passes through judgePaymentTimeRule before
     * saveOpenPositionSetting.
     */
    var isKol = false
    /**
     * True hides every payment section in refreshView. saveOpenPositionSetting sends it inverted,
     * as !isFree.
     */
    var isFree = false
    /**
     * Mirrors svOpenPosition both ways: refreshView pushes it into the switch, and the switch
     * listener writes it back.
     */
    var isOpen = true
    /**
     * Drives the tvRate label and the adapter. saveOpenPositionSetting sends it inverted, as
     * !openAmount.
     */
    var openAmount = false
    /**
     * Written only by the global layout listener in setListener. The scroll listener reads it to
     * decide whether scrolling should close the keyboard.
     */
    var isKeyBoardVisible = false

    /**
     * The three payment methods. The click handlers never clear the last chosen one, but all three
     * start false. That is why the save handler still checks for at least one.
     */
    var chooseSecond = false
    var chooseUsdc = false
    var chooseUsdt = false

    /**
     * Plan switches for the seconds method. Each takes effect only while chooseSecond is set.
     */
    var secondSingle = false
    var secondMonthly = false
    var secondYearly = false
    var secondTime = false

    /**
     * Seconds-method prices, always kept in 0..99999 with at most two decimals by priceWatcher.
     * They stay 0.00 until typed or filled from the loaded settings.
     */
    var secondSingleValue = 0.00
    var secondMonthlyValue = 0.00
    var secondYearlyValue = 0.00
    var secondTimeValue = 0.00

    /**
     * Plan switches shared by both U currencies: one set applies whether chooseUsdc, chooseUsdt or
     * both are on.
     */
    var uSingle = false
    var uMonthly = false
    var uYearly = false

    /**
     * Prices shared by both U currencies, with the same limits as the seconds prices.
     */
    var uSingleValue = 0.00
    var uMonthlyValue = 0.00
    var uYearlyValue = 0.00

    private var popWindow: PopupWindowCreator? = null

    override fun getViewBinding(): ActivityOpenPositionBinding {
        return ActivityOpenPositionBinding.inflate(layoutInflater)
    }

    /**
     * Runs the settings request before the adapter exists. The settings path does not touch
     * mAdapter, and only getBinanceTradeAssets fills it.
     */
    override fun initView() {
        val userInfo = SharedPreferenceUtils.getUserInfo()
        // Only ipo == 1 counts as KOL. Any other value, or missing data, takes the else branch,
        // which hides the seconds method and clears chooseSecond.
        if (userInfo.data?.ipo == 1) {
            isKol = true
            mViewBinding?.llSecond?.visible()
            mViewBinding?.tvExplain?.text = getString(R.string.kol_open_position_explain)
        } else {
            mViewBinding?.llSecond?.gone()
            chooseSecond = false
            mViewBinding?.tvExplain?.text = getString(R.string.unlisted_open_position_explain)
        }
        mViewBinding?.tvCost?.text = getString(R.string.cost_price) + "/" + getString(R.string.position_distribution)
        // getPaymentRule is only requested after this call succeeds. paymentList stays null until
        // then, and a save before that writes every rule.
        getOpenPositionSetting()
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mAdapter = OpenPositionListAdapter()
        mViewBinding?.recyclerView?.adapter = mAdapter
        getBinanceTradeAssets()
    }

    /**
     * Rebuilds the whole form from the activity's fields, so it can run any number of times. It is
     * called after the settings load and on each free/paid switch.
     */
    fun refreshView() {
        mViewBinding?.svOpenPosition?.isChecked = isOpen
        // In free mode every payment and price section is hidden, including llSecond, even for KOL
        // users.
        if (isFree) {
            mViewBinding?.clPayView?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivPayView?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
            mViewBinding?.clFree?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivFree?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

            mViewBinding?.tvPayMent?.gone()
            mViewBinding?.llSecond?.gone()
            mViewBinding?.llU?.gone()
            mViewBinding?.tvSubPriceSecond?.gone()
            mViewBinding?.clSubPriceSecond?.gone()
            mViewBinding?.tvSubPriceU?.gone()
            mViewBinding?.clSubPriceU?.gone()
            mViewBinding?.tvRecord?.gone()
            mViewBinding?.tvRecordTips?.gone()
            mViewBinding?.clRecord?.gone()
            mViewBinding?.tvExplainName?.gone()
            mViewBinding?.tvExplain?.gone()
        } else {
            mViewBinding?.clFree?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivFree?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
            mViewBinding?.clPayView?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivPayView?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

            mViewBinding?.tvPayMent?.visible()
            // llSecond is never shown for non-KOL users, so they cannot toggle chooseSecond from
            // the screen.
            if (isKol) {
                mViewBinding?.llSecond?.visible()
            }
            mViewBinding?.llU?.visible()
            // The sub-price views are first made visible unconditionally. The chooseSecond branch
            // below and updateUUnit then hide them again when their method is off, so the order of
            // these steps matters.
            mViewBinding?.tvSubPriceSecond?.visible()
            mViewBinding?.clSubPriceSecond?.visible()
            mViewBinding?.tvSubPriceU?.visible()
            mViewBinding?.clSubPriceU?.visible()
            mViewBinding?.tvRecord?.visible()
            mViewBinding?.tvRecordTips?.visible()
            mViewBinding?.clRecord?.visible()
            mViewBinding?.tvExplainName?.visible()
            mViewBinding?.tvExplain?.visible()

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
        }

        // Runs after the visibility block so that, when neither U currency is chosen, it can hide
        // the U sub-price views that the paid branch just showed.
        updateUUnit()
        // Setting isChecked fires the switch listeners from setListener, which write the same
        // values straight back into the fields.
        mViewBinding?.svSingleSecond?.isChecked = secondSingle
        mViewBinding?.svMonthlySecond?.isChecked = secondMonthly
        mViewBinding?.svYearlySecond?.isChecked = secondYearly
        mViewBinding?.svTimeSecond?.isChecked = secondTime
        mViewBinding?.svSingleU?.isChecked = uSingle
        mViewBinding?.svMonthlyU?.isChecked = uMonthly
        mViewBinding?.svYearlyU?.isChecked = uYearly
        mViewBinding?.svOpenAmount?.isChecked = openAmount

        // Each price goes through scaleNumberStr with scale 2 and then stringToIntegerStr. setText
        // fires the priceWatcher on that field, which parses the text back into the same variable.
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

        // Same label rule as the svOpenAmount listener, so the label matches the switch after a
        // redraw.
        if (openAmount) {
            mViewBinding?.tvRate?.text =
                getString(R.string.market_value) + "/" + getString(R.string.yield)
        } else {
            mViewBinding?.tvRate?.text = getString(R.string.yield)
        }
    }

    /**
     * Kept private so that Kotlin keeps the anonymous object's own type as the return type.
     * Because of that, callers can reach addTextListener; for a public function the type would be
     * plain TextWatcher. The edit lambda is re-read on every call, so each step uses the binding's
     * current EditText.
     */
    private fun priceWatcher(
        edit: () -> EditText?,          // 给当前的 EditText
        setValue: (Double) -> Unit      // 写回最新价格
    ) = object : TextWatcher {
        // Attaches this watcher to the EditText. If the binding or view is null, nothing is
        // attached and the field is not tracked.
        fun addTextListener() {
            val editText = edit() ?: return
            editText.addTextChangedListener(this)
        }

        // Checks run in order, and the first match stops with its own value: empty, leading dot,
        // more than one dot, over 99999, then trimming to two decimals. Example "123.456":
        // dotIndex 3, decimalCount 3, so delete(6, 7) leaves "123.45" and the field gets 123.45.
        override fun afterTextChanged(s: Editable?) {
            var text = s.toString()

            // 空输入
            if (text.isEmpty()) {
                // Clearing an already empty field changes nothing, so this does not loop.
                edit()?.text?.clear()
                setValue(0.00)
                return
            }

            // 以 "." 开头
            if (text.startsWith(".")) {
                // Clearing re-enters afterTextChanged with empty text, which takes the empty
                // branch and stores 0.00 again.
                edit()?.text?.clear()
                setValue(0.00)
                return
            }

            // 多个 "."
            if (NumberChangeUitls.countChar(text, '.') > 1) {
                edit()?.text?.clear()
                setValue(0.00)
                return
            }

            // 超过 99999
            if (text.toDouble() > 99999) {
                edit()?.setText("99999")
                // Puts the cursor at the end of the replaced text, so typing continues after
                // "99999".
                edit()?.text?.let { edit()?.setSelection(it.length) }
                setValue(99999.0)
                return
            }

            // 限制两位小数
            val containsDot = text.contains(".")
            // Without a dot, dotIndex is -1 and decimalCount equals the length; for "42" that is
            // 2. The containsDot guard stops this from trimming.
            val dotIndex = text.indexOf('.')
            val decimalCount = text.length - dotIndex - 1
            if (containsDot && decimalCount > 2) {
                // Editing s re-enters afterTextChanged with the shortened text. That text then
                // passes every check, so the nested call stores the same value.
                s?.delete(dotIndex + 3, s.length)
                text = s.toString()
            }

            // 更新调用方的值
            setValue(text.toDouble())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            this@OpenPositionActivity.finish()
        }

        // Swaps the two option borders at once, then refreshView rebuilds the rest of the form for
        // free mode.
        mViewBinding?.clFree?.setOnClickListener {
            mViewBinding?.clPayView?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivPayView?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
            mViewBinding?.clFree?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivFree?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

            isFree = true
            refreshView()
        }

        // Same as the free handler, but isFree = false makes refreshView show the payment sections
        // again.
        mViewBinding?.clPayView?.setOnClickListener {
            mViewBinding?.clFree?.background =
                AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
            mViewBinding?.ivFree?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
            mViewBinding?.clPayView?.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
            mViewBinding?.ivPayView?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

            isFree = false
            refreshView()
        }

        // Deselecting works only while another method is chosen, so the last chosen method cannot
        // be cleared. Selecting also shows the seconds sub-price views.
        mViewBinding?.llSecond?.setOnClickListener {
            if (chooseSecond) {
                if (chooseUsdc || chooseUsdt) {
                    mViewBinding?.llSecond?.background =
                        AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
                    mViewBinding?.ivSecond?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)

                    chooseSecond = false
                    mViewBinding?.tvSubPriceSecond?.gone()
                    mViewBinding?.clSubPriceSecond?.gone()
                }
            } else {
                mViewBinding?.llSecond?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
                mViewBinding?.ivSecond?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

                chooseSecond = true
                mViewBinding?.tvSubPriceSecond?.visible()
                mViewBinding?.clSubPriceSecond?.visible()
            }
        }

        // Choosing shows the U sub-price views. updateUUnit then runs after either branch, so the
        // unit labels follow the new choice. Example: turning this option off while only
        // chooseSecond stays on leaves no U currency, the unit becomes empty and the U sub-price
        // views are hidden.
        mViewBinding?.llUsdc?.setOnClickListener {
            if (chooseUsdc) {
                if (chooseSecond || chooseUsdt) {
                    mViewBinding?.llUsdc?.background =
                        AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
                    mViewBinding?.ivUsdc?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
                    chooseUsdc = false
                }
            } else {
                mViewBinding?.llUsdc?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
                mViewBinding?.ivUsdc?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

                chooseUsdc = true
                mViewBinding?.tvSubPriceU?.visible()
                mViewBinding?.clSubPriceU?.visible()
            }
            updateUUnit()
        }

        // Same rules as the llUsdc handler, with the two currency flags swapped.
        mViewBinding?.llUsdt?.setOnClickListener {
            if (chooseUsdt) {
                if (chooseUsdc || chooseSecond) {
                    mViewBinding?.llUsdt?.background =
                        AppCompatResources.getDrawable(this, R.drawable.shape_bg_mine_issue)
                    mViewBinding?.ivUsdt?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
                    chooseUsdt = false
                }
            } else {
                mViewBinding?.llUsdt?.background =
                    AppCompatResources.getDrawable(this, R.drawable.bg_border_orange_ff4c00_8)
                mViewBinding?.ivUsdt?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)

                chooseUsdt = true
                mViewBinding?.tvSubPriceU?.visible()
                mViewBinding?.clSubPriceU?.visible()
            }
            updateUUnit()
        }

        // The plan switches only mirror their state into the fields. Nothing is sent until the
        // save button runs the chain.
        mViewBinding?.svOpenPosition?.setOnCheckedChangeListener { buttonView, isChecked ->
            isOpen = isChecked
        }

        mViewBinding?.svSingleSecond?.setOnCheckedChangeListener { buttonView, isChecked ->
            secondSingle = isChecked
        }
        mViewBinding?.svMonthlySecond?.setOnCheckedChangeListener { buttonView, isChecked ->
            secondMonthly = isChecked
        }
        mViewBinding?.svYearlySecond?.setOnCheckedChangeListener { buttonView, isChecked ->
            secondYearly = isChecked
        }
        mViewBinding?.svTimeSecond?.setOnCheckedChangeListener { buttonView, isChecked ->
            secondTime = isChecked
        }

        mViewBinding?.svSingleU?.setOnCheckedChangeListener { buttonView, isChecked ->
            uSingle = isChecked
        }
        mViewBinding?.svMonthlyU?.setOnCheckedChangeListener { buttonView, isChecked ->
            uMonthly = isChecked
        }
        mViewBinding?.svYearlyU?.setOnCheckedChangeListener { buttonView, isChecked ->
            uYearly = isChecked
        }

        // Besides the field, this updates the tvRate label and tells the adapter.
        mViewBinding?.svOpenAmount?.setOnCheckedChangeListener { buttonView, isChecked ->
            openAmount = isChecked
            if (openAmount) {
                mViewBinding?.tvRate?.text =
                    getString(R.string.market_value) + "/" + getString(R.string.yield)
            } else {
                mViewBinding?.tvRate?.text = getString(R.string.yield)
            }
            mAdapter?.setOpenAmount(openAmount)
        }

        // The save button and both tip icons share one listener, which branches on the view id and
        // drops fast repeated clicks.
        mViewBinding?.tvSave?.setOnClickListener(onClickListener)
        mViewBinding?.ivSingleSecondTips?.setOnClickListener(onClickListener)
        mViewBinding?.ivSingleUTips?.setOnClickListener(onClickListener)

        // ---------- 价格输入监听 ----------
        priceWatcher(
            edit    = { mViewBinding?.etSingleSecondValue },
            setValue = { secondSingleValue = it }
        ).addTextListener()

        priceWatcher(
            edit    = { mViewBinding?.etMonthlySecondValue },
            setValue = { secondMonthlyValue = it }
        ).addTextListener()

        priceWatcher(
            edit    = { mViewBinding?.etYearlySecondValue },
            setValue = { secondYearlyValue = it }
        ).addTextListener()

        priceWatcher(
            edit    = { mViewBinding?.etTimeSecondValue },
            setValue = { secondTimeValue = it }
        ).addTextListener()

        priceWatcher(
            edit    = { mViewBinding?.etSingleUValue },
            setValue = { uSingleValue = it }
        ).addTextListener()

        priceWatcher(
            edit    = { mViewBinding?.etMonthlyUValue },
            setValue = { uMonthlyValue = it }
        ).addTextListener()

        priceWatcher(
            edit    = { mViewBinding?.etYearlyUValue },
            setValue = { uYearlyValue = it }
        ).addTextListener()

        // ---------- 键盘完成动作 ----------
        val imeDoneListener = TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                true
            } else false
        }
        listOf(
            mViewBinding?.etSingleSecondValue,
            mViewBinding?.etMonthlySecondValue,
            mViewBinding?.etYearlySecondValue,
            mViewBinding?.etTimeSecondValue,
            mViewBinding?.etSingleUValue,
            mViewBinding?.etMonthlyUValue,
            mViewBinding?.etYearlyUValue
        ).forEach { it?.setOnEditorActionListener(imeDoneListener) }

        // ---------- 滚动监听 ----------
        mViewBinding?.scrollView?.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                if (abs(scrollY - oldScrollY) > 15 && isKeyBoardVisible) {
                    hideKeyboard()
                }
            })

        // ---------- 键盘可见性 ----------
        val rootView = window.decorView.rootView
        // Runs on every layout pass of the window. Example: height 2000 and visible bottom 1200
        // give 800, which is above 2000 × 0.15 = 300, so the keyboard counts as shown.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 可见区域被遮挡超过15%屏幕高度认为键盘弹出
                    val rect = Rect()
                    rootView.getWindowVisibleDisplayFrame(rect)
                    val screenHeight = rootView.height
                    val keyboardShown = screenHeight - rect.bottom > screenHeight * 0.15
                    // Focus is cleared only on the change from shown to hidden, for example when
                    // the keyboard is closed with the system back action.
                    if (isKeyBoardVisible && !keyboardShown) {
                        removeFocus()
                    }
                    isKeyBoardVisible = keyboardShown
                }
            }
        )
    }

    /**
     * Repeated taps that isFastClick flags are ignored, so a double tap on save cannot start the
     * request chain twice.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.iv_single_second_tips, R.id.iv_single_u_tips -> {
                DialogHelper.showSinglePointDialog(
                    this, getString(R.string.view_holding_price_setting_at_one_time),
                    getString(R.string.one_time_view_hold_tips),
                    getString(R.string.well),
                    object : DialogHelper.OnClickListener {})
            }

            // Checks run in order, and the first failure shows its toast and stops. A price counts
            // only while its plan switch is on and is rejected at 0.01 or below: 0.01 fails and
            // 0.02 passes.
            R.id.tv_save -> {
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

                // Both U currencies share the same switches and prices, so these checks repeat the
                // chooseUsdc ones when both are chosen.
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

                // Needed because all three methods can start unchosen, for example for a non-KOL
                // user whose settings select no U currency.
                if (!chooseSecond && !chooseUsdc && !chooseUsdt) {
                    ToastUtils.showShort(getString(R.string.payment_method_should_include_at_least_one))
                    return@OnClickListener
                }
                // flag1 and flag2 require at least one enabled plan under a chosen method.
                // Example: only chooseUsdc is on and every U switch is off, so both flags stay
                // false and the save stops here.
                var flag1 = false
                var flag2 = false
                if (chooseSecond && (secondSingle || secondMonthly || secondYearly || secondTime)) {
                    flag1 = true
                }
                if ((chooseUsdc || chooseUsdt) && (uSingle || uMonthly || uYearly)) {
                    flag2 = true
                }
                if (!flag1 && !flag2) {
                    ToastUtils.showShort(getString(R.string.payment_method_should_include_at_least_one))
                    return@OnClickListener
                }

                // Starts the request chain. The monthly step leads to the yearly step, then to the
                // time step when isKol is set, and finally to saveOpenPositionSetting, which
                // closes the screen.
                judgePaymentMonthlyRule()
            }
        }
    }

    /**
     * hideSoftInputFromWindow needs the focused view's window token. With no focused view, the
     * method does nothing.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = currentFocus ?: return
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0) // 隐藏键盘
    }

    /**
     * Called when the keyboard closes, so no price field is left focused.
     */
    fun removeFocus() {
        val currentFocus = currentFocus ?: return
        currentFocus.clearFocus()
    }

    /**
     * Applies the same 15% rule as the layout listener in setListener, but measures against the
     * decor view itself.
     */
    private fun isKeyboardVisible(): Boolean {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)

        val screenHeight = window.decorView.height
        val keypadHeight = screenHeight - r.bottom

        return keypadHeight > screenHeight * 0.15  // 超过15%屏幕高度认为键盘弹出
    }

    /**
     * Builds the unit label from the two U flags: both codes joined with a slash, one code, or an
     * empty string. In the empty case it also hides the U sub-price views, even when a caller has
     * just shown them.
     */
    private fun updateUUnit() {
        val unit = if (chooseUsdc && chooseUsdt) {
            "USDC/USDT"
        } else if (chooseUsdc) {
            "USDC"
        } else if (chooseUsdt) {
            "USDT"
        } else {
            mViewBinding?.tvSubPriceU?.gone()
            mViewBinding?.clSubPriceU?.gone()
            ""
        }
        mViewBinding?.tvSingleUUnit?.text = unit
        mViewBinding?.tvMonthlyUUnit?.text = unit
        mViewBinding?.tvYearlyUUnit?.text = unit
        // The sub-price title is formatted with the same unit, so it is also empty when no U
        // currency is chosen.
        mViewBinding?.tvSubPriceU?.text =
            String.format(getString(R.string.sub_price_setting_payment_based_u), unit)
    }

    /**
     * Loads the settings into the form, then the payment rules, and redraws.
     */
    private fun getOpenPositionSetting() {
        launchWithLoadingAndCollect({
            mViewModel.getOpenPositionSetting()
        }) {
            // OpenPositionSettingCallback fills the form from the settings and loads the payment
            // rules; refreshView shows the settings while paymentList may still be null.
            onSuccess = {
                OpenPositionSettingCallback(this@OpenPositionActivity)(it)
                refreshView()
            }
        }
    }

    /**
     * The request result goes to a PaymentRuleCallback built on this activity, so the rule list is
     * handled there and not in this method.
     */
    fun getPaymentRule() {
        launchWithLoadingAndCollect({
            mViewModel.getPaymentRule("")
        }) {
            onSuccess = PaymentRuleCallback(this@OpenPositionActivity)
        }
    }

    /**
     * Uses launchAndCollect, not the loading variant, so this request runs alongside the settings
     * request. A null result passes null positions to the adapter.
     */
    private fun getBinanceTradeAssets() {
        launchAndCollect({
            mViewModel.getBinanceTradeAssets()
        }) {
            onSuccess = {
                mAdapter?.setList(it?.positions)
            }
        }
    }

    /**
     * The last step of the save chain, and it covers the single plan. A currency is added only
     * when its method and the single switch are both on. Example: chooseSecond with secondSingle,
     * plus chooseUsdt with uSingle, gives two codes and singleEnabled true.
     */
    fun saveOpenPositionSetting() {
        val currencies = mutableListOf<String>()
        if (chooseSecond && secondSingle) {
            currencies.add("SECONDS")
        }
        if (chooseUsdc && uSingle) {
            currencies.add("USDC")
        }
        if (chooseUsdt && uSingle) {
            currencies.add("USDT")
        }
        // When no currency qualifies, the single plan is sent as disabled, but still with one
        // currency code so the list is not empty.
        val singleEnabled = currencies.isNotEmpty()
        if (!singleEnabled) {
            currencies.add("USDT")
        }

        launchWithLoadingAndCollect({
            // The seconds price is sent only when that single plan is on; otherwise 0.0 is sent. A
            // U price of 0.0 is sent as 1.0 instead.
            val secondValue = if (chooseSecond && secondSingle) secondSingleValue else 0.0
            val uValue = if (uSingleValue > 0.0) uSingleValue else 1.0
            mViewModel.saveOpenPositionSetting(
                isOpen, !openAmount, currencies, singleEnabled,
                secondValue, uValue, !isFree
            )
        }) {
            // The screen closes from onComplete, as the last link of the chain started by
            // judgePaymentMonthlyRule.
            onComplete = {
                finish()
            }
        }
    }

    /**
     * Sends the monthly rule only when it differs from the loaded MONTH rule. When it matches, the
     * method goes straight on to the yearly step. Currencies are compared after sorting, so order
     * does not matter, and a null stored list never matches.
     */
    private fun judgePaymentMonthlyRule() {
        val currencies = mutableListOf<String>()
        if (chooseSecond && secondMonthly) {
            currencies.add("SECONDS")
        }
        if (chooseUsdc && uMonthly) {
            currencies.add("USDC")
        }
        if (chooseUsdt && uMonthly) {
            currencies.add("USDT")
        }
        val monthlyEnabled = currencies.isNotEmpty()

        val paymentList = this.paymentList
        if (paymentList != null && paymentList.any { it.type == "MONTH" }) {
            if (paymentList.isNotEmpty()) {
                // Every entry with type "MONTH" runs this branch and starts its own chain.
                paymentList.forEach {
                    if (it.type == "MONTH") {
                        // Both off counts as unchanged whatever currencies or prices either side
                        // holds, so disabled rules are never rewritten.
                        if (monthlyEnabled == it.enabled && !monthlyEnabled) {
                            judgePaymentYearlyRule()
                        } else if (monthlyEnabled == it.enabled && it.currencies?.sorted() == currencies.sorted() &&
                            it.secondsAmount == secondMonthlyValue && it.stableAmount == uMonthlyValue
                        ) {
                            judgePaymentYearlyRule()
                        } else {
                            // For a disabled rule, the stored currency list is sent back unless it
                            // is null, empty or contains "DOGE". In that case both U codes are
                            // sent. Example: stored ["SECONDS"] with monthly now off sends
                            // ["SECONDS"] with enabled false.
                            if (!monthlyEnabled) {
                                currencies.add("USDC")
                                currencies.add("USDT")
                                // 已有的币种列表不含 DOGE 时沿用原列表
                                val ruleCurrencies = it.currencies
                                updatePaymentMonthlyRule(
                                    if (!ruleCurrencies.isNullOrEmpty() && !ruleCurrencies.contains("DOGE")) ruleCurrencies else currencies,
                                    monthlyEnabled
                                )
                            } else {
                                updatePaymentMonthlyRule(currencies, monthlyEnabled)
                            }
                        }
                    }
                }
            }
        } else {
            // With no rule list loaded, or no MONTH rule in it, the rule is always written. A
            // disabled monthly rule falls back to ["USDT"].
            if (!monthlyEnabled) {
                currencies.add("USDT")
            }
            updatePaymentMonthlyRule(currencies, monthlyEnabled)
        }
    }

    /**
     * Same comparison as the monthly step, but against the YEAR rule with the yearly switches and
     * prices. When unchanged, it continues to the time step if isKol is set, and to the final save
     * otherwise.
     */
    fun judgePaymentYearlyRule() {
        val currencies = mutableListOf<String>()
        if (chooseSecond && secondYearly) {
            currencies.add("SECONDS")
        }
        if (chooseUsdc && uYearly) {
            currencies.add("USDC")
        }
        if (chooseUsdt && uYearly) {
            currencies.add("USDT")
        }
        val yearlyEnabled = currencies.isNotEmpty()

        val paymentList = this.paymentList
        if (paymentList != null && paymentList.any { it.type == "YEAR" }) {
            if (paymentList.isNotEmpty()) {
                paymentList.forEach {
                    if (it.type == "YEAR") {
                        if (yearlyEnabled == it.enabled && !yearlyEnabled) {
                            if (isKol) {
                                judgePaymentTimeRule()
                            } else {
                                saveOpenPositionSetting()
                            }
                        } else if (yearlyEnabled == it.enabled && it.currencies?.sorted() == currencies.sorted() &&
                            it.secondsAmount == secondYearlyValue && it.stableAmount == uYearlyValue
                        ) {
                            if (isKol) {
                                judgePaymentTimeRule()
                            } else {
                                saveOpenPositionSetting()
                            }
                        } else {
                            // A disabled yearly rule keeps its stored currencies under the same
                            // rule as the monthly step.
                            if (!yearlyEnabled) {
                                currencies.add("USDC")
                                currencies.add("USDT")
                                // 已有的币种列表不含 DOGE 时沿用原列表
                                val ruleCurrencies = it.currencies
                                updatePaymentYearlyRule(
                                    if (!ruleCurrencies.isNullOrEmpty() && !ruleCurrencies.contains("DOGE")) ruleCurrencies else currencies,
                                    yearlyEnabled
                                )
                            } else {
                                updatePaymentYearlyRule(currencies, yearlyEnabled)
                            }
                        }
                    }
                }
            }
        } else {
            // A disabled yearly rule with no list loaded (or no YEAR rule in it) falls back to
            // ["USDC"], unlike the monthly "USDT" fallback.
            if (!yearlyEnabled) {
                currencies.add("USDC")
            }
            updatePaymentYearlyRule(currencies, yearlyEnabled)
        }
    }

    /**
     * The time rule only takes "SECONDS", and only when the seconds method and its time plan are
     * both on. Only currencies and secondsAmount are compared with the LIFETIME rule, not
     * stableAmount.
     */
    fun judgePaymentTimeRule() {
        // The time step decides between three paths. When unchanged, it goes straight to the final
        // save. When changed and on, it opens the rule and then sets its price. When changed and
        // off, it closes the rule and then saves.
        val currencies = mutableListOf<String>()
        if (chooseSecond && secondTime) {
            currencies.add("SECONDS")
        }
        val timeEnabled = currencies.isNotEmpty()

        val paymentList = this.paymentList
        if (paymentList != null && paymentList.any { it.type == "LIFETIME" }) {
            if (paymentList.isNotEmpty()) {
                paymentList.forEach {
                    if (it.type == "LIFETIME") {
                        if (timeEnabled == it.enabled && it.currencies?.sorted() == currencies.sorted() &&
                            it.secondsAmount == secondTimeValue
                        ) {
                            saveOpenPositionSetting()
                        } else {
                            // The change is sent through the issuer-pay requests rather than
                            // updatePaymentRule. All three of those requests pass the same
                            // argument, 3.
                            if (timeEnabled) {
                                openPaymentTimeRule()
                            } else {
                                closePaymentTimeRule()
                            }
                        }
                    }
                }
            }
        } else {
            if (timeEnabled) {
                openPaymentTimeRule()
            } else {
                closePaymentTimeRule()
            }
        }
    }

    /**
     * A price of 0.0 is sent as 1.0, so the rule never carries a zero amount. The values are read
     * when the launched block runs.
     */
    private fun updatePaymentMonthlyRule(currencies: List<String>, enabled: Boolean) {
        launchWithLoadingAndCollect({
            var secondsAmount = 1.0
            if (secondMonthlyValue > 0.0) {
                secondsAmount = secondMonthlyValue
            }
            var stableAmount = 1.0
            if (uMonthlyValue > 0.0) {
                stableAmount = uMonthlyValue
            }
            mViewModel.updatePaymentRule(currencies, enabled, secondsAmount, stableAmount, "MONTH")
        }) {
            // Continues the chain from onComplete, so the yearly step follows this request.
            onComplete = {
                judgePaymentYearlyRule()
            }
        }
    }

    private fun updatePaymentYearlyRule(currencies: List<String>, enabled: Boolean) {
        launchWithLoadingAndCollect({
            var secondsAmount = 1.0
            if (secondYearlyValue > 0.0) {
                secondsAmount = secondYearlyValue
            }
            var stableAmount = 1.0
            if (uYearlyValue > 0.0) {
                stableAmount = uYearlyValue
            }
            mViewModel.updatePaymentRule(currencies, enabled, secondsAmount, stableAmount, "YEAR")
        }) {
            // Continues the chain: to the time step if isKol is set, otherwise straight to the
            // final save.
            onComplete = {
                if (isKol) {
                    judgePaymentTimeRule()
                } else {
                    saveOpenPositionSetting()
                }
            }
        }
    }

    private fun openPaymentTimeRule() {
        launchWithLoadingAndCollect({
            mViewModel.openIssuerPay(3)
        }) {
            // After the rule is opened, its price is set from secondTimeValue, and
            // setPaymentTimeRule then makes the final save.
            onComplete = {
                setPaymentTimeRule(secondTimeValue)
            }
        }
    }

    private fun closePaymentTimeRule() {
        launchWithLoadingAndCollect({
            mViewModel.closeIssuerPay(3)
        }) {
            // Closing needs no price, so the chain moves straight to the final save.
            onComplete = {
                saveOpenPositionSetting()
            }
        }
    }

    /**
     * Public, and takes the price as a parameter. The only call here passes secondTimeValue from
     * openPaymentTimeRule.
     */
    fun setPaymentTimeRule(number: Double) {
        launchWithLoadingAndCollect({
            mViewModel.setIssuerPay(number, 3)
        }) {
            onComplete = {
                saveOpenPositionSetting()
            }
        }
    }
}
