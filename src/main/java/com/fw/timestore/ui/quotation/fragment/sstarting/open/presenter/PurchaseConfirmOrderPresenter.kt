/*
 * Submits an order confirmation through PurchaseConfirmOrderModel using a caller-built params
 * string, then reports the outcome to the view. The reply is parsed into PurchaseConfirmOrderBean.
 * Only code 200 reaches showPurchaseConfirmOrderDetail, and all other replies and transport errors
 * go to showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseConfirmOrderBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.PurchaseConfirmOrderContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.model.PurchaseConfirmOrderModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PurchaseConfirmOrderPresenter(private val mView: PurchaseConfirmOrderContract.IPurchaseConfirmOrderView) :
    PurchaseConfirmOrderContract.IPurchaseConfirmOrderPresenter {
    private val mModel: PurchaseConfirmOrderContract.IPurchaseConfirmOrderModel = PurchaseConfirmOrderModel()

    override fun purchaseConfirmOrderFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.purchaseConfirmOrderData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean: PurchaseConfirmOrderBean? =
                    JsonUtils.getResponseObject(t, PurchaseConfirmOrderBean::class.java)
                // A null bean or null code sends null code and message to showErrorMsg; any code
                // other than 200, such as 400, is forwarded with its msg.
                if (bean?.code != null && bean.code == 200) {
                    mView.showPurchaseConfirmOrderDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            // Request failures skip parsing and forward their code and text unchanged.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

        })
    }
}
