/*
 * Shows a membership sign-up screen for another user: it loads that user's profile, then their
 * payment rules and pricing, and lets the viewer pick a currency tab and a term before paying.
 * initView starts the chain. requestUserDetails fills userBean, which requestUserPayment needs to
 * choose between issuer and user rules, and getPaymentRule is started from the same success
 * callback. Currency tab taps set payIndex and redraw the prices through updatePayView, while term
 * taps call getMemberInfo, whose result handler drives the next step. positionInfo,
 * getNeedPassword and the three pay methods are public so the handler classes and the dialog
 * listener can call back into the activity, and each successful payment dismisses dialog and
 * finishes.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityOpenMemberShipBinding
import com.fw.timestore.dialog.PaymentBuyDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.UserPaymentRuleBean
import com.fw.timestore.ui.property.mine.bean.PaymentRuleBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.ui.user.bean.ProfileDetailBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.StringUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.utils.visible
import java.util.UUID

/**
 * Implements IPositionInfoView so PositionInfoPresenter can deliver seconds-tab position results
 * to showPositionInfoDetail and failures to showErrorMsg.
 */
class OpenMemberShipActivity : MyBaseActivity<ActivityOpenMemberShipBinding>() ,
    PositionInfoContract.IPositionInfoView {
    /**
     * Holds the payment dialog opened by showPositionInfoDetail, so a successful payment can
     * dismiss it before the activity finishes.
     */
    var dialog: BottomDialog?=null
    /**
     * Set in initView when the viewed uid is a TS account; it switches the seconds unit label and
     * the dialog suffix to "TS".
     */
    private var isTs=false
    /**
     * Selected currency tab: 0 seconds (or TS), 1 USDC, 2 USDT, 3 DOGE. The same index picks the
     * branch in positionInfo, updatePayView and portfolioPayment, and is passed to
     * PaymentBuyDialog. It starts at 0 without updatePayView being called.
     */
    var payIndex=0
    /**
     * Viewed member's uid from the "id" extra, or empty when the extra is absent; an empty or
     * non-numeric value makes id.toLong() in portfolioPayment throw.
     */
    private var id = ""
    var postId = ""
    /**
     * Filled by requestUserPayment; postMemberPay reads its pay types with !!, so it must have
     * loaded before that call.
     */
    var ruleBean: UserPaymentRuleBean.Data? = null
    /**
     * Per-term price rules. This class only reads them: updatePayView uses them for the term
     * buttons and showPositionInfoDetail uses them for the dialog amount.
     */
    var monthPayment: PaymentRuleBean?=null
    var yearPayment: PaymentRuleBean?=null
    var timePayment: PaymentRuleBean?=null
    var showSecond=false
    var showUsdc=false
    var showUsdt=false
    var showDoge=false
    var paymentList:List<PaymentRuleBean>?=null
    /**
     * Viewed member's profile, null until requestUserDetails succeeds; while it is null the term
     * buttons and share do nothing.
     */
    var userBean: ProfileDetailBean?=null
    /**
     * From the "setResult" extra; when true, each successful payment returns RESULT_OK to the
     * caller before finishing.
     */
    var setResult=false
    override fun getViewBinding(): ActivityOpenMemberShipBinding {
        return ActivityOpenMemberShipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The caller's own avatar and name come from the cached login info right away, while the
        // viewed member's profile is requested asynchronously and painted later by refreshView.
        id = intent.getStringExtra("id") ?: ""
        postId = intent.getStringExtra("postId") ?: ""
        setResult = intent.getBooleanExtra("setResult", false)
        this.requestUserDetails(id)
        findViewById<ImageView>(R.id.iv_time_mine_avatar).setUrlCircle(SharedPreferenceUtils.userInfo.data?.userAvatar)
        findViewById<TextView>(R.id.tv_time_mine_name).text = SharedPreferenceUtils.userInfo.data?.nickName
        // TS accounts get a different background and state text, and the seconds tab is relabelled
        // "TS".
        if (UiUtils.isTsUid(id)){
            isTs=true
            mViewBinding?.flTimeBg?.background=getDrawable(R.mipmap.bg_open_ship_ts)
            mViewBinding?.tvState?.text=getString(R.string.item_popular_already_ipo_ts)
            mViewBinding?.tvPaySecond?.text="TS"
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_pay_month).setOnClickListener {
            // Term codes sent on are 1 for month, 2 for year and 3 for the third button; taps are
            // ignored until userBean has loaded, and a non-numeric uid would throw in toLong().
            userBean?.uid?.let { uid -> getMemberInfo(uid.toLong(), 1) }
        }
        findViewById<TextView>(R.id.tv_pay_year).setOnClickListener {
            userBean?.uid?.let { getMemberInfo(it.toLong(), 2) }
        }
        findViewById<TextView>(R.id.tv_pay_all).setOnClickListener {
            userBean?.uid?.let { getMemberInfo(it.toLong(), 3) }
        }
        findViewById<ImageView>(R.id.iv_share).setOnClickListener {
            shareText()

        }
        mViewBinding?.tvPaySecond?.setOnClickListener {
            // Each currency tab only stores its index and redraws the buttons; no request is made
            // until a term button is tapped.
            payIndex=0
            updatePayView()
        }
        mViewBinding?.tvPayUsdc?.setOnClickListener {
            payIndex=1
            updatePayView()
        }
        mViewBinding?.tvPayUsdt?.setOnClickListener {
            payIndex=2
            updatePayView()
        }
        mViewBinding?.tvPayDoge?.setOnClickListener {
            payIndex=3
            updatePayView()
        }


    }
    private fun changeIconPosition(position:Int) {
        // Resets all four tabs to grey with no background, then highlights only the selected one;
        // a position outside 0 to 3 leaves none highlighted.
        mViewBinding?.tvPaySecond?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tvPayUsdc?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tvPayUsdt?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tvPayDoge?.setTextColor(getColor(R.color.grey_666666_color))
        mViewBinding?.tvPaySecond?.background=null
        mViewBinding?.tvPayUsdc?.background=null
        mViewBinding?.tvPayUsdt?.background=null
        mViewBinding?.tvPayDoge?.background=null

        when(position) {
            0 -> {
                mViewBinding?.tvPaySecond?.setTextColor(getColor(R.color.text_color))
                mViewBinding?.tvPaySecond?.background=AppCompatResources.getDrawable(this,R.drawable.bg_white_8)

            }
            1 -> {
                mViewBinding?.tvPayUsdc?.setTextColor(getColor(R.color.text_color))
                mViewBinding?.tvPayUsdc?.background=AppCompatResources.getDrawable(this,R.drawable.bg_white_8)

            }
            2 -> {
                mViewBinding?.tvPayUsdt?.setTextColor(getColor(R.color.text_color))

                mViewBinding?.tvPayUsdt?.background=AppCompatResources.getDrawable(this,R.drawable.bg_white_8)

            }
            3 -> {
                mViewBinding?.tvPayDoge?.setTextColor(getColor(R.color.text_color))
                mViewBinding?.tvPayDoge?.background=AppCompatResources.getDrawable(this,R.drawable.bg_white_8)

            }

        }

    }
    //用户详情
    private fun requestUserDetails(id: String) {
        launchWithLoadingAndCollect({ mViewModel.profileDetail(id) }) {
            onSuccess = { data ->
                userBean = data
                refreshView()
                requestUserPayment(this@OpenMemberShipActivity.id)
                getPaymentRule()
            }
        }
    }

    private fun requestUserPayment(id: String) {
        launchWithLoadingAndCollect({
            // An ipo of exactly 1 selects the issuer rules; any other value, including null,
            // selects the user rules.
            if (userBean?.ipo==1){
                mViewModel.getIssuerPaymentRules(id)
            }else{
                mViewModel.getUserPaymentRules(id)
            }
        }) {
            onSuccess = { data ->
                ruleBean = data
            }
        }
    }

    fun refreshView(){
        // Paints the viewed member's avatar and name in two places and inserts the nickname into
        // the welcome text.
        findViewById<ImageView>(R.id.iv_avatar).setUrlCircle(userBean?.userAvatar)
        findViewById<TextView>(R.id.tv_msg).text =this.getString(
            R.string.welcome_to_member_ship
        ).format(userBean?.nickName)
        findViewById<ImageView>(R.id.iv_time_avatar).setUrlCircle(userBean?.userAvatar)
        findViewById<TextView>(R.id.tv_time_name).text = userBean?.nickName
    }

    /**
     * Created lazily on the first seconds-tab lookup and reused for later ones.
     */
    private var positionInfoPresenter: PositionInfoPresenter? = null


    //获取持仓
    fun positionInfo(type:String,value:String="") {
        // Runs only after the payment-password check in geEmailAccountDetail passes. The seconds
        // tab asks the presenter for the position and gets its answer in showPositionInfoDetail;
        // the token tabs fetch a balance, which BalanceByUnitDataHandler handles. A payIndex
        // outside 0 to 3 does nothing.
        geEmailAccountDetail(object: CallBack {
            override fun onSuccess() {
                when(payIndex){
                    0->{
                        //秒
                        if (positionInfoPresenter == null) {
                            positionInfoPresenter = PositionInfoPresenter(this@OpenMemberShipActivity)
                        }
                        // issuerId!! throws if the profile has not loaded or has no issuer id. The
                        // showLoading below is undone by dismissLoading in showPositionInfoDetail
                        // or showErrorMsg.
                        positionInfoPresenter?.getPositionInfoFromNet(type,userBean?.issuerId!!.toLong() , value,this@OpenMemberShipActivity)
                        showLoading()
                    }
                    1->{
                        getBalanceByUnit(type,"USDC")
                    }
                    2->{
                        getBalanceByUnit(type,"USDT")

                    }
                    3->{
                        getBalanceByUnit(type,"DOGE")

                    }
                }


            }

            override fun onError(code: Int, message: String) {
                super.onError(code, message)
            }

        })

    }


    override fun showPositionInfoDetail(type:String,value:String,data: PositionInfoBean?) {
        // Term "1" maps to monthPayment, "2" to yearPayment and "3" to timePayment; any other
        // value falls back to month. For example, type "3" on the seconds tab opens the dialog
        // with timePayment and payIndex 0, and the suffix is "TS" only for TS accounts.
        dismissLoading()
        var amount:PaymentRuleBean?
        when(type){
            "1" ->{
                amount=monthPayment
            }
            "2" ->{
                amount=yearPayment
            }
            "3" ->{
                amount=timePayment
            }
            else->{
                amount=monthPayment
            }
        }
        dialog =  PaymentBuyDialog().showDialog(this, type, payIndex,data, null,amount,null,PositionInfoDetailListener(data, this, type),if (isTs)"TS"else"")


    }

    override fun showErrorMsg(t: Int?, str: String?) {
        // Also clears the loading overlay that positionInfo showed, so a failed position lookup
        // does not leave it on screen.
        super.showErrorMsg(t, str)
        dismissLoading()
    }
    fun memberPositionPay(password:String,type:String){
        // issuerId!! requires a loaded profile, and type.toInt() throws on a non-numeric term.
        // Success closes the dialog, optionally returns RESULT_OK, and finishes.
        launchWithLoadingAndCollect({ mViewModel.memberPositionPay(userBean?.issuerId!!,password,type.toInt()) }) {
            onSuccess = {
                dialog?.dismiss()
                if (setResult) setResult(RESULT_OK)
                finish()
            }
        }
    }

    //开通会员
    fun postMemberPay(password:String,type:String){

        // The pay type comes from ruleBean: "0" gives oncePayType, "1" monthPayType, "2"
        // yearPayType, and any other value oncePayType. For example, type "2" sends yearPayType
        // with 2 as the last argument. uid!! and the ruleBean!! reads throw if either has not
        // loaded.
        launchWithLoadingAndCollect({
            mViewModel.postMemberPay(userBean?.uid!!,password,
                when(type){
                    "0" -> {ruleBean?.oncePayType!!}
                    "1" -> {ruleBean?.monthPayType!!}
                    "2" -> {ruleBean?.yearPayType!!}
                    else->{ruleBean?.oncePayType!!}
                }
                ,type.toInt())
        }) {
            onSuccess = {
                dialog?.dismiss()
                if (setResult) setResult(RESULT_OK)
                finish()
            }
        }

    }
    //获取代币余额
    private fun getBalanceByUnit( type:String,unit:String ) {
        launchWithLoadingAndCollect({ mViewModel.getBalanceByUnit(unit) }) {
            // The balance and the term type go to BalanceByUnitDataHandler, which holds this
            // activity to call back into it.
            onSuccess = BalanceByUnitDataHandler(this@OpenMemberShipActivity, type)
        }
    }

    //获取支付信息
    private fun getMemberInfo(issuerUserId:Long,type:Int) {
        // The whole result block is MemberInfoResultHandler, given the term type and this
        // activity.
        launchWithLoadingAndCollect({ mViewModel.getMemberInfo(issuerUserId,type) }, MemberInfoResultHandler(type, this))
    }
    fun getNeedPassword(type:String){
        launchWithLoadingAndCollect({ mViewModel.getNeedPassword() }) {
            // The answer and the term type go to NeedPasswordResponseHandler, which holds this
            // activity to continue the flow.
            onSuccess = NeedPasswordResponseHandler(this@OpenMemberShipActivity, type)
        }
    }

    private fun geEmailAccountDetail(callBack: CallBack){
        // If the cached login info reports isPayPassword 1, the callback runs at once with no
        // request. Otherwise the email account detail is fetched, and EmailAccountResultHandler
        // decides whether to invoke it. With no cached login info, neither happens and the
        // callback never runs.
        SharedPreferenceUtils.userInfo.data?.let {
            if (it.isPayPassword==1){
                callBack.onSuccess()
            }else{
                launchWithLoadingAndCollect({ mViewModel.getEmailAccountDetail(SharedPreferenceUtils.userInfo.data?.id.toString()) },
                    EmailAccountResultHandler(callBack, this))
            }
        }

    }

    private fun shareText(){
        var shareText:String?="https://share.example/#/time/pages/issuerInfo/openVip/index?uid="
        // Share is offered only once the viewed member's profile has loaded, because the text
        // needs its nickname.
        userBean?.let {
            // The text is the formatted invitation, then the link prefix, then the viewed uid; for
            // example, id "42" ends with "?uid=42".
            shareText="${getString(R.string.become_member_of_someone).format(it.nickName)}$shareText${this@OpenMemberShipActivity.id}"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)

            // resolveActivity checks that some app handles ACTION_SEND; if none does, a toast is
            // shown instead of the chooser.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(intent, getString(R.string.choose_how_to_share)))
            } else {
                ToastUtils.showToastShort(this, getString(R.string.no_sharing_apps_available))
            }

        }

    }

    fun getPaymentRule(){
        // Unlike the other requests, this one uses launchAndCollect, so no loading overlay
        // appears. It runs alongside requestUserPayment, and PaymentRuleCallback receives the
        // result.
        launchAndCollect({
            mViewModel.getPaymentRule(id)
        }) {
            onSuccess = PaymentRuleCallback(this@OpenMemberShipActivity)
        }
    }
    fun updatePayView(){
        // All three term buttons are hidden first. For the selected currency, each term rule that
        // is enabled and lists that currency code shows its button. For example, on tab 2 an
        // enabled monthPayment listing "USDC" and "USDT" shows the month button ending in USDT,
        // while a disabled yearPayment keeps its button hidden.
        changeIconPosition(payIndex)
        when(payIndex){
            0 ->{
                mViewBinding?.tvPayMonth?.let { view -> view.gone() }
                mViewBinding?.tvPayYear?.let { view -> view.gone() }
                mViewBinding?.tvPayAll?.let { view -> view.gone() }
                // Seconds amounts are scaled to two decimals and then passed through
                // stringToIntegerStr. The unit is "TS" for TS accounts and the localized seconds
                // text otherwise; a null amount prints "null" inside the template.
                monthPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "SECONDS") {
                                mViewBinding?.tvPayMonth?.let { view -> view.visible() }
                                mViewBinding?.tvPayMonth?.text =
                                    this.getString(R.string.item_popular_pay_month) + "${it.secondsAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}${if (isTs)"TS"else this.resources.getString(R.string.chat_red_envelopes_send_send_second)}"

                            }
                        }
                    }
                }
                yearPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "SECONDS") {
                                mViewBinding?.tvPayYear?.let { view -> view.visible() }
                                mViewBinding?.tvPayYear?.text =
                                    this.getString(R.string.item_popular_pay_year) + "${it.secondsAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}${if (isTs)"TS"else this.resources.getString(R.string.chat_red_envelopes_send_send_second)}"

                            }
                        }
                    }
                }
                // Only the seconds tab can show the third button; tabs 1 to 3 never make tvPayAll
                // visible.
                timePayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "SECONDS") {
                                mViewBinding?.tvPayAll?.let { view -> view.visible() }
                                mViewBinding?.tvPayAll?.text =
                                    this.getString(R.string.item_popular_pay_all) + "${it.secondsAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}${if (isTs)"TS"else this.resources.getString(R.string.chat_red_envelopes_send_send_second)}"

                            }
                        }
                    }
                }

            }
            1 ->{
                mViewBinding?.tvPayMonth?.let { view -> view.gone() }
                mViewBinding?.tvPayYear?.let { view -> view.gone() }
                mViewBinding?.tvPayAll?.let { view -> view.gone() }
                // The USDC and USDT tabs both read stableAmount and differ only in the code
                // matched and the suffix appended.
                monthPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "USDC") {
                                mViewBinding?.tvPayMonth?.let { view -> view.visible() }
                                mViewBinding?.tvPayMonth?.text =
                                    this.getString(R.string.item_popular_pay_month) + "${it.stableAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}USDC"

                            }
                        }
                    }
                }
                yearPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "USDC") {
                                mViewBinding?.tvPayYear?.let { view -> view.visible() }
                                mViewBinding?.tvPayYear?.text =
                                    this.getString(R.string.item_popular_pay_year) + "${it.stableAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}USDC"

                            }
                        }
                    }
                }

            }
            2 ->{
                mViewBinding?.tvPayMonth?.let { view -> view.gone() }
                mViewBinding?.tvPayYear?.let { view -> view.gone() }
                mViewBinding?.tvPayAll?.let { view -> view.gone() }
                monthPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "USDT") {
                                mViewBinding?.tvPayMonth?.let { view -> view.visible() }
                                mViewBinding?.tvPayMonth?.text =
                                    this.getString(R.string.item_popular_pay_month) + "${it.stableAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}USDT"

                            }
                        }
                    }
                }
                yearPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "USDT") {
                                mViewBinding?.tvPayYear?.let { view -> view.visible() }
                                mViewBinding?.tvPayYear?.text =
                                    this.getString(R.string.item_popular_pay_year) + "${it.stableAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}USDT"

                            }
                        }
                    }
                }

            }
            3 ->{
                mViewBinding?.tvPayMonth?.let { view -> view.gone() }
                mViewBinding?.tvPayYear?.let { view -> view.gone() }
                mViewBinding?.tvPayAll?.let { view -> view.gone() }
                // The DOGE tab reads dogeAmount instead of stableAmount.
                monthPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "DOGE") {
                                mViewBinding?.tvPayMonth?.let { view -> view.visible() }
                                mViewBinding?.tvPayMonth?.text =
                                    this.getString(R.string.item_popular_pay_month) + "${it.dogeAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}DOGE"

                            }
                        }
                    }
                }
                yearPayment?.let {
                    if (it.enabled==true) {
                        it.currencies?.forEach { item ->
                            if (item == "DOGE") {
                                mViewBinding?.tvPayYear?.let { view -> view.visible() }
                                mViewBinding?.tvPayYear?.text =
                                    this.getString(R.string.item_popular_pay_year) + "${it.dogeAmount?.let { amount -> StringUtils.stringToIntegerStr(NumberChangeUitls.scaleNumberStr(amount, 2)) }}DOGE"

                            }
                        }
                    }
                }

            }

        }
    }

    //开通会员
    fun portfolioPayment(password: String,type: String) {
        // Currency follows payIndex; any index outside 0 to 3 keeps the SECONDS default.
        var currency="SECONDS"
        when(payIndex){
            0->currency="SECONDS"
            1->currency="USDC"
            2->currency="USDT"
            3->currency="DOGE"
        }
        var buyType="MONTH"
        // Only type "2" yields YEAR; "1" and any other value, including "3", stay MONTH.
        if (type=="1"){
            buyType="MONTH"
        }else if (type=="2"){
            buyType="YEAR"
        }

        // 生成 requestId
        val currentTimestamp = System.currentTimeMillis()
        val uuid = UUID.randomUUID().toString()
        // Built from the current time in milliseconds plus a random UUID without its dashes, e.g.
        // a timestamp of 1234 gives "portfolio_1234_" followed by 32 hex characters.
        val requestId = "portfolio_${currentTimestamp}_${uuid.replace("-", "")}"

        // id.toLong() throws if the "id" extra was missing or non-numeric. Success dismisses the
        // dialog, optionally returns RESULT_OK, and finishes.
        launchWithLoadingAndCollect({ mViewModel.portfolioPayment(currency,id.toLong(),password,0,requestId,buyType) }) {
            onSuccess = {
                dialog?.dismiss()
                if (setResult) setResult(RESULT_OK)
                finish()
            }
        }
    }


}
