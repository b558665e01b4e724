/*
 * Lists the user's positions and can narrow them to one symbol. Every refresh trigger (initView,
 * the check box, setSymbol, pull-to-refresh, becoming visible) calls getBinanceTradePositions.
 * That method fetches the full position list and filters it on the client when hideOther is set.
 * The share icon on a row opens CashPositionShareActivity with that position.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradePositionBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.property.mine.bean.BstocksPositionBean
import com.fw.timestore.ui.quotation.fragment.trade.adapter.TradePositionAdapter

/**
 * 持仓页面: the crypto positions of the signed-in user under the trade screen. With the check box
 * ticked only the position of the current symbol is listed.
 */
class TradePositionFragment : MyBaseFragment<FragmentTradePositionBinding>() {

    /**
     * Compared with each position's symbol when filtering; it stays empty until initView or
     * setSymbol sets it.
     */
    private var symbol = ""

    internal var hideOther = false

    internal var tradePositionAdapter: TradePositionAdapter? = null

    /**
     * A new fragment for symbol, read back in initView.
     */
    fun newInstance(symbol: String): TradePositionFragment {
        val fragment = TradePositionFragment()
        fragment.arguments = Bundle().apply { putString("symbol", symbol) }
        return fragment
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTradePositionBinding {
        return FragmentTradePositionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        symbol = arguments?.getString("symbol") ?: ""
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        tradePositionAdapter = TradePositionAdapter()
        // The adapter shows this empty layout when setNewData gets an empty or null list.
        tradePositionAdapter?.setEmptyView(R.layout.activity_empty_layout1, mBinding.recyclerView)
        mBinding.recyclerView.adapter = tradePositionAdapter
        getBinanceTradePositions()
    }

    override fun setListener() {
        // Each toggle refetches instead of filtering the rows already shown, so the list reflects
        // the server's latest state.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            hideOther = isChecked
            getBinanceTradePositions()
        }
        mBinding.tvHidePair.setOnClickListener {
            // Flipping the box fires the listener above, so tapping the label also refetches.
            mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked
        }
        tradePositionAdapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_share) {
                val intent = Intent(requireContext(), CashPositionShareActivity::class.java)
                // The row is assumed to be a BstocksPositionBean; the hard cast throws on anything
                // else.
                intent.putExtra("bean", adapter.getItem(position) as BstocksPositionBean)
                startActivity(intent)
            }
        })
    }

    fun setSymbol(symbol: String) {
        this.symbol = symbol
        // Before the fragment is added, only the symbol is stored, and initView later overwrites
        // it from the "symbol" argument.
        if (isAdded) getBinanceTradePositions()
    }

    /**
     * 获取持仓
     */
    private fun getBinanceTradePositions() {
        launchAndCollect({
            mViewModel.getBinanceTradePositions()
        }) {
            onSuccess = { list ->
                tradePositionAdapter?.setNewData(if (hideOther) list?.filter { it.symbol == symbol } else list)
            }
            onDataEmpty = {
                tradePositionAdapter?.setNewData(null)
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        super.onRefresh()
        // Skipped while the fragment is not added.
        if (isAdded) getBinanceTradePositions()
    }

    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads each time the page becomes visible while the fragment is added.
        if (isAdded && isVisibleToUser) getBinanceTradePositions()
    }
}
