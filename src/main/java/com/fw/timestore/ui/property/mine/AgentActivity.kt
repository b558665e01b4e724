/*
 * Shows an agent's commission dashboard: the broker info is fetched once, its numbers are written
 * into the header views, and only then are two tabs and their fragments built. The fetch's success
 * callback drives setup, so tabs, fragments and the first page exist only after a non-null
 * response arrives. Tab selection and replace share mCurrentFragment to swap fragments in one
 * container by hiding and showing them. Info icons open explanatory dialogs that read the rebate
 * text already rendered by the fetch.
 */
package com.fw.timestore.ui.property.mine

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAgentBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.mine.bean.AipBrokerBean
import com.fw.timestore.ui.property.mine.fragment.CommissionIncomeFragment
import com.fw.timestore.ui.property.mine.fragment.UserDetailsFragment
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayout

class AgentActivity : MyBaseActivity<ActivityAgentBinding>(), View.OnClickListener {
    /**
     * The fragment now visible in fl_content; replace compares against it so reselecting the shown
     * page does nothing.
     */
    private var mCurrentFragment: Fragment? = null
    private var commissionIncomeFragment: CommissionIncomeFragment? = null
    private var userDetailsFragment: UserDetailsFragment? = null
    /**
     * Set on every successful response, even a null one, and passed to UserDetailsFragment as a
     * serialized argument.
     */
    var aipBrokerBean: AipBrokerBean?=null

    override fun getViewBinding(): ActivityAgentBinding {
        return ActivityAgentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // All tab and fragment setup waits for the broker info, so a failed or null response
        // leaves the screen without tabs or content.
        getAipBrokerInfo(object :CallBack{
            override fun onSuccess() {
                var titles = arrayListOf<String>()
                titles.add(getString(R.string.commission_revenue))
                titles.add(getString(R.string.user_details))

                commissionIncomeFragment = CommissionIncomeFragment()
                userDetailsFragment = UserDetailsFragment()
                val bundle = Bundle()
                // Only the user details page receives the bean; the commission page is created
                // without arguments.
                bundle.putSerializable("aipBrokerBean",aipBrokerBean)
                userDetailsFragment?.arguments = bundle

                // If the selection listener is already attached, adding the first tab to an empty
                // TabLayout selects it and triggers replace; the explicit replace below is then a
                // no-op because the fragment is already current.
                mViewBinding?.tbTitle?.newTab()?.setText(getString(R.string.commission_revenue))?.let {
                    mViewBinding?.tbTitle?.addTab(it)
                }
                mViewBinding?.tbTitle?.newTab()?.setText(getString(R.string.user_details))?.let {
                    mViewBinding?.tbTitle?.addTab(it)
                }
                commissionIncomeFragment?.let { replace(it, "commission") }
            }

        })
    }

