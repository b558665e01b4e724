/*
 * Reloads the fragment's list when invoked after an order delete.
 */
package com.fw.timestore.ui.main.fragment.auction

class PostOrderDeleteUnitCallback(private val fragment: AuctionByMeListFragment) : () -> Unit {
    override fun invoke() {
        fragment.refresh()
    }
}
