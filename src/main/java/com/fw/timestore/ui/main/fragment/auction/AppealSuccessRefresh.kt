/*
 * Refreshes the fragment's list after an appeal succeeds, whatever value the success flag holds.
 */
package com.fw.timestore.ui.main.fragment.auction

internal class AppealSuccessRefresh(
    private val fragment: AuctionByMeListFragment
) : (Boolean?) -> Unit {
    override fun invoke(isSuccess: Boolean?) {
        fragment.refresh()
    }
}
