/*
 * Fetches an issuer's service list through IssuerServiceListModel and hands the outcome to the
 * view. The response string is parsed into IssuerServiceListBean. Code 200 delivers the bean to
 * showIssuerServiceListDetail, while a non-200 code or a failed request is reported through
 * showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.model.IssuerServiceListModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerServiceListPresenter(private val mView: IssuerServiceListContract.IIssuerServiceListView) :
    IssuerServiceListContract.IIssuerServiceListPresenter {
    private val mModel: IssuerServiceListContract.IIssuerServiceListModel = IssuerServiceListModel()

    override fun issuerServiceListFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerServiceListData(id, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean: IssuerServiceListBean? =
                    JsonUtils.getResponseObject(t, IssuerServiceListBean::class.java)
                // A null bean or missing code falls to the else branch with null code and message;
                // code 500 would pass 500 and the bean's msg.
                if (bean?.code != null && bean.code == 200) {
                    mView.showIssuerServiceListDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            // Transport-level failures pass their own code and text straight to the view.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

        })
    }
}
