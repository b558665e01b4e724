/*
 * Sets the regular-confirm card's visibility from an untyped count. A null count leaves the card
 * unchanged, empty text or "0" hides it, and any other value shows it unless the tips were closed
 * in shared preferences.
 */
package com.fw.timestore.ui.main.fragment.regular

import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

class AipUnBuyNumCallback(
    private val activity: RegularInvestActivity
) : (Any?) -> Unit {
    override fun invoke(buyNum: Any?) {
        if (buyNum != null) {
            // 未定投期数为空或为0时，隐藏提示布局
            if (if (buyNum.toString().isEmpty()) true else buyNum.toString() == "0") {
                activity.mViewBinding?.cvRegularConfirm?.gone()
            } else {
                // 检查是否已关闭定投提示
                if (SharedPreferenceUtils.regularTipsClose == true) {
                    activity.mViewBinding?.cvRegularConfirm?.gone()
                } else {
                    activity.mViewBinding?.cvRegularConfirm?.visible()
                }
            }
        }
    }
}
