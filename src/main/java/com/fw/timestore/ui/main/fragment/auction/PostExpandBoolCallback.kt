/*
 * Reloads the fragment's list and shows the extend-success toast, whatever the success flag says.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostExpandBoolCallback(private val fragment: AuctionByMeListFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.coroutineScope.launch {
            // delay suspends the coroutine for 300 ms without blocking its thread.
            delay(300)
            fragment.refresh()
            ToastUtils.showShort(fragment.getString(R.string.auction_tag_extend_success))
        }
    }
}
