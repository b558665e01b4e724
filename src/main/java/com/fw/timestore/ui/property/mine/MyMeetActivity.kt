/*
 * Shows the user's meetings in a ViewPager2 whose pages are MyMeetingFragment instances created
 * with 0 and 1. The tab titles come from a string array. When the stored user info's ipo is 1,
 * both pages are kept and the tab layout is made visible. Otherwise only the first page and a
 * single title remain, and a plain title view is shown instead. A TabLayoutMediator labels tabs
 * from the same title array, and a page-change callback tells each fragment whether it is the one
 * on screen.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMyMeetBinding
import com.fw.timestore.ui.property.mine.fragment.MyMeetingFragment
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fw.timestore.R

/**
 * 我的约见
 */
class MyMeetActivity : MyBaseActivity<ActivityMyMeetBinding>() {

    override fun getViewBinding(): ActivityMyMeetBinding {
        return ActivityMyMeetBinding.inflate(layoutInflater)
    }

    private lateinit var sendMeetingFragment: MyMeetingFragment
    private lateinit var savedMeetingFragment: MyMeetingFragment

    override fun initView() {
        sendMeetingFragment = MyMeetingFragment.newInstance(0)
        savedMeetingFragment = MyMeetingFragment.newInstance(1)
        var fragmentArr = arrayOf<Fragment>(sendMeetingFragment, savedMeetingFragment)
        var stringArrayTitle = resources.getStringArray(R.array.mine_my_meeting_tab_title)

        // If the user info has no data, ipo is null, so the else branch runs and the screen keeps
        // only the first page.
        val ipo = SharedPreferenceUtils.getUserInfo().data?.ipo
        if (ipo == 1){
            findViewById<TabLayout>(R.id.tb_title).visible()
        }else{
            /**
             * 只显示 发起约见的
              */
            fragmentArr = arrayOf<Fragment>(sendMeetingFragment)
            // The title array must stay the same length as fragmentArr, because the mediator reads
            // stringArrayTitle by page position.
            stringArrayTitle = arrayOf(getString(R.string.initiating_appointment))
            findViewById<TextView>(R.id.tv_title).visible()
        }
        val adapter = ContentPagerAdapter(this, fragmentArr, stringArrayTitle)
        findViewById<ViewPager2>(R.id.vp_main).adapter = adapter
        // The mediator is attached in both branches, so tabs are built even when tb_title is not
        // made visible.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tb_title),findViewById<ViewPager2>(R.id.vp_main)
        ) { tab, position -> tab.text = stringArrayTitle[position] }.attach()

        findViewById<ViewPager2>(R.id.vp_main).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){

            // With a single page only position 0 can be selected, so savedMeetingFragment is only
            // ever told it is hidden.
            override fun onPageSelected(position: Int) {
                if(position == 0){
//                    发起约见
                    sendMeetingFragment.setUserVisible(true)
                    savedMeetingFragment.setUserVisible(false)
                }else if (position == 1){
                    //收到的约见
                    sendMeetingFragment.setUserVisible(false)
                    savedMeetingFragment.setUserVisible(true)
                }
            }
        })

    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

}
