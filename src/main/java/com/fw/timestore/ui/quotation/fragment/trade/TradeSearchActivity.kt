/*
 * Provides a trade-record search screen where one container shows either a search-history fragment
 * or a search-result fragment. replace hides the current fragment and shows the target, adding it
 * only the first time, so each fragment is created once and then reused. Typing runs
 * afterTextChanged, which shows history when the field is blank and history exists, and otherwise
 * hides the container. The keyboard's search action saves the keyword and shows results; tapping a
 * history tag fills the field and shows results without saving. searchHistoryManager is lateinit,
 * so initView must run before any text callback fires.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTradeSearchBinding
import com.fw.timestore.ui.search.history.SearchHistoryManager
import com.fw.timestore.ui.search.interfaces.SearchHistoryListener
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.KeyboardUtils

/**
 * @Description: 交易记录搜索Activity
 */
class TradeSearchActivity : MyBaseActivity<ActivityTradeSearchBinding>(),
    TextWatcher, OnEditorActionListener, View.OnClickListener {

    //搜索历史、搜索结果展示Fragment对象
    private var searchHistoryFragment: SearchTradeHistoryFragment? = null
    /**
     * This is held as a plain Fragment but is always created as a SearchTradeResultFragment, and
     * showSearchResult casts it back to that type.
     */
    private var searchResultFragment: Fragment? = null

    //记录当前展示界面Fragment
    private var mCurrentFragment: Fragment? = null

    //搜索历史记录管理器
    private lateinit var searchHistoryManager: SearchHistoryManager

    /**
     * These three values are read from the launching intent in initView and default to false,
     * false and an empty string.
     */
    private var isSearchUser = false
    private var isMine = false
    private var uid = ""

    // 清除内容按钮
    private var clear: Drawable? = null

    override fun getViewBinding(): ActivityTradeSearchBinding {
        return ActivityTradeSearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isSearchUser = intent.getBooleanExtra("isSearchUser", false)
        uid = intent.getStringExtra("uid") ?: ""
        isMine = intent.getBooleanExtra("isMine", false)
        // The clear-content drawable is loaded once and reused each time the text changes.
        clear = ContextCompat.getDrawable(this, R.drawable.et_delete)
        mViewBinding?.etSearch?.let { EditTextUtils.showRightDrawable(it, clear) }

        //初始化搜索历史管理器
        searchHistoryManager = SearchHistoryManager(this)
        //显示第一个界面
        showHistory()
    }

    override fun setListener() {
        mViewBinding?.etSearch?.addTextChangedListener(this)
        mViewBinding?.etSearch?.setOnEditorActionListener(this)
        mViewBinding?.tvSearchCancel?.setOnClickListener(this)
        mViewBinding?.etSearch?.let { EditTextUtils.clearEditTextListener(it) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        //获取当前搜索历史
        val historyArrayList = searchHistoryManager.getTradeSearchHistory()
        //当输入框内容改变时，在EditText右侧添加清除EditText内容按钮
        mViewBinding?.etSearch?.let { EditTextUtils.showRightDrawable(it, clear) }
        val keyWord = mViewBinding?.etSearch?.text.toString()
        // trim with this predicate drops spaces and control characters, so "  " counts as blank.
        // With two saved entries, blank text shows history, while "ab" hides the container until a
        // search is made.
        if (keyWord.trim { it <= ' ' }.isEmpty() && historyArrayList.size > 0) {
            showHistory()
        } else {
            mViewBinding?.flFragment?.visibility = View.GONE
        }
    }

    /**
     * 替换fragment
     **/
    private fun replace(fragment: Fragment, tag: String) {
        // The identity check skips an empty transaction when the target is already on screen.
        if (mCurrentFragment === fragment) return
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()
        // The previous fragment is hidden rather than removed, so its view and state survive
        // switching back.
        if (mCurrentFragment != null) fragmentTransaction.hide(
            mCurrentFragment!!
        )
        mCurrentFragment = fragment
        // The fragment is added under the tag only on first use; later calls just show it again.
        if (!fragment.isAdded) {
            fragmentTransaction.add(uni.app.R.id.fl_fragment, fragment, tag)
                .show(fragment).commit()
        } else {
            fragmentTransaction.show(fragment).commit()
        }
    }

    /** 展示搜索历史  */
    private fun showHistory() {

        //如果搜索历史界面fragment为空
        if (searchHistoryFragment == null) {
            //创建搜索历史Fragment实例
            searchHistoryFragment = SearchTradeHistoryFragment()
            // A new history fragment gets type 0 as its only argument; a reused one reloads its
            // data instead.
            val bundle = Bundle()
            bundle.putInt("type", 0)
            searchHistoryFragment?.arguments = bundle
        } else {
            //重新获取最新搜索历史信息
            searchHistoryFragment?.initData()
        }
        //替换当前Fragment显示为搜索历史记录
        replace(searchHistoryFragment!!, "search_profile_history")
        // The listener is set on every call, replacing the one set before.
        searchHistoryFragment!!.setOnHistoryTagOnClickListener(object :
            SearchHistoryListener {
            override fun onSearchHistoryTagClick(tag: String) {

                // An empty tag does nothing.
                if (tag.isNotEmpty()) {

                    //点击历史标签内容到输入框
                    mViewBinding?.etSearch?.setText(tag)
                    //设置光标移动到搜索框最后
                    val length = tag.length
                    mViewBinding?.etSearch?.let {
                        // Posting the selection lets it run after setText has finished updating
                        // the field.
                        it.post(Runnable { mViewBinding?.etSearch?.setSelection(length) })
                    }
                    // setText above has already fired afterTextChanged, which hid the container
                    // for the non-empty tag; showSearchResult makes it visible again.
                    showSearchResult(tag)
                }
            }

            // After the history is cleared, the keyboard is reopened on the search field.
            override fun onSearchHistoryClearClick() {
                mViewBinding?.etSearch?.let {
                    KeyboardUtils.showKeyboard(
                        this@TradeSearchActivity,
                        it
                    )
                }
            }
        })

        mViewBinding?.flFragment?.visibility = View.VISIBLE
    }

    /***
     * 展示搜索结果
     */
    private fun showSearchResult(keyword: String) {
        //如果搜索结果界面Fragment为空
        if (searchResultFragment == null) {
            //则新创建一个搜索结果界面Fragment
            searchResultFragment = SearchTradeResultFragment().build(keyword)
        } else {
            //更新搜索关键词
            (searchResultFragment as SearchTradeResultFragment).updateSearchKeyword(keyword)
        }
        //替换当前Fragment显示为搜索结果信息
        replace(searchResultFragment!!, "search_profile_result")
        // This is needed because afterTextChanged may have set the container to GONE while the
        // user was typing.
        mViewBinding?.flFragment?.visibility = View.VISIBLE
    }

    /**
     * The event is consumed only for the search action; other actions return false so their
     * default handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchKey = mViewBinding?.etSearch?.text.toString()
            // Only an empty keyword is skipped here, so whitespace-only text is saved and
            // searched, unlike the blank check in afterTextChanged. The keyboard is hidden in both
            // cases.
            if (searchKey.isNotEmpty()) {

                //保存搜索历史
                searchHistoryManager.saveTradeSearchHistory(searchKey)
                //显示搜索结果
                showSearchResult(searchKey);
            }

            //隐藏软键盘
            KeyboardUtils.hideSoftKeyboard(baseContext, mViewBinding?.etSearch);
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        // Only the cancel button is handled, and it closes the screen.
        when (v?.id) {
            uni.app.R.id.tv_search_cancel ->
                finish()
        }
    }
}
