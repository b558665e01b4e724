/*
 * Each invocation shows the start-regular area and hides the details area, skipping any binding
 * view that is null.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

/**
 * 显示“开始定投”区域，隐藏定投详情区域。
 */
class RegularInvestPositionInfoEmpty(private val fragment: RegularInvestFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mBinding.llStartRegular?.visible()

        fragment.mBinding.llRegularDetails?.gone()
    }
}
