/*
 * Receives asset data for the open-position screen and switches its position list on or off. A
 * non-empty positions list shows the name, cost and rate headers, the divider and the list, and
 * feeds the adapter. An empty list shows only the no-position label.
 */
package com.fw.timestore.ui.property.mine

import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

class BinanceTradeAssetsCallback(private val activity: OpenPositionActivity) : (BstocksAssetsBean?) -> Unit {

    override fun invoke(assetsBean: BstocksAssetsBean?) {
        // A null bean or a null positions list changes nothing, so the views keep whatever state
        // they had before.
        assetsBean?.let { bstocksAssetsBean ->
            bstocksAssetsBean.positions?.let {
                if (it.isNotEmpty()) {
                    activity.mViewBinding?.let { mViewBinding ->
                        mViewBinding.tvName.visible()
                        mViewBinding.tvCost.visible()
                        mViewBinding.tvRate.visible()
                        mViewBinding.line3.visible()
                        mViewBinding.recyclerView.visible()
                        mViewBinding.tvNoPosition.gone()
                    }
                    // The adapter gets the bean before the rows.
                    activity.mAdapter?.setAssetsBean(bstocksAssetsBean)
                    activity.mAdapter?.setNewData(it)
                } else {
                    activity.mViewBinding?.let { mViewBinding ->
                        mViewBinding.tvName.gone()
                        mViewBinding.tvCost.gone()
                        mViewBinding.tvRate.gone()
                        mViewBinding.line3.gone()
                        mViewBinding.recyclerView.gone()
                        mViewBinding.tvNoPosition.visible()
                    }
                }
            }
        }
    }
}
