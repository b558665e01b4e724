/*
 * Shows three trade-record pages for one symbol in a tabbed, swipeable pager: current commissions,
 * historical commissions and transaction history. initView reads the symbol from the launching
 * intent, builds the three fragments and their titles in matching order, and binds tab labels to
 * pager positions. The first tab's title starts with a count of zero and is rewritten whenever an
 * event carrying CURRENT_COMMISSION_COUNT arrives.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.adapter.ContentPagerAdapter
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTradeRecordBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @Description: 委托记录
 */
class TradeRecordActivity : MyBaseActivity<ActivityTradeRecordBinding>() {

    private var symbol: String = ""

    override fun getViewBinding(): ActivityTradeRecordBinding {
        return ActivityTradeRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra becomes an empty symbol, and all three pages receive it.
        symbol = intent.getStringExtra("symbol") ?: ""
        val fragmentList = mutableListOf<Fragment>()
        // The order here must match titleList, because the tab labels are looked up in titleList
        // by pager position.
        fragmentList.add(PendOrderFragment().newInstance(symbol, 1))
        fragmentList.add(HistoryComFragment().newInstance(symbol))
        fragmentList.add(TradeHistoryFragment().newInstance(symbol))

        val titleList = mutableListOf<String>().apply {
            add("${getString(R.string.current_commission)}(0)")
            add(getString(R.string.historical_commission))
            add(getString(R.string.transaction_history))
        }
        val adapter = ContentPagerAdapter(
            this,
            fragmentList.toTypedArray(), titleList.toTypedArray()
        )
        mViewBinding?.vpMain?.adapter = adapter

        mViewBinding?.run {
            // attach needs the pager's adapter to be set already, so this comes after the adapter
            // assignment above.
            TabLayoutMediator(tbTitle, vpMain) { tab, position ->
                tab.text = titleList[position]
            }.attach()
        }
        //设置预加载
        mViewBinding?.vpMain?.offscreenPageLimit = 1
        mViewBinding?.vpMain?.currentItem = 0
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
    }


    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        event?.apply {
            when (event.code) {
                EventCode.CURRENT_COMMISSION_COUNT -> {
                    // The event data is cast to String, so data of any other type throws
                    // ClassCastException.
                    val count = event.data as String
                    // Only the first tab is relabelled; for example, a count of "3" turns its
                    // title into the current-commission text followed by "(3)".
                    mViewBinding?.tbTitle?.getTabAt(0)?.text =
                        (getString(R.string.current_commission)
                                + "(${count})")
                }
            }
        }
    }


}
