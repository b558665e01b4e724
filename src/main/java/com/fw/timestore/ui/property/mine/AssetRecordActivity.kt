/*
 * Shows asset records in tabs built from a group list fetched when the screen opens. initView
 * calls getBillGroup, whose success callback fills titleMap and only then calls refreshView.
 * refreshView builds one AssetRecordFragment and one tab per group, so the pager has no adapter
 * until that response arrives.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R.id as ViewIds
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAssetRecordBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.fragment.AssetRecordFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 明细列表
  */
class AssetRecordActivity : MyBaseActivity<ActivityAssetRecordBinding>() {

    /**
     * Maps group id to tab title; insertion order gives the tab order, and a repeated id replaces
     * the title but keeps its first position.
     */
    private val titleMap = LinkedHashMap<Int,String>()

    override fun getViewBinding(): ActivityAssetRecordBinding =
        ActivityAssetRecordBinding.inflate(layoutInflater)

    override fun initView() {
        getBillGroup()
    }

    private fun refreshView(){
        val fragmentList = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        titleMap.forEach {
            // Each fragment gets its group id back as text, e.g. key 7 becomes "7".
            fragmentList.add(AssetRecordFragment.newInstance(it.key.toString()))
            titles.add(it.value)
        }
        val adapter = ContentPagerAdapter(
            this@AssetRecordActivity,
            fragmentList.toTypedArray(),
            titles.toTypedArray()
        )

        findViewById<ViewPager2>(ViewIds.vp_main).adapter = adapter
        // Tab labels are read by position from titles, which has the same length and order as
        // fragmentList.
        TabLayoutMediator(findViewById<TabLayout>(ViewIds.tb_title), findViewById<ViewPager2>(ViewIds.vp_main)) {
                tab, position ->
            tab.text = titles[position]
        }.attach()

        findViewById<ViewPager2>(ViewIds.vp_main).offscreenPageLimit = 1
        findViewById<ViewPager2>(ViewIds.vp_main).currentItem = 0

    }

    override fun setListener() {
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun getBillGroup(){
        launchWithLoadingAndCollect(
            this@AssetRecordActivity,
            { mViewModel.getBillGroup() }
        ){
            setOnSuccess {
                // A null result skips the block and leaves the tabs unchanged.
                it?.let {
                    titleMap.clear()
                    for (item in it as ArrayList<*>) {
                        // Each element is read as a map with "id" and "name" keys; the id is
                        // converted to text and parsed as an Int.
                        val tempMap = item as Map<*,*>
                        titleMap[tempMap["id"].toString().toInt()] = tempMap["name"].toString()
                    }
                    refreshView()
                }
            }
        }
    }

}
