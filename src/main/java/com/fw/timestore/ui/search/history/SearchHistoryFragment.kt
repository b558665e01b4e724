/*
 * Shows one stored search-history list as tappable tags in a SearchHistoryFlowLayout and lets the
 * user clear it. The integer argument "type" picks the list: 0, 1 and 2 map to the home, general
 * and chat lists of SearchHistoryManager, both for reading in initView and for clearing in
 * onClick. Any other value shows nothing and clears nothing. Tag taps and the clear action are
 * passed on to the SearchHistoryListener given through setOnHistoryTagOnClickListener.
 */
package com.fw.timestore.ui.search.history

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchHistoryBinding
import com.fw.timestore.ui.search.interfaces.SearchHistoryListener
import com.fw.timestore.utils.toPx

class SearchHistoryFragment :
    MyBaseFragment<FragmentSearchHistoryBinding>(),
    View.OnClickListener {
    /**
     * Created in initView only when a context is present; onClick uses it, so the clear button
     * depends on initView having run first.
     */
    private lateinit var searchHistoryManager: SearchHistoryManager
    private var type = 0
    private var historylistener: SearchHistoryListener? = null

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSearchHistoryBinding =
        FragmentSearchHistoryBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        context?.let {
            searchHistoryManager = SearchHistoryManager(it)
            // Missing arguments and a missing key both give 0, the home list.
            type = arguments?.getInt("type", 0) ?: 0
            view!!.findViewById<AppCompatTextView>(R.id.tv_search_title).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.iv_search_clear).visibility = View.VISIBLE
            val historyListFlow = when (type) {
                0 -> {
                    searchHistoryManager.getHomeSearchHistory()
                }

                1 -> {
                    searchHistoryManager.getSearchHistory()
                }

                2 -> {
                    searchHistoryManager.getChatSearchHistory()
                }

                else -> {
                    mutableListOf<String>()
                }
            }
            // Old tags are removed before the current list is added, so running initView again
            // does not duplicate them.
            view!!.findViewById<SearchHistoryFlowLayout>(R.id.sh_flow_layout).removeAllViews()
            if (historyListFlow.isNotEmpty()) {
                historyListFlow.forEach { item ->
                    val textView = TextView(getContext()).apply {
                        text = item
                        setTextColor(ContextCompat.getColor(this@SearchHistoryFragment.context!!, R.color.text_color))
                        setBackgroundResource(R.drawable.shape_bg_search_history_tag)
                        setPadding(8.toPx(), 3.toPx(), 8.toPx(), 4.toPx())
                        maxLines = 1
                        maxEms = 5
                        ellipsize = TextUtils.TruncateAt.END
                        gravity = Gravity.CENTER
                        // historylistener is read at click time, so a listener set after initView
                        // still receives tag clicks.
                        setOnClickListener {
                            historylistener?.onSearchHistoryTagClick(item)
                        }
                    }
                    view!!.findViewById<SearchHistoryFlowLayout>(R.id.sh_flow_layout).addView(textView)
                }
            }
        }
    }

    override fun setListener() {
        view!!.findViewById<AppCompatImageView>(R.id.iv_search_clear).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.fw.timestore.R.id.iv_search_clear -> {
                // An unknown type clears no store, but the section is still emptied and hidden and
                // the listener below is still notified.
                when (type) {
                    0 -> {
                        searchHistoryManager.clearHomeSearchHistory()
                    }

                    1 -> {
                        searchHistoryManager.clearSearchHistory()
                    }

                    2 -> {
                        searchHistoryManager.clearChatSearchHistory()
                    }

                    else -> {
                    }
                }
                // The title and clear button are hidden along with the tags; initView shows them
                // again.
                view!!.findViewById<SearchHistoryFlowLayout>(R.id.sh_flow_layout).removeAllViews()
                view!!.findViewById<SearchHistoryFlowLayout>(R.id.sh_flow_layout).invalidate()
                view!!.findViewById<AppCompatTextView>(R.id.tv_search_title).visibility = View.GONE
                view!!.findViewById<AppCompatImageView>(R.id.iv_search_clear).visibility = View.GONE
                historylistener?.onSearchHistoryClearClick()
            }
        }
    }

    fun setOnHistoryTagOnClickListener(listener: SearchHistoryListener) {
        this.historylistener = listener
    }
}
