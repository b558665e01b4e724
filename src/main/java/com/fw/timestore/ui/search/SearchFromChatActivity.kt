/*
 * Hosts a chat search screen where a single EditText drives one frame container, which shows
 * either a search-history fragment or a search-result fragment. Each text edit goes through
 * afterTextChanged. When the trimmed text is blank and saved history exists, it shows history;
 * otherwise it hides the container. The IME search action saves the query and shows results. Both
 * fragment kinds are shown through replace, which tracks the visible one in mCurrentFragment and
 * hides the previous one rather than removing it. The shown fragment's tag is saved with the
 * instance state and looked up again in onCreate, so the same fragment reappears after recreation.
 */
package com.fw.timestore.ui.search

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivitySearchFromChatBinding
import com.fw.timestore.ui.search.history.SearchHistoryFragment
import com.fw.timestore.ui.search.history.SearchHistoryManager
import com.fw.timestore.ui.search.interfaces.SearchHistoryListener
import com.fw.timestore.ui.search.result.SearchResultFragment
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.KeyboardUtils

class SearchFromChatActivity : MyBaseActivity<ActivitySearchFromChatBinding>(), TextWatcher,
    View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Clear icon loaded in initView and passed to EditTextUtils.showRightDrawable again after
     * every text change.
     */
    private var clear: Drawable? = null
    private lateinit var searchHistoryManager: SearchHistoryManager

    /**
     * Fragment currently shown in fl_fragment. replace hides it before showing another, and
     * removeFragment nulls it when it is the one being removed.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Cached fragment instances. Setting one to null makes the next show call build a new instance
     * instead of reusing the old one.
     */
    private var searchHistoryFragment: Fragment? = null
    private var searchResultFragment: Fragment? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, because the fragment manager only restores fragments there,
        // so findFragmentByTag can only find them afterwards.
        checkIfShowSavedFragment(savedInstanceState)
    }

    override fun getViewBinding(): ActivitySearchFromChatBinding =
        ActivitySearchFromChatBinding.inflate(layoutInflater)

    override fun initView() {
        clear = ContextCompat.getDrawable(this, R.drawable.et_delete)
        EditTextUtils.showRightDrawable(findViewById(R.id.eet_search_chat_home), clear)
        searchHistoryManager = SearchHistoryManager(this)//搜索历史 帮助类
        //显示历史记录
        if (searchHistoryManager.getSearchHistory().size > 0) {
            showHistory()
        }
    }

    override fun setListener() {
        findViewById<EditText>(R.id.eet_search_chat_home).addTextChangedListener(this)
        findViewById<EditText>(R.id.eet_search_chat_home).setOnEditorActionListener(this)
        findViewById<TextView>(R.id.tv_search_cancel).setOnClickListener(this)
        EditTextUtils.clearEditTextListener(findViewById(R.id.eet_search_chat_home))
    }

    private fun showHistory() {
        if (searchHistoryFragment == null) {
            searchHistoryFragment = SearchHistoryFragment()
            val bundle = Bundle()
            bundle.putInt("type", 1)
            (searchHistoryFragment as SearchHistoryFragment).arguments = bundle

        }

        if (searchHistoryFragment != null) {
            // The click listener is set again on every call, including when the cached fragment is
            // reused.
            replace(searchHistoryFragment!!, "search_history")
            (searchHistoryFragment as SearchHistoryFragment).setOnHistoryTagOnClickListener(
                object :
                    SearchHistoryListener {
                    override fun onSearchHistoryTagClick(tag: String) {
                        if (tag.isNotEmpty()) {
                            // setText runs afterTextChanged synchronously, and with a non-blank
                            // tag that hides fl_fragment. showSearchResult below makes the
                            // container visible again, so it must come after setText.
                            findViewById<EditText>(R.id.eet_search_chat_home).setText(tag)
                            val position = tag.length
                            // The cursor is moved to the end once the view has taken the new text;
                            // position is the tag length, e.g. 5 for a five-character tag.
                            findViewById<EditText>(R.id.eet_search_chat_home).post {
                                findViewById<EditText>(R.id.eet_search_chat_home).setSelection(
                                    position
                                )
                            }
                            // Dropping the old result fragment makes showSearchResult build a
                            // fresh one with the tag instead of calling updateSearchKeyword on the
                            // old one. The tag is not written to history on this path.
                            removeFragment(searchResultFragment)
                            searchResultFragment = null //一个页面的结果 重置 一下
                            showSearchResult(tag)
                        }
                    }

                    override fun onSearchHistoryClearClick() {
                        // Clearing history hides the container and opens the keyboard for new
                        // input.
                        findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.GONE
                        KeyboardUtils.showKeyboard(
                            this@SearchFromChatActivity,
                            findViewById<EditText>(R.id.eet_search_chat_home)
                        )
                    }
                })
            findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.VISIBLE
        }
    }

    private fun showSearchResult(search: String) {
        if (searchResultFragment == null) {
            // A new fragment receives the keyword through build; an existing one is updated in
            // place and then shown again.
            searchResultFragment = SearchResultFragment().build(search)
        } else {
            (searchResultFragment as SearchResultFragment).updateSearchKeyword(search)
        }
        if (searchResultFragment != null) {
            replace(searchResultFragment!!, "search_result")
            findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.VISIBLE
        }
    }

    private fun removeFragment(fragment: Fragment?) {
        if (fragment == null) return
        // Clearing the tracked fragment here keeps replace from later calling hide on a fragment
        // that has already been removed.
        if (mCurrentFragment == fragment) mCurrentFragment = null
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    private fun replace(fragment: Fragment, tag: String) {
        // Asking to show the fragment that is already current does nothing.
        if (mCurrentFragment != fragment) {
            val fm: FragmentManager = supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment!!)
            }
            mCurrentFragment = fragment
            // A fragment that is not yet added is added under its tag, which onSaveInstanceState
            // stores and findFragmentByTag looks up later. A fragment that was already added, and
            // possibly hidden earlier, is only shown.
            if (!mCurrentFragment!!.isAdded) {
                ft.add(R.id.fl_fragment, fragment, tag).show(fragment).commit()
            } else {
                ft.show(fragment).commit()
            }
        }
    }


    private fun checkIfShowSavedFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // 根据保存的标签，查找要恢复的 Fragment
            val tag: String? = savedInstanceState.getString("tag")
            if (!tag.isNullOrEmpty()) {
                val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
                if (fragment != null) {
                    Log.e("SearchFromChatActivity", "checkIfShowSavedFragment: $tag")
                    replace(fragment, tag)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mCurrentFragment != null) {
            // Only the visible fragment's tag is kept. When there is no current fragment nothing
            // is saved, and checkIfShowSavedFragment skips restoring.
            outState.putString("tag", mCurrentFragment!!.tag)

        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 输入框内容发生变化
    }

    override fun afterTextChanged(s: Editable?) {
        // 在文本改变后
        EditTextUtils.showRightDrawable(findViewById(R.id.eet_search_chat_home), clear)
        val searchHistory = searchHistoryManager.getSearchHistory()
        //显示历史记录
        val text =
            findViewById<EditText>(R.id.eet_search_chat_home).text.toString()
        // 去掉首尾空白字符
        var startIndex = 0
        // Manual trim: characters at or below the space character are skipped from the front, then
        // from the back. For "  ab " startIndex stops at 2 and endIndex at 3, giving "ab". For
        // empty or all-blank text startIndex passes endIndex, so the slice below is empty.
        var endIndex = text.length - 1
        var startFlag = false
        while (startIndex <= endIndex) {
            val c: Char = if (startFlag == false) text[startIndex] else text[endIndex]
            if (!startFlag) {
                if (c > ' ') {
                    startFlag = true
                } else {
                    startIndex++
                }
            } else {
                if (c > ' ') {
                    break
                } else {
                    endIndex--
                }
            }
        }


        val isShowSearchHistory =
            TextUtils.isEmpty(text.subSequence(startIndex, endIndex + 1).toString())
        // Blank input with saved history shows the history. Any non-blank input hides the
        // container, including a shown result, until the search action shows results again.
        if (isShowSearchHistory && searchHistory.size > 0) {
            // Dropping the reference makes showHistory build a new instance; the previous one
            // is removed from the manager.
            removeFragment(searchHistoryFragment)
            searchHistoryFragment = null
            showHistory()
        } else {
            findViewById<FrameLayout>(R.id.fl_fragment).visibility = View.GONE
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search_cancel -> {
                finish()
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // 回车键触发操作
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only the IME search action is handled. The raw, untrimmed text is saved and searched
            // whenever it is non-empty, so text made only of spaces still counts. The action is
            // consumed even when nothing is searched.
            val search =
                findViewById<EditText>(R.id.eet_search_chat_home).text.toString()
            if (!TextUtils.isEmpty(search)) {
                searchHistoryManager.saveSearchHistory(search)
                showSearchResult(search)
            }
            return true // 返回true表示已经处理事件，后续监听器不会继续处理
        }
        return false // 返回false表示事件未被处理，后续监听器可以继续处理
    }


}
