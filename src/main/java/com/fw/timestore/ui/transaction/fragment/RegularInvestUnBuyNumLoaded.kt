/*
 * A one-argument callback that sets the confirm card's visibility from the value's string form and
 * the stored regularTipsClose preference.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.gone
import com.luck.picture.lib.utils.visible

/**
 * 数量为空或为 "0" 时隐藏确认卡片。
 *
 * 其余情况额外检查 "regularTipsClose" 配置：
 *   - regularTipsClose == true → 保持隐藏
 *   - 否则 → 显示
 *
 * 值为 null 时不做处理。
 */
class RegularInvestUnBuyNumLoaded(private val fragment: RegularInvestFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value?.let {
            // The preference is read only after both string checks pass, so "0.0" or " 0", which
            // are not equal to "0", may still show the card.
            if (it.toString().isEmpty()) {
                fragment.mBinding.cvRegularConfirm?.gone()
            } else if (it.toString() == "0") {
                fragment.mBinding.cvRegularConfirm?.gone()
            } else if (SharedPreferenceUtils.getRegularTipsClose() == true) {
                fragment.mBinding.cvRegularConfirm?.gone()
            } else {
                fragment.mBinding.cvRegularConfirm?.visible()
            }
        }
    }
}
