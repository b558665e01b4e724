/*
 * Shows the red envelope records in two RedEnvelopesRecordsFragment pages, created with 0 and 1,
 * inside a ViewPager2 linked to a TabLayout. Tab titles are read by page index from a string
 * array, which therefore needs at least two entries. As in the send screen, a page-change callback
 * marks only the selected fragment user-visible, and this screen sets no click listeners.
 */
package com.fw.timestore.ui.chat.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRedEnvelopeRecordsBinding
import com.fw.timestore.ui.chat.fragment.RedEnvelopesRecordsFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RedEnvelopeRecordsActivity : MyBaseActivity<ActivityRedEnvelopeRecordsBinding>() {

    private lateinit var receivedFragment: RedEnvelopesRecordsFragment
    private lateinit var sendFragment: RedEnvelopesRecordsFragment

    override fun getViewBinding(): ActivityRedEnvelopeRecordsBinding = ActivityRedEnvelopeRecordsBinding.inflate(layoutInflater)

    override fun initView() {
        receivedFragment= RedEnvelopesRecordsFragment.newInstance(0)
        sendFragment= RedEnvelopesRecordsFragment.newInstance(1)
        val mFragments = arrayOf<Fragment>(
            receivedFragment, sendFragment
        )
        val mTitleList = resources.getStringArray(R.array.red_envelopes_records_item)
        val adapter = ContentPagerAdapter(this, mFragments, mTitleList)
        findViewById<ViewPager2>(R.id.vp_main).adapter = adapter

        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tb_title),
            findViewById<ViewPager2>(R.id.vp_main)
        ) { tab, position ->
            tab.text = mTitleList[position]
        }.attach()


        // Both fragments are set on each selection, so after any page change exactly one of them
        // is flagged visible.
        findViewById<ViewPager2>(R.id.vp_main).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> { receivedFragment.setUserVisible(true);sendFragment.setUserVisible(false) }
                    1 -> { receivedFragment.setUserVisible(false);sendFragment.setUserVisible(true) }
                }
            }
        })
    }

    /**
     * Left empty because the pager and tabs are fully wired in initView.
     */
    override fun setListener() {
    }

}
