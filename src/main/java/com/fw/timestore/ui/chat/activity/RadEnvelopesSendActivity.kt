/*
 * Shows two RedEnvelopesSendFragment pages, created with first argument 0 and 1, in a ViewPager2
 * whose tabs take their titles from a string array. The chat type, target user and count read from
 * the launching intent are passed unchanged to both pages. A page-change callback keeps only the
 * selected page marked user-visible. setRedPackageResult is the exit path: it returns a
 * SendRedEnvelopeBean to the starting activity under the key "bean" with RESULT_OK, then finishes.
 */
package com.fw.timestore.ui.chat.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityRadEnvelopesSendBinding
import com.fw.timestore.manager.AppManager
import com.fw.timestore.ui.chat.bean.SendRedEnvelopeBean
import com.fw.timestore.ui.chat.fragment.RedEnvelopesSendFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable

class RadEnvelopesSendActivity : MyBaseActivity<ActivityRadEnvelopesSendBinding>() {

    private lateinit var cashFragment: RedEnvelopesSendFragment
    private lateinit var timeFragment: RedEnvelopesSendFragment
    private var redNum = 2

    override fun getViewBinding(): ActivityRadEnvelopesSendBinding =
        ActivityRadEnvelopesSendBinding.inflate(layoutInflater)

    override fun initView() {
        val chatType = intent.getIntExtra("chatType", 1)
        val targetUser = intent.getStringExtra("targetUser") ?: ""
        // This local shadows the redNum field, so both fragments get the intent value (default 1),
        // not the field's 2.
        val redNum = intent.getIntExtra("redNum", 1)
        cashFragment = RedEnvelopesSendFragment.newInstance(0, chatType, redNum, targetUser)
        timeFragment = RedEnvelopesSendFragment.newInstance(1, chatType, redNum, targetUser)
        val mFragments = arrayOf<Fragment>(
            cashFragment, timeFragment
        )
        val mTitleList = resources.getStringArray(R.array.chat_red_envelopes_send_item)
        val adapter = ContentPagerAdapter(this, mFragments, mTitleList)
        findViewById<ViewPager2>(R.id.vp_main).adapter = adapter

        // Tab text is read from mTitleList by page index, so the array must hold at least two
        // entries or this lambda indexes past its end.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tb_title),
            findViewById<ViewPager2>(R.id.vp_main)
        ) { tab, position ->
            tab.text = mTitleList[position]
        }.attach()


        findViewById<ViewPager2>(R.id.vp_main).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // With two pages only positions 0 and 1 arrive here, and each branch sets one fragment
            // visible and the other hidden.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        cashFragment.setUserVisible(true);timeFragment.setUserVisible(false)
                    }
                    1 -> {
                        cashFragment.setUserVisible(false);timeFragment.setUserVisible(true)
                    }
                }
            }
        })
    }


    override fun setListener() {
        findViewById<TextView>(R.id.tv_record).setOnClickListener {
            startActivity(Intent(this, RedEnvelopeRecordsActivity::class.java))
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Returns without finishing when AppManager reports this activity as already
            // destroyed, so finish is not called on a torn-down activity.
            if (AppManager.getInstance()!!.isActivityDestroy(this)) {
                return@setOnClickListener
            }
            finish()
        }

    }

    fun setRedPackageResult( sendRedEnvelopeBean: SendRedEnvelopeBean ){
        val intent= Intent()
        // The cast selects the Serializable overload of putExtra, and a bean that does not
        // implement Serializable would throw ClassCastException here.
        intent.putExtra("bean",sendRedEnvelopeBean as Serializable)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
