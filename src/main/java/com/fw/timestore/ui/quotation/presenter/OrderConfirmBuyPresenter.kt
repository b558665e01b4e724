/*
 * Sends a buy confirmation request, given as one pre-built params string, through an
 * OrderConfirmBuyModel owned by this presenter, and reports the result to the view. The observer
 * parses the raw response into an OrderConfirmBuyBean. Only a code equal to 200 reaches
 * showOrderConfirmBuyDetail. Any other code, a body that yields no bean, or a transport error goes
 * to showErrorMsg.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderConfirmBuyBean
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.model.OrderConfirmBuyModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class OrderConfirmBuyPresenter(private val mView: OrderConfirmBuyContract.IOrderConfirmBuyView) : OrderConfirmBuyContract.IOrderConfirmBuyPresenter {

    private val mModel: OrderConfirmBuyContract.IOrderConfirmBuyModel = OrderConfirmBuyModel()

    /**
     * Params is forwarded as is, so the caller must build its full content.
     */
    override fun getOrderConfirmBuyFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.orderConfirmBuyData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val result = JsonUtils.getResponseObject(t, OrderConfirmBuyBean::class.java)
                if (result?.code?.equals(200) == true) {
                    mView.showOrderConfirmBuyDetail(result)
                } else {
                    // Either argument may be null when parsing yields no bean or the bean lacks
                    // code or msg.
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
