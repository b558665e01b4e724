/*
 * Mutable holder with no generated equals; slippage and amount start null, and the rest start at
 * 0.0.
 */
package com.fw.timestore.ui.quotation.bean

class Data {
     var slippage: String? = null
     var issuerLastPrice: Double? = 0.0
     var minAmount: Number = 0.0
     var amount: Number? = null
     var volume: Double? = 0.0
     var exerciseVolume: Double = 0.0
}
