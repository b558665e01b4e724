/*
 * Reloads the fragment's list after a transfer result and ignores the success flag.
 */
package com.fw.timestore.ui.main.fragment.auction

class PostTransferBoolCallback(private val fragment: AuctionByMeListFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.refresh()
    }
}
