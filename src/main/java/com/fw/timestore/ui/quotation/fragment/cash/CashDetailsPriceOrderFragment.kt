/*
 * Shows an order book depth list and a buy/sell share bar, fed by the depth data in an
 * activity-scoped SharedViewModel. initView sets up the list and a seek bar that takes no touches,
 * then gets the shared model and starts observing, so the adapter already exists when the first
 * update arrives. Each depth update becomes rows that pair the bid and the ask at the same index.
 * The rows go to the adapter and are summed into the buy and sell percentages shown above the bar.
 */
package com.fw.timestore.ui.quotation.fragment.cash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentCashDetailsPriceOrderBinding
import com.fw.timestore.ui.quotation.fragment.bean.DepthItemBean
import com.fw.timestore.ui.quotation.fragment.cash.adapter.EntrustedOrderAdapter
import com.fw.timestore.ui.quotation.fragment.trade.SharedViewModel
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.visible

class CashDetailsPriceOrderFragment : MyBaseFragment<FragmentCashDetailsPriceOrderBinding>() {

    private lateinit var sharedViewModel: SharedViewModel
    private var adapter: EntrustedOrderAdapter? = null
    /**
     * Holds the list last handed to the adapter; after the first update it is cleared and refilled
     * in place rather than replaced.
     */
    private var itemList: MutableList<DepthItemBean>? = null


    companion object {
        fun newInstance(): CashDetailsPriceOrderFragment {
            return CashDetailsPriceOrderFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCashDetailsPriceOrderBinding {
        return FragmentCashDetailsPriceOrderBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        adapter = EntrustedOrderAdapter()
        mBinding.recyclerView.setItemViewCacheSize(20)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = adapter

        // The seek bar only displays the buy/sell ratio and ignores touches
        mBinding.seekBar.isEnabled = false
        mBinding.seekBar.setOnTouchListener { _, _ -> true }

        // Scoped to the activity, so this fragment sees the same depth data as any other fragment
        // of that activity using SharedViewModel.
        sharedViewModel = ViewModelProvider(this.requireActivity())[SharedViewModel::class.java]
        setObserve()
    }

    override fun setListener() {

    }


    /**
     * Drops clicks that OneClickUtils reports as fast repeats; no view id has its own branch.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        //避免卡顿重复点击
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {

            else -> {}
        }
    }

    private fun setObserve() {
        // Bound to this fragment's view lifecycle, so updates stop once the view is destroyed.
        sharedViewModel.depthLiveData.observe(viewLifecycleOwner) {
            val tempList = mutableListOf<DepthItemBean>()
            // When either side is missing, nothing is updated, so the previous rows and ratio stay
            // on screen.
            if (it.asks != null && it.bids != null) {
                // Loops up to the larger of the two sizes so every level on the longer side gets a
                // row; e.g. 5 asks and 3 bids give 5 rows.
                val minSize = if (it.asks!!.size > it.bids!!.size) it.asks!!.size else it.bids!!.size
                for (index in 0 until minSize) {
                    // An index past the end of the shorter side throws and becomes null, which
                    // leaves that side's half of the row empty.
                    val bid = try {
                        it.bids!![index]
                    } catch (e: Exception) {
                        null
                    }

                    val ask = try {
                        it.asks!![index]
                    } catch (e: Exception) {
                        null
                    }


                    if (ask == null) {
                        // Each level is read as its first and second entries parsed to doubles;
                        // text that does not parse becomes null.
                        tempList.add(DepthItemBean(bid?.get(0)?.toDoubleOrNull(), bid?.get(1)?.toDoubleOrNull(), null, null))
                    } else  if (bid == null) {
                        tempList.add(
                            DepthItemBean(
                                null,
                                null,
                                ask?.get(0)?.toDoubleOrNull(),
                                ask?.get(1)?.toDoubleOrNull()
                            )
                        )
                    } else {
                    tempList.add(
                        DepthItemBean(
                            bid?.get(0)?.toDoubleOrNull(),
                            bid?.get(1)?.toDoubleOrNull(),
                            ask?.get(0)?.toDoubleOrNull(),
                            ask?.get(1)?.toDoubleOrNull()
                        )
                    )}
                }

                // Later updates reuse the stored list, so the adapter is always given the same
                // instance after the first update.
                itemList?.let {
                    it.clear()
                    it.addAll(tempList)
                    adapter?.setNewData(it)
                } ?: let {
                    itemList = tempList
                    adapter?.setNewData(tempList)
                }

                // Sums quantities over the rows just built, and a missing value counts as zero.
                if (tempList.size > 0) {
                    var buyRatio = 0.00
                    var sellRatio = 0.00
                    tempList.forEach {
                        buyRatio += (it.buyQuantity ?: 0.00)
                        sellRatio += (it.sellQuantity ?: 0.00)
                    }

                    // Buy share of the total quantity; e.g. buy 30 and sell 10 give 0.75.
                    val buy = buyRatio / (buyRatio + sellRatio)
                    val buyStr = NumberChangeUitls.scaleNumberStr(buy * 100, 2)
                    // Sell is taken from the rounded buy text, so the two shown percentages add up
                    // to 100.
                    val sellStr = NumberChangeUitls.scaleNumberStr(100 - buyStr.toDouble(), 2)

                    mBinding.tvBuyRate.text = buyStr + "%"
                    mBinding.tvSellRate.text = sellStr + "%"

                    // Progress is the buy share in hundredths of a percent; e.g. 0.75 becomes
                    // 7500.
                    mBinding.seekBar.progress = (buy * 10000).toInt()
                    mBinding.seekBar.visible()
                }
            }

        }
    }
}
