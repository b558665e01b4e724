/*
 * Shows one of two child fragments in the R.id.frame container and switches between them with the
 * tv_us and tv_etf tab labels. initView stores childFragmentManager and opens the second tab. Each
 * tab click hides the current child, restyles both labels and asks FragTools for the child under
 * that tab's tag, keeping the result as currentFrag. Visibility and refresh calls go only to
 * currentFrag.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentOptionalTradeBinding
import com.fw.timestore.manager.FragTools
import com.fw.timestore.utils.OneClickUtils

class OptionalTradeFragment:MyBaseFragment<FragmentOptionalTradeBinding>() {

    /**
     * Holds the child last returned by FragTools; it stays null until initView selects a tab, so
     * setUserVisible and onRefresh do nothing before then.
     */
    private var currentFrag: MyBaseFragment<*>? = null
    private var manager: FragmentManager? = null

    /**
     * Tags handed to FragTools; index 0 pairs with tv_us and index 1 with tv_etf.
     */
    private val TAG_Home = arrayOf(
        "am",
        "cash"
    )

    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when(v?.id){
            R.id.tv_us -> setTabSelection(0)
            R.id.tv_etf -> setTabSelection(1)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentOptionalTradeBinding {
        return FragmentOptionalTradeBinding.inflate(inflater,viewGroup,false)
    }

    /**
     * Builds a new fragment and does not touch the state of the instance it is called on.
     */
    fun newInstance(): OptionalTradeFragment {
        return OptionalTradeFragment()
    }

    override fun initView() {
        manager = childFragmentManager
        setTabSelection(1)
    }

    override fun setListener() {
        mBinding.tvUs.setOnClickListener(onClickListener)
        mBinding.tvEtf.setOnClickListener(onClickListener)
    }

    private fun setTabSelection(index: Int) {
        // Tab clicks before initView has stored the manager are ignored.
        if (null == manager) {
            return
        }
        FragTools.hideFragment(manager!!, currentFrag)
        // Starts from the first tag, so an index other than 0 or 1 shows the "am" child without
        // restyling either label.
        var tag = TAG_Home[0]
        when (index) {
            0 -> {
                tag = TAG_Home[0]
                changeIconPosition(0)
            }

            1 -> {
                tag = TAG_Home[1]
                changeIconPosition(1)
            }
        }
        currentFrag = FragTools.getOptionalTradeShowFragment(manager!!, R.id.frame, tag)
    }

    /**
     * The selected label gets text_color and the rounded grey background, and the other gets grey
     * text and no background. Text colors are set only while the fragment is attached to an
     * activity.
     */
    private fun changeIconPosition(position: Int) {
        when(position){
            0 ->{
                activity?.let {
                    mBinding.tvUs.setTextColor(it.getColor(R.color.text_color))
                }
                mBinding.tvUs.background = activity?.let{
                    //设置背景颜色的
                AppCompatResources.getDrawable(it,R.drawable.bg_grey_f2f2f2_round_4) }

                activity?.let {
                    mBinding.tvEtf.setTextColor(it.getColor(R.color.grey_999999_color))
                }
                mBinding.tvEtf.background = null
            }
            1 ->{
                activity?.let {
                    mBinding.tvEtf.setTextColor(it.getColor(R.color.text_color))
                }
                 mBinding.tvEtf.background = activity?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_grey_f2f2f2_round_4
                    )
                 }

                activity?.let {
                    mBinding.tvUs.setTextColor(it.getColor(R.color.grey_999999_color))
                }
                mBinding.tvUs.background = null
            }
        }
    }

    override fun setUserVisible(visible: Boolean) {
        super.setUserVisibleHint(visible)
        currentFrag?.setUserVisible(visible)
    }

    override fun onRefresh() {
        currentFrag?.onRefresh()
    }
}
