/*
 * Shows an income statistics screen. Setup picks one of two sections from the stored user's ipo
 * flag, then starts two requests through the view model. The first runs with a loading indicator
 * and fills totals and per-plan fields from one IncomeBean. The second walks a list of bill
 * entries and sends each one, by its unit and category, to a pair of amount and payer-count views.
 * Both requests write into the same view binding.
 */
package com.fw.timestore.ui.property

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIncomeStatisticsBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.bean.IncomeBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.hyphenate.util.EMLog

class IncomeStatisticsActivity : MyBaseActivity<ActivityIncomeStatisticsBinding>() {
    override fun getViewBinding(): ActivityIncomeStatisticsBinding {
        return ActivityIncomeStatisticsBinding.inflate(layoutInflater)
    }

    /**
     * Section visibility is set before the requests start, so data arriving later lands in
     * whichever section is already showing.
     */
    override fun initView() {
        // Users with ipo == 1 get the KOL section, everyone else the non-KOL one
        if (SharedPreferenceUtils.getUserInfo().data?.ipo == 1) {
            mViewBinding?.clKol?.visible()
            mViewBinding?.clNoKol?.gone()
        } else {
            mViewBinding?.clKol?.gone()
            mViewBinding?.clNoKol?.visible()
        }
        // The two requests are launched one after the other without waiting, so their results may
        // arrive in either order.
        getMyIncome()
        getPortfolioBillIncome()
    }

    override fun setListener() {
        // The back arrow is looked up by id rather than through the binding, and tapping it
        // finishes the activity with no result set.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun getMyIncome() {
        // Only the success callback is set here, and the result is logged before use. A null body
        // skips refreshView, so every field keeps its layout default.
        launchWithLoadingAndCollect({ mViewModel.myInCome() }) {
            onSuccess = {
                EMLog.e("EMLog", it.toString())
                if (it != null) {
                    refreshView(it)
                }
            }
        }
    }

    /**
     * Plain totals are written through findViewById, while the U and D plan variants go through
     * the binding. Fields passed through toLong() are shown with no fractional part.
     */
    fun refreshView(it: IncomeBean) {
        // totalIssue is the only field here with a fallback, so a null value shows "0" instead of
        // blank.
        findViewById<TextView>(R.id.tv_issue_total).text = it.totalIssue ?: "0"
        findViewById<TextView>(R.id.tv_unlock_time).text = it.totalUnlock.toLong().toString()
        findViewById<TextView>(R.id.tv_ct_total).text = it.totalCirculation.toLong().toString()
        findViewById<TextView>(R.id.tv_exercise).text = it.destroy.toLong().toString()
        findViewById<TextView>(R.id.tv_transaction).text = it.issuerTotalAmount
        findViewById<TextView>(R.id.tv_hand_charge).text = it.timeFee
        findViewById<TextView>(R.id.tv_once_time).text = it.singleIncome.toLong().toString()
        findViewById<TextView>(R.id.tv_once_payers).text = it.singlePeople
        findViewById<TextView>(R.id.tv_monthly_fee).text = it.monthIncome.toLong().toString()
        findViewById<TextView>(R.id.tv_monthly_payers).text = it.monthPeople
        findViewById<TextView>(R.id.tv_year_fee).text = it.yearIncome.toLong().toString()
        findViewById<TextView>(R.id.tv_year_payers).text = it.yearPeople
        findViewById<TextView>(R.id.tv_appointment).text = it.totalAppointment
        findViewById<TextView>(R.id.tv_appointment_payers).text = it.appointmentPeople
        findViewById<TextView>(R.id.tv_locked_time).text = it.vipIncome.toLong().toString()
        findViewById<TextView>(R.id.tv_locked_number).text = it.vipPeople
        findViewById<TextView>(R.id.tv_time_trade).text = it.timeAmount
        findViewById<TextView>(R.id.tv_time_income).text = it.timeIncome
        findViewById<TextView>(R.id.tv_auction_income).text = it.auctioneerIncome
        findViewById<TextView>(R.id.tv_in_auction_income).text = it.commissionUDST
        findViewById<TextView>(R.id.tv_point_income).text = it.totalPointIncome
        findViewById<TextView>(R.id.tv_incentive_income).text = it.tradePointIncome
        findViewById<TextView>(R.id.tv_rebate_income).text = it.rebateIncome
        findViewById<TextView>(R.id.tv_guests).text = it.invitedQuantity
        // Every binding view here is reached through a safe call, so if mViewBinding or any single
        // view is null, that assignment is skipped without an error.
        mViewBinding?.apply {
            // Each U/D pair fills two views: the unsuffixed view gets the U amount and the "2"
            // view gets the D amount. Both amounts go through scaleNumberStr with a scale argument
            // of 2.
            tvOnceTimeIncome?.text =
                NumberChangeUitls.scaleNumberStr(it.singleIncomeU.toDouble(), 2)
            tvOnceTimePayer?.text = it.singlePeopleU
            tvOnceTimeIncome2?.text =
                NumberChangeUitls.scaleNumberStr(it.singleIncomeD.toDouble(), 2)
            tvOnceTimePayer2?.text = it.singlePeopleD

            tvMonthIncome?.text =
                NumberChangeUitls.scaleNumberStr(it.monthIncomeU.toDouble(), 2)
            tvMonthIncomePayer?.text = it.monthPeopleU
            tvMonthIncome2?.text =
                NumberChangeUitls.scaleNumberStr(it.monthIncomeD.toDouble(), 2)
            tvMonthIncomePayer2?.text = it.monthPeopleD

            tvYearIncome?.text =
                NumberChangeUitls.scaleNumberStr(it.yearIncomeU.toDouble(), 2)
            tvYearIncomePayer?.text = it.yearPeopleU
            tvYearIncome2?.text =
                NumberChangeUitls.scaleNumberStr(it.yearIncomeD.toDouble(), 2)
            tvYearIncomePayer2?.text = it.yearPeopleD
        }
    }

