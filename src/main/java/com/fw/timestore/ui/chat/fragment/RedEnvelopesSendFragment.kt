/*
 * Runs the form for sending a red envelope in a chat, in either cash mode (currentType 0, with a
 * coin picked from a popup menu) or time mode (currentType 1, with a holding picked from
 * PositionUserDialog). initView reads the arguments packed by newInstance, sets the labels and
 * visible views, and starts four network loads whose results arrive through the handler objects
 * built at the end of the class. Text watchers on the count and total fields keep two flags,
 * redNumCan and totalNumCan, and switch the send button on or off from them. A send click checks
 * the inputs and then, depending on detailBean.isPayPassword, asks for the fund password or offers
 * to set one up. The hashed password goes to checkPayPassword, and sendSms and sendRedEnvelope
 * build and post the actual request.
 */
package com.fw.timestore.ui.chat.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentRedEnvelopesSendBinding
import com.fw.timestore.dialog.MobileVerifyDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.PositionUserDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.chat.bean.ChatPositionListBean
import com.fw.timestore.ui.chat.bean.SendRedEnvelopeRequest
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import java.util.ArrayList
import androidx.fragment.app.FragmentActivity
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.widget.PayPassView
import kotlin.text.contains
import kotlin.text.toDoubleOrNull

/**
 * All form state lives in the mutable fields below; the listeners set up in setListener read them
 * and write them back, so their values depend on the order in which the user edits fields and
 * picks items.
 */
