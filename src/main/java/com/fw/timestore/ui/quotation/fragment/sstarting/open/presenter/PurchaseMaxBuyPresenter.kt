/*
 * Fetches the max-buy data for an id through PurchaseMaxBuyModel and routes the outcome to the
 * view. The response text becomes a PurchaseMaxBuyBean. Code 200 goes to showPurchaseMaxBuyDetail,
 * and any other code or a transport error goes to showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.PurchaseMaxBuyBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.PurchaseMaxBuyContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.model.PurchaseMaxBuyModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PurchaseMaxBuyPresenter(private val mView: PurchaseMaxBuyContract.IPurchaseMaxBuyView) :
    PurchaseMaxBuyContract.IPurchaseMaxBuyPresenter {
    private val mModel: PurchaseMaxBuyContract.IPurchaseMaxBuyModel = PurchaseMaxBuyModel()

    override fun purchaseMaxBuyFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.purchaseMaxBuyData(id, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean: PurchaseMaxBuyBean? =
                    JsonUtils.getResponseObject(t, PurchaseMaxBuyBean::class.java)
                // When parsing yields null or the code is absent, showErrorMsg receives null for
                // both code and message; code 403 passes 403 and its msg.
                if (bean?.code != null && bean.code == 200) {
                    mView.showPurchaseMaxBuyDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

        })
    }
}
