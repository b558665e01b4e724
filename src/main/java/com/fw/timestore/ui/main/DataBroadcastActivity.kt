/*
 * Shows a screen of platform statistics that stays behind a pay view until the server reports
 * access as paid. On start, if stored login info holds an access token, it checks the paid status
 * and separately fetches USDT total assets. Without a token it marks the user as logged out and
 * shows the pay view. onResume reruns both requests once a token appears. The pay button opens a
 * dialog fed with the cached assets; its pay callback loads the statistics, and a successful load
 * replaces the pay view with the data view. The isLogin flag, shared by the lifecycle methods and
 * the click handlers, decides whether taps go to the login screen.
 */
package com.fw.timestore.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.R.id as ViewIds
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityDataBroadcastBinding
import com.fw.timestore.dialog.DataBroadcastPayDialog
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.DialogHelper.OnClickListener
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.bean.BroadcastingBean
import com.fw.timestore.ui.property.mine.PointRewardsActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.TimeFormatUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.safeSetSpan
import com.fw.timestore.utils.visible

class DataBroadcastActivity : MyBaseActivity<ActivityDataBroadcastBinding>() {
    /**
     * Null until getTotalAssets succeeds; the pay dialog gets whatever value is held at tap time,
     * so a tap before that response arrives passes null.
     */
    var chatTotalAssetsBean: ChatTotalAssetsBean? = null
    /**
     * Starts true and is set false only in initView when no token is stored; onResume flips it
     * back once a token shows up, and the click handlers read it to choose between the login
     * screen and the real action.
     */
    private var isLogin = true
    override fun getViewBinding(): ActivityDataBroadcastBinding =
        ActivityDataBroadcastBinding.inflate(layoutInflater)

    override fun initView() {
        // The safe-call on accessToken already yields null when data is null, so the token test
        // alone decides this branch.
        if (null != SharedPreferenceUtils.loginInfo.data && null != SharedPreferenceUtils.loginInfo.data?.accessToken) {
            // The two requests are launched one after the other with no dependency between them,
            // so their responses may arrive in either order.
            dataBroadcastIsPay()
            getTotalAssets()
        } else {
            // Leaving the flag false is what lets onResume restart the network calls after the
            // user returns from logging in.
            isLogin = false
            showPayView()
        }
    }

    override fun onResume() {
        super.onResume()
        //登录成功后返回继续调取网络
        if (!isLogin && null != SharedPreferenceUtils.loginInfo.data && null != SharedPreferenceUtils.loginInfo.data?.accessToken) {
            isLogin = true
            dataBroadcastIsPay()
            getTotalAssets()
        }
    }

