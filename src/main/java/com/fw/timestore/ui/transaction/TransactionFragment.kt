/*
 * Hosts two child fragments, regular and cash, under a two-tab TabLayout and swaps between them
 * through FragTools in the child fragment manager. initView reads the symbol argument, adds the
 * tabs, selects the cash tab and shows its fragment. Each later tab change, whether tapped or
 * caused by a TRADE_CHOOSE event, goes through setTabSelection, which hides currentFrag and shows
 * the fragment for the chosen tag. Hidden changes on this fragment are passed on to currentFrag.
 */
package com.fw.timestore.ui.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.ui.transaction.fragment.CashTransactionFragment
import com.google.android.material.tabs.TabLayout

class TransactionFragment : MyBaseFragment<FragmentTransactionBinding>() {
    private var symbol = ""
    /**
     * Starts on position 1, the cash tab.
     */
    private var index = 1
    private var manager: FragmentManager? = null
    private var currentFrag: MyBaseFragment<*>? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTransactionBinding =
        FragmentTransactionBinding.inflate(inflater, container, false)

    override fun onRefresh() {
    }
    override fun initView() {
        symbol = arguments?.getString("symbol", "") ?: ""
        manager = childFragmentManager
        mBinding.tbTitle.addTab(mBinding.tbTitle.newTab().setText(getString(R.string.regular)))
        mBinding.tbTitle.addTab(mBinding.tbTitle.newTab().setText(getString(R.string.cash)))
        mBinding.tbTitle.getTabAt(index)?.select()
        // This direct call shows the starting fragment without relying on the tab listener.
        setTabSelection(index)
    }
    private fun setTabSelection(index: Int) {
        if (this.manager == null) return
        FragTools.hideFragment(manager!!, currentFrag)
        // Any position other than 0 or 1 falls back to the "regular" tag.
        var tag = TAG_Home[0]
        when (index) {
            0 -> tag = TAG_Home[0]
            1 -> tag = TAG_Home[1]
        }
        if (manager != null) {
            currentFrag = FragTools.getTransactionShowFragment(
                manager!!, R.id.frame, tag, symbol
            )
        }
    }

    override fun setListener() {
        mBinding.tbTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setTabSelection(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        if (event?.code == EventCode.TRADE_CHOOSE) {//跳到现金tab
            // If cash is already showing, nothing is selected. Otherwise, selecting tab 1 fires
            // onTabSelected, which calls setTabSelection(1).
            if (currentFrag !is CashTransactionFragment) {
                mBinding.tbTitle.getTabAt(1)?.select()
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            setUserVisible(false)
        } else {
            setUserVisible(true)
        }
        // Lets the visible child react as if it had been hidden or shown itself.
        currentFrag?.onHiddenChanged(hidden)
    }
    companion object {
        /**
         * The order matches the tab order: position 0 is "regular" and position 1 is "cash".
         */
        val TAG_Home = arrayOf("regular", "cash")
        fun newInstance(symbol: String): TransactionFragment {
            val fragment = TransactionFragment()
            val bundle = Bundle()
            // The symbol is stored in the arguments bundle, which Android keeps when it re-creates
            // the fragment, and initView reads it back with an empty default.
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }
}
