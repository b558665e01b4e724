/*
 * Sends a sell confirmation request, given as one pre-built params string, through an
 * OrderConfirmSellModel that this presenter creates, and hands the outcome to the view. The
 * observer turns the raw response text into an OrderConfirmSellBean. A code of 200 shows the
 * detail. Anything else, including a failed parse, shows an error, as do transport failures.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderConfirmSellBean
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.model.OrderConfirmSellModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class OrderConfirmSellPresenter(private val mView: OrderConfirmSellContract.IOrderConfirmSellView) : OrderConfirmSellContract.IOrderConfirmSellPresenter {

    private val mModel: OrderConfirmSellContract.IOrderConfirmSellModel = OrderConfirmSellModel()

    /**
     * The lifecycle provider is nullable and goes straight to the model with params.
     */
    override fun getOrderConfirmSellFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.orderConfirmSellData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val result = JsonUtils.getResponseObject(t, OrderConfirmSellBean::class.java)
                // This is false both for a non-200 code and for a null bean or code, since null
                // compared with true fails.
                if (result?.code?.equals(200) == true) {
                    mView.showOrderConfirmSellDetail(result)
                } else {
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }

            // Failures reported by the observer keep their own code and text and skip parsing.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
