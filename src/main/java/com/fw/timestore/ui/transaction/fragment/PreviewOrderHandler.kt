/*
 * Stores the order preview on the owner and decides whether the flow may continue. If any of the
 * three Hong Kong flags is true, a service-unavailable dialog is shown instead; otherwise the
 * callback continues. A null preview is stored but nothing else runs.
 */
package com.fw.timestore.ui.transaction.fragment

import com.fw.timestore.R
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.quotation.fragment.bean.BstocksOrderPreviewBean

/** 预览订单回调：按 hongKongByIp/Phone/User 决定是否提示服务不可用或调用 CallBack.onSuccess() */
internal class PreviewOrderHandler(
    private val owner: CashTransactionFragment,
    private val callBack: CallBack?
) : (BstocksOrderPreviewBean?) -> Unit {
    override fun invoke(result: BstocksOrderPreviewBean?) {
        owner.orderPreviewBean = result
        result?.let { preview ->
            if (preview.hongKongByIp == true || preview.hongKongByPhone == true || preview.hongKongUser == true) {
                // The dialog needs an attached activity; without one nothing is shown and the
                // callback is still not called.
                owner.activity?.let { actRef ->
                    DialogHelper.showSinglePointDialog2(
                        actRef,
                        owner.getString(R.string.service_unavailable),
                        owner.getString(R.string.trade_service_tips),
                        owner.getString(R.string.well),
                        object : DialogHelper.OnClickListener {}
                    )
                }
            } else {
                callBack?.onSuccess()
            }
        }
    }
}