    override fun setListener() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { finish() }
        // This is the label that showPayView underlines; logged-out users are sent to the login
        // screen instead of the rewards screen.
        findViewById<TextView>(ViewIds.tv_earn_points).setOnClickListener {
            if (!isLogin) {
                startActivity(
                    LoginPasswordActivity::class.java
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        PointRewardsActivity::class.java
                    )
                )
            }
        }
        // When logged in, opens the pay dialog with the cached assets; onPay reloads the
        // statistics through getBroadCasting, so a successful response switches to the data view.
        findViewById<LinearLayout>(ViewIds.ll_pay).setOnClickListener {
            if (!isLogin) {
                startActivity(
                    LoginPasswordActivity::class.java
                )
            } else {
                DataBroadcastPayDialog().showDialog(
                    this,
                    chatTotalAssetsBean,
                    object : DataBroadcastPayDialog.OnConfirmListener {
                        override fun onPay() {
                            getBroadCasting()
                        }

                        override fun onEarn() {
                            startActivity(
                                Intent(
                                    this@DataBroadcastActivity,
                                    PointRewardsActivity::class.java
                                )
                            )
                        }
                    })
            }

        }
        // Shows an informational dialog with the broadcast title and tips; its confirm callback
        // does nothing here.
        findViewById<ImageView>(ViewIds.iv_data_statis).setOnClickListener {
            DialogHelper.showSinglePointDialog1(
                this,
                getString(R.string.data_broadcast),
                getString(R.string.data_broadcast_tips),
                getString(R.string.well),
                object : OnClickListener {
                    override fun onConfirmClick(leaveText: String) {
                    }

                }
            )
        }
        // Both reward tip icons open the same dialog, and neither confirm callback does anything.
        findViewById<ImageView>(ViewIds.iv_issue_reward_tips).setOnClickListener {
            DialogHelper.showTsModelDialog(
                object : OnClickListener {
                    override fun onConfirmClick(leaveText: String) {
                    }
                }
            )
        }
        findViewById<ImageView>(ViewIds.iv_total_reward_tips).setOnClickListener {
            DialogHelper.showTsModelDialog(
                object : OnClickListener {
                    override fun onConfirmClick(leaveText: String) {
                    }
                }
            )
        }
    }

    /**
     * The success value is nullable: null leaves the screen unchanged, true loads the statistics,
     * false shows the pay view.
     */
    private fun dataBroadcastIsPay() {
        launchWithLoadingAndCollect(this, {
            mViewModel.broadcastIsPay()
        }) {
            setOnSuccess {
                if (it != null) {
                    if (it) {
                        getBroadCasting()
                    } else {
                        showPayView()
                    }
                }
            }
        }
    }

    /**
     * Only a successful response replaces the cached bean; a failed call leaves the previous
     * value, which may still be null.
     */
    private fun getTotalAssets() {
        launchWithLoadingAndCollect(this, {
            mViewModel.getTotalAssets("USDT")
        }) {
            setOnSuccess {
                chatTotalAssetsBean = it
            }
        }
    }

    /**
     * 获取资讯
     */
    fun getBroadCasting() {
        // A null success value is ignored, so the pay view stays visible.
        launchWithLoadingAndCollect(this, {
            mViewModel.getBroadCasting()
        }) {
            setOnSuccess {
                if (it != null) showDataView(it)
            }
        }

    }

    /**
     * The underline span covers the whole localized text, from index 0 to its length.
     */
    private fun showPayView() {
        findViewById<LinearLayout>(ViewIds.ll_pay_view).visible()
        val mSTv = SpannableString(getString(R.string.how_to_earn_points))
        mSTv.safeSetSpan(UnderlineSpan(), 0, mSTv.length, 0)
        findViewById<TextView>(ViewIds.tv_earn_points).text = mSTv
    }

    /**
     * Hides the pay view, shows the data view, and writes every statistic into its field. Counts
     * are converted to strings and passed to addComma, while amounts go to addCommaDots. Large
     * reward figures are scaled before formatting.
     */
    @SuppressLint("SetTextI18n")
    private fun showDataView(bean: BroadcastingBean) {
        findViewById<LinearLayout>(ViewIds.ll_pay_view).gone()
        findViewById<LinearLayout>(ViewIds.ll_data_view).visible()
        // The date comes from the device clock, not from the bean, and the "last updated" label
        // always shows 00:00 of that date.
        val mTime = TimeFormatUtils.stampToDateYYMMDD(System.currentTimeMillis().toString())
        findViewById<TextView>(ViewIds.tv_data_statis).text =
            String.format(getString(R.string.data_statistics), mTime)
        findViewById<TextView>(ViewIds.tv_last_update).text =
            String.format(getString(R.string.last_updated_time), "$mTime 00:00")
        //今日充值人数
        findViewById<TextView>(ViewIds.tv_topup_number).text =
            NumberChangeUitls.addComma(bean.todayDepositPeople.toString())
        //今日提现人数
        findViewById<TextView>(ViewIds.tv_withdraw_money_number).text =
            NumberChangeUitls.addComma(bean.todayWithdrawPeople.toString())
        //今日充值USDT
        findViewById<TextView>(ViewIds.tv_topup_money_usdt).text =
            NumberChangeUitls.addCommaDots(bean.todayDepositAmountUSDT)
        //今日充值DOGE
        findViewById<TextView>(ViewIds.tv_topup_money_doge).text =
            NumberChangeUitls.addCommaDots(bean.todayDepositAmountDOGE)
        //今日提现USDT
        findViewById<TextView>(ViewIds.tv_withdraw_money_usdt).text =
            NumberChangeUitls.addCommaDots(bean.todayWithdrawAmountUSDT)
        //今日提现DOGE
        findViewById<TextView>(ViewIds.tv_withdraw_money_doge).text =
            NumberChangeUitls.addCommaDots(bean.todayWithdrawAmountDOGE)
        //今日交易人数
        findViewById<TextView>(ViewIds.tv_trad_number).text =
            NumberChangeUitls.addComma(bean.todayTradePeople.toString())
        //昨日活跃人数
        findViewById<TextView>(ViewIds.tv_active_number).text =
            NumberChangeUitls.addComma(bean.yesterdayActiveCount.toString())
        //昨日注册人数
        findViewById<TextView>(ViewIds.tv_sign_number).text =
            NumberChangeUitls.addComma(bean.yesterdayRegisterCount.toString())
        //发币总数
        findViewById<TextView>(ViewIds.tv_release_number).text =
            NumberChangeUitls.addComma(bean.issuerSuccessNum.toString())
        //今日流通市值
        findViewById<TextView>(ViewIds.tv_market_value).text =
            NumberChangeUitls.addCommaDots(bean.totalTodayCirculationValue)
        //今日成交金额
        findViewById<TextView>(ViewIds.tv_deal_money).text =
            NumberChangeUitls.addCommaDots(bean.todayDealAmount)
        //累计注册人数
        findViewById<TextView>(ViewIds.tv_total_sign_number).text =
            NumberChangeUitls.addComma(bean.userCount.toString())
        //累计发币总数
        findViewById<TextView>(ViewIds.tv_total_release).text =
            NumberChangeUitls.addComma(bean.totalIssuerSize.toString())
        //累计充值金额 USDT
        findViewById<TextView>(ViewIds.tv_total_money_usdt).text =
            NumberChangeUitls.addCommaDots(bean.totalUSDT)
        //累计充值金额 DOGE
        findViewById<TextView>(ViewIds.tv_total_money_doge).text =
            NumberChangeUitls.addCommaDots(bean.totalDoge)
        //累计流通总市值
        findViewById<TextView>(ViewIds.tv_total_mobility_usdt).text =
            NumberChangeUitls.addCommaDots(bean.totalIssuerLastX)
        //累计发币流通市值
        findViewById<TextView>(ViewIds.tv_market_usdt).text =
            NumberChangeUitls.addCommaDots(bean.totalTodayCirculationValue)
        //累计成交金额
        findViewById<TextView>(ViewIds.tv_total_deal_usdt).text =
            NumberChangeUitls.addCommaDots(bean.totalillFlowAmount)
        //发币奖励
        findViewById<TextView>(ViewIds.tv_issue_reward).text =
            String.format(getString(R.string.total_rewards_for_ts_season), bean.timePeriod)
        if (bean.currentPeriodRewardTotal.toDouble() > 100000000) {
            if (SharedPreferenceUtils.language == "en_US") {
                findViewById<TextView>(ViewIds.tv_issue_reward_number).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.currentPeriodRewardTotal.toDouble() / 1000000000).toString()
                    ) + getString(R.string.one_nine_zero)
            } else {
                findViewById<TextView>(ViewIds.tv_issue_reward_number).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.currentPeriodRewardTotal.toDouble() / 100000000).toString()
                    ) + getString(R.string.one_eight_zero)
            }
        } else {
            findViewById<TextView>(ViewIds.tv_issue_reward_number).text =
                NumberChangeUitls.addCommaDots(bean.currentPeriodRewardTotal)
        }
        (findViewById<SeekBar>(ViewIds.sb_issue_bar)).progress =
            (bean.currentPeriodSchedule * 100).toInt()
        // The period total uses the same threshold and language-dependent scaling as the period
        // reward above.
        if (bean.currentPeriodTotal.toDouble() > 100000000) {
            if (SharedPreferenceUtils.language == "en_US") {
                findViewById<TextView>(ViewIds.tv_issue_total).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.currentPeriodTotal.toDouble() / 1000000000).toString()
                    ) + getString(R.string.one_nine_zero)
            } else {
                findViewById<TextView>(ViewIds.tv_issue_total).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.currentPeriodTotal.toDouble() / 100000000).toString()
                    ) + getString(R.string.one_eight_zero)
            }
        } else {
            findViewById<TextView>(ViewIds.tv_issue_total).text =
                NumberChangeUitls.addCommaDots(bean.currentPeriodTotal)
        }
        // The bar set above takes the schedule times 100, truncated to Int, so 0.456 gives
        // progress 45; this label prints the raw schedule value followed by a percent sign.
        findViewById<TextView>(ViewIds.tv_issue_schedule).text =
            "${bean.currentPeriodSchedule}%"
        // Returning true consumes every touch, so the bar only displays progress and cannot be
        // dragged.
        findViewById<SeekBar>(ViewIds.sb_issue_bar).setOnTouchListener { v, event -> true }
        //TS奖励
        if (bean.tsRewardTotal.toDouble() > 100000000) {
            // The cumulative reward follows the same rule: above 100,000,000 it is divided by
            // 1,000,000,000 for en_US and by 100,000,000 otherwise, each with its own suffix
            // string.
            if (SharedPreferenceUtils.language == "en_US") {
                findViewById<TextView>(ViewIds.tv_total_reward_number).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.tsRewardTotal.toDouble() / 1000000000).toString()
                    ) + getString(R.string.one_nine_zero)
            } else {
                findViewById<TextView>(ViewIds.tv_total_reward_number).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.tsRewardTotal.toDouble() / 100000000).toString()
                    ) + getString(R.string.one_eight_zero)
            }
        } else {
            findViewById<TextView>(ViewIds.tv_total_reward_number).text =
                NumberChangeUitls.addCommaDots(bean.tsRewardTotal)
        }
        (findViewById<SeekBar>(ViewIds.sb_bar)).progress = (bean.tsSchedule * 100).toInt()
        // The cumulative total uses the same threshold; at or below 100,000,000 the raw string
        // goes straight to addCommaDots without scaling.
        if (bean.tsTotal.toDouble() > 100000000) {
            if (SharedPreferenceUtils.language == "en_US") {
                findViewById<TextView>(ViewIds.tv_total).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.tsTotal.toDouble() / 1000000000).toString()
                    ) + getString(R.string.one_nine_zero)
            } else {
                findViewById<TextView>(ViewIds.tv_total).text =
                    NumberChangeUitls.addCommaDots(
                        (bean.tsTotal.toDouble() / 100000000).toString()
                    ) + getString(R.string.one_eight_zero)
            }
        } else {
            findViewById<TextView>(ViewIds.tv_total).text =
                NumberChangeUitls.addCommaDots(bean.tsTotal)
        }
        // Like the period label, this prints tsSchedule as-is with a percent sign, while sb_bar
        // above received tsSchedule times 100 truncated.
        findViewById<TextView>(ViewIds.tv_schedule).text = "${bean.tsSchedule}%"
        // Consumes all touch events so the cumulative bar is display-only, like sb_issue_bar.
        findViewById<SeekBar>(ViewIds.sb_bar).setOnTouchListener { v, event -> true }
    }
}
