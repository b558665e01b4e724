/*
 * Shows search results in a US stock tab and a cash tab by stacking both child result fragments in
 * one container and toggling which one is visible. initView reads the query that build stored,
 * creates both children with it, adds them and selects the cash tab. Clicks then call
 * setTabSelection, which swaps visibility and restyles the labels. Count events rewrite the tab
 * labels, and updateSearchKeyword pushes a new query to both children.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSearchTradeResultBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.utils.OneClickUtils
import org.json.JSONException

/**
 * Search results with a US stock tab and a cash tab, each showing its child fragment.
 */
class SearchTradeResultFragment : MyBaseFragment<FragmentSearchTradeResultBinding>() {

    private var manager: FragmentManager? = null
    private var currentFrag: MyBaseFragment<*>? = null
    private var cashResultFragment: SearchCashResultFragment? = null
    private var amResultFragment: SearchAmResultFragment? = null
    /**
     * Index 0 tags the US stock child and index 1 the cash child, matching the ids that
     * setTabSelection takes.
     */
    private val TAG_Home = arrayOf("am", "cash")
    private var query = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentSearchTradeResultBinding {
        return FragmentSearchTradeResultBinding.inflate(layoutInflater)
    }

    override fun initView() {
        arguments?.let {
            query = it.getString("query") ?: ""
        }
        manager = childFragmentManager
        cashResultFragment = SearchCashResultFragment().build(query)
        amResultFragment = SearchAmResultFragment().build(query)
        // Both labels show a count of zero, e.g. the cash string followed by (0), until a count
        // event arrives.
        mBinding.tvUs.text = "${getString(R.string.us_stock)}(${0})"
        mBinding.tvCash.text = "${getString(R.string.cash)}(${0})"
        // Both children share one container, so visibility alone decides which one the user sees.
        manager?.let { FragTools.addFragmet(it, cashResultFragment, R.id.frame, TAG_Home[1]) }
        manager?.let { FragTools.addFragmet(it, amResultFragment, R.id.frame, TAG_Home[0]) }
        setTabSelection(1)
    }

    /**
     * Does nothing before initView sets manager, and does nothing for any id other than 0 or 1.
     */
    private fun setTabSelection(id: Int) {
        manager?.let {
            with(it) {
                when (id) {
                    0 -> {
                        changeIconPosition(0)
                        FragTools.hideFragment(it, cashResultFragment)
                        FragTools.showFragment(it, amResultFragment)
                    }

                    1 -> {
                        changeIconPosition(1)
                        FragTools.hideFragment(it, amResultFragment)
                        FragTools.showFragment(it, cashResultFragment)
                    }
                }
            }
        }
    }

    /**
     * The chosen tab gets the normal text color and the rounded grey background, and the other tab
     * gets grey text and no background. Without an activity the colors stay unchanged and the
     * chosen tab's background becomes null.
     */
    private fun changeIconPosition(position: Int) {
        when (position) {
            0 -> {
                activity?.apply { mBinding.tvUs.setTextColor(getColor(R.color.text_color)) }
                mBinding.tvUs.background =
                    activity?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.bg_grey_f2f2f2_round_4
                        )
                    }
                activity?.apply { mBinding.tvCash.setTextColor(getColor(R.color.grey_999999_color)) }
                mBinding.tvCash.background = null
            }

            1 -> {
                activity?.apply { mBinding.tvCash.setTextColor(getColor(R.color.text_color)) }
                mBinding.tvCash.background =
                    activity?.let {
                        AppCompatResources.getDrawable(
                            it,
                            R.drawable.bg_grey_f2f2f2_round_4
                        )
                    }
                activity?.apply { mBinding.tvUs.setTextColor(getColor(R.color.grey_999999_color)) }
                mBinding.tvUs.background = null
            }
        }
    }

    override fun setListener() {
        mBinding.tvUs.setOnClickListener(onClickListener)
        mBinding.tvCash.setOnClickListener(onClickListener)
    }

    private val onClickListener = View.OnClickListener {
        // Clicks are dropped while OneClickUtils reports a fast click.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it?.id) {
            R.id.tv_us -> {
                setTabSelection(0)
            }

            R.id.tv_cash -> {
                setTabSelection(1)
            }
        }
    }

    /**
     * Forwards the query to both children so both tabs use the same search. Before initView both
     * children are null and only the field changes.
     */
    fun updateSearchKeyword(query: String) {
        this.query = query
        cashResultFragment?.updateSearchKeyword(query)
        amResultFragment?.updateSearchKeyword(query)
    }

    /**
     * Uses nothing from the instance it is called on. It returns a new fragment whose arguments
     * hold the query under the key that initView reads.
     */
    fun build(data: String): SearchTradeResultFragment {
        val fragment = SearchTradeResultFragment()
        val bundle = Bundle()
        bundle.putString("query", data)
        fragment.arguments = bundle
        return fragment
    }

    @Throws(JSONException::class)
    override fun onReceiveEvent(event: EventMessage<*>?) {
        // Parent handling runs first, and codes other than the two counts are ignored.
        super.onReceiveEvent(event)
        event?.let {
            when (it.code) {
                // result count for the US stock tab
                EventCode.SEARCH_AM_COUNT -> {
                    // The count text is shown as sent, e.g. 12 gives the us_stock string followed
                    // by (12).
                    val count = it.data as String
                    mBinding.tvUs.text = "${getString(R.string.us_stock)}(${count})"
                }
                // result count for the cash tab
                EventCode.SEARCH_CASH_COUNT -> {
                    val count = it.data as String
                    mBinding.tvCash.text = "${getString(R.string.cash)}(${count})"
                }
            }
        }
    }

}
