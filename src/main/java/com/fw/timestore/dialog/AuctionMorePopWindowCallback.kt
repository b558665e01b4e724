/*
 * A function of Int that ignores its argument and does nothing.
 */
package com.fw.timestore.dialog

object AuctionMorePopWindowCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
        // No-op
    }
}
