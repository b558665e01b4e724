/*
 * Lists recent aggregated trades for the pair passed in as a BinanceMarketBean argument. initView
 * fills the list with 100 empty placeholder rows and requests the first trades through a
 * fragment-scoped BinanceViewModel. It also observes streamed trades from the activity-scoped
 * SharedViewModel. The fetched trades become dataList, the same list the adapter holds. Streamed
 * trades are then inserted at its top while as many rows are dropped from its bottom, and the
 * adapter is told of the changes by range, not given a new list.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCashDetailsPriceTradeBinding
import com.fw.timestore.ui.quotation.fragment.bean.AggTradesBean
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.cash.adapter.CashTradeAdapter
import com.fw.timestore.ui.quotation.fragment.trade.BinanceViewModel
import com.fw.timestore.ui.quotation.fragment.trade.SharedViewModel
import com.fw.timestore.ui.quotation.fragment.trade.UiState
import com.fw.timestore.utils.OneClickUtils

class CashDetailsPriceTradeFragment : MyBaseFragment<FragmentCashDetailsPriceTradeBinding>() {

    private lateinit var viewModel: BinanceViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private var bean: BinanceMarketBean? = null
    private var symbol: String? = null
    private var adapter: CashTradeAdapter? = null
    companion object {
        /**
         * The bean travels as a Parcelable under the "bean" key, which initView reads back.
         */
        fun newInstance(bean: BinanceMarketBean): CashDetailsPriceTradeFragment {
            val fragment = CashDetailsPriceTradeFragment()
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCashDetailsPriceTradeBinding {
        return FragmentCashDetailsPriceTradeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        bean = arguments?.getParcelable("bean")
        // Without the argument, bean and symbol stay null and no trades are requested.
        symbol = bean?.symbol

        mBinding.tvQuantity.text = getString(R.string.quantity) + "(" + bean?.baseAsset + ")"

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CashTradeAdapter()
        mBinding.recyclerView.adapter = adapter

        // Placeholder rows shown until trades arrive
        val temp = mutableListOf<AggTradesBean>()
        for (index in 0 until 100) {
            temp.add(AggTradesBean(null, null, null, null, null, null, null, null, null, null))
        }
        adapter?.setNewData(temp)

        // Scoped to this fragment, unlike SharedViewModel, which is shared across the activity.
        viewModel = ViewModelProvider(this).get(BinanceViewModel::class.java)
        sharedViewModel = ViewModelProvider(this.requireActivity())[SharedViewModel::class.java]
        setObserve()

        // 从接口tradd查
        symbol?.let { viewModel.getBinanceAggTrades(it) }
    }

    override fun setListener() {
    }


    private val onClickListener: View.OnClickListener = View.OnClickListener {
        //避免卡顿重复点击
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {

            else -> {}
        }
    }

    /**
     * Same list instance the Success branch gives the adapter. It stays null until that result
     * arrives, so streamed trades before then are ignored.
     */
    private var dataList: MutableList<AggTradesBean>? = null
    private fun setObserve() {
        viewModel.aggTradesLiveData.observe(viewLifecycleOwner) {
            // Loading and Error leave the current rows, placeholders included, as they are.
            when (it) {
                is UiState.Loading -> {
                }
                is UiState.Success -> {
                    (it.data as List<AggTradesBean>?)?.let {
                        // Reversed so the response's last element becomes the top row;
                        // toMutableList copies the reversed view so streamed trades can be added
                        // and removed.
                        val reversedList = it.asReversed().toMutableList()
                        dataList = reversedList
                        adapter?.setNewData(reversedList)
                    }
                }
                is UiState.Error -> {
                }
            }
        }


        sharedViewModel.aggTradesLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                dataList?.apply {
                    // The incoming batch is reversed so its last trade lands at index 0, in the
                    // same order as the loaded list.
                    val list = it.asReversed()
                    val removeCount = minOf(this.size, list.size)
                    for (i in 0 until removeCount) {
                        // Drops one row from the bottom for each incoming trade, as far as rows
                        // exist, so the row count stays the same as the loaded list when possible.
                        this.removeLast() // 从最底部开始删除
                    }
                    // New trades go to the top; e.g. a batch of 3 fills rows 0 to 2 and pushes
                    // older rows down.
                    this.addAll(0, list)

                    // This range is the old tail: with 100 rows and 3 trades, rows 97 to 99 are
                    // removed and rows 0 to 2 are inserted.
                    adapter?.notifyItemRangeRemoved(this.size - list.size, removeCount)
                    // Sent after the removal notice so the adapter's positions match the list once
                    // both changes are applied.
                    adapter?.notifyItemRangeInserted(0, list.size)
                }
            }
        }
    }

}
