/*
 * Fetches one page of issuer order list data through the model and sends the result to the view. A
 * response whose parsed code equals 200 goes to showIssuerOrderListDetail. Anything else goes to
 * showErrorMsg, including a body that parses to null. The model is created once in init and reused
 * for every request.
 */
package com.fw.timestore.ui.quotation.fragment.presenter

import android.util.Log
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.bean.IssuerOrderListBean
import com.fw.timestore.ui.quotation.fragment.contract.IssuerOrderListContract
import com.fw.timestore.ui.quotation.fragment.model.IssuerOrderListModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerOrderListPresenter(private val mView: IssuerOrderListContract.IIssuerOrderListView) : IssuerOrderListContract.IssuerOrderListPresenter {
    private val mModel: IssuerOrderListContract.IIssuerOrderListModel

    init {
        mModel = IssuerOrderListModel()
    }

    override fun issuerOrderListFromNet(
        id: Long,
        current: Int,
        size: Int,
        lifecycleProvider: LifecycleProvider<*>?
    ) {
        mModel.issuerOrderListData(id, current, size, lifecycleProvider, object :
            MyDataObsever<Any>() {
            public override fun onSuccess(t: String) {
                Log.i("aw3wqef", "onSuccess: =$t")
                val bean: IssuerOrderListBean? = JsonUtils.getResponseObject<IssuerOrderListBean>(t, IssuerOrderListBean::class.java)
                Log.i("aw3wqef", "bean?.code: =" + bean?.code)
                // The check yields false when bean or its code is null, so an unparseable body
                // reaches the error branch with a null code and message.
                if (bean?.code?.equals(200) == true) {
                    Log.i("aw3wqef", "111bean?.code: =")
                    mView.showIssuerOrderListDetail(bean)
                } else {
                    Log.i("aw3wqef", "222bean?.code: =")
                    mView.showErrorMsg(bean?.code, if (bean?.msg != null) bean.msg else null)
                }
            }

            // Failures reported by the observer skip parsing and pass its code and text straight
            // to the view.
            public override fun onError(t:Int?,str:String?) {
                mView.showErrorMsg(t,str)
            }
        })
    }
}
