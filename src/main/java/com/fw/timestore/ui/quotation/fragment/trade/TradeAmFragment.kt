/*
 * Hosts two tabs, us and etf, inside one child container and keeps a reference to whichever child
 * fragment is showing. initView selects the us tab. Each click hides the current child, restyles
 * the tab labels and asks FragTools for the fragment of the chosen tag, which becomes the new
 * current child. Visibility changes and refresh requests from the parent are passed on to that
 * current child only.
 */
package com.fw.timestore.ui.quotation.fragment.trade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTradeAmBinding
import com.fw.timestore.manager.FragTools
import com.fw.timestore.utils.OneClickUtils

class TradeAmFragment : MyBaseFragment<FragmentTradeAmBinding>() {

    private var manager: FragmentManager? = null
    /**
     * Index 0 is the us tab and index 1 the etf tab, matching the ids passed to setTabSelection.
     */
    private val TAG_Home = arrayOf("us", "etf")
    /**
     * Null until the first tab selection, so setUserVisible and onRefresh do nothing until then.
     */
    private var currentFrag: MyBaseFragment<*>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTradeAmBinding {
        return FragmentTradeAmBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Returns a new fragment with no arguments, and nothing of the called instance is used.
     */
    fun newInstance(): TradeAmFragment {
        return TradeAmFragment()
    }


    override fun initView() {
        manager = childFragmentManager
        setTabSelection(0)
    }

    override fun setListener() {
        mBinding.tvUs.setOnClickListener(onClickListener)
        mBinding.tvEtf.setOnClickListener(onClickListener)
    }


    private val onClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it?.id) {
            R.id.tv_us -> {
                setTabSelection(0)
            }

            R.id.tv_etf -> {
                setTabSelection(1)
            }
        }
    }


    private fun setTabSelection(id: Int) {
        manager?.let {
            with(it) {
                // The previous child is hidden before the new one is fetched; on the first call
                // there is none.
                FragTools.hideFragment(it, currentFrag)
                // Defaults to us, so an id other than 0 or 1 shows the us fragment without
                // restyling either label.
                var tag = TAG_Home[0]
                when (id) {
                    0 -> {
                        changeIconPosition(0)
                        tag = TAG_Home[0]
                    }

                    1 -> {
                        tag = TAG_Home[1]
                        changeIconPosition(1)
                    }
                }
                manager?.let {
                    currentFrag = FragTools.getAmTradeShowFragment(it, R.id.frame, tag)
                }
            }
        }
    }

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
                activity?.apply { mBinding.tvEtf.setTextColor(getColor(R.color.grey_999999_color)) }
                mBinding.tvEtf.background = null
            }

            1 -> {

                activity?.apply { mBinding.tvEtf.setTextColor(getColor(R.color.text_color)) }
                mBinding.tvEtf.background =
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


    /**
     * Records the hint on this fragment and passes it to the visible child only.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        currentFrag?.setUserVisible(isVisibleToUser)
    }


    override fun onRefresh() {
        currentFrag?.onRefresh()
    }

}
