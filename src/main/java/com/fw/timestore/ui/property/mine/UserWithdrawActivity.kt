/*
 * Runs the screen where the user withdraws a coin balance to an address. Startup requests the coin
 * list and the account's contact details; the first coin's withdraw info then fills mBean and
 * netList, and refreshView builds the network popup from them. The fee for an amount is fetched
 * when the keyboard closes or Max is tapped, and it is stored in handFee for the submit check.
 * Submitting takes several steps in order: fund password dialog, then the verification dialog,
 * then a puzzle captcha that sends an SMS or mail code, and finally withdrawCheck with the MD5 of
 * the password.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityUserWithdrawBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.MobileVerifyDialog
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.dialog.SetupFundPasswordDialog
import com.fw.timestore.dialog.ShowComAddressDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatEmailAccountDetailsBean
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.presenter.GetSmsPresenter
import com.fw.timestore.ui.property.mine.adapter.SpinnerAdapter
import com.fw.timestore.ui.property.mine.bean.WithdrawAddrBean
import com.fw.timestore.ui.property.mine.bean.WithdrawInfoBean
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.figurecode.BlockPuzzleDialog
import com.fw.timestore.widget.PayPassView
import org.json.JSONObject
import java.io.Serializable

class UserWithdrawActivity : MyBaseActivity<ActivityUserWithdrawBinding>(),
    GetSmsContract.IgetSmsView {
    /**
     * Verification dialog currently shown; showSmsDetail and sendMailCode start its countdown, and
     * showCodeView replaces it on every submit.
     */
    var dialog: MobileVerifyDialog? = null
    /**
     * Inflated in initView and shown by the coin spinner click, so initView must run before
     * setListener's popup can open.
     */
    private lateinit var coinPopView: View
    private var mCoinPop: PopupWindow? = null
    /**
     * Stays null until refreshView runs with a loaded mBean; until then the network spinner click
     * does nothing.
     */
    private var netPopView: View? = null
    private var netRecyclerView: RecyclerView? = null
    private var mNetPop: PopupWindow? = null
    var coinAdapter: SpinnerAdapter? = null
    var netAdapter: SpinnerAdapter? = null
    /**
     * Network names split from the server's comma-separated mainChainName, e.g. "A,B" becomes
     * ["A", "B"]; rebuilt only when withdraw info is requested without a chain name.
     */
    var netList: List<String>? = null
    /**
     * Latest withdraw info response; null until the first one arrives or if the server returned
     * none.
     */
    var mBean: WithdrawInfoBean? = null
    /**
     * Lets the layout listener act once per keyboard hide, not on every layout pass.
     */
    private var isKeyBoardVisible = false
    /**
     * Set in initView; a third of it is the height gap treated as an open keyboard.
     */
    var screenHeight = 0
    /**
     * Created only after account details arrive; before that the verify dialog's puzzle request
     * does nothing.
     */
    private var blockPuzzleDialog: BlockPuzzleDialog? = null
    /**
     * Account details with phone, email and fund-password flag; the withdraw button ignores clicks
     * while this is null.
     */
    var detailBean: ChatEmailAccountDetailsBean? = null
    /**
     * Fund password from PayPassDialog, hashed with Md5Utils in onConfirm; empty means an empty
     * password string is sent.
     */
    var mPassword = ""
    /**
     * Coin of the last successful withdrawInfo call, used for the amount label when mBean has no
     * coin.
     */
    var mCoin = ""
    /**
     * Fee from getCoinInfo, parsed to a double; withdrawInfo resets it to 0.0 whenever the coin or
     * network info reloads.
     */
    var handFee = 0.0
    /**
     * Set by the verify dialog's puzzle request and read by both the puzzle result and onConfirm.
     */
    private var verifyType = 0 //0短信 1邮件

    /***********************验证码相关**********************************************************************/
    private var mPresenter: GetSmsContract.ISmsPresenter? = null
    override fun getViewBinding(): ActivityUserWithdrawBinding {
        return ActivityUserWithdrawBinding.inflate(layoutInflater)
    }

    /**
     * Starts the coin list and account detail requests, then builds the coin popup; the coin
     * list's success callback fills coinAdapter later through a null-safe call.
     */
    override fun initView() {
        getCoinList()
        geEmailAccountDetail()
        val context = this
        val layoutInflater = LayoutInflater.from(context)
        coinPopView = layoutInflater.inflate(R.layout.spinner_layout, null)
        val recyclerView = coinPopView.findViewById<RecyclerView>(R.id.recycler_view)
        coinAdapter = SpinnerAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = coinAdapter
        // Shows the chosen coin, switches the icon for the three listed symbols (other names keep
        // the previous icon), then reloads withdraw info with no chain name so the network list is
        // rebuilt.
        coinAdapter?.setOnItemClickListener { adapter, _, position ->
            val selectedItem = adapter.getItem(position) as String
            findViewById<TextView>(R.id.tv_coin).text = selectedItem
            when (selectedItem) {
                "DOGE" -> {
                    findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_doge)
                }
                "USDC" -> {
                    findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdc)
                }
                "USDT" -> {
                    findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdt)
                }
            }
            withdrawInfo(selectedItem)
            mCoinPop?.dismiss()
        }
        // The display height gives the keyboard threshold used in setListener.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels

    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<LinearLayoutCompat>(R.id.coin_spinner).setOnClickListener {
            // A new popup on every click, as wide as tv_coin so the list lines up with the coin
            // text.
            mCoinPop = PopupWindow(
                coinPopView, findViewById<TextView>(R.id.tv_coin).width, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, true
            )
            // The same array is overwritten by the second getLocationInWindow call, so each value
            // is copied out first.
            val location = IntArray(2)
            findViewById<LinearLayoutCompat>(R.id.coin_spinner).getLocationInWindow(location)
            val x1 = location[0]
            val y1 = location[1]
            findViewById<TextView>(R.id.tv_coin).getLocationInWindow(location)
            val x2 = location[0]
            val y2 = location[1]
            // No gravity with window coordinates places the popup at the left edge of tv_coin,
            // directly under the coin spinner.
            mCoinPop?.showAtLocation(findViewById<LinearLayoutCompat>(R.id.coin_spinner), Gravity.NO_GRAVITY, x2, y1 + findViewById<LinearLayoutCompat>(R.id.coin_spinner).height)
        }
        // Works only after refreshView has inflated netPopView for the current coin.
        findViewById<LinearLayoutCompat>(R.id.net_spinner).setOnClickListener {
            if (netPopView != null) {
                mNetPop = PopupWindow(
                    netPopView, findViewById<TextView>(R.id.tv_net).width, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, true
                )
                val location = IntArray(2)
                findViewById<LinearLayoutCompat>(R.id.net_spinner).getLocationInWindow(location)
                val x1 = location[0]
                val y1 = location[1]
                findViewById<TextView>(R.id.tv_net).getLocationInWindow(location)
                val x2 = location[0]
                val y2 = location[1]
                mNetPop?.showAtLocation(
                    findViewById<LinearLayoutCompat>(R.id.coin_spinner), Gravity.NO_GRAVITY, x2, y1 + findViewById<LinearLayoutCompat>(R.id.net_spinner).height
                )
            }
        }

        // Fills the full available amount and asks for its fee at once, because no keyboard hide
        // follows to trigger the lookup.
        findViewById<TextView>(R.id.tv_max).setOnClickListener {
            if (mBean != null && mBean!!.amount != null) {
                findViewById<EditText>(R.id.et_number).setText(mBean!!.amount)
            }
            if (mBean != null) {
                if (mBean!!.coinSymbol != null && mBean!!.amount != null) {
                    getCoinInfo(mBean!!.amount!!, mBean!!.coinSymbol!!)
                }

            }
        }

        // Only the empty case is handled here; non-empty input is priced when the keyboard closes.
        findViewById<EditText>(R.id.et_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the amount resets the net preview to zero and the fee to "--".
                if (s.toString().isEmpty()) {
                    findViewById<TextView>(R.id.tv_money).text = "0 ${mBean?.coin ?: mCoin}"
                    findViewById<TextView>(R.id.tv_net_commission).text = "--"
                }
            }
        })

        // Loads saved addresses for the coin and network currently shown.
        findViewById<ImageView>(R.id.iv_address).setOnClickListener {
            withdrawAddrList(findViewById<TextView>(R.id.tv_coin).text.toString(), findViewById<TextView>(R.id.tv_net).text.toString())
        }

        findViewById<TextView>(R.id.tv_withdraw).setOnClickListener {
            // Drops rapid repeat taps so one tap opens one dialog chain.
            if (OneClickUtils.isFastClick) return@setOnClickListener
            if (detailBean == null) return@setOnClickListener
            // Accounts without a fund password are sent to set one up instead of withdrawing.
            if (detailBean!!.isPayPassword) {
                val address: String = findViewById<EditText>(R.id.et_address).text.toString()
                val number: String = findViewById<EditText>(R.id.et_number).text.toString()
                if (address.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.address_cannot_empty))
                    return@setOnClickListener
                }
                if (number.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.withdrawal_amount_cannot_empty))
                    return@setOnClickListener
                }
                // Text that does not parse, such as "1.2.3", is rejected with the same message as
                // an empty amount.
                val amountValue = number.toDoubleOrNull()
                if (amountValue == null) {
                    ToastUtils.showShort(getString(R.string.withdrawal_amount_cannot_empty))
                    return@setOnClickListener
                }
                // handFee is 0.0 until a getCoinInfo call succeeds for the current coin. Until then
                // this check only rejects negative amounts.
                if (amountValue < handFee) {
                    ToastUtils.showShort(getString(R.string.withdrawal_amount_cannot_less_than_handling_fee))
                    return@setOnClickListener
                }
                if (detailBean != null && detailBean!!.isPayPassword) {
                    // After the password is entered the verification dialog opens; the password is
                    // only kept until onConfirm uses it.
                    val dialog = PayPassDialog(this)
                    dialog.payViewPass
                        .setPayClickListener(object : PayPassView.OnPayClickListener {
                            // Stores the raw password for onConfirm, which hashes it before
                            // sending.
                            override fun onPassFinish(password: String) {
                                mPassword = password
                                dialog.dismiss()
                                showCodeView()
                            }

                            override fun onPayClose() {
                                dialog.dismiss()

                            }

                            // Opens the fund password screen in edit mode so the user can reset
                            // it.
                            override fun onPayForget() {
                                dialog.dismiss()
                                startActivity(Intent(this@UserWithdrawActivity, EditFundPasswordActivity::class.java).putExtra("isEdit", true))
                            }
                        })
                } else {
                    showCodeView()
                }
            } else {
                // 创建弹窗监听器
                val accountDetail = detailBean
                // Setup passes the account details to EditFundPasswordActivity as the Serializable
                // extra "data".
                val listener: SetupFundPasswordDialog.OnConfirmListener = object : SetupFundPasswordDialog.OnConfirmListener {
                    override fun onSetup() {
                        val intent = Intent(this@UserWithdrawActivity, EditFundPasswordActivity::class.java)
                        intent.putExtra("data", accountDetail as Serializable)
                        startActivity(intent)
                    }
                }
                SetupFundPasswordDialog().showDialog(this@UserWithdrawActivity, listener)
            }
        }

        // Shows the fee explanation; its confirm callback does nothing.
        findViewById<ImageView>(R.id.iv_net_commission).setOnClickListener {
            DialogHelper.showSinglePointDialog(
                this,
                getString(R.string.instructions_on_hand_charges),
                getString(R.string.hand_charges_tips),
                getString(R.string.well),
                object : DialogHelper.OnClickListener {
                    override fun onConfirmClick(leaveText: String) {
                    }
                }
            )
        }
        // 添加软键盘弹出监听器
        val viewTreeObserver = findViewById<LinearLayoutCompat>(R.id.root_view).viewTreeObserver
        // Treats a large gap between root height and visible frame as an open keyboard. Example:
        // screenHeight 2400 gives a threshold of 800; a root of 2400 with a visible frame 1400
        // tall gives a gap of 1000, so the keyboard counts as open.
        viewTreeObserver?.addOnGlobalLayoutListener {
            val rect = Rect()
            findViewById<LinearLayoutCompat>(R.id.root_view).getWindowVisibleDisplayFrame(rect)
            val screenHeightDiff = findViewById<LinearLayoutCompat>(R.id.root_view).rootView.height - (rect.bottom - rect.top)
            if (screenHeightDiff > screenHeight / 3) {
                // 键盘抬起
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else {
                // 键盘收起
                if (isKeyBoardVisible) {
                    // On the open-to-closed change, a numeric amount with a known coin symbol
                    // triggers the fee lookup.
                    isKeyBoardVisible = false
                    val data = findViewById<EditText>(R.id.et_number).text.toString()
                    if (data.toDoubleOrNull() != null) {
                        if (mBean != null) {
                            if (mBean!!.coinSymbol != null) {
                                getCoinInfo(data, mBean!!.coinSymbol!!)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads from mBean, which withdrawInfo sets to the same response just before calling; nothing
     * happens while mBean is null.
     */
    fun refreshView(bean: WithdrawInfoBean, mainChainName: String) {
        if (mBean != null) {
            if (mainChainName.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_net).text = mainChainName
            } else {
                // An empty requested chain means the first entry of the freshly split list is
                // shown.
                findViewById<TextView>(R.id.tv_net).text = netList?.get(0) ?: ""
            }
            val context = this
            val layoutInflater = LayoutInflater.from(context)
            // Rebuilds the network popup and its adapter so they hold the current netList.
            netPopView = layoutInflater.inflate(R.layout.spinner_layout, null)
            netRecyclerView = netPopView?.findViewById<RecyclerView>(R.id.recycler_view)
            netAdapter = SpinnerAdapter()
            netRecyclerView?.layoutManager = LinearLayoutManager(context)
            netRecyclerView?.adapter = netAdapter
            netAdapter?.setNewData(netList)
            // Picking a network reloads info with that chain name, so withdrawInfo keeps the
            // existing netList.
            netAdapter?.setOnItemClickListener { adapter, _, position ->
                val selectedItem = adapter.getItem(position) as String
                findViewById<TextView>(R.id.tv_net).text = selectedItem
                withdrawInfo(findViewById<TextView>(R.id.tv_coin).text.toString(), findViewById<TextView>(R.id.tv_net).text.toString())
                mNetPop?.dismiss()
            }
            findViewById<TextView>(R.id.tv_withdraw_number).text = String.format(getString(R.string.can_withdraw), mBean!!.amount)
            findViewById<TextView>(R.id.tv_hand_charge).text = mBean!!.fee
            findViewById<TextView>(R.id.tv_unit).text = mBean!!.coin
            findViewById<TextView>(R.id.tv_withdraw_limit).text = "${mBean!!.withdrawMaxDay} ${mBean!!.coin}"
            // Clearing the amount also fires the watcher's empty branch, which resets the fee text
            // to "--".
            findViewById<EditText>(R.id.et_number).setText("")
            findViewById<TextView>(R.id.tv_money).text = "0 ${mBean!!.coin}"
        }
    }

    /**
     * An empty mainChainName marks a fresh coin load whose server chain list replaces netList; a
     * non-empty one means the user chose a network.
     */
    private fun withdrawInfo(
        coin: String, mainChainName: String = ""
    ) {
        launchWithLoadingAndCollect({ mViewModel.withdrawInfo(coin, mainChainName) }) {
            onSuccess = { bean ->
                mBean = bean
                mCoin = coin
                handFee = 0.0
                if (bean != null) {
                    // Splitting "A" without a comma also gives ["A"], so both branches produce the
                    // same list for a single name.
                    if (bean.mainChainName != null && bean.mainChainName.isNotEmpty() && mainChainName.isEmpty()) {
                        netList = if (bean.mainChainName.contains(",")) {
                            bean.mainChainName.split(",")
                        } else {
                            listOf(bean.mainChainName)
                        }
                    }
                }
                if (bean?.status == 1) {
                    findViewById<LinearLayoutCompat>(R.id.net_spinner)?.setEnabled(true)
                    refreshView(bean, mainChainName)
                    mViewBinding?.tvWithdraw?.isEnabled = true
                } else {
                    ToastUtils.showShort(getString(R.string.withdrawals_closed))
                    mViewBinding?.tvWithdraw?.isEnabled = false
                    // Without chain names the network is cleared and its spinner disabled.
                    if (bean == null || bean.mainChainName == null || bean.mainChainName.isEmpty()) {
                        netList = null
                        findViewById<TextView>(R.id.tv_net).text = ""
                        findViewById<LinearLayoutCompat>(R.id.net_spinner)?.setEnabled(false)
                    } else {
                        if (mainChainName.isEmpty()) {
                            netList = if (bean.mainChainName.contains(",")) {
                                bean.mainChainName.split(",")
                            } else {
                                listOf(bean.mainChainName)
                            }
                            findViewById<TextView>(R.id.tv_net).text = netList?.get(0) ?: ""
                            // netAdapter is still null if refreshView never ran, so only the field
                            // and label update then.
                            netAdapter?.setNewData(netList)
                            findViewById<LinearLayoutCompat>(R.id.net_spinner)?.setEnabled(true)
                        }
                    }
                    if (mainChainName.isNotEmpty()) {
                        findViewById<TextView>(R.id.tv_net).text = mainChainName
                    }
                    findViewById<TextView>(R.id.tv_withdraw_number).text = String.format(getString(R.string.can_withdraw), bean?.amount ?: "--")
                    findViewById<TextView>(R.id.tv_withdraw_limit).text = "${bean?.withdrawMaxDay ?: "--"} ${coin}"
                    findViewById<EditText>(R.id.et_number).setText("")
                    findViewById<TextView>(R.id.tv_money).text = "0 ${coin}"
                }
            }
        }
    }

    /**
     * Shows the returned addresses, or an empty list when the server has no data; choosing one
     * fills the address field.
     */
    private fun withdrawAddrList(coin: String, mainChainName: String) {
        launchWithLoadingAndCollect({ mViewModel.withdrawAddrList(coin, mainChainName) }) {
            onSuccess = { bean ->
                if (bean != null) {
                    ShowComAddressDialog().showDialog(this@UserWithdrawActivity, bean, object : ShowComAddressDialog.OnSelectListener {
                        override fun onSelect(bean: WithdrawAddrBean) {
                            findViewById<EditText>(R.id.et_address).setText(bean.address)
                        }
                    })
                }
            }
            onDataEmpty = {
                ShowComAddressDialog().showDialog(this@UserWithdrawActivity, arrayListOf(), object : ShowComAddressDialog.OnSelectListener {
                    override fun onSelect(bean: WithdrawAddrBean) {
                        findViewById<EditText>(R.id.et_address).setText(bean.address)
                    }
                })
            }
        }
    }

    /**
     * The puzzle result string is sent as captchaVerification. Type 0 sends an SMS request with
     * country code and mobile as JSON, and type 1 sends a mail code to the account email with the
     * default type 8.
     */
    fun initBlockPuzzleDialog() {
        blockPuzzleDialog = BlockPuzzleDialog(this, this)
        blockPuzzleDialog?.setOnResultsListener { point ->
            if (detailBean != null) {
                if (verifyType == 0) {
                    // 创建一个 Map 对象来存储参数
                    val params: MutableMap<String, Any?> = HashMap()
                    params["countryCode"] = detailBean!!.country
                    params["captchaVerification"] = point
                    params["mobile"] = detailBean!!.mobile
                    // 使用 JSONObject 将 Map 转换为 JSON 字符串
                    mPresenter = GetSmsPresenter(this)
                    val jsonString = JSONObject(params).toString()
                    mPresenter?.getSmsFromNet(jsonString, this)
                } else if (verifyType == 1) {
                    sendMailCode(detailBean!!.email, point)
                }
            }
        }
    }

/*******************验证码相关*****************************************************************************/

    fun showCodeView() {
        // Needs detailBean for the phone and email shown; onShowCheckFigure records which channel
        // was chosen before the puzzle appears.
        dialog = MobileVerifyDialog()
        if (detailBean != null) {
            dialog?.showDialog(this@UserWithdrawActivity, detailBean!!, object : MobileVerifyDialog.OnVerifyListener {
                override fun onShowCheckFigure(type: Int) {
                    verifyType = type
                    blockPuzzleDialog?.show()
                }

                // Reads the form again at confirm time. codeType is "mobile" for type 0 and
                // "email" for type 1, and the password is MD5-hashed, or "" when none was entered.
                // Nothing is sent if mBean has no coin or hashing returns null.
                override fun onConfirm(type: Int, code: String) {
                    val address: String = findViewById<EditText>(R.id.et_address).text.toString()
                    val number: String = findViewById<EditText>(R.id.et_number).text.toString()
                    val coin: String? = mBean?.coin
                    val mainChainName: String = findViewById<TextView>(R.id.tv_net).text.toString()
                    if (address.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.address_cannot_empty))
                        return
                    }
                    if (number.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.withdrawal_amount_cannot_empty))
                        return
                    }

                    if (verifyType == 0) {
                        if (mPassword.isEmpty()) {
                            if (coin != null) {
                                withdrawCheck(address, number, code, "mobile", coin, mainChainName, "")
                            }
                        } else {
                            if (coin != null) {
                                val s = Md5Utils.md5(mPassword)
                                if (s != null) {
                                    withdrawCheck(address, number, code, "mobile", coin, mainChainName, s)
                                }
                            }
                        }
                    } else if (verifyType == 1) {
                        if (mPassword.isEmpty()) {
                            if (coin != null) {
                                withdrawCheck(address, number, code, "email", coin, mainChainName, "")
                            }
                        } else {
                            if (coin != null) {
                                val s = Md5Utils.md5(mPassword)
                                if (s != null) {
                                    withdrawCheck(address, number, code, "email", coin, mainChainName, s)
                                }
                            }
                        }
                    }

                }
            })
        }
    }


    /**
     * Presenter callback after the SMS request succeeds; starts the dialog's resend countdown.
     */
    override fun showSmsDetail(data: GetSmsBean?) {
        ToastUtils.showShort(getString(R.string.code_has_been_sent))
        dialog?.startTimer()
    }

    //获取聊天邮箱账户详情
    private fun geEmailAccountDetail() {
        // Uses the stored user's id to fetch the account's phone, email and fund-password flag.
        launchWithLoadingAndCollect({
            val data = SharedPreferenceUtils.getUserInfo().data
            mViewModel.getEmailAccountDetail(data?.id.toString())
        }) {
            // The puzzle dialog is built only here because its result handler reads phone and
            // email from detailBean.
            onSuccess = { bean ->
                detailBean = bean
                initBlockPuzzleDialog()
            }
        }
    }

    /***********钱包余额提现*****************************************************************************/

    private fun withdrawCheck(
        address: String, amount: String, code: String, codeType: String, coin: String, mainChainName: String, password: String, description: String = ""
    ) {
        // The view model takes description before mainChainName; success counts only when the
        // response's string form is "true", which closes the screen.
        launchWithLoadingAndCollect({ mViewModel.withdrawCheck(address, amount, code, codeType, coin, description, mainChainName, password) }) {
            onSuccess = { bean ->
                if (bean?.toString() == "true") {
                    ToastUtils.showShort(getString(R.string.withdrawal_application_submitted))
                    finish()
                }
            }
        }
    }

    /**********发送邮件验证码*******************************************************************/
    private fun sendMailCode(
        account: String, captchaVerification: String, type: Int = 8
    ) {
        // A completed, non-failed request confirms and starts the countdown, and a failure shows
        // the server message when there is one.
        launchWithLoadingAndCollect({ mViewModel.sendMailCode(account, captchaVerification, type) }) {
            onComplete = { failed ->
                if (!failed) {
                    ToastUtils.showShort(getString(R.string.code_has_been_sent))
                    dialog?.startTimer()
                }
            }
            onFailed = { errorCode, message ->
                if (message != null) {
                    ToastUtils.showShort(message)
                }
            }
        }
    }

    /***********根据币种和数量获取手续费等信息*****************************************************************************/

    private fun getCoinInfo(
        amount: String, coin: String
    ) {
        // Sets the fee and the net amount shown. Example: amount "10" and abs_estimate_fee_usd
        // "1.5" give handFee 1.5 and tv_money "8.5" followed by the coin.
        launchWithLoadingAndCollect({ mViewModel.getCoinInfo(amount, coin) }) {
            onSuccess = { bean ->
                if (bean != null) {
                    handFee = bean.abs_estimate_fee_usd.toDouble()
                    findViewById<TextView>(R.id.tv_net_commission).text = "${bean.abs_estimate_fee_usd} ${bean.display_code}"
                    findViewById<TextView>(R.id.tv_money).text = "${amount.toDouble() - bean.abs_estimate_fee_usd.toDouble()} ${mBean?.coin}"
                }
            }
        }

    }

    /**
     * Builds the coin names for the popup and selects the first one, which also starts its
     * withdraw info load.
     */
    private fun getCoinList() {
        launchWithLoadingAndCollect({ mViewModel.getCoinList() }) {
            onSuccess = { bean ->
                if (bean != null) {
                    val mCoinList = mutableListOf<String>()
                    for (item in bean) {
                        mCoinList.add(item.coinName.toString())
                    }
                    coinAdapter?.setNewData(mCoinList)
                    // The first coin is shown and loaded the same way as a popup pick.
                    findViewById<TextView>(R.id.tv_coin).text = mCoinList[0]
                    when (mCoinList[0]) {
                        "DOGE" -> {
                            findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_doge)
                        }
                        "USDC" -> {
                            findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdc)
                        }
                        "USDT" -> {
                            findViewById<ImageView>(R.id.iv_coin_icon).setImageResource(R.mipmap.ic_usdt)
                        }
                    }
                    withdrawInfo(mCoinList[0])
                }
            }

        }
    }
}
