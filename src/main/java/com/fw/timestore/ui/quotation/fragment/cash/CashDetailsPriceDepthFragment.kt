/*
 * Draws the order-book depth chart. It turns each depth update from the activity-scoped
 * SharedViewModel into DepthItem lists and hands them to the depth view. initView must run before
 * setObserve, because the lateinit sharedViewModel is assigned only there. The chart is rebuilt in
 * full from every emission, and nothing is kept between updates.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCashDetailsPriceDepthBinding
import com.fw.timestore.ui.quotation.fragment.bean.DepthData
import com.fw.timestore.ui.quotation.fragment.bean.DepthItem
import com.fw.timestore.ui.quotation.fragment.trade.SharedViewModel
import com.fw.timestore.utils.OneClickUtils

class CashDetailsPriceDepthFragment : MyBaseFragment<FragmentCashDetailsPriceDepthBinding>() {
    companion object {
        fun newInstance(): CashDetailsPriceDepthFragment {
            return CashDetailsPriceDepthFragment()
        }
    }

    override fun initView() {
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        setObserve()
    }

    private fun setObserve() {
        // Each emission builds new bid and ask lists, so nothing from the previous snapshot
        // carries over.
        sharedViewModel.depthLiveData.observe(this) { depthBean ->
            val bidsList = mutableListOf<DepthItem>()
            val asksList = mutableListOf<DepthItem>()
            // A null bids or asks list gives an empty side. In each entry, index 0 is the price
            // and index 1 is the amount. An entry with fewer than two elements, or with a value
            // that does not convert to Double, throws inside the observer.
            depthBean.bids?.forEach {
                bidsList.add(
                    DepthItem(
                        price = it[0].toDouble(),
                        amount = it[1].toDouble()
                    )
                )
            }

            depthBean.asks?.forEach {
                asksList.add(
                    DepthItem(
                        price = it[0].toDouble(),
                        amount = it[1].toDouble()
                    )
                )
            }

            var data = DepthData(
                bids = bidsList,
                asks = asksList
            )

            // Replaces the chart's whole data set with this snapshot.
            mBinding.depthView.setData(data, 0.0)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCashDetailsPriceDepthBinding.inflate(inflater, container, false)

    override fun setListener() {
    }

    private val onClickListener: View.OnClickListener = View.OnClickListener {
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (it.id) {
            else -> {}
        }
    }

    /**
     * Accessing this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: SharedViewModel
}
