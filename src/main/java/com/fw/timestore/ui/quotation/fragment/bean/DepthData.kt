/*
 * Groups bid and ask depth entries in mutable lists that can be changed in place.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class DepthData(val bids: MutableList<DepthItem>, val asks: MutableList<DepthItem>)
