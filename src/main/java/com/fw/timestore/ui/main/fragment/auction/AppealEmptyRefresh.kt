/*
 * Callback that refreshes the fragment's list when an appeal returns no data.
 */
package com.fw.timestore.ui.main.fragment.auction

internal class AppealEmptyRefresh(
    private val fragment: AuctionByMeListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refresh()
    }
}
