/*
 * Shows the start-investing layout and hides the details panel, undoing the layout switch made
 * when a position bean arrives.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

class AipPositionFallbackCallback(
    private val activity: RegularInvestActivity
) : () -> Unit {
    override fun invoke() {
        // 显示开始定投布局，隐藏详情布局
        activity.mViewBinding?.llStartRegular?.visible()
        activity.mViewBinding?.llRegularDetails?.gone()
    }
}
