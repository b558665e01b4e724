/*
 * On a true result, clears isView, lowers the view count and relabels the watch text view. A null
 * or false result changes nothing.
 */
package com.fw.timestore.ui.main.fragment.auction

import android.widget.TextView

import com.fw.timestore.R

class UnwatchResultListener(
    private val activity: AuctionDescActivity
):(Boolean?)->Unit {

    override fun invoke(b: Boolean?) {
        if (b != null) {
            if (b){
                activity.isView = false
                // The count drops only when it is positive, so 0 and -1 stay as they are.
                if (activity.currentSymbolViews != -1 && activity.currentSymbolViews > 0)
                    activity.currentSymbolViews = activity.currentSymbolViews - 1
                // The view status is refreshed after the count changes, so the view shows the new
                // value.
                activity.upDateViewStatus()
                activity.findViewById<TextView>(R.id.tv_watch).text = activity.getString(R.string.auction_desc_watch)
            }
        }
    }

}
