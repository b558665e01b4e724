/*
 * Same as the Boolean extend callback but takes no argument: it waits 300 ms in the fragment's
 * scope, then reloads the list and toasts success.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostExpandUnitCallback(private val fragment: AuctionByMeListFragment) : () -> Unit {
    override fun invoke() {
        fragment.coroutineScope.launch {
            delay(300)
            fragment.refresh()
            ToastUtils.showShort(fragment.getString(R.string.auction_tag_extend_success))
        }
    }
}
