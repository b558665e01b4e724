/*
 * Applies the postage dialog's text result to the fragment's expressFee.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.widget.TextView
import com.fw.timestore.R

/**
 * 运费对话框回调
 */
class FeetDialogCallback(
    private val fragment: AuctionCompetitiveFragment
) : (String) -> Unit {

    override fun invoke(result: String) {
        // Empty input resets the fee to 0.00 and restores the hint text, without calling
        // updatePrice.
        if (result.isEmpty()) {
            fragment.expressFee = 0.00
            val feetDesc = fragment.requireView().findViewById<TextView>(R.id.tv_postage_feet_desc)
            feetDesc.text = fragment.getString(R.string.auction_postage_feet_hint)
        } else {
            // Text that cannot be parsed, such as "abc", leaves expressFee and the price display
            // untouched.
            val fee = result.toDoubleOrNull()
            fee?.let {
                fragment.expressFee = it
                fragment.updatePrice()
            }
        }
    }
}