    /**
     * Fragments are hidden rather than removed, so each keeps its view and state across tab
     * switches and is added to the manager only once, under its tag.
     */
    private fun replace(fragment: Fragment, tag: String) {
        if (mCurrentFragment != fragment) {
            val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            if (mCurrentFragment != null) {
                // Hiding the previous fragment in the same transaction keeps exactly one fragment
                // visible after commit.
                fragmentTransaction.hide(mCurrentFragment!!)
            }
            mCurrentFragment = fragment
            if (!fragment.isAdded) {
                fragmentTransaction.add(R.id.fl_content, fragment, tag).show(fragment).commit()
            } else {
                fragmentTransaction.show(fragment).commit()
            }
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(this)
        mViewBinding?.ivRebateRatio?.setOnClickListener(this)
        mViewBinding?.ivERegularProfits?.setOnClickListener(this)
        // Only selection matters; reselecting the current tab would not change anything since
        // replace ignores the current fragment.
        mViewBinding?.tbTitle?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.let {
                    when (it.position) {
                        0 -> {
                            commissionIncomeFragment?.let { it1 -> replace(it1, "commission") }
                            // The cumulative commission block belongs to the commission page, so
                            // it is shown for tab 0 and hidden for tab 1.
                            mViewBinding?.clCumulativeCommission?.visible()

                        }

                        1 -> {
                            userDetailsFragment?.let { it1 -> replace(it1, "user") }
                            mViewBinding?.clCumulativeCommission?.gone()
                        }
                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        // When OneClickUtils reports a fast click, the click is dropped, so a double tap cannot
        // open two dialogs or finish twice.
        if (OneClickUtils.isFastClick) {
            return
        }
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_rebate_ratio -> {
                // Title and message reuse the displayed rebate text, which already carries the
                // percent sign, so they show nothing useful until the fetch has filled it.
                DialogHelper.showSinglePointDialog2(this@AgentActivity,
                    getString(R.string.rebate_ratio) + "：" + mViewBinding?.tvRebateRatio?.text,
                    java.lang.String.format(getString(R.string.rebate_ratio_tips), mViewBinding?.tvRebateRatio?.text.toString()) ,
                    getString(R.string.well),
                    object :
                        DialogHelper.OnClickListener {
                    }
                )
            }

            R.id.iv_e_regular_profits -> {
                // The title is empty here; only the profits explanation and the confirm button are
                // shown.
                DialogHelper.showSinglePointDialog2(this@AgentActivity,
                    "",
                    getString(R.string.regular_profits_tips),
                    getString(R.string.well),
                    object :
                        DialogHelper.OnClickListener {
                    }
                )
            }

        }
    }

    /**
     * Fills the header from the response, then calls the callback only when the bean is non-null.
     */
    private fun getAipBrokerInfo(callBack: CallBack) {
        launchWithLoadingAndCollect({ mViewModel.getAipBrokerInfo() }) {
            onSuccess = {
                aipBrokerBean = it
                it?.let {
                    // buyRebate is a fraction, so it is multiplied by 100 before two-decimal
                    // formatting; 0.05 becomes 5, then gets a percent sign.
                    mViewBinding?.tvRebateRatio?.text = NumberChangeUitls.addCommaDots(
                        NumberChangeUitls.scaleNumberStr(
                            it.buyRebate * 100,
                            2
                        )
                    ) +
                            "%"
                    // Html.fromHtml turns the small tag into a smaller span, so the USDT unit
                    // renders smaller than the amount.
                    mViewBinding?.tvYRebateIncome?.text =Html.fromHtml(NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(
                        it.yesterdayRebateAmount,
                        2
                    ))+" <small>USDT</small>")
                    mViewBinding?.tvCRebateIncome?.text = Html.fromHtml(NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(
                        it.monthRebateAmount,
                        2
                    ))+" <small>USDT</small>")
                    // People counts are integers, so they get thousands separators only, with no
                    // decimal scaling.
                    mViewBinding?.tvTNewAdd?.text = NumberChangeUitls.addComma(it.todayInvitePeopleNum.toString()) + getString(
                        R.string.people
                    )
                    mViewBinding?.tvCInvited?.text = NumberChangeUitls.addComma(it.invitePeopleNum.toString()) + getString(
                        R.string.people
                    )
                    mViewBinding?.tvPRegular?.text = NumberChangeUitls.addComma(it.aipPeopleNum.toString()) + getString(
                        R.string.people
                    )
                    mViewBinding?.tvCRegularAmount?.text = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(
                        it.inviteAmount,
                        2
                    )) +
                            " USDT"
                    mViewBinding?.tvCRegularReturnAmount?.text = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(
                        it.rebateAmount,
                        2
                    )) +
                            " USDT"
                    mViewBinding?.tvERegularProfits?.text = NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(
                        it.sellIncomeAmount,
                        2
                    )) +
                            " USDT"
                    // The USDT total and the overall total both show rebateAmount, while the USDC
                    // figure is a fixed zero.
                    mViewBinding?.tvUsdtAmount?.text =
                        NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.rebateAmount,2))
                    mViewBinding?.tvUsdcAmount?.text = "0"
                    mViewBinding?.tvAllAmount?.text =NumberChangeUitls.addCommaDots(NumberChangeUitls.scaleNumberStr(it.rebateAmount,2))
                    // Runs last so the tabs appear only after every header field has been written.
                    callBack.onSuccess()
                }
            }


        }
    }
}
