/*
 * Turns kline results for one symbol into chart points, stores them under that symbol and redraws
 * one row of the popular list.
 */
package com.fw.timestore.ui.main.fragment.popular

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.net.newNet.ResultBuilder
import com.fw.timestore.ui.quotation.fragment.bean.TradeKlineBean
import com.fw.timestore.utils.DataUtils
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TradeMarketKlineResultCallback(
    val symbol: String,
    private val fragment: PopularFragment,
    private val position: Int
) : (ResultBuilder<TradeKlineBean>) -> Unit {
    override fun invoke(resultBuilder: ResultBuilder<TradeKlineBean>) {
        // invoke only registers the success handler, which runs later; an empty or null item list
        // does nothing.
        resultBuilder.setOnSuccess { bean: TradeKlineBean? ->
            if (bean != null && !bean.items.isNullOrEmpty()) {
                val symbol = symbol
                val list = mutableListOf<Entry>()
                for (index in bean.items!!.indices) {
                    // x is the item index and y is the close value, or 0 when it is missing:
                    // closes of 1.5 and null give (0, 1.5) and (1, 0).
                    val value = bean.items!![index].close?.toFloat() ?: 0f
                    list.add(Entry(index.toFloat(), value))
                }
                DataUtils.saveKlineData(symbol, list)
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // RecyclerView rejects notify calls during layout computation, so while it is
                    // laying out or scrolling the refresh is posted to run later; position gets no
                    // header offset.
                    if (!fragment.mBinding.rvPopular.isComputingLayout && fragment.mBinding.rvPopular.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        fragment.popularAdapter?.notifyItemChanged(position)
                    } else {
                        fragment.mBinding.rvPopular.post {
                            fragment.popularAdapter?.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }
}
