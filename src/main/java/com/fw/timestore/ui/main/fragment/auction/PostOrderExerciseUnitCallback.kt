/*
 * Runs after an order exercise, but only type 1 waits 300 ms, reloads the list and toasts success.
 */
package com.fw.timestore.ui.main.fragment.auction

import com.fw.timestore.R
import com.fw.timestore.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PostOrderExerciseUnitCallback(
    private val type: Int,
    private val fragment: AuctionByMeListFragment
) : () -> Unit {
    override fun invoke() {
        // With any other type, such as 2, it returns at once and the list is left as it was.
        if (type == 1) {
            fragment.coroutineScope.launch {
                delay(300)
                fragment.refresh()
                ToastUtils.showShort(fragment.getString(R.string.auction_tag_extend_success))
            }
        }
    }
}
