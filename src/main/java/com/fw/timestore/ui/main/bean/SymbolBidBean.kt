package com.fw.timestore.ui.main.bean

/**
 * One page of the user's bids (order list); records are the bids of that page.
 */
data class SymbolBidBean(
    val records: List<Record>
)
