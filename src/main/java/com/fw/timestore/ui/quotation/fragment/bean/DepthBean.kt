/*
 * Holds a raw depth snapshot: an update id plus nullable bid and ask rows of strings.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class DepthBean(
    val lastUpdateId: Long?,
    val bids: List<List<String>>?,
    val asks: List<List<String>>?
)
