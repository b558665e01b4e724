/*
 * A single depth level held as a numeric price and amount.
 */
package com.fw.timestore.ui.quotation.fragment.bean

data class DepthItem(val price: Double, val amount: Double)
