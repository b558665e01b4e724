/*
 * Shows two FansAndFollowerListFragment pages for the user id passed in the intent: one built with
 * 0, the other with 1. The intent also supplies the tab to open and the two counts shown on the
 * tabs. The tabs are created by TabLayoutMediator, and then updateTab appends the counts to their
 * labels. The selected tab's label is enlarged and darkened, and the others are shrunk and greyed.
 * An UPDATE_FOLLOWER_COUNT event replaces the follower count and relabels the tabs.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityFansFollowerLayoutBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.property.mine.fragment.FansAndFollowerListFragment
import com.fw.timestore.utils.IMHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 查看粉丝&关注页面
 */
class TsFansAndFollowerActivity : MyBaseActivity<ActivityFansFollowerLayoutBinding>() {
    private var type = 0
    private lateinit var mFansFragment: FansAndFollowerListFragment
    private lateinit var mFollowerFragment:FansAndFollowerListFragment
    private val titleList = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * The counts are kept as strings from the intent and are empty when they are absent.
     */
    private var fansCount = ""
    private var followerCount = ""
    private var uid = ""

    override fun getViewBinding(): ActivityFansFollowerLayoutBinding {
        return ActivityFansFollowerLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        uid = intent.getStringExtra("uid") ?: ""
        fansCount = intent.getStringExtra("fansCount") ?: ""
        followerCount = intent.getStringExtra("followerCount") ?: ""

        // Clearing the lists first keeps position 0 as the fans page and position 1 as the
        // follower page.
        fragmentList.clear()
        titleList.clear()

        mFansFragment = FansAndFollowerListFragment.newInstance(uid, 0)
        mFollowerFragment = FansAndFollowerListFragment.newInstance(uid,1)
        fragmentList.add(mFansFragment)
        fragmentList.add(mFollowerFragment)
        titleList.add(getString(R.string.user_info_fans))
        titleList.add(getString(R.string.user_info_focus))

        val viewPagerAdapter = ContentPagerAdapter(this, fragmentList.toTypedArray(), titleList.toTypedArray())
        findViewById<ViewPager2>(R.id.view_pager).setAdapter(viewPagerAdapter)
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout),findViewById<ViewPager2>(R.id.view_pager)) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        // This must run after attach(), because attach() creates the tabs and sets their plain
        // titles. Before that, getTabAt returns null and nothing is labelled. For example, a title
        // T and a count "12" give "T 12".
        updateTab()

        // The title is only set when the provider and the user exist. Otherwise the title view
        // keeps its layout text.
        val userBean = IMHelper.get().getUserProvider()?.getUser(uid)
        userBean?.let {
            findViewById<TextView>(R.id.tv_title).text = userBean.nickName
        }

        // Only type 0 opens the fans page; any other value opens the follower page.
        if (type == 0) { // 粉丝
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(0)
        } else { // 关注
            findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1)
        }
    }


    /**
     * An empty count still leaves a trailing space after the title.
     */
    private fun updateTab() {
        val fansTab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)
        fansTab?.let {
            fansTab.text = titleList[0] + " " + fansCount
        }

        val focusTab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)
        focusTab?.let {
            focusTab.text = titleList[1] + " " + followerCount
        }
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener {
            finish()
        }
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabAppearance(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * The label is looked up by android.R.id.text1 inside the tab view. If it is not found, that
     * tab is skipped. When selectedTab is null, every tab gets the unselected style.
     */
    private fun updateTabAppearance(selectedTab: TabLayout.Tab?) {
        selectedTab?.let {
            // 更新选中子项TextView的样式
            val selectTextView: AppCompatTextView? = it.view.findViewById(android.R.id.text1)
            selectTextView?.textSize = 28f
            selectTextView?.setTextColor(ContextCompat.getColor(this, R.color.black_000000))
        }

        // 更新未选中子项TextView的样式
        for (i in 0 until findViewById<TabLayout>(R.id.tab_layout).tabCount) {
            val tab = findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)
            if (tab != selectedTab) {
                val textView: AppCompatTextView? = tab?.view?.findViewById(android.R.id.text1)
                textView?.textSize = 13f
                textView?.setTextColor(ContextCompat.getColor(this, R.color.grey_666666))
            }
        }
    }

    /**
     * Only follower counts arrive this way, so fansCount keeps its intent value. A null or empty
     * payload leaves the tabs unchanged.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        if (event?.code == EventCode.UPDATE_FOLLOWER_COUNT) {
            val follower = event.data as String
            if (follower.isNullOrEmpty().not()) {
                followerCount = follower
                updateTab()
            }
        }
    }

}
