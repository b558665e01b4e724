/*
 * Acts as a callback for max-purchase data. For non-null data, it builds the dialog title from the
 * activity's issuer name and shows the purchase-time bottom dialog. It stores that dialog on the
 * activity, then opens the soft keyboard after a short delay. The dialog's listener is given the
 * same activity and timed id.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.fw.timestore.utils.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PurchaseMaxBuyHandler(
    private val activity: SubscribeAddTimedActivity,
    private val timedId: Int
) : (PurchaseMaxBuyBean.Data?) -> Unit {

    override fun invoke(data: PurchaseMaxBuyBean.Data?) {
        // Null data shows no dialog and no keyboard.
        if (data == null) return
        val title = String.format(
            activity.getString(R.string.time_to_purchase_people),
            activity.issuerName
        )
        activity.popBuyProductTime = BottomDialogUtils.showBuyProductTime(
            title, data, activity, PurchaseMaxBuyListener(activity, timedId)
        )
        // Let the dialog settle before opening the keyboard
        activity.lifecycleScope.launch {
            delay(300)
            KeyboardUtils.showSoftKeyboard(activity)
        }
    }
}
