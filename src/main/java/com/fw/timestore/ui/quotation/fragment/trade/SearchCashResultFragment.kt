/*
 * Searches market entries by keyword, shows the results in a list and lets a logged-in user add or
 * remove an entry as a favorite. initView reads the "query" argument, sets up the adapter and runs
 * the first search, and updateSearchKeyword runs later searches. setListener connects row taps to
 * the details screen and child-view taps to the favorite requests. Each search replaces the
 * adapter data and posts the match count on the event bus as a string.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchCashResultBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.ui.quotation.fragment.cash.CashDetailsActivity
import com.fw.timestore.ui.quotation.fragment.trade.adapter.CashSearchAdapter
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

/**
 * @Description:搜索
 */

class SearchCashResultFragment : MyBaseFragment<FragmentSearchCashResultBinding>() {

    /**
     * Created in initView, and setListener reaches it through ?., so the listeners are set only if
     * initView has already run.
     */
    var adapter: CashSearchAdapter? = null
    /**
     * Holds the current keyword; it stays empty when no "query" argument was supplied.
     */
    private var query = ""

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSearchCashResultBinding {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach the view to viewGroup.
        return FragmentSearchCashResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing bundle or key leaves query as "", and the first search still runs with that
        // empty keyword.
        arguments?.let { query = it.getString("query") ?: ""}

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CashSearchAdapter()
        mBinding.recyclerView.adapter = adapter
        searchTrade(query)
    }

    override fun setListener() {
        // The lambda's adapter parameter shadows the field, and the type check skips any row that
        // is not a BinanceMarketBean.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] != null && adapter.data[position] is BinanceMarketBean) {
                val bundle = Bundle()
                bundle.putString("symbol", (adapter.data[position] as BinanceMarketBean).symbol)
                bundle.putParcelable("bean", adapter.data[position] as BinanceMarketBean)
                startActivity(CashDetailsActivity::class.java, bundle)
            }
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item : BinanceMarketBean = adapter?.data?.get(position) as BinanceMarketBean
            // Login is judged only by whether a stored access token exists; with no token the tap
            // opens the login screen.
            if (SharedPreferenceUtils.loginInfo.data?.accessToken != null) {
                // 有favorite上传服务器
                if (item.favorite==true) {
                    // A null symbol sends no request, and the row stays unchanged.
                    item.symbol?.let { favoritesDel(it, object : CallBack {
                        override fun onSuccess() {
                            item.favorite = false
                            // The flag is flipped locally only after the request reports success,
                            // and then this row is redrawn with the new state.
                            adapter.notifyItemChanged(position)
                        }
                    }) }
                } else {
                    item.symbol?.let { favoritesAdd(it, object : CallBack {
                        override fun onSuccess() {
                            item.favorite = true
                            adapter.notifyItemChanged(position)
                        }
                    }) }
                }
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }
    }

    fun updateSearchKeyword(query : String){
        this.query = query
        // Paging state is reset before searching so the new keyword starts from a fresh page
        // state.
        pageInfo.reset()
        searchTrade(this.query)
    }

    /**
     * Makes a new fragment and leaves this instance untouched, so build("btc") gives a fragment
     * whose initView searches for "btc".
     */
    fun build(data: String): SearchCashResultFragment {
        val homePracticeFragment = SearchCashResultFragment()
        val bundle = Bundle()
        bundle.putString("query", data)
        homePracticeFragment.arguments = bundle
        return homePracticeFragment
    }

    private fun searchTrade(keyword : String){
        launchAndCollect({
            val bean = mViewModel.getBinanceMarketList(keyword = keyword)
            bean
        },{
            onSuccess = {
                if (it != null) {
                    adapter?.setNewData(it)
                    if (it.isNotEmpty()) {
                        // Scrolls back to the top so the new results show from their first row.
                        mBinding.recyclerView.smoothScrollToPosition(0)
                        mBinding.tvSearchEmpty.gone()
                        // For example, three matches post the count "3".
                        val eventMsg = EventMessage(EventCode.SEARCH_CASH_COUNT, it.size.toString())
                        EventBusUtils.post(eventMsg)
                    }else{
                        val eventMsg = EventMessage(EventCode.SEARCH_CASH_COUNT, "0")
                        EventBusUtils.post(eventMsg)
                        mBinding.tvSearchEmpty.visible()
                    }
                }
            }
            // Clears the list and posts "0", with the same visible effect as the empty-list branch
            // above.
            onDataEmpty = {
                adapter?.setNewData(null)
                val eventMsg = EventMessage(EventCode.SEARCH_CASH_COUNT, "0")
                EventBusUtils.post(eventMsg)
                mBinding.tvSearchEmpty.visible()
            }
        })
    }

    // 添加自选
    private fun favoritesAdd(symbol: String, callBack: CallBack?){
        launchAndCollect({
            mViewModel.addBinanceFavorites(symbol)
        },{
            // The callback, event and toast all run only when the completion flag is false.
            onComplete = {
                if (!it) {
                    //成功
                    callBack?.onSuccess()
                    // Posts an empty payload; the event code alone tells other subscribers that a
                    // favorite was added.
                    val eventMsg = EventMessage(EventCode.ADD_BIN_FAV_SUCCESS, "")
                    EventBusUtils.post(eventMsg)
                    ToastUtils.showShort(getString(R.string.add_optional_success))
                }
            }

        })
    }

    // 取消自选
    private fun favoritesDel(symbol: String, callBack: CallBack?){
        launchAndCollect({
            mViewModel.delBinanceFavorites(symbol)
        },{
            onComplete = {
                if (!it) {
                    //成功
                    callBack?.onSuccess()
                    // Mirrors the add flow, but posts the removal event code and shows the cancel
                    // message.
                    val eventMsg = EventMessage(EventCode.DEL_BIN_FAV_SUCCESS, "")
                    EventBusUtils.post(eventMsg)
                    ToastUtils.showShort(getString(R.string.cancel_optional_success))
                }
            }
        })
    }


}
