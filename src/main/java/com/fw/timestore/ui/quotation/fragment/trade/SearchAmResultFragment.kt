/*
 * Shows US stock search results in a list. initView reads the "query" argument, sets up an
 * ActiveTradeAdapter and runs searchTrade; updateSearchKeyword reruns it for a new keyword. Each
 * finished search replaces the list, toggles the empty text and posts the result count on the
 * event bus. Tapping a row opens TradeDetailsActivity with the item's symbol and the item itself.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchCashResultBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.ui.quotation.fragment.trade.adapter.ActiveTradeAdapter
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

/**
 * @Description:搜索 美股: the US stocks and ETFs matching the keyword; a row opens its trade details.
 */
class SearchAmResultFragment : MyBaseFragment<FragmentSearchCashResultBinding>() {

    var adapter: ActiveTradeAdapter? = null
    /**
     * Starts empty and is replaced by the argument in initView or by updateSearchKeyword.
     */
    private var query = ""

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSearchCashResultBinding {
        return FragmentSearchCashResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing argument bundle or a missing key leaves the keyword empty.
        arguments?.let { query = it.getString("query") ?: "" }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ActiveTradeAdapter()
        mBinding.recyclerView.adapter = adapter
        searchTrade(query)
    }

    override fun setListener() {
        // Relies on initView having created adapter; while adapter is still null, no listener is
        // set.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? TradeMarketItem ?: return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putString("symbol", item.symbol)
            // TradeMarketItem is Parcelable, so the whole row goes along as "bean".
            bundle.putParcelable("bean", item)
            startActivity(TradeDetailsActivity::class.java, bundle)
        }
    }

    fun updateSearchKeyword(query: String) {
        this.query = query
        searchTrade(query)
    }

    /**
     * Called on an existing instance but returns a new fragment; the receiver is left untouched.
     */
    fun build(data: String): SearchAmResultFragment {
        val fragment = SearchAmResultFragment()
        fragment.arguments = Bundle().apply { putString("query", data) }
        return fragment
    }

    /** Event 100038 carries the result count as text for the US stock tab. */
    private fun searchTrade(keyword: String) {
        // Always asks for page 1, so only the first page of matches is shown.
        launchAndCollect({ mViewModel.getTradeMarketList(1, "", keyword = keyword) }, {
            onSuccess = {
                val list = it?.records ?: emptyList()
                adapter?.setNewData(list)
                if (list.isEmpty()) mBinding.tvSearchEmpty.visible() else mBinding.tvSearchEmpty.gone()
                EventBusUtils.post(EventMessage(EventCode.SEARCH_AM_COUNT, list.size.toString()))
            }
            // A reply with no data is handled like an empty list: the rows are cleared, the empty
            // text is shown and a count of "0" is posted.
            onDataEmpty = {
                adapter?.setNewData(null)
                mBinding.tvSearchEmpty.visible()
                EventBusUtils.post(EventMessage(EventCode.SEARCH_AM_COUNT, "0"))
            }
        })
    }
}
