/*
 * Shows a header of saved trade search tags above a list of active trades, and lets the user open
 * a trade or toggle it as a favorite. initView builds the header from its own layout and fills its
 * tag flow layout from SearchHistoryManager. It then attaches the header to ActiveTradeAdapter and
 * loads the trade list through mViewModel. setListener reaches the header views and the adapter
 * only through safe calls, so it attaches nothing if it runs before initView has created them. Tag
 * clicks and clearing are passed to whatever SearchHistoryListener the host has set, and favorite
 * changes update a row only after the view model call succeeds.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchTradeHistoryBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.fragment.bean.TradeMarketItem
import com.fw.timestore.ui.quotation.fragment.trade.adapter.ActiveTradeAdapter
import com.fw.timestore.ui.search.history.SearchHistoryFlowLayout
import com.fw.timestore.ui.search.history.SearchHistoryManager
import com.fw.timestore.ui.search.interfaces.SearchHistoryListener
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.toPx
import com.fw.timestore.utils.visible

class SearchTradeHistoryFragment :
    MyBaseFragment<FragmentSearchTradeHistoryBinding>(),
    View.OnClickListener {

    /**
     * Assigned only in initView, and only when a context is available; reading it before then
     * throws.
     */
    private lateinit var searchHistoryManager: SearchHistoryManager
    /**
     * Stays null until initView runs, so setListener's safe calls register nothing before that
     * point.
     */
    var adapter: ActiveTradeAdapter? = null
    private var type = 0
    private var tvSearchTitle: AppCompatTextView? = null
    private var ivSearchClear: AppCompatImageView? = null
    private var shFlowLayout: SearchHistoryFlowLayout? = null
    /**
     * Header row holding the title, the clear icon and the tag flow layout; it is hidden whenever
     * the saved history is empty.
     */
    private var headerView: View? = null
    /**
     * Null until the host calls setOnHistoryTagOnClickListener; until then, tag clicks do nothing
     * and clearing only updates this screen.
     */
    private var historylistener: SearchHistoryListener? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentSearchTradeHistoryBinding {
        return FragmentSearchTradeHistoryBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // With no context, the method returns before anything is built, so the manager, header and
        // adapter all stay unset.
        val mContext = context ?: return
        searchHistoryManager = SearchHistoryManager(mContext)
        type = arguments?.getInt("type", 0) ?: 0
        headerView = View.inflate(mContext, R.layout.active_trade_header, null)
        headerView?.apply {
            tvSearchTitle = findViewById(uni.UNIB925A73.R.id.tv_search_title)
            ivSearchClear = findViewById(uni.UNIB925A73.R.id.iv_search_clear)
            shFlowLayout = findViewById(uni.UNIB925A73.R.id.sh_flow_layout)
        }
        // Must follow the findViewById calls above, because it fills shFlowLayout, which is null
        // until then.
        initData()
        val linearLayoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        adapter = ActiveTradeAdapter()
        // The header takes the first row, so a data index maps to adapter row index plus
        // headerLayoutCount.
        adapter?.addHeaderView(headerView)
        mBinding.recyclerView.adapter = adapter
        getTradeActiveList()
    }

    /**
     * Reads the saved trade searches and adds one styled, clickable TextView per entry to the flow
     * layout; an empty list hides the whole header instead.
     */
    private fun getSearchHistoryAddView() {
        val list = searchHistoryManager.getTradeSearchHistory()
        if (list.isNotEmpty()) {
            headerView?.visible()
            list.forEach { tag ->
                TextView(context).apply {
                    setText(tag)
                    setTextColor(
                        ContextCompat.getColor(
                            this@SearchTradeHistoryFragment.context!!,
                            R.color.text_color
                        )
                    )
                    setBackgroundResource(R.drawable.shape_bg_search_history_tag)
                    setPadding(8.toPx(), 3.toPx(), 8.toPx(), 4.toPx())
                    maxLines = 1
                    // Together with one line and END ellipsizing, this caps each tag's width, so
                    // long queries are cut off with an ellipsis.
                    maxEms = 5
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        // The tag's own text goes back to the host, which decides what to search.
                        historylistener?.onSearchHistoryTagClick(tag)
                    }
                    shFlowLayout?.addView(this)
                }
            }
        } else {
            headerView?.gone()
        }
    }

    fun initData() {
        shFlowLayout?.addIcon()
        getSearchHistoryAddView()
    }

    override fun setListener() {
        ivSearchClear?.setOnClickListener(this)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val tradeMarketItem = adapter?.data?.get(position) as TradeMarketItem
            // A stored access token counts as logged in; without one, the user is sent to the
            // login screen instead of changing favorites.
            if (SharedPreferenceUtils.getLoginInfo()?.data?.accessToken != null) {
                if (tradeMarketItem.favorite == true) {
                    tradeMarketItem.symbol?.let { it ->
                        favoritesDel(it, object :
                            CallBack {
                            override fun onSuccess() {
                                // The flag is flipped only after the server confirms, and the
                                // refresh adds headerLayoutCount: with one header, data index 2
                                // refreshes adapter row 3.
                                tradeMarketItem.favorite = false
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    }
                } else {
                    tradeMarketItem.symbol?.let { it ->
                        favoritesAdd(it, object :
                            CallBack {
                            override fun onSuccess() {
                                tradeMarketItem.favorite = true
                                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                            }
                        })
                    }
                }
            } else {
                startActivity(LoginPasswordActivity::class.java)
            }
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.data[position] is TradeMarketItem) {
                val bundle = Bundle()
                val item = adapter.data[position] as TradeMarketItem
                bundle.putString("symbol", item.symbol)
                // Both the symbol and the whole item are passed, so the details screen gets the
                // row's current data along with its key.
                bundle.putParcelable("bean", item)
                startActivity(TradeDetailsActivity::class.java, bundle)
            }
        }

        shFlowLayout?.setListener(object :
            SearchHistoryFlowLayout.OnIconClickListener {
            override fun onClick(state: Int) {
                // 1 expands the history list, 2 collapses it
                when (state) {
                    1 -> {
                        shFlowLayout?.setExpandedState()
                        getSearchHistoryAddView()
                    }

                    2 -> {
                        shFlowLayout?.setCollapseState()
                        getSearchHistoryAddView()
                    }
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            uni.UNIB925A73.R.id.iv_search_clear -> {
                searchHistoryManager.clearTradeSearchHistory()
                // Removes the tags shown on screen, in addition to clearing the stored history
                // above.
                shFlowLayout?.removeAllViews()
                shFlowLayout?.invalidate()
                headerView?.gone()
                historylistener?.onSearchHistoryClearClick()
            }
        }
    }


    fun setOnHistoryTagOnClickListener(listener: SearchHistoryListener) {
        historylistener = listener
    }

    private fun getTradeActiveList() {
        // Runs the view model request and, on success, replaces the adapter's whole list; a null
        // result leaves the current rows in place.
        launchAndCollect({
            mViewModel.getTradeActiveList()
        }) {
            setOnSuccess {
                if (it != null) {
                    adapter?.setNewData(it)
                }
            }
        }
    }

    private fun favoritesAdd(symbol: String, callBack: CallBack?) {
        launchAndCollect({ mViewModel.addTradeFavorites(symbol) }) {
            // Success is taken as isError being false; on failure, neither the row, the event nor
            // a toast changes.
            setOnComplete { isError ->
                if (!isError) {
                    callBack?.onSuccess()
                    // Posting ADD_FAVORITES_SUCCESS lets other EventBus subscribers react to the
                    // new favorite.
                    EventBusUtils.post(EventMessage(EventCode.ADD_FAVORITES_SUCCESS, ""))
                    ToastUtils.showShort(getString(R.string.add_optional_success))
                }
            }
        }
    }

    private fun favoritesDel(symbol: String, callBack: CallBack?) {
        launchAndCollect({ mViewModel.delTradeFavorites(symbol) }) {
            setOnComplete { isError ->
                if (!isError) {
                    callBack?.onSuccess()
                    // Mirrors favoritesAdd, posting the removal code and the cancel message
                    // instead.
                    EventBusUtils.post(EventMessage(EventCode.DEL_FAVORITES_SUCCESS, ""))
                    ToastUtils.showShort(getString(R.string.cancel_optional_success))
                }
            }
        }
    }

}
