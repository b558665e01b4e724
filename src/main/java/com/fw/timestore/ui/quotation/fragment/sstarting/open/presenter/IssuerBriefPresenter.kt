/*
 * Fetches issuer brief data through IssuerBriefModel and routes the outcome to the view. The
 * response text is parsed into IssuerBriefBean. A code of 200 sends the bean to
 * showIssuerBriefDetail, and every other outcome, a transport error included, ends in
 * showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerBriefBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.model.IssuerBriefModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class IssuerBriefPresenter(private val mView: IssuerBriefContract.IIssuerBriefView) :
    IssuerBriefContract.IIssuerBriefPresenter {
    private val mModel: IssuerBriefContract.IIssuerBriefModel = IssuerBriefModel()

    override fun issuerBriefFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.issuerBriefData(id, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val bean: IssuerBriefBean? =
                    JsonUtils.getResponseObject(t, IssuerBriefBean::class.java)
                // A null bean or null code fails this check, so showErrorMsg then gets null code
                // and message; a code of 401 passes 401 with its msg.
                if (bean?.code != null && bean.code == 200) {
                    mView.showIssuerBriefDetail(bean)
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
