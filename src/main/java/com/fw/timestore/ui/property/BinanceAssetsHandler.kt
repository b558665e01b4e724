/*
 * Saves the assets bean on the fragment and shows its position market value in tvCashAmount.
 */
package com.fw.timestore.ui.property

import com.fw.timestore.ui.property.bean.BstocksAssetsBean
import com.fw.timestore.utils.NumberChangeUitls

class BinanceAssetsHandler(private val fragment: PropertyFragment) : (BstocksAssetsBean?) -> Unit {
    override fun invoke(it: BstocksAssetsBean?) {
        // This is assigned before the null check, so a null result clears the stored bean but
        // leaves the shown text unchanged.
        fragment.bstocksAssetsBean = it
        it?.let {
            // The value is formatted with scale 2 by scaleNumberStr, and a null
            // positionsMarketValue blanks the text.
            fragment.mBinding.tvCashAmount.text = it.positionsMarketValue?.toDouble()?.let { value -> NumberChangeUitls.scaleNumberStr(value, 2) }
        }
    }
}
