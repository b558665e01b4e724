/*
 * Shows a spot-trade area with two tabs whose content comes from two child fragments placed in
 * R.id.frame through the child fragment manager. initView reads the type argument, builds both
 * children with that type and then selects tab 0, so the children and manager must exist before
 * any tab switch. The two tab views' clicks call setTabSelection with 0 or 1. Text typed into the
 * search field is pushed to both children, so the hidden tab stays filtered too. Visibility
 * changes and refreshes go only to the child now shown, held in currentFrag.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradeCashBinding
import com.fw.timestore.manager.FragTools
import com.fw.timestore.utils.EditTextUtils
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.visible

class TradeCashFragment : MyBaseFragment<FragmentTradeCashBinding>() {

    /**
     * Child shown now; null until setTabSelection succeeds, and while it is null visibility and
     * refresh calls do nothing.
     */
    private var currentFrag: MyBaseFragment<*>? = null
    private var manager: FragmentManager? = null
    /**
     * Tags passed to FragTools for tab 0 and tab 1, in that order; index 0 is also the fallback
     * tag.
     */
    private val TAG_Home = arrayOf("us", "etf")
    private var cashStockFragment: TradeCashStockFragment? = null
    private var cashEtfFragment: TradeCashEtfFragment? = null
    /**
     * Read from the "type" argument; 1 also shows the search bar, and the value is passed
     * unchanged to both children.
     */
    private var type: Int = 0
    private var clear: Drawable? = null

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTradeCashBinding {
        return FragmentTradeCashBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Builds a separate fragment with type stored under the "type" key that initView reads back;
     * the receiving instance is not changed.
     */
    fun newInstance(type: Int = 0): TradeCashFragment {
        val fragment = TradeCashFragment()
        val bundle = Bundle()
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }

    override fun initView() {
        // Missing arguments or a missing key give 0, and then the search bar is not made visible
        // here.
        type = arguments?.getInt("type") ?: 0
        if (type == 1) {
            mBinding.clSearch.visible()
            mBinding.etSearch.text.clear()
        }
        // Children must be created and manager set before setTabSelection(0), otherwise it leaves
        // currentFrag null.
        cashStockFragment = TradeCashStockFragment.newInstance(type)
        cashEtfFragment = TradeCashEtfFragment.newInstance(type)
        manager = childFragmentManager
        setTabSelection(0)
        activity?.let {
            // Clear icon shown as the search field's right drawable; the same drawable is applied
            // again after every text change.
            clear = ContextCompat.getDrawable(it, R.drawable.et_delete)
            EditTextUtils.showRightDrawable(mBinding.etSearch, clear)
        }
    }

    override fun setListener() {
        mBinding.tvUs.setOnClickListener(onClickListener)
        mBinding.tvEtf.setOnClickListener(onClickListener)
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit, including clearing the field, sends the full current text to both
            // children, not just the shown one.
            override fun afterTextChanged(s: Editable?) {
                EditTextUtils.showRightDrawable(mBinding.etSearch, clear)
                cashStockFragment?.setKeyWord(s.toString())
                cashEtfFragment?.setKeyWord(s.toString())
            }
        })
        //键盘搜索
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action is consumed: it hides the keyboard and drops focus without
                // a separate search, since filtering already runs as text changes; other actions
                // return false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val content = mBinding.etSearch.text.toString()
                    TextUtils.isEmpty(content)
                    context?.let { KeyboardUtils.hideSoftKeyboard(it, mBinding.etSearch) }
                    mBinding.etSearch.clearFocus()
                    return true
                }
                return false
            }
        })
        EditTextUtils.clearEditTextListener(mBinding.etSearch)
    }

    //点击监听器
    private val onClickListener = View.OnClickListener { v: View? ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        // Fast repeat clicks are dropped above; ids other than the two tabs do nothing.
        when (v?.id) {
            R.id.tv_us -> {
                setTabSelection(0)
            }
            R.id.tv_etf -> {
                setTabSelection(1)
            }
        }
    }

    /**
     * 切换fragment
     */
    private fun setTabSelection(index: Int) {
        // With no manager, neither the highlight nor currentFrag changes.
        if (manager != null) {
            // Hides the old child first; on the first call currentFrag is still null.
            FragTools.hideFragment(manager!!, currentFrag)
            // An index other than 0 or 1 keeps the "us" tag and leaves the highlight unchanged.
            var tab = TAG_Home[0]
            when (index) {
                0 -> {
                    tab = TAG_Home[0]
                    changeIconPosition(0)
                }
                1 -> {
                    tab = TAG_Home[1]
                    changeIconPosition(1)
                }
            }
            manager?.let {
                val stockFragment = cashStockFragment
                val etfFragment = cashEtfFragment
                // FragTools needs both children; if either is null the shown fragment is
                // forgotten.
                currentFrag = if (stockFragment != null && etfFragment != null) {
                    FragTools.getCashTradeShowFragment(it, R.id.frame, tab, stockFragment, etfFragment)
                } else {
                    null
                }
            }
        }
    }

    /**
     * 改变文字icon状态
     */
    private fun changeIconPosition(index: Int) {
        // Selected tab gets text_color and the rounded grey background, the other gets grey text
        // and no background; with no activity the colors are left as they were and both
        // backgrounds become null.
        when (index) {
            0 -> {
                activity?.let { mBinding.tvUs.setTextColor(it.getColor(R.color.text_color)) }
                mBinding.tvUs.background = activity?.let { AppCompatResources.getDrawable(it, R.drawable.bg_grey_f2f2f2_round_4) }
                activity?.let { mBinding.tvEtf.setTextColor(it.getColor(R.color.grey_999999_color)) }
                mBinding.tvEtf.background = null
            }
            1 -> {
                activity?.let { mBinding.tvEtf.setTextColor(it.getColor(R.color.text_color)) }
                mBinding.tvEtf.background = activity?.let { AppCompatResources.getDrawable(it, R.drawable.bg_grey_f2f2f2_round_4) }
                activity?.let { mBinding.tvUs.setTextColor(it.getColor(R.color.grey_999999_color)) }
                mBinding.tvUs.background = null
            }
        }
    }

    /**
     * Forwards the flag to the shown child only; the hidden child gets nothing.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        currentFrag?.setUserVisible(isVisibleToUser)
    }

    /**
     * Refreshes only the shown child.
     */
    override fun onRefresh() {
        currentFrag?.onRefresh()
    }
}
