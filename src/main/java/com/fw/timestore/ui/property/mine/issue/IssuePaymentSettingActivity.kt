/*
 * Shows the current user's payment rules for single, monthly, yearly and lifetime plans, and opens
 * a rule screen for each one. Every onResume asks the presenter for the rule data. The presenter
 * then calls back into showIssuerPaymentRule, which writes each enabled plan's amount into its
 * row. Because the request repeats on every resume, the rows also refresh after returning from a
 * rule screen.
 */
package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssuePaymentSettingBinding
import com.fw.timestore.ui.property.mine.bean.IssuerPaymentRuleBean
import com.fw.timestore.ui.property.mine.contract.IssuerPaymentRuleContract
import com.fw.timestore.ui.property.mine.presenter.IssuerPaymentRulePresenter
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils

class IssuePaymentSettingActivity : MyBaseActivity<ActivityIssuePaymentSettingBinding>(), IssuerPaymentRuleContract.IIssuerPaymentRuleView {

    /**
     * Created on the first issuerPaymentRule call and reused on later resumes.
     */
    private var issuerPaymentRulePresenter: IssuerPaymentRulePresenter? = null

    override fun initView() {

    }

    override fun getViewBinding(): ActivityIssuePaymentSettingBinding {
        return ActivityIssuePaymentSettingBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener { finish() }
        mViewBinding?.rlTimeSingle?.setOnClickListener {
            val intent = Intent(this, SingleRuleActivity::class.java)
            // All four rows send the same "type" extra of "time". Only the target activity
            // differs.
            intent.putExtra("type", "time")
            startActivity(intent)
        }

        mViewBinding?.rlTimeMonth?.setOnClickListener {
            val intent = Intent(this, MonthRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }

        mViewBinding?.rlTimeYear?.setOnClickListener {
            val intent = Intent(this, YearRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }

        mViewBinding?.rlTimeVip?.setOnClickListener {
            val intent = Intent(this, LifeRuleActivity::class.java)
            intent.putExtra("type", "time")
            startActivity(intent)
        }
    }

    private fun issuerPaymentRule(){
        if (issuerPaymentRulePresenter == null) {
            issuerPaymentRulePresenter = IssuerPaymentRulePresenter(this)
        }
        // The !! throws if the stored user info has no id. The request also passes 0 and 0.0 as
        // its fixed remaining arguments.
        issuerPaymentRulePresenter?.issuerPaymentRuleFromNet(SharedPreferenceUtils.getUserInfo().data?.id!!, 0, 0.0, this)
    }

    override fun showIssuerPaymentRule(issuerId: Long, holdVolume: Double, data: IssuerPaymentRuleBean?) {
        // Nothing changes if data or its inner data is null. A row whose status is anything other
        // than 1 keeps its previous text.
        data?.data?.apply {
            if (oncePayStatus == 1) {
                // Whole amounts drop the decimals, so 5.0 becomes "5" plus the second string. A
                // fractional amount like 2.5 goes through scaleNumberStr with scale 4 instead. A
                // null amount sets the text to null.
                mViewBinding?.tvSingleSecond?.text = oncePayAmount?.let { if (it % 1 == 0.0) "${it.toInt()}${getString(R.string.second)}" else NumberChangeUitls.scaleNumberStr(it, 4) + getString(R.string.second) }
            }

            if (monthPayStatus == 1) {
                mViewBinding?.tvMonthSecond?.text = monthPayAmount?.let { if (it % 1 == 0.0) "${it.toInt()}${getString(R.string.second)}" else NumberChangeUitls.scaleNumberStr(it, 4) + getString(R.string.second) }
            }

            if (yearPayStatus == 1) {
                mViewBinding?.tvYearSecond?.text = yearPayAmount?.let { if (it % 1 == 0.0) "${it.toInt()}${getString(R.string.second)}" else NumberChangeUitls.scaleNumberStr(it, 4) + getString(R.string.second) }
            }

            if (lifePayStatus == 1) {
                mViewBinding?.tvVipSecond?.text = lifePayAmount?.let { if (it % 1 == 0.0) "${it.toInt()}${getString(R.string.second)}" else NumberChangeUitls.scaleNumberStr(it, 4) + getString(R.string.second) }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        issuerPaymentRule()
    }
}
