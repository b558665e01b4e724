/*
 * A search screen that shows either saved search history or search results inside one container
 * view, switching between them as the user types or submits. initView reads the intent extras and
 * shows history first when any records exist. Clearing the field rebuilds the history list, while
 * typing hides the container until the keyboard's search action saves the keyword and shows
 * results. replace keeps a single current fragment visible by hiding the previous one, and
 * mCurrentFragment, searchHistoryFragment and searchResultFragment are the state these paths
 * share.
 */
package com.fw.timestore.ui.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySearchFromProfileBinding
import com.fw.timestore.ui.search.interfaces.SearchHistoryListener
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.KeyboardUtils

// views of activity_search_from_profile (were kotlinx.android.synthetic properties)
private val SearchFromProfileActivity.eet_search_profile get() = mViewBinding!!.eetSearchProfile
private val SearchFromProfileActivity.tv_search_cancel get() = mViewBinding!!.tvSearchCancel
private val SearchFromProfileActivity.fl_fragment get() = mViewBinding!!.flFragment

class SearchFromProfileActivity : MyBaseActivity<ActivitySearchFromProfileBinding>(), TextWatcher, TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Assigned in initView, which must run before afterTextChanged or onEditorAction fire, because
     * both read it.
     */
    private lateinit var searchHistoryManager: com.fw.timestore.ui.search.history.SearchHistoryManager
    //清除图标
    private var clear: Drawable? = null

    //当前Fragment
    private var mCurrentFragment: Fragment? = null

    //搜索展示
    private var searchResultFragment: Fragment? = null

    //搜索记录
    private var searchHistoryFragment: Fragment? = null

    /**
     * isMine, isSearchUser and uid are passed unchanged to the result fragment each time it is
     * built or updated.
     */
    private var isMine = false

    private var isSearchUser = false

    private var uid = ""



    override fun getViewBinding() = ActivitySearchFromProfileBinding.inflate(layoutInflater)
    //<editor-fold desc="Override">
    override fun initView() {
        // Missing extras fall back to false or an empty string.
        isSearchUser = intent.getBooleanExtra("isSearchUser", false)
        uid = intent.getStringExtra("uid") ?: ""
        isMine = intent.getBooleanExtra("isMine", false)
        val hint = intent.getStringExtra("hint") ?: ""
        // An empty hint leaves the layout's own hint in place.
        if (hint.isNotEmpty()) eet_search_profile.hint = hint
        //右边删除按钮
        clear = ContextCompat.getDrawable(this, R.drawable.et_delete)
        EditTextUtils.showRightDrawable(eet_search_profile, clear)
        //查询历史的工具
        searchHistoryManager = com.fw.timestore.ui.search.history.SearchHistoryManager(this)
        //优先显示历史记录
        if (searchHistoryManager.getHomeSearchHistory().size > 0) {
            // With no saved records, no fragment is shown at start.
            showHistory()
        }
    }

    override fun setListener() {
        //搜索
        eet_search_profile.addTextChangedListener(this)
        eet_search_profile.setOnEditorActionListener(this)
        tv_search_cancel.setOnClickListener(this)
        //清除文本内容的监听
        EditTextUtils.clearEditTextListener(eet_search_profile)
    }

    /**
     * Also runs on setText from a history tag click: the text is non-empty, so the container is
     * hidden, and showSearchResult, which runs after setText, makes it visible again.
     */
    override fun afterTextChanged(s: Editable?) {
        val mKeyword = searchHistoryManager.getHomeSearchHistory()
        EditTextUtils.showRightDrawable(eet_search_profile, clear)
        //空显示所有记录
        if (TextUtils.isEmpty(eet_search_profile.text.toString().trim { it <= ' ' }) && mKeyword.size > 0) {
            // The old history fragment is removed and showHistory builds a new one, so the list
            // reflects records saved since it was last shown.
            searchHistoryFragment?.let {
                // Clearing the reference stops replace from hiding a fragment that this
                // transaction removes.
                if (mCurrentFragment === it) mCurrentFragment = null
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            searchHistoryFragment = null
            showHistory()
        } else {
            // Any non-blank text hides the container, including shown results, until the next
            // search action.
            fl_fragment.visibility = View.GONE
        }
    }

    /**
     * 替换显示Fragment
     *
     * @param show
     */
    private fun replace(show: Fragment, tag: String) {
        // Showing the fragment that is already current does nothing and commits no transaction.
        if (mCurrentFragment !== show) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            if (null != mCurrentFragment)
                transaction.hide(mCurrentFragment!!)
            mCurrentFragment = show
            // A fragment is added with its tag on first use and only shown afterwards; the
            // previous one is hidden, not removed, so it keeps its state.
            if (!mCurrentFragment!!.isAdded) {
                transaction.add(uni.app.R.id.fl_fragment, mCurrentFragment!!, tag)
                        .show(mCurrentFragment!!)
                        .commit()
            } else {
                transaction
                        .show(mCurrentFragment!!)
                        .commit()
            }
        }
    }

    /**
     * 显示搜索历史
     */
    private fun showHistory() {
        if (null == searchHistoryFragment) {
            searchHistoryFragment = com.fw.timestore.ui.search.history.SearchHistoryFragment()
            val bundle = Bundle()
            // The history fragment always gets type 0 from this screen.
            bundle.putInt("type", 0)
            searchHistoryFragment?.arguments = bundle
        }
        if (null != searchHistoryFragment) {
            replace(searchHistoryFragment!!, "search_profile_history")
            (searchHistoryFragment as com.fw.timestore.ui.search.history.SearchHistoryFragment).setOnHistoryTagOnClickListener(object : SearchHistoryListener {
                override fun onSearchHistoryTagClick(tag: String) {
                    if (tag.isNotEmpty()) {
                        eet_search_profile.setText(tag)
                        val length = tag.length
                        // The cursor moves to the end of the tag, posted to run after setText is
                        // handled; for the tag "abc" the selection is 3.
                        eet_search_profile.post { eet_search_profile.setSelection(length) }
                        showSearchResult(tag)
                    }
                }

                override fun onSearchHistoryClearClick() {
                    // After history is cleared there is nothing to show, so the container is
                    // hidden and the keyboard opened for new input.
                    fl_fragment.visibility = View.GONE
                    KeyboardUtils.showKeyboard(this@SearchFromProfileActivity, eet_search_profile)
                }
            })
            fl_fragment.visibility = View.VISIBLE
        }
    }

    /**
     * 显示搜索结果
     *
     */
    private fun showSearchResult(keyword: String) {
        // The result fragment is built once; later searches update its keyword instead of creating
        // a new one.
        if (searchResultFragment == null) {
            searchResultFragment = com.fw.timestore.ui.search.result.SearchProfileResultFragment().build(keyword, uid, isSearchUser, isMine)
        } else {
            (searchResultFragment as com.fw.timestore.ui.search.result.SearchProfileResultFragment).updateSearchKeyword(keyword, uid, isSearchUser, isMine)
        }
        if (null != searchResultFragment) {
            replace(searchResultFragment!!, "search_profile_result")
            fl_fragment.visibility = View.VISIBLE
        }
    }
    //</editor-fold>

    //<editor-fold desc="OnEditorActionListener">
    /**
     * editText Done
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     * @see EditText.setImeOptions
     * @see EditorInfo.IME_ACTION_SEARCH
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val search = eet_search_profile.text.toString()
            // Unlike afterTextChanged, this check does not trim, so text of only spaces is saved
            // and searched.
            if (!TextUtils.isEmpty(search)) {
                //检测&&保持队列
                searchHistoryManager.saveHomeSearchHistory(search)
                //显示搜索结果
                showSearchResult(search)
            }
            //隐藏软键盘
            KeyboardUtils.hideSoftKeyboard(baseContext, eet_search_profile)
            return true
        }
        return false
    }
    //</editor-fold>

    //<editor-fold desc="OnClickListener">
    override fun onClick(v: View?) {
        // Only the cancel view's id closes the screen; other clicks are ignored.
        when (v?.id) {
            uni.app.R.id.tv_search_cancel -> {
                finish()
            }
            else -> {
            }
        }
    }
    //</editor-fold>

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
