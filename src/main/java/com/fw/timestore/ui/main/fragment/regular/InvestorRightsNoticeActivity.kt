/*
 * Displays the investor rights notice layout with no setup, and tapping the back icon closes the
 * screen.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityInvestorRightsNoticeBinding

class InvestorRightsNoticeActivity : MyBaseActivity<ActivityInvestorRightsNoticeBinding>() {

    override fun getViewBinding(): ActivityInvestorRightsNoticeBinding {
        return ActivityInvestorRightsNoticeBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun setListener() {
        // If the binding is null, the safe calls skip attaching the listener.
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
    }
}