    private fun getPortfolioBillIncome() {
        // This request uses launchAndCollect without a loading indicator, so any loading shown on
        // screen comes only from getMyIncome.
        launchAndCollect({ mViewModel.getPortfolioBillIncome() }) {
            onSuccess = {
                it?.forEach {
                    when (it.unit) {
                        // USDT entries are not shown
                        "USDT" -> {
                        }

                        "USDC" -> {
                            // USDC is the only unit with four categories mapped. Each category
                            // writes to its own amount and payer views, and these are the
                            // "1"-suffixed or single-income views that refreshView never touches.
                            when (it.category) {
                                "HOLDING_SINGLE" -> {
                                    // A null amount makes let return null, so the TextView is set
                                    // to empty text instead of keeping its previous value.
                                    mViewBinding?.tvSingleIncome?.text =
                                        it.amount?.let { it1 ->
                                            NumberChangeUitls.scaleNumberStr(
                                                it1.toDouble(),
                                                2
                                            )
                                        }
                                    // The payer count is shown as given, with no scaling, unlike
                                    // the amount above it.
                                    mViewBinding?.tvSingleIncomePayers?.text =
                                        it.payerCount.toString()
                                }

                                "POST_SINGLE" -> {
                                    mViewBinding?.tvOnceTimeIncome1?.text =
                                        it.amount?.let { it1 ->
                                            NumberChangeUitls.scaleNumberStr(
                                                it1.toDouble(),
                                                2
                                            )
                                        }
                                    mViewBinding?.tvOnceTimePayer1?.text =
                                        it.payerCount.toString()
                                }

                                "MONTH" -> {
                                    mViewBinding?.tvMonthIncome1?.text =
                                        it.amount?.let { it1 ->
                                            NumberChangeUitls.scaleNumberStr(
                                                it1.toDouble(),
                                                2
                                            )
                                        }
                                    mViewBinding?.tvMonthIncomePayer1?.text =
                                        it.payerCount.toString()
                                }

                                "YEAR" -> {
                                    mViewBinding?.tvYearIncome1?.text =
                                        it.amount?.let { it1 ->
                                            NumberChangeUitls.scaleNumberStr(
                                                it1.toDouble(),
                                                2
                                            )
                                        }
                                    mViewBinding?.tvYearIncomePayer1?.text =
                                        it.payerCount.toString()
                                }
                            }
                        }

                        "SECONDS" -> {
                            // For the SECONDS unit, only HOLDING_SINGLE is mapped. Its amount
                            // still goes through the same scaling call as the USDC amounts.
                            when (it.category) {
                                "HOLDING_SINGLE" -> {
                                    mViewBinding?.tvOncePosition?.text =
                                        it.amount?.let { it1 ->
                                            NumberChangeUitls.scaleNumberStr(
                                                it1.toDouble(),
                                                2
                                            )
                                        }
                                    // This payer count fills the position payers view, completing
                                    // the last amount and payer pair filled by this request.
                                    mViewBinding?.tvOncePositionPayers?.text =
                                        it.payerCount.toString()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
