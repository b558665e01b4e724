/*
 * Fetches subscription details for an id through SubscriptDetailsModel and routes the outcome to
 * the view. The response string is parsed into SubscriptDetailsBean. A code of 200 reaches
 * showSubscriptDetailsDetail, and everything else, network errors included, is reported through
 * showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.SubscriptDetailsContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.model.SubscriptDetailsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class SubscriptDetailsPresenter(private val mView: SubscriptDetailsContract.ISubscriptDetailsView) :
    SubscriptDetailsContract.ISubscriptDetailsPresenter {
    private val mModel: SubscriptDetailsContract.ISubscriptDetailsModel = SubscriptDetailsModel()

    override fun subscriptDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.subscriptDetailsData(id, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean: SubscriptDetailsBean? =
                    JsonUtils.getResponseObject(t, SubscriptDetailsBean::class.java)
                // A null bean or null code fails here, so showErrorMsg gets null code and message;
                // a code such as 404 is passed along with its msg.
                if (bean?.code != null && bean.code == 200) {
                    mView.showSubscriptDetailsDetail(bean)
                } else {
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            // Transport failures bypass parsing and pass their own code and text to the view.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

        })
    }
}
