/*
 * Handles the server reply to a purchase made from SubscribeActivity. A failed or unreadable reply
 * only shows a toast. A reply with code 200 closes the purchase popups, reloads the detail for
 * activity.id, opens the pay-success sheet and posts SUBSCRIBE_UPDATE so other listeners can
 * refresh.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import com.fw.timestore.dialog.BottomDialogUtils
import com.fw.timestore.dialog.ConfirmOrderDialog
import com.fw.timestore.dialog.PopupBuyProductTime
import com.fw.timestore.dialog.PopupSetPundPaaaword
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.ToastUtils

class BuyResponseObserver(private val activity: SubscribeActivity) : MyDataObsever<Any>() {
    /**
     * A network-level failure shows its message as a toast, and a null message shows nothing.
     */
    override fun onError(code: Int?, msg: String?) {
        msg?.let { ToastUtils.showToastShort(activity, msg) }
    }

    override fun onSuccess(json: String) {
        val data = JsonUtils.getResponseObject(json, PurchaseBuyBean::class.java)
        // A reply that fails to parse also lands here, so the toast text may be null.
        if(data == null || data.code != 200){
            ToastUtils.showToastShort(activity, data?.msg)
        }
        else
        {
            // The password, confirm-order and time popups are each closed only if present, before
            // the success sheet opens.
            activity.popSetPundPassword?.let {
                it.dismiss()
            }
            activity.popConfirmOrder?.let {
                it.dismiss()
            }
            activity.popBuyProductTime?.let {
                it.dismiss()
            }

            activity.getScriptDetail(activity.id)

            BottomDialogUtils.showPaySuccess(activity, PaySuccessDialogListener(data, activity))

            EventBusUtils.post(EventMessage(EventCode.SUBSCRIBE_UPDATE,""))
        }
    }
}
