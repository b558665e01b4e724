/*
 * Puts the fragment into its empty state: the position list and pie chart are hidden and the
 * no-position text is shown.
 */
package com.fw.timestore.ui.user.fragment

import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

internal class NoPositionHandler(private val fragment: HoldPositionFragment) : () -> Unit {
    override fun invoke() {
        fragment.mBinding.clCurrentPosition.gone()
        fragment.mBinding.clPieChart.gone()
        fragment.mBinding.tvNoPosition.visible()
    }
}
