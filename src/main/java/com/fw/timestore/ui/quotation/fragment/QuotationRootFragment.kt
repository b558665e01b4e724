/*
 * Hosts two child pages, tagged "time" and "trade", in the R.id.frame container and switches
 * between them from two header tabs. Both the first setup and tab taps go through setTabSelection.
 * It hides the page in currentFrag, restyles the header through changeIconPosition, then asks
 * FragTools for the page to show and stores it back in currentFrag. Hiding this host and refresh
 * requests are passed on to currentFrag alone.
 */
package com.fw.timestore.ui.quotation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentQuotationRootBinding
import com.fw.timestore.manager.FragTools
import com.fw.timestore.utils.OneClickUtils

class QuotationRootFragment : MyBaseFragment<FragmentQuotationRootBinding>() {

    /**
     * Null until the first setTabSelection that runs after initView has set manager.
     */
    private var currentFrag: MyBaseFragment<*>? = null
    private var manager: FragmentManager? = null
    /**
     * Read only as the starting tab, so the "trade" page opens first; setTabSelection's parameter
     * shadows it, and the field is never updated.
     */
    private var index = 1

    companion object {

        //子页面标签
        val TAG_Home =
            arrayOf("time", "trade")

        //生成一个实例
        fun newInstance(): QuotationRootFragment {
            val args = Bundle()
            val fragment = QuotationRootFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentQuotationRootBinding {
        return FragmentQuotationRootBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        manager = childFragmentManager
        setTabSelection(index)
    }

    /**
     * Hiding this host marks the current child as not visible, and showing it marks the child
     * visible again; with no current child nothing is forwarded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //fragment是否显示
        currentFrag?.setUserVisible(!hidden)
    }


    override fun setListener() {
        mBinding.tvTimeTrade.setOnClickListener(onClickListener)
        mBinding.tvTraditional.setOnClickListener(onClickListener)
    }

    private val onClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (it.id) {
            R.id.tv_time_trade -> {//特汇
                setTabSelection(0)
            }
            R.id.tv_traditional -> {//交易
                setTabSelection(1)
            }
        }
    }

    /**
     * 切换标签页
     */
    private fun setTabSelection(index: Int, intentCash: Boolean = false) {
        // Manager is null until initView runs, so earlier calls change nothing; the previous page
        // is hidden before the new one is fetched.
        if (manager != null) {
            val cashFrag: MyBaseFragment<*>?
            //隐藏fragment
            FragTools.hideFragment(manager!!, currentFrag)

            // An index other than 0 or 1 keeps the "time" tag and leaves the header styling
            // unchanged.
            var s = TAG_Home[0]
            when (index) {
                1 -> {
                    s = TAG_Home[1]
                    changeIconPosition(1)
                }
                0 -> {
                    s = TAG_Home[0]
                    changeIconPosition(0)
                }
            }

            if (manager != null) {
                // The last argument is 2 only when intentCash is true; no call in this class sets
                // it, so 0 is passed.
                cashFrag =
                    FragTools.getQuotesShowFragment(
                        manager!!,
                        R.id.frame,
                        s,
                        if (intentCash) 2 else 0
                    )
                currentFrag = cashFrag
            }
        }
    }


    //改变icon 的位置
    private fun changeIconPosition(position: Int) {
        // The chosen tab gets text_color and the rounded white background, and the other gets grey
        // text and no background. With no activity, the colors stay as they were and the chosen
        // tab's background also becomes null.
        when (position) {
            0 -> {//特汇
                activity?.getColor(R.color.text_color)?.let {
                    mBinding.tvTimeTrade.setTextColor(it)
                }
                mBinding.tvTimeTrade.background =
                    activity?.let { AppCompatResources.getDrawable(it, R.drawable.bg_white_round_6) }

                activity?.getColor(R.color.grey_999999_color)?.let {
                    mBinding.tvTraditional.setTextColor(it)
                }

                mBinding.tvTraditional.background = null
            }
            1 -> {//交易
                activity?.getColor(R.color.text_color)?.let {
                    mBinding.tvTraditional.setTextColor(it)
                }

                mBinding.tvTraditional.background =
                    activity?.let { AppCompatResources.getDrawable(it, R.drawable.bg_white_round_6) }

                activity?.getColor(R.color.grey_999999_color)?.let {
                    mBinding.tvTimeTrade.setTextColor(it)
                }
                mBinding.tvTimeTrade.background = null
            }
        }
    }

    //重新刷新
    override fun onRefresh() {
        currentFrag?.onRefresh()
    }



}
