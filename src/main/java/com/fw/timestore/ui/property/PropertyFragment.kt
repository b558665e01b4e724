/*
 * Shows the signed-in user's asset overview and routes taps to the screens and dialogs behind it.
 * Each resume or pull-to-refresh runs refresh(), which asks BalanceTotalAssetsPresenter for totals
 * in the currency held in mType and starts coroutine requests for the tips text and the Binance
 * trade assets. The presenter answers through showBalanceTotalAssets, which fills the fund,
 * points, position and regular-investment sections and records values that later taps read: the
 * latest bean, tsBalance and the lock-up strings. One shared click listener, gated by
 * OneClickUtils, branches on the view id, and several branches first check that an access token
 * exists.
 */
package com.fw.timestore.ui.property

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPropertyBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.dialog.CustomDialogUtils
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.regular.bean.AipInfoBean
import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.ui.property.mine.AssetRecordActivity
import com.fw.timestore.ui.property.mine.CashPositionActivity
import com.fw.timestore.ui.property.mine.MineActivity
import com.fw.timestore.ui.property.mine.PositionListActivity
import com.fw.timestore.ui.property.mine.bean.BalanceTotalAssetsBean
import com.fw.timestore.ui.property.mine.contract.BalanceTotalAssetsContract
import com.fw.timestore.ui.property.mine.presenter.BalanceTotalAssetsPresenter
import com.fw.timestore.ui.property.transfer.PointsTransferActivity
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.luck.picture.lib.utils.visible

/**
 * Acts as the view side of BalanceTotalAssetsContract, so the presenter it creates hands results
 * back through showBalanceTotalAssets on this instance.
 */
