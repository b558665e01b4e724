/*
 * Callback that, when invoked, asks the fragment to delete the order for the stored symbolId.
 */
package com.fw.timestore.ui.main.fragment.auction

internal class DeleteOrderAction(
    private val fragment: AuctionByMeListFragment,
    private val symbolId: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.postOrderDelete(symbolId)
    }
}
