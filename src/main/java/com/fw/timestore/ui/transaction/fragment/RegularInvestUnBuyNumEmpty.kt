/*
 * Each invocation hides the confirm card on the fragment's binding, or does nothing when that view
 * is null.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.utils.gone

/**
 * 无参 Lambda，可直接作为 () -> Unit 类型使用
 */
class RegularInvestUnBuyNumEmpty(private val fragment: RegularInvestFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mBinding.cvRegularConfirm?.gone()
    }
}
