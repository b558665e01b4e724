/*
 * Shows four list pages in a ViewPager2 with a TabLayout: a PopularFragment built with 3, one with
 * 4, a CollectionListFragment, and a PopularFragment built with 5. Tab labels come from a
 * string-array resource, while the title bar text comes from a separate list of strings indexed by
 * the same position. Each page change updates the title bar, saves the position through
 * SharedPreferenceUtils and marks only the current fragment as user-visible. On start the pager
 * returns to the saved position.
 */
package com.fw.timestore.ui.property.mine

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityThumbsUpBinding
import com.fw.timestore.ui.main.fragment.popular.PopularFragment
import com.fw.timestore.ui.property.mine.fragment.CollectionListFragment
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.widget.TitleBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 收藏页面
 */
class ThumbsUpActivity : MyBaseActivity<ActivityThumbsUpBinding>() {
    /**
     * Kept as fields so the page-change callback can switch their visibility after initView
     * returns.
     */
    private lateinit var thumbsUpFragment:PopularFragment
    private lateinit var timeFragment:PopularFragment
    private lateinit var collectFragment:CollectionListFragment
    private lateinit var payFragment:PopularFragment

    override fun getViewBinding(): ActivityThumbsUpBinding {
        return ActivityThumbsUpBinding.inflate(layoutInflater)
    }

    override fun initView() {

        thumbsUpFragment = PopularFragment.newInstance(3) // 点赞列表
        timeFragment = PopularFragment.newInstance(4)
        collectFragment = CollectionListFragment()
        payFragment = PopularFragment.newInstance(5) // 付费列表

        // The order here sets pager positions 0 to 3, which the when block and both title sources
        // rely on.
        val fragments: Array<Fragment> = arrayOf(
            thumbsUpFragment, timeFragment, collectFragment,payFragment
        )
        // Tab labels use this resource array, while titleList below feeds the title bar. Both must
        // list titles in the same order as the fragments.
        val titleArray = resources.getStringArray(R.array.mine_thumbs_up_tab_title)
        val titleList = ArrayList<String>()
        titleList.add(getString(R.string.mine_thumbs_up_title))
        titleList.add(getString(R.string.mine_time_title))
        titleList.add(getString(R.string.mine_collect_title))
        titleList.add(getString(R.string.mine_pay_time_title))

        val viewPagerAdapter = ContentPagerAdapter(this, fragments, titleArray)
        findViewById<ViewPager2>(R.id.vp_main).setAdapter(viewPagerAdapter)

        TabLayoutMediator(findViewById<TabLayout>(R.id.tb_title), findViewById<ViewPager2>(R.id.vp_main)) { tab, position ->
            tab.text = titleArray[position]
        }.attach()

        // For example, selecting position 2 shows the collect title, stores 2, and sets only
        // collectFragment visible. Positions outside 0 to 3 update the title and index but change
        // no visibility.
        findViewById<ViewPager2>(R.id.vp_main).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<TitleBar>(R.id.title_bar).setTitle(titleList[position])
                SharedPreferenceUtils.setCollectionIndex(position)
                when(position) {
                    0 -> {
                        thumbsUpFragment.setUserVisible(true)
                        timeFragment.setUserVisible(false)
                        collectFragment.setUserVisible(false)
                        payFragment.setUserVisible(false)
                    }
                    1 -> {
                        thumbsUpFragment.setUserVisible(false)
                        timeFragment.setUserVisible(true)
                        collectFragment.setUserVisible(false)
                        payFragment.setUserVisible(false)
                    }
                    2 -> {
                        thumbsUpFragment.setUserVisible(false)
                        timeFragment.setUserVisible(false)
                        collectFragment.setUserVisible(true)
                        payFragment.setUserVisible(false)
                    }
                    3 -> {
                        thumbsUpFragment.setUserVisible(false)
                        timeFragment.setUserVisible(false)
                        collectFragment.setUserVisible(false)
                        payFragment.setUserVisible(true)
                    }
                }
            }
        })

        // A null stored index falls back to the first page. The callback is registered before this
        // call, so a page change made here goes through it.
        findViewById<ViewPager2>(R.id.vp_main).setCurrentItem(SharedPreferenceUtils.getCollectionIndex() ?: 0)
    }

    override fun setListener() {

    }

}