class PropertyFragment : MyBaseFragment<FragmentPropertyBinding>(),
    BalanceTotalAssetsContract.IBalanceTotalAssetsView {
    /**
     * Public, so code outside this class body can set it; the cash-position tap opens its screen
     * only while this is non-null and passes it in the Bundle under the key "bean".
     */
    var bstocksAssetsBean: BstocksAssetsBean? = null
    /**
     * Last balance response that showBalanceTotalAssets received. The fund-account toggle reads
     * its list size to choose how many coin rows to reveal, and the lock taps read its coin names.
     */
    private var bean: BalanceTotalAssetsBean? = null
    /**
     * Available balance of the first points-account entry, taken from the latest response. It
     * stays 0.0 until one arrives and is sent to PointsTransferActivity as the extra "tsBalance".
     */
    private var tsBalance: Double = 0.0
    /**
     * Created on the first balanceTotalAssets call that passes the login check, then reused by
     * every later call.
     */
    private var balanceTotalAssetsPresenter: BalanceTotalAssetsPresenter? = null

    //    债券持仓图标切换标识
    private var propertyVisible: Boolean = true

    //    积分持仓图标切换标识
    private var positionVisible: Boolean = true

    //    拍卖锁仓
    private var auctionFreeze: String = ""

    //    流动性资金池
    private var flowPoolFreeze: String = ""

    //    理财
    private var purchasingFreeze: String = ""

    //    bsotck购买
    private var bstocksBuyFreeze: String = ""

    //    拍卖USDC锁仓
    private var auctionFreezeUSDC: String = ""

    //    统计币种类型
    private var mType = "USDT"

    //    币种切换其他页面跳转后返回回调
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val from = it.data?.getStringExtra("from")
            }
        }

    /**
     * Inflates the layout with attachToParent set to false, so the base fragment decides where the
     * root view is attached.
     */
    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentPropertyBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        // The label hard-codes USDT, which matches the starting value of mType; it is set once
        // here and does not follow later changes to mType.
        mBinding?.tvAllPropertyTis?.text =
            getString(R.string.total_value) + " " + "USDT"
        // Only wires up the refresh gesture. The first data load comes from onResume, not from
        // here.
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        // Spinner colour only; the spinner is stopped by showBalanceTotalAssets and by the
        // completion handler of the tips request.
        mBinding.refresh.setColorSchemeResources(R.color.red_ff4c00)
        // Pull-to-refresh runs the same sequence as onResume, so both entry points always reload
        // everything.
        mBinding.refresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Reloads the whole screen. The avatar falls back to an empty URL when no user info is stored.
     * The totals request reuses the current mType, so a currency chosen earlier is kept across
     * resumes.
     */
    private fun refresh() {
        val userAvatar: String = SharedPreferenceUtils.userInfo.data?.userAvatar ?: ""
        mBinding.ivAdver.setUrlCircle(userAvatar)
        // balanceTotalAssets checks for a login itself, so this call returns at once for a
        // logged-out user, while the tips request on the next line still goes out.
        balanceTotalAssets(mType)
        getAllPropertyTips()
        // A stored tSUid of "0" hides the transfer button; any other value shows it, and this is
        // checked again on every refresh.
        if (SharedPreferenceUtils.tSUid == "0") {
            mBinding.tvTransfer.gone()
        } else {
            mBinding.tvTransfer.visible()
        }
        // Only the Binance trade-assets request waits for an access token; everything above this
        // check runs for logged-out users too.
        if (SharedPreferenceUtils.loginInfo.data?.accessToken.isNullOrEmpty()) {
            return
        }
        getBinanceTradeAssets()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means values changed on a screen opened from here, such as
        // after a transfer or top-up, show up when the user comes back.
        refresh()
    }

    companion object {
        /**
         * Plain factory with no arguments; the fragment keeps no constructor state.
         */
        fun newInstance(): PropertyFragment {
            return PropertyFragment()
        }
    }

    /**
     * Every clickable view shares the single onClickListener, which dispatches on v.id. A view
     * added here needs a matching id branch there, or its taps do nothing.
     */
    override fun setListener() {
        mBinding.tvAllPropertyTis.setOnClickListener(onClickListener)
        mBinding.ivChangeUnitTips.setOnClickListener(onClickListener)
        mBinding.ivAdver.setOnClickListener(onClickListener)
        mBinding.ivPropertyAmountUpDown.setOnClickListener(onClickListener)
        mBinding.ivIntegralAmountUpDown.setOnClickListener(onClickListener)
        mBinding.rlCashAmount.setOnClickListener(onClickListener)
        mBinding.rlPositionAmount.setOnClickListener(onClickListener)
        mBinding.rlRegularAmount.setOnClickListener(onClickListener)
        mBinding.llLock1.setOnClickListener(onClickListener)
        mBinding.llLock2.setOnClickListener(onClickListener)
        mBinding.llLock3.setOnClickListener(onClickListener)
        mBinding.ivDoubtTips.setOnClickListener(onClickListener)
        mBinding.tvAssetRecords.setOnClickListener(onClickListener)
        mBinding.llProperty.setOnClickListener(onClickListener)
        mBinding.llIncome.setOnClickListener(onClickListener)
        mBinding.tvRecharge.setOnClickListener(onClickListener)
        mBinding.tvWithdrawal.setOnClickListener(onClickListener)
        mBinding.tvTransfer.setOnClickListener(onClickListener)
    }

    /**
     * Public entry point for loading totals in a currency. It records the currency first, then
     * stops if there is no access token, so a logged-out call still changes what refresh and the
     * statistics tap use later.
     */
    fun balanceTotalAssets(type: String) {
        mType = type
        if (SharedPreferenceUtils.loginInfo.data?.accessToken.isNullOrEmpty()) {
            return
        }
        // Lazy creation keeps one presenter for the fragment's lifetime, so repeated refreshes do
        // not build new instances.
        if (balanceTotalAssetsPresenter == null) {
            balanceTotalAssetsPresenter = BalanceTotalAssetsPresenter(this)
        }
        // The fragment is passed both as the type string's receiver view and as the second
        // argument; the presenter calls showBalanceTotalAssets back on it.
        balanceTotalAssetsPresenter?.balanceTotalAssetsFromNet(
            type,
            this
        )
    }

    /**
     * Renders the whole balance response and stores it in bean for later taps. Each amount uses
     * the same rule: if the string parses to exactly 0.0 it is shown as received, otherwise it
     * goes through formatWithCommas. A missing field compares as null != 0.0, which is true, so it
     * falls through to formatting the 0.0 default.
     */
    override fun showBalanceTotalAssets(data: BalanceTotalAssetsBean?) {
        this.bean = data
        // Example: totalAssets "0.00" parses to 0.0, so the raw "0.00" is shown with its original
        // decimals; "1234.5" goes through formatWithCommas; a null totalAssets formats 0.0.
        if (data?.data?.totalAssets?.toDouble() != 0.0) {
            mBinding?.tvAllMoney?.text =
                NumberChangeUitls.formatWithCommas(
                    data?.data?.totalAssets?.toDouble() ?: 0.0,
                )
        } else {
            mBinding?.tvAllMoney?.text = data?.data?.totalAssets
        }
        if (data?.data?.totalPnL?.toDouble() != 0.0) {
            mBinding?.tvTotalPnl?.text = "" + NumberChangeUitls.formatWithCommas(
                data?.data?.totalPnL?.toDouble() ?: 0.0,
            )
        } else {
            mBinding?.tvTotalPnl?.text = "" + data?.data?.totalPnL
        }

//        债券账户
        if (data?.data?.fundAccount?.valuationCurrency?.toDouble() != 0.0) {
            // Only the fund account is rounded to two places with scaleNumber before comma
            // formatting; the points and position totals below are formatted without that step.
            mBinding?.tvPropertyAmount?.text = StringBuilder().append(
                NumberChangeUitls.formatWithCommas(
                    NumberChangeUitls.scaleNumber(
                        data?.data?.fundAccount?.valuationCurrency?.toDouble() ?: 0.0,
                        2
                    )
                )
            ).append("").toString()
        } else {
            mBinding?.tvPropertyAmount?.text =
                StringBuilder().append(data?.data?.fundAccount?.valuationCurrency).append("")
                    .toString()
        }
        // The layout has exactly three coin rows. Entries 0, 1 and 2 fill rows 1, 2 and 3, each
        // behind its own size check, and any entries after the third are not shown.
        var myBalanceListSize = data?.data?.fundAccount?.myBalanceList?.size ?: 0
        if (myBalanceListSize > 0) {
            // The coin name picks the icon and which lock-up strings to record. A name other than
            // USDT, USDC or DOGE still sets the text and the amounts but leaves the icon and the
            // stored lock-up values untouched.
            data?.data?.fundAccount?.myBalanceList?.get(0)?.let { info ->
                mBinding.tvCoin1.text = info.coinName
                when (info.coinName) {
                    "USDT" -> {
//                        币种图标
                        mBinding.ivCoin1.setImageResource(R.mipmap.ic_usdt)
//                        锁仓信息，包含拍卖，理财
                        auctionFreeze = info.auctionFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        // Each USDT lock-up string is built by parsing the value, cutting it with
                        // scaleNumberStr to five places, then passing it through
                        // UiUtils.formatDouble3. The four results are kept for the USDT lock
                        // dialog.
                        flowPoolFreeze = info.flowPoolFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        purchasingFreeze = info.purchasingFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        bstocksBuyFreeze = info.bstocksBuyFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                    }

                    "USDC" -> {
//                        币种图标
                        mBinding.ivCoin1.setImageResource(R.mipmap.ic_usdc)
//                        锁仓信息
                        auctionFreezeUSDC = info.auctionFreeze.toString()
                    }

                    "DOGE" -> {
//                        币种图标
                        mBinding.ivCoin1.setImageResource(R.mipmap.ic_doge)
//                        隐藏标签
                        mBinding.ivLockTips1.gone()
                    }
                }

                /**
                 * 获取balance,Use,freeze,exchange
                 * */
//                余额
                if (info.balanceValue?.toDouble() != 0.0) {
                    // Balance, available, locked and convert amounts follow the zero-or-format
                    // rule from the top of this method, all inside the first row's views.
                    mBinding.tvBalanceMoney1.text =
                        NumberChangeUitls.formatWithCommas(info.balanceValue?.toDouble() ?: 0.0)
                } else {
                    mBinding.tvBalanceMoney1.text = info.balanceValue
                }
//                可用
                if (info.availableBalance?.toDouble() != 0.0) {
                    mBinding.tvUseMoney1.text =
                        NumberChangeUitls.formatWithCommas((info.availableBalance?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvUseMoney1.text = info.availableBalance
                }
//                锁仓
                if (info.freeze?.toDouble() != 0.0) {
                    mBinding.tvLockMoney1.text =
                        NumberChangeUitls.formatWithCommas((info.freeze?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvLockMoney1.text = info.freeze
                }
//                兑换
                if (info.convert?.toDouble() != 0.0) {
                    mBinding.tvConvertMoney1.text =
                        NumberChangeUitls.formatWithCommas((info.convert?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvConvertMoney1.text = info.convert
                }
            }
        }
        // Same filling as row 1 but for entry 1. The lock-up strings are fields shared by all
        // rows, so if more than one row held USDT or USDC, the later row's values would be the
        // ones kept.
        if (myBalanceListSize > 1) {
            data?.data?.fundAccount?.myBalanceList?.get(1)?.let { info ->
                mBinding.tvCoin2.text = info.coinName
                when (info.coinName) {
                    "USDT" -> {
//                        币种图标
                        mBinding.ivCoin2.setImageResource(R.mipmap.ic_usdt)
//                        锁仓信息，包含拍卖，理财
                        auctionFreeze = info.auctionFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        flowPoolFreeze = info.flowPoolFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        purchasingFreeze = info.purchasingFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        bstocksBuyFreeze = info.bstocksBuyFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                    }

                    "USDC" -> {
//                        币种图标
                        mBinding.ivCoin2.setImageResource(R.mipmap.ic_usdc)
//                        锁仓信息
                        auctionFreezeUSDC = info.auctionFreeze.toString()
                    }

                    "DOGE" -> {
//                        币种图标
                        mBinding.ivCoin2.setImageResource(R.mipmap.ic_doge)
//                        隐藏标签
                        mBinding.ivLockTips2.gone()
                    }
                }
//                余额
                if (info.balanceValue?.toDouble() != 0.0) {
                    mBinding.tvBalanceMoney2.text =
                        NumberChangeUitls.formatWithCommas(info.balanceValue?.toDouble() ?: 0.0)
                } else {
                    mBinding.tvBalanceMoney2.text = info.balanceValue
                }
//                可用
                if (info.availableBalance?.toDouble() != 0.0) {
                    mBinding.tvUseMoney2.text =
                        NumberChangeUitls.formatWithCommas((info.availableBalance?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvUseMoney2.text = info.availableBalance
                }
//                锁仓
                if (info.freeze?.toDouble() != 0.0) {
                    mBinding.tvLockMoney2.text =
                        NumberChangeUitls.formatWithCommas(info.freeze?.toDouble() ?: 0.0)
                } else {
                    mBinding.tvLockMoney2.text = info.freeze
                }
//                兑换
                if (info.convert?.toDouble() != 0.0) {
                    mBinding.tvConvertMoney2.text =
                        NumberChangeUitls.formatWithCommas((info.convert?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvConvertMoney2.text = info.convert
                }
            }
        }
        // Third and last row, filled from entry 2 in the same way as the rows above.
        if (myBalanceListSize > 2) {
            data?.data?.fundAccount?.myBalanceList?.get(2)?.let { info ->
                mBinding.tvCoin3.text = info.coinName
                when (info.coinName) {
                    "USDT" -> {
//                        币种图标
                        mBinding.ivCoin3.setImageResource(R.mipmap.ic_usdt)
//                        锁仓信息，包含拍卖，理财
                        auctionFreeze = info.auctionFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        flowPoolFreeze = info.flowPoolFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        purchasingFreeze = info.purchasingFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                        bstocksBuyFreeze = info.bstocksBuyFreeze?.toDouble()
                            ?.let { NumberChangeUitls.scaleNumberStr(it, 5) }
                            ?.let { UiUtils.formatDouble3(it) }.toString()
                    }

                    "USDC" -> {
//                        币种图标
                        mBinding.ivCoin3.setImageResource(R.mipmap.ic_usdc)
//                        锁仓信息
                        auctionFreezeUSDC = info.auctionFreeze.toString()
                    }

                    "DOGE" -> {
//                        币种图标
                        mBinding.ivCoin3.setImageResource(R.mipmap.ic_doge)
//                        隐藏标签
                        mBinding.ivLockTips3.gone()
                    }
                }
//                余额
                if (info.balanceValue?.toDouble() != 0.0) {
                    mBinding.tvBalanceMoney3.text =
                        NumberChangeUitls.formatWithCommas(info.balanceValue?.toDouble() ?: 0.0)
                } else {
                    mBinding.tvBalanceMoney3.text = info.balanceValue
                }
//                可用
                if (info.availableBalance?.toDouble() != 0.0) {
                    mBinding.tvUseMoney3.text =
                        NumberChangeUitls.formatWithCommas((info.availableBalance?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvUseMoney3.text = info.availableBalance
                }
//                锁仓
                if (info.freeze?.toDouble() != 0.0) {
                    mBinding.tvLockMoney3.text =
                        NumberChangeUitls.formatWithCommas(info.freeze?.toDouble() ?: 0.0)
                } else {
                    mBinding.tvLockMoney3.text = info.freeze
                }
//                兑换
                if (info.convert?.toDouble() != 0.0) {
                    mBinding.tvConvertMoney3.text =
                        NumberChangeUitls.formatWithCommas((info.convert?.toDouble() ?: 0.0))
                } else {
                    mBinding.tvConvertMoney3.text = info.convert
                }
            }
        }

//        积分账户
        if (data?.data?.pointsAccount?.valuationCurrency?.toDouble() != 0.0) {
            // Points totals get a " TS" suffix in both branches, so a zero value reads like "0 TS"
            // with the raw string in front.
            mBinding?.tvIntegralAmount?.text = StringBuilder().append(
                NumberChangeUitls.formatWithCommas(
                    data?.data?.pointsAccount?.valuationCurrency?.toDouble()
                        ?: 0.0
                )
            ).append(" TS")
                .toString()
        } else {
            mBinding?.tvIntegralAmount?.text =
                StringBuilder().append(data?.data?.pointsAccount?.valuationCurrency).append(" TS")
                    .toString()
        }

        // Only the first points-account entry is shown; the three values go to the TsMoney One,
        // Two and Three views.
        var pointsAccountMyBalanceListSize = data?.data?.pointsAccount?.myBalanceList?.size ?: 0
        if (pointsAccountMyBalanceListSize > 0) {
            var pointsAccountMyBalance = data?.data?.pointsAccount?.myBalanceList?.get(0)
            if (pointsAccountMyBalance?.balanceValue?.toDouble() != 0.0) {
                mBinding?.tvTsMoneyOne?.text = NumberChangeUitls.formatWithCommas(
                    pointsAccountMyBalance?.balanceValue?.toDouble() ?: 0.0
                )
            } else {
                mBinding?.tvTsMoneyOne?.text = pointsAccountMyBalance?.balanceValue
            }
            if (pointsAccountMyBalance?.availableBalance?.toDouble() != 0.0) {
                mBinding?.tvTsMoneyTwo?.text = NumberChangeUitls.formatWithCommas(
                    (pointsAccountMyBalance?.availableBalance?.toDouble() ?: 0.0)
                )
            } else {
                mBinding?.tvTsMoneyTwo?.text = pointsAccountMyBalance?.availableBalance
            }
            // Stored apart from the display text because the transfer tap needs the number; a
            // missing availableBalance stores 0.0.
            tsBalance = pointsAccountMyBalance?.availableBalance?.toDouble() ?: 0.0
            if (pointsAccountMyBalance?.freeze?.toDouble() != 0.0) {
                mBinding?.tvTsMoneyThree?.text = NumberChangeUitls.formatWithCommas(
                    pointsAccountMyBalance?.freeze?.toDouble() ?: 0.0,
                )
            } else {
                mBinding?.tvTsMoneyThree?.text = pointsAccountMyBalance?.freeze
            }
        }

//        持仓余额
        if (data?.data?.positionAccount?.valuationCurrency?.toDouble() != 0.0) {
            // The position total is comma-formatted without the two-place rounding used for the
            // fund account.
            mBinding?.tvPositionAmount?.text = StringBuilder().append(
                NumberChangeUitls.formatWithCommas(
                    data?.data?.positionAccount?.valuationCurrency?.toDouble()
                        ?: 0.0
                )
            ).append("").toString()
        } else {
            mBinding?.tvPositionAmount?.text =
                StringBuilder().append(data?.data?.positionAccount?.valuationCurrency).append("")
                    .toString()
        }

//        定投余额
        mBinding.tvRegularAmount.text = NumberChangeUitls.formatWithCommas(
            data?.data?.aipPositionAccount?.sumMarketHeldT ?: 0.0
        )
        // Stops the pull-to-refresh spinner once the totals have been drawn; the tips request's
        // completion handler can also stop it.
        if (mBinding.refresh.isRefreshing) {
            mBinding.refresh.isRefreshing = false
        }
    }

    /**
     * A tap reported by OneClickUtils.isFastClick is dropped before any branch runs, so a double
     * tap cannot start two requests or open two screens.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
//            币种切换提示
            R.id.iv_change_unit_tips,
            R.id.tv_all_property_tis -> {
                // The unit-change dialog needs both a host activity and the rlTopTips view as its
                // anchor; if either is missing the tap does nothing. Choices are passed to
                // UnitChangeListenerImpl with this fragment.
                activity?.let {
                    mBinding?.rlTopTips?.let { View ->
                        CustomDialogUtils.showUnitChange(
                            View,
                            it,
                            UnitChangeListenerImpl(this)
                        )
                    }
                }
            }
//            总资产明细提示
            R.id.iv_doubt_tips -> {
                // The tips dialog opens only after the system-config request has filled
                // allPropertyTips; until then, or if it stays empty, the tap is ignored.
                if (allPropertyTips.isNotEmpty()) {
                    CenterDialogUtils.showAllPropertyTips(
                        activity,
                        allPropertyTips,
                        object : CenterDialogUtils.CenterDialogListener {
                            override fun onCancel() {

                            }

                            override fun onComplete() {

                            }
                        })
                }
            }
//            用户头像图标跳转mine
            R.id.iv_adver -> {
                startActivity(MineActivity::class.java)
            }
//            跳转资产统计页面
            R.id.ll_property -> {
                // Sends the current mType as "type", so the statistics screen uses the currency
                // last asked for in balanceTotalAssets.
                val intent = Intent(context, AssetsStatisticsActivity::class.java)
                intent.putExtra("type", mType)
                startActivity(intent)
            }
//            积分账户展开收起
            R.id.iv_integral_amount_up_down -> {
                // true here means collapsed: it starts true, the first tap sets it false and shows
                // llTsVisible with the up arrow, and the next tap hides it again.
                positionVisible = !positionVisible
                if (positionVisible) {
                    mBinding?.llTsVisible?.visibility = View.GONE
                    mBinding?.ivIntegralAmountUpDown?.setImageResource(R.mipmap.ic_dashed_grey_down)
                } else {
                    mBinding?.llTsVisible?.visibility = View.VISIBLE
                    mBinding?.ivIntegralAmountUpDown?.setImageResource(R.mipmap.ic_dashed_grey_up)
                }
            }
//            债券账户展开收起
            R.id.iv_property_amount_up_down -> {
                // Same inverted flag as the points toggle. Collapsing hides all three coin rows;
                // expanding reveals only as many rows as the last response had entries.
                propertyVisible = !propertyVisible
                if (propertyVisible) {
                    mBinding.llCoin1.gone()
                    mBinding.llCoin2.gone()
                    mBinding.llCoin3.gone()
                    mBinding.ivPropertyAmountUpDown.setImageResource(R.mipmap.ic_dashed_grey_down)
                } else {
                    // Sizes 1 to 3 reveal that many rows; a null or empty list reveals none, and a
                    // size above three matches no branch.
                    when (bean?.data?.fundAccount?.myBalanceList?.size) {
                        0, null -> {}
                        1 -> {
                            mBinding.llCoin1.visible()
                        }

                        2 -> {
                            mBinding.llCoin1.visible()
                            mBinding.llCoin2.visible()
                        }

                        3 -> {
                            mBinding.llCoin1.visible()
                            mBinding.llCoin2.visible()
                            mBinding.llCoin3.visible()
                        }
                    }

                    mBinding.ivPropertyAmountUpDown.setImageResource(R.mipmap.ic_dashed_grey_up)
                }
            }
//            积分:闪兑
            R.id.tv_transfer -> {
                // Passes the tsBalance value stored by the last showBalanceTotalAssets call, or
                // 0.0 if no response has arrived yet.
                var intent = Intent(activity, PointsTransferActivity::class.java)
                intent.putExtra("tsBalance", tsBalance)
                startActivity(intent)
            }
//            定投跳转
            R.id.rl_regular_amount -> {
                // With no cached regular-investment info, the tap starts a fetch and returns; the
                // position request runs only when cached info already exists.
                val aipInfoBean = SharedPreferenceUtils.getAipInfo()
                if (aipInfoBean == null) {
                    getAipInfo()
                    return@OnClickListener
                }
                getAipPositionInfo(aipInfoBean)
            }
//            持仓跳转
            R.id.rl_position_amount -> {
                startActivity(PositionListActivity::class.java)
            }
//            cash 持仓方法
            R.id.rl_cash_amount -> {
                // Without bstocksAssetsBean the tap does nothing; with it, the bean is passed as a
                // Parcelable to CashPositionActivity.
                bstocksAssetsBean?.let {
                    val bundle = Bundle().apply {
                        putParcelable("bean", it)
                    }
                    startActivity(CashPositionActivity::class.java, bundle)
                }
            }

            R.id.tv_recharge -> {
                // A logged-out tap does nothing. A logged-in tap checks the email account first;
                // top-up opens only with a bound email.
                if (SharedPreferenceUtils.loginInfo.data?.accessToken.isNullOrEmpty()) {
                    return@OnClickListener
                }

                getEmailAccount(UserTopUpCallBack(this))
            }

            // Follows the same token check and email-account lookup as top-up, but hands the
            // result to the withdraw callback.
            R.id.tv_withdrawal -> {
                if (SharedPreferenceUtils.loginInfo.data?.accessToken.isNullOrEmpty()) {
                    return@OnClickListener
                }
                getEmailAccount(UserWithdrawCallBack(this))
            }

            R.id.tv_asset_records -> {
                startActivity(Intent(context, AssetRecordActivity::class.java))
            }
//            拍卖锁仓
            R.id.ll_lock1 -> {
                // Reads the coin in entry 0 of the last response to choose the dialog. USDT shows
                // the four strings kept by showBalanceTotalAssets, USDC shows only the USDC
                // auction value, and any other coin opens nothing.
                when (bean?.data?.fundAccount?.myBalanceList?.get(0)?.coinName) {
                    "USDT" -> {
                        CenterDialogUtils.showLockTips(
                            activity,
                            auctionFreeze,
                            flowPoolFreeze,
                            purchasingFreeze,
                            bstocksBuyFreeze,
                            object
                                : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }

                    "USDC" -> {
                        // The single-value lock dialog is used for USDC, whose only stored lock-up
                        // figure is the auction freeze.
                        CenterDialogUtils.showLockTips1(
                            activity,
                            auctionFreezeUSDC,
                            object
                                : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }
                }
            }
//            拍卖锁仓
            R.id.ll_lock2 -> {
                // Same dispatch as the first lock row, but keyed on entry 1 of the last response.
                when (bean?.data?.fundAccount?.myBalanceList?.get(1)?.coinName) {
                    "USDT" -> {
                        CenterDialogUtils.showLockTips(
                            activity,
                            auctionFreeze,
                            flowPoolFreeze,
                            purchasingFreeze,
                            bstocksBuyFreeze,
                            object
                                : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }

                    "USDC" -> {
                        CenterDialogUtils.showLockTips1(
                            activity,
                            auctionFreezeUSDC,
                            object
                                : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }
                }
            }
//            拍卖锁仓
            R.id.ll_lock3 -> {
                // Same dispatch again for entry 2, the third coin row.
                when (bean?.data?.fundAccount?.myBalanceList?.get(2)?.coinName) {
                    "USDT" -> {
                        CenterDialogUtils.showLockTips(
                            activity,
                            auctionFreeze,
                            flowPoolFreeze,
                            purchasingFreeze,
                            bstocksBuyFreeze,
                            object
                                : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }

                    "USDC" -> {
                        CenterDialogUtils.showLockTips1(
                            activity,
                            auctionFreezeUSDC,
                            object
                                : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }
                }
            }

            R.id.ll_income -> {
                startActivity(Intent(context, IncomeStatisticsActivity::class.java))
            }
        }
    }

    /**
     * Fetches regular-investment info behind a loading indicator; on success the work goes to
     * AipInfoSuccessHandler with this fragment, and failures go to AipInfoErrorHandler.
     */
    private fun getAipInfo() {
        launchWithLoadingAndCollect({
            mViewModel.getAipInfo()
        }) {
            setOnSuccess(AipInfoSuccessHandler(this@PropertyFragment))
            setOnFailed(AipInfoErrorHandler)
        }

    }

    /**
     * Requires aipInfoBean.stocks to have at least one entry, since only the first stock's id is
     * sent. Success, empty data and failure each get their own handler.
     */
    internal fun getAipPositionInfo(aipInfoBean: AipInfoBean) {
        launchWithLoadingAndCollect({
            mViewModel.getAipPositionInfo(aipInfoBean.stocks[0].id)
        }) {
            setOnSuccess(AipPositionSuccessHandler(this@PropertyFragment))
            // An empty position result goes to OpenMethodsAction with the same aipInfoBean, as a
            // separate case from success and failure.
            setOnDataEmpty(OpenMethodsAction(this@PropertyFragment, aipInfoBean))
            setOnFailed(AipPositionErrorHandler)
        }
    }

    /**
     * Runs without a loading indicator because it is part of every refresh. The success handler
     * gets this fragment, and the completion handler runs whether or not the request succeeds,
     * which is used to stop the refresh state.
     */
    private fun getAllPropertyTips() {
        launchAndCollect({
            mViewModel.getSystemConfig("total_asset_details")
        }) {
            setOnSuccess(AllPropertyTipsHandler(this@PropertyFragment))
            setOnComplete(RefreshStopHandler(this@PropertyFragment))
        }
    }


    /**
     * Tips text for the doubt icon. It starts empty, and the doubt-icon tap checks for that before
     * opening a dialog.
     */
    var allPropertyTips: String = ""
    /**
     * Sends the stored user id as a string and hands the result to EmailAccountHandler along with
     * the given callback, so top-up and withdrawal share this lookup and differ only in the
     * callback.
     */
    private fun getEmailAccount(callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.getEmailAccountDetail(SharedPreferenceUtils.userInfo.data?.id.toString())
        }) {
            setOnSuccess(EmailAccountHandler(this@PropertyFragment, callBack))
        }
    }

    /**
     * Called from refresh only after the token check. The result goes to BinanceAssetsHandler with
     * this fragment, and no failure handler is set here.
     */
    private fun getBinanceTradeAssets() {
        launchAndCollect({
            mViewModel.getBinanceTradeAssets()
        }) {
            setOnSuccess(BinanceAssetsHandler(this@PropertyFragment))
        }
    }
}