class RedEnvelopesSendFragment :
    MyBaseFragment<FragmentRedEnvelopesSendBinding>() {

    /**
     * Open state of the rg_set radio group: 0 means hidden with the arrow at 0 degrees, and 1
     * means shown with the arrow at 180 degrees; each ll_select click flips it.
     */
    private var currentSet = 0
    /**
     * Set by the rb_set_one and rb_set_two clicks to 0 or 1, and sent as request.isTrade, but only
     * for time envelopes.
     */
    private var currentSetSelect = 0

    //0:现金 1:时间
    var currentType = 0

    //验证方式：0-手机，其他-邮箱
    var mType: Int = 0

    /**
     * Created on the first time-mode selector click and then reused for later clicks.
     */
    private var positionDialog: PositionUserDialog? = null

    /**
     * True once the count field has passed its checks; the total watcher and the coin menu read it
     * before they enable the button.
     */
    private var redNumCan = false

    /**
     * True once the total field is positive and within the limit; the count watcher reads it
     * before it enables the button.
     */
    var totalNumCan = false

    //聊天类型
    private var chatType: Int = 1

    //当前群聊红包数量
    private var redNum: Int = -1

    /**
     * Read from the arguments and sent unchanged as request.sendTarget.
     */
    private var targetUser = ""

    //总资产
    var usdt = ""
    /**
     * Balance text for DOGE; the coin menu copies it, or usdt, into maxCashNum, so it only acts as
     * a limit after a menu pick.
     */
    var doge = ""

    //最大时间
    var maxTimeNum = ""

    //最大现金
    var maxCashNum = ""

    //账户详情
    var detailBean: ChatEmailAccountDetailsBean? = null
    var bean: ChatEmailAccountDetailsBean? = null

    /**
     * Coin name set by the coin menu; it is shown after amounts in tv_select_num and sent as
     * coinName for cash envelopes.
     */
    var usedType = ""

    /**
     * Handed to PositionUserDialog, which reports a chosen index back through onSend; that index
     * is looked up in this list.
     */
    var mPositionList: ArrayList<ChatPositionListBean> = arrayListOf()
    /**
     * Filled from the chosen holding in onSend and sent only with time envelopes.
     */
    var issuerId = ""

    /**
     * Id that resultLauncher passes to getEmailAccountDetail after a fund password has been set.
     */
    var userId = ""

    var smsData = ""

    /**
     * Registered as a field initializer, so it is in place before the fragment is created, as
     * registerForActivityResult requires. setupFundPasswordListener launches it. On return, the
     * account detail is reloaded only when the screen reports setFundPw true, so the next send
     * click sees the new password state.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // A cancelled screen, or one that returns no Intent, leaves the fragment state
            // unchanged.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val setFundPw = data.getBooleanExtra("setFundPw", false)
                if (setFundPw) {
                    getEmailAccountDetail(userId)
                }
            }
        }

    var mobileVerifyDialog: MobileVerifyDialog? = null

    companion object {
        /**
         * The four keys written here must match the keys initView reads. typeId selects cash (0)
         * or time (1), and chatType 1 means a group chat.
         */
        fun newInstance(
            typeId: Int,
            chatType: Int,
            redNum: Int, targetUser: String
        ): RedEnvelopesSendFragment {
            val fragment = RedEnvelopesSendFragment()
            val args = Bundle()
            args.putInt("typeId", typeId)
            args.putInt("chatType", chatType)
            args.putInt("redNum", redNum)
            args.putString("targetUser", targetUser)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentRedEnvelopesSendBinding {
        // attachToParent is false because the fragment system adds the returned root view itself.
        return FragmentRedEnvelopesSendBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {

        // If arguments are missing, currentType becomes -1 and neither of the two when blocks
        // below matches, so no mode-specific labels or views are set.
        currentType = arguments?.getInt("typeId", -1) ?: -1
        chatType = arguments?.getInt("chatType", 1) ?: 1
        redNum = arguments?.getInt("redNum", -1) ?: -1
        targetUser = arguments?.getString("targetUser", "") ?: ""

        // Group chats show the count field, with a hint formatted from redNum (for example, redNum
        // 5 puts 5 into the hint text). Other chats hide it, and sendSms then always sends a count
        // of "1".
        if (chatType == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_group_et).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_number)
                .setHint(
                    String.format(
                        resources
                            .getString(R.string.chat_red_envelopes_send_num_hint), redNum
                    )
                )
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_group_et).visibility = View.GONE
            requireView().findViewById<View>(R.id.line).visibility = View.GONE
        }

        // Cash mode shows the coin icon and hides the holding avatar. Time mode hides the coin
        // icon and leaves the avatar for onSend to show once a holding is chosen.
        when (currentType) {
            0 -> {
                requireView().findViewById<ImageView>(R.id.iv_select_header).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_select_time_header).visibility =
                    View.GONE

            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.iv_select_header).visibility = View.GONE
            }
        }

        when (currentType) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tv_total)
                    .text = resources.getString(R.string.chat_red_envelopes_send_total_cash)
                requireView().findViewById<Button>(R.id.btn_send)
                    .text = resources.getString(R.string.chat_red_envelopes_send_send_corn)
            }
            // Time mode uses second labels and shows the ll_set option row.
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_total)
                    .text = resources.getString(R.string.chat_red_envelopes_send_total_time)
                requireView().findViewById<LinearLayout>(R.id.ll_set)
                    .visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn_send)
                    .text = resources.getString(R.string.chat_red_envelopes_send_send_time)
                // TYPE_CLASS_NUMBER without a decimal flag keeps time totals to whole numbers; the
                // decimal trimming in the total watcher therefore matters mainly in cash mode.
                requireView().findViewById<EditText>(R.id.et_total)
                    .inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // The four loads are started one after another without waiting; each delivers its result
        // later through its own handler, in no fixed order.
        getPositionList()

        getTotalAssets()

        getUserInfo()

        getEmailAccount()

    }

    override fun setListener() {

        // Shows or hides the option radio group and turns the arrow to match, toggling currentSet
        // between 0 and 1.
        requireView().findViewById<LinearLayout>(R.id.ll_select).setOnClickListener {
            if (currentSet == 0) {
                requireView().findViewById<RadioGroup>(R.id.rg_set).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_select).rotation = 180F
                currentSet = 1
            } else if (currentSet == 1) {
                requireView().findViewById<RadioGroup>(R.id.rg_set).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_select).rotation = 0F
                currentSet = 0
            }
        }

        // One selector with two behaviours: cash mode opens a coin popup menu, and time mode opens
        // the holding dialog. The arrow turns to 180 degrees here and goes back on menu dismiss,
        // or straight away in time mode.
        requireView().findViewById<LinearLayout>(R.id.ll_time_select).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.iv_select_menu).rotation = 180F

            if (currentType == 0) {

                val popupMenu = PopupMenu(
                    requireContext(),
                    requireView().findViewById(R.id.ll_time_select)
                )
                popupMenu.inflate(R.menu.popup_menu)

                // The chosen item's title becomes the selector label, and the branch below
                // switches balance, limit, coin name and icon. The total already typed is then
                // rechecked against the new balance.
                popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                    requireView().findViewById<TextView>(R.id.btn_selectMenu)
                        .text = item.title

                    when (item.itemId) {
                        R.id.menu_item_1 -> {
                            maxCashNum = usdt
                            usedType = "USDT"
                            requireView().findViewById<TextView>(R.id.tv_balance)
                                .text = usdt + " USDT"
                            requireView().findViewById<ImageView>(R.id.iv_select_header)
                                .setImageResource(R.mipmap.ic_usdt)
                        }
                        R.id.menu_item_2 -> {
                            maxCashNum = doge
                            usedType = "DOGE"
                            requireView().findViewById<TextView>(R.id.tv_balance)
                                .text = doge + " DOGE"
                            requireView().findViewById<ImageView>(R.id.iv_select_header)
                                .setImageResource(R.mipmap.ic_doge)
                        }
                    }
                    // If the total field does not parse as a number, the menu selection is still
                    // consumed and no limit check runs. A positive amount that fits the new coin's
                    // balance re-enables the button.
                    if ((requireView().findViewById<EditText>(R.id.et_total).text.toString()
                            .toDoubleOrNull()
                                ?: return@setOnMenuItemClickListener true) > (maxCashNum.toDoubleOrNull() ?: 0.01)
                    ) {
                        // Example: total 50 and the new coin's balance "20" gives 50 > 20, so
                        // totalNumCan is cleared, the button is dimmed and the cash limit tip is
                        // shown.
                        totalNumCan = false
                        requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
                        requireView().findViewById<Button>(R.id.btn_send)
                            .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                            .visible()
                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                            .text = resources
                            .getString(R.string.chat_red_envelopes_limit_tips_cash)
                    } else if (requireView().findViewById<EditText>(R.id.et_total).text.toString()
                            .toDouble() > 0
                    ) {
                        // Total 5 against balance "20" passes. The button is enabled here only
                        // when redNum is 1 or the count is already valid; otherwise only
                        // totalNumCan is set, and the count watcher enables the button later.
                        totalNumCan = true
                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips).gone()
                        if (redNum == 1 || redNumCan) {
                            requireView().findViewById<Button>(R.id.btn_send).isEnabled = true
                            requireView().findViewById<Button>(R.id.btn_send)
                                .setBackgroundResource(R.drawable.bg_orange_ff4c00_8)
                        }
                    }
                    true
                }
                popupMenu.show()

                popupMenu.setOnDismissListener {
                    requireView().findViewById<ImageView>(R.id.iv_select_menu).rotation = 0F
                }
            } else if (currentType == 1) {
                requireView().findViewById<ImageView>(R.id.iv_select_menu).rotation = 0F

                if (positionDialog == null) {
                    positionDialog = PositionUserDialog()
                }

                // A new submit listener is built on each click, so it always writes into this
                // fragment's current fields.
                positionDialog?.showChooseUserDialog(
                    activity as Context,
                    mPositionList,
                    positionUserSubmitListener(this)
                )

            }

        }

        // Fills the total with the full limit. setText fires the et_total watcher synchronously,
        // which revalidates the total and writes tv_select_num; the assignment right after setText
        // then overwrites that label.
        requireView().findViewById<TextView>(R.id.tv_max).setOnClickListener {
            if (currentType == 0) {

                requireView().findViewById<EditText>(R.id.et_total).setText(
                    maxCashNum,
                )

                requireView().findViewById<TextView>(R.id.tv_select_num).text =
                    "$maxCashNum $usedType"
            } else if (currentType == 1) {
                // Time totals must be whole seconds, so a fractional limit is cut, not rounded:
                // "12.75" becomes "12".
                if (maxTimeNum.contains(".")) {
                    val num = maxTimeNum.split(".")[0]

                    requireView().findViewById<EditText>(R.id.et_total).setText(
                        num,
                    )

                    requireView().findViewById<TextView>(R.id.tv_select_num).text =
                        "$num ${
                            resources
                                .getString(R.string.chat_red_envelopes_send_send_second)
                        }"
                } else {
                    requireView().findViewById<EditText>(R.id.et_total).setText(
                        maxTimeNum,
                    )

                    requireView().findViewById<TextView>(R.id.tv_select_num).text =
                        "$maxTimeNum ${
                            resources
                                .getString(R.string.chat_red_envelopes_send_send_second)
                        }"
                }
            }
        }

        requireView().findViewById<RadioButton>(R.id.rb_set_one).setOnClickListener {
            currentSetSelect = 0
        }
        requireView().findViewById<RadioButton>(R.id.rb_set_two).setOnClickListener {
            currentSetSelect = 1
        }

        // Validates the group count against redNum and, in group time mode, against the total
        // seconds, keeping redNumCan in step.
        requireView().findViewById<EditText>(R.id.et_number).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    // Example: redNum 5 and input 6 gives a count tip and a dimmed button,
                    // whatever the total is.
                    if (s.toString().toInt() > redNum) {
                        requireView().findViewById<TextView>(R.id.tv_limit_cash_tips).visible()
                        requireView().findViewById<TextView>(R.id.tv_limit_cash_tips)
                            .text = resources.getString(R.string.chat_red_envelopes_limit_tips_num)

                        redNumCan = false
                        requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
                        requireView().findViewById<Button>(R.id.btn_send)
                            .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                    } else {
                        // In group time envelopes each person needs at least one second, so the
                        // total must be at least the count. Total 3 with count 5 fails; total 10
                        // with count 4 passes.
                        if (currentType == 1 && chatType == 1) {
                            if (requireView().findViewById<EditText>(R.id.et_total).text.toString()
                                    .isNotEmpty()
                            ) {
                                if (requireView().findViewById<EditText>(R.id.et_total).text.toString()
                                        .toDouble() >= s.toString().toInt()
                                ) {
                                    requireView().findViewById<TextView>(R.id.tv_limit_cash_tips)
                                        .gone()
                                    redNumCan = true
                                    if (totalNumCan) {
                                        requireView().findViewById<Button>(R.id.btn_send)
                                            .isEnabled = true
                                        requireView().findViewById<Button>(R.id.btn_send)
                                            .setBackgroundResource(R.drawable.bg_orange_ff4c00_8)
                                    }
                                } else {
                                    redNumCan = false
                                    requireView().findViewById<Button>(R.id.btn_send).isEnabled =
                                        false
                                    requireView().findViewById<Button>(R.id.btn_send)
                                        .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)

                                    requireView().findViewById<TextView>(R.id.tv_limit_cash_tips)
                                        .visible()
                                    requireView().findViewById<TextView>(R.id.tv_limit_cash_tips)
                                        .text = getString(R.string.minimum_number_of_seconds_per_person_cannot_be_less_than_one_second)
                                }
                            } else {
                                // With no total yet the count is accepted, but the button stays as
                                // it is until the total watcher sees a valid total.
                                requireView().findViewById<TextView>(R.id.tv_limit_cash_tips).gone()
                                redNumCan = true
                            }

                        } else {
                            // For cash, or for non-group chats, any count up to redNum is
                            // accepted, and the button comes on only if the total is already
                            // valid.
                            redNumCan = true
                            requireView().findViewById<TextView>(R.id.tv_limit_cash_tips).gone()

                            if (totalNumCan) {
                                requireView().findViewById<Button>(R.id.btn_send).isEnabled = true
                                requireView().findViewById<Button>(R.id.btn_send)
                                    .setBackgroundResource(R.drawable.bg_orange_ff4c00_8)
                            }
                        }

                    }
                }
                // This runs after the non-empty branch, so exactly one of the two blocks applies.
                // Clearing the count always dims the button.
                if (s == null || s.isEmpty()) {
                    requireView().findViewById<TextView>(R.id.tv_limit_cash_tips).gone()
                    redNumCan = false
                    requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
                    requireView().findViewById<Button>(R.id.btn_send)
                        .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                }
            }
        })

        // Keeps totalNumCan and the summary label tv_select_num in step with the amount typed,
        // against maxCashNum or maxTimeNum.
        requireView().findViewById<EditText>(R.id.et_total).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                var text = s.toString()
                if (text.isNotEmpty()) {
                    // 过滤掉小数点后的数字超过三位数的情况
                    if (text.contains(".")) {
                        val indexOfDecimalPoint = text.indexOf('.')
                        // Example: "1.23456" has its point at index 1, and 7 - 1 - 1 = 5 > 3, so
                        // everything from index 5 is deleted, leaving "1.234". Editing s here
                        // calls this watcher again with the trimmed text, which then passes this
                        // check.
                        if (text.length - indexOfDecimalPoint - 1 > 3) {
                            s?.delete(indexOfDecimalPoint + 4, s.length)
                            text = s.toString()
                        }
                    }
                    // Text that does not parse, such as a lone ".", counts as 0.0 and goes to the
                    // branch that dims the button.
                    val num = text.toDoubleOrNull() ?: 0.0
                    // 当用户输入的值大于0时
                    if (num > 0) {
                        // 检查当前红包类型
                        val usedStr: String
                        val tips: String
                        val maxNum: Double
                        if (currentType == 0) {
                            // 如果是现金红包
                            usedStr = usedType
                            // With no balance loaded yet the limit is 0.01, so an amount of 0.5 is
                            // already flagged as too high.
                            maxNum = if (maxCashNum.isNotEmpty()) {
                                maxCashNum.toDouble()
                            } else {
                                0.01
                            }
                            tips = resources.getString(R.string.chat_red_envelopes_limit_tips_cash)
                        } else if (currentType == 1) {
                            usedStr =
                                resources.getString(R.string.chat_red_envelopes_send_send_second)
                            maxNum = if (maxTimeNum.isNotEmpty()) {
                                maxTimeNum.toDouble()
                            } else {
                                0.01
                            }
                            tips =
                                resources.getString(R.string.chat_red_envelopes_limit_tips_second)
                        } else {
                            // For any other currentType the limit is 0.01 and the tip is empty.
                            maxNum = 0.01
                            tips = ""
                            usedStr = ""
                        }

                        // 如果输入的值大于最大值
                        if (num > maxNum) {
                            totalNumCan = false
                            requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
                            requireView().findViewById<Button>(R.id.btn_send)
                                .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)

                            requireView().findViewById<TextView>(R.id.tv_limit_time_tips).visible()
                            requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                                .text = tips
                        } else {
                            // The same at-least-one-second-per-person rule as in the count
                            // watcher, checked from the total's side. Total 10 with count 4
                            // passes; total 2 with count 4 fails.
                            if (currentType == 1 && chatType == 1) {
                                if (requireView().findViewById<EditText>(R.id.et_number).text.toString()
                                        .isNotEmpty()
                                ) {
                                    // 如果输入的值大于等于群组红包数量
                                    if (num >= requireView().findViewById<EditText>(R.id.et_number).text.toString()
                                            .toDouble()
                                    ) {
                                        // 设置允许提交并恢复按钮状态
                                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                                            .gone()
                                        totalNumCan = true
                                        if (redNumCan) {
                                            requireView().findViewById<Button>(R.id.btn_send).isEnabled =
                                                true
                                            requireView().findViewById<Button>(R.id.btn_send)
                                                .setBackgroundResource(R.drawable.bg_orange_ff4c00_8)
                                        }
                                    } else {
                                        // 设置禁止提交并恢复按钮状态
                                        totalNumCan = false
                                        requireView().findViewById<Button>(R.id.btn_send).isEnabled =
                                            false
                                        requireView().findViewById<Button>(R.id.btn_send)
                                            .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                                        // 显示提示信息
                                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                                            .visible()
                                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                                            .text = getString(R.string.minimum_number_of_seconds_per_person_cannot_be_less_than_one_second)
                                    }
                                } else {
                                    // With no count entered yet the total is accepted, but the
                                    // button is left for the count watcher to enable.
                                    requireView().findViewById<TextView>(R.id.tv_limit_time_tips)
                                        .gone()
                                    totalNumCan = true
                                }
                            } else {
                                // redNum 1 lets the button on without a count check; otherwise it
                                // needs redNumCan from the count watcher.
                                if (redNum == 1 || redNumCan) {
                                    requireView().findViewById<Button>(R.id.btn_send).isEnabled =
                                        true
                                    requireView().findViewById<Button>(R.id.btn_send)
                                        .setBackgroundResource(R.drawable.bg_orange_ff4c00_8)
                                }
                                requireView().findViewById<TextView>(R.id.tv_limit_time_tips).gone()
                                totalNumCan = true
                            }
                        }
                        // 显示选择的金额
                        requireView().findViewById<TextView>(R.id.tv_select_num).text =
                            s.toString() + " " + usedStr
                    } else {
                        // 设置按钮为不可点击并恢复按钮状态
                        requireView().findViewById<TextView>(R.id.tv_limit_time_tips).gone()
                        totalNumCan = false
                        requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
                        requireView().findViewById<Button>(R.id.btn_send)
                            .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                    }
                }

                // 如果输入的值为空
                if (s == null || s.isEmpty()) {
                    // 清空显示提示信息的文本，并设置按钮为不可点击
                    requireView().findViewById<TextView>(R.id.tv_limit_time_tips).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_select_num).text = ""
                    totalNumCan = false
                    requireView().findViewById<Button>(R.id.btn_send).isEnabled = false
                    requireView().findViewById<Button>(R.id.btn_send)
                        .setBackgroundResource(R.drawable.bg_orange_4cff4c00_8)
                }
            }
        })

        // The remark field has no checks; sendSms reads its text directly.
        requireView().findViewById<EditText>(R.id.et_remark).addTextChangedListener(
            remarkTextWatcher()
        )

        // Final checks before the password step; failing any of them returns with a toast and
        // sends nothing.
        requireView().findViewById<Button>(R.id.btn_send).setOnClickListener {

            // Repeated taps inside OneClickUtils' fast-click window are ignored.
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }

            if (currentType == 0) {
                val total = requireView().findViewById<EditText>(R.id.et_total).text.toString()
                    .toDoubleOrNull()
                // Cash totals above 10000 are refused here, whatever the balance is. A total that
                // does not parse skips this check.
                if (total != null && total > 10000) {
                    ToastUtils.showShort(getString(R.string.amount_of_red_envelopes_is_too_high))
                    return@setOnClickListener
                }
            }

            // Group sends need a count greater than zero even though the button can be enabled
            // without one, for example when redNum is 1.
            if (chatType == 1) {
                if (requireView().findViewById<EditText>(R.id.et_number).text.toString()
                        .isEmpty() || requireView().findViewById<EditText>(R.id.et_number).text.toString()
                        .toInt() <= 0
                ) {
                    ToastUtils.showShort(getString(R.string.please_enter_number_of_red_packets))

                    return@setOnClickListener
                }
            }

            // Until an account detail has been stored in detailBean, the click does nothing.
            // isPayPassword chooses between the password prompt and the setup flow.
            detailBean?.let {
                if (it.isPayPassword) {
                    // The dialog is given a listener that checks the entered password, closes on
                    // cancel, or opens the password-change screen on forget.
                    var payPassDialog = PayPassDialog(activity as Context)
                    payPassDialog.payViewPass.setPayClickListener(
                        payPassClickListener(this, payPassDialog, it)
                    )
                } else {
                    //设置资金密码
                    activity?.let { it1 ->
                        var dialog = SetupFundPasswordDialog()
                        // The setup listener launches EditFundPasswordActivity through
                        // resultLauncher, so returning from it can reload the account detail.
                        dialog.showDialog(
                            it1,
                            setupFundPasswordListener(it1, it, this)
                        )
                    }
                }


            }


        }

    }

    /**
     * Forwards the flag to setUserVisibleHint and logs it.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e("=======", "FollowFragment is " + isVisibleToUser)
    }

    /**
     * Fills mPositionList through PositionListHandler, and PositionListCompleteHandler runs when
     * the request completes.
     */
    private fun getPositionList() {
        launchAndCollect(
            { mViewModel.getPositionList() },
            {
                setOnSuccess(getPositionListSuccess(this@RedEnvelopesSendFragment))
                setOnComplete(getPositionListComplete())

            },
        )
    }

    private fun getTotalAssets() {
        // Only "USDT" is requested here; TotalAssetsHandler receives the result.
        launchWithLoadingAndCollect({ mViewModel.getTotalAssets("USDT") }) {
            setOnSuccess(getTotalAssetsSuccess(this@RedEnvelopesSendFragment))
        }
    }

    private fun getUserInfo() {
        launchWithLoadingAndCollect({ mViewModel.getUserInfo() }) {
            setOnSuccess(getUserInfoSuccess(this@RedEnvelopesSendFragment))
        }
    }


    /**
     * Public because resultLauncher calls it with userId once a fund password has been set; the
     * result goes to StoreEmailAccountDetailBean.
     */
    fun getEmailAccountDetail(id: String) {
        launchWithLoadingAndCollect(
            {
                mViewModel.getEmailAccountDetail(id)
            }

        ) {
            setOnSuccess(getEmailAccountDetailSuccess(this@RedEnvelopesSendFragment))
        }
    }


    /**
     * showLoading runs before the request starts. psw is the MD5 string from payPassClickListener,
     * and it is also handed to CheckPayPasswordResultBlock together with the dialog.
     */
    fun checkPayPassword(dialog: PayPassDialog, psw: String) {
        showLoading()
        launchAndCollect({ mViewModel.checkPayPassword(psw, "0") }, checkPayPasswordHandler(dialog, this, psw))
    }


    /**
     * Builds a SendRedEnvelopeRequest from the current field values and the fragment state.
     * isNeedCode goes to SendSmsResultHandler, which receives the result.
     */
    fun sendSms(pwd: String, isNeedCode: Boolean) {
        var request = SendRedEnvelopeRequest()


        // Needs stored user info with non-null data; otherwise the !! operator throws before any
        // request is made.
        request.userId = SharedPreferenceUtils.getUserInfo().data!!.id.toString()

        // Group sends use the typed count; every other chat type sends exactly one envelope.
        if (chatType == 1) {
            request.totalNum = requireView().findViewById<EditText>(R.id.et_number).text.toString()
        } else {
            request.totalNum = "1"
        }


        request.totalAmount = requireView().findViewById<EditText>(R.id.et_total).text.toString()
        // An empty remark is replaced by the remark hint text, so content is always set.
        if (requireView().findViewById<EditText>(R.id.et_remark).text.toString().isEmpty()) {
            request.content = resources
                .getString(R.string.chat_red_envelopes_send_remark_hint)
        } else {
            request.content = requireView().findViewById<EditText>(R.id.et_remark).text.toString()
        }
        request.sendType = chatType
        request.sendTarget = targetUser
        request.password = pwd

        // mType 0 selects mobile verification, and every other value selects email.
        if (mType == 0) {
            request.codeType = "mobile"
        } else {
            request.codeType = "email"
        }


        // Cash sends the coin picked in the menu. Time sends "SECOND" with the chosen holding's
        // issuerId and the radio choice as isTrade.
        if (currentType == 0) {
            request.coinName = usedType
        } else {
            request.coinName = "SECOND"
            request.issuerId = issuerId
            request.isTrade = currentSetSelect

        }


        // The request goes to sendSmsCodeRequest together with this fragment.
        launchAndCollect(
            { sendSmsCodeRequest(request, this) },
            sendSmsHandler(isNeedCode, this)
        )
    }

    //发红包
    fun sendRedEnvelope(data: String, code: String = "") {
        // Posts the payload with "1" as the first argument. Callers that omit code get the
        // default, and the success, completion and failure handlers run afterwards.
        launchAndCollect({
            mViewModel.sendRedEnvelope("1", code, data)
        }) {
            setOnSuccess(sendRedEnvelopeSuccess(this@RedEnvelopesSendFragment))
            setOnComplete(sendRedEnvelopeComplete(this@RedEnvelopesSendFragment))
            setOnFailed(sendRedEnvelopeFailed())
        }

    }

    /**
     * Uses the stored user's id and stores the result through StoreEmailAccountBean.
     */
    private fun getEmailAccount() {
         launchWithLoadingAndCollect(
             {

                 mViewModel.getEmailAccountDetail(SharedPreferenceUtils.getUserInfo()
                 .data?.id.toString())
             }
         ) {
             setOnSuccess(getEmailAccountSuccess(this@RedEnvelopesSendFragment))
         }

    }

    // ---- 回调

    /** 选中一只持仓：头像、名称、发行方和可用时间随之切换 */
    private fun positionUserSubmitListener(fragment: RedEnvelopesSendFragment) =
        object : PositionUserDialog.OnPositionUserDialogSubmitListener {
            override fun onSend(positionItem: Int) {
                // An index outside the list is ignored and leaves the previous choice in place.
                val position = fragment.mPositionList.getOrNull(positionItem) ?: return
                fragment.requireView().findViewById<ImageView>(R.id.iv_select_time_header).visible()
                fragment.requireView().findViewById<ImageView>(R.id.iv_select_time_header).setUrlCircle(position.issuerAvatar)
                fragment.requireView().findViewById<TextView>(R.id.btn_selectMenu).text = position.name
                fragment.issuerId = position.issuerId.toString()
                // The available volume is scaled to 4 places and then only the part before "." is
                // kept, so "12.3456" becomes "12". A null result becomes empty, and the total
                // watcher then falls back to its 0.01 limit.
                fragment.maxTimeNum = NumberChangeUitls.scaleNumberStr(position.availableVolume, 4).orEmpty().split(".")[0]
                fragment.requireView().findViewById<TextView>(R.id.tv_balance).text =
                    fragment.maxTimeNum + " " + fragment.resources.getString(R.string.chat_red_envelopes_send_send_second)
            }
        }

    /** 备注只随请求带出，输入时不做校验 */
    private fun remarkTextWatcher() = object : TextWatcher {
        // These no-op methods only fill the TextWatcher interface.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    }

    /** 输完支付密码先校验，忘记密码去修改资金密码 */
    private fun payPassClickListener(fragment: RedEnvelopesSendFragment, dialog: PayPassDialog, detail: ChatEmailAccountDetailsBean) =
        object : PayPassView.OnPayClickListener {
            // If getMD5 returns null the callback returns and nothing is checked.
            override fun onPassFinish(password: String) {
                // the server takes the fund password as its MD5, as the other pay dialogs send it
                fragment.checkPayPassword(dialog, Md5Utils.getMD5(password) ?: return)
            }

            override fun onPayClose() {
                dialog.dismiss()
            }

            // Closes the prompt and opens the password screen in edit mode through plain
            // startActivity, so returning from it does not reload the account detail the way
            // resultLauncher does.
            override fun onPayForget() {
                dialog.dismiss()
                fragment.startActivity(Intent(fragment.activity, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
            }
        }

    /** 未设资金密码：去设置，设置完成后由 resultLauncher 重新拉取账户详情 */
    private fun setupFundPasswordListener(activity: FragmentActivity, detail: ChatEmailAccountDetailsBean, fragment: RedEnvelopesSendFragment) =
        object : SetupFundPasswordDialog.OnConfirmListener {
            override fun onSetup() {
                // The account detail travels as "data", and the result returns to resultLauncher.
                fragment.resultLauncher.launch(Intent(activity, EditFundPasswordActivity::class.java).putExtra("data", detail))
            }
        }

    /**
     * The factories from here on wrap this fragment in named handler objects that the network
     * builders get through setOnSuccess, setOnComplete and setOnFailed.
     */
    private fun getPositionListSuccess(fragment: RedEnvelopesSendFragment) = PositionListHandler(fragment)

    /**
     * PositionListCompleteHandler is passed as a single shared object, without a fragment
     * reference.
     */
    private fun getPositionListComplete() = PositionListCompleteHandler

    private fun getTotalAssetsSuccess(fragment: RedEnvelopesSendFragment) = TotalAssetsHandler(fragment)

    private fun getUserInfoSuccess(fragment: RedEnvelopesSendFragment) = UserInfoHandler(fragment)

    /**
     * The detail reload and the initial account load use two different handlers,
     * StoreEmailAccountDetailBean here and StoreEmailAccountBean below.
     */
    private fun getEmailAccountDetailSuccess(fragment: RedEnvelopesSendFragment) = StoreEmailAccountDetailBean(fragment)

    private fun getEmailAccountSuccess(fragment: RedEnvelopesSendFragment) = StoreEmailAccountBean(fragment)

    private fun checkPayPasswordHandler(dialog: PayPassDialog, fragment: RedEnvelopesSendFragment, psw: String) =
        CheckPayPasswordResultBlock(dialog, fragment, psw)

    /** 验证码发出后：需要验证码则开始倒计时，否则直接发红包 */
    private fun sendSmsHandler(isNeedCode: Boolean, fragment: RedEnvelopesSendFragment): ResultBuilder<String>.() -> Unit = {
        setOnSuccess(SendSmsResultHandler(isNeedCode, fragment))
    }

    /**
     * Success and completion handlers both hold this fragment.
     */
    private fun sendRedEnvelopeSuccess(fragment: RedEnvelopesSendFragment) = RedPackageSendResultHandler(fragment)

    private fun sendRedEnvelopeComplete(fragment: RedEnvelopesSendFragment) = SendRedEnvelopeCompleteHandler(fragment)

    /**
     * The failure handler is one shared object that holds no fragment.
     */
    private fun sendRedEnvelopeFailed() = SendRedEnvelopeFailureHandler
}
