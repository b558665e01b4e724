/*
 * Loads the market list for a type and routes its outcome to the view. A parsed response with code
 * 200 goes to showOpQuListMarketDetail along with the caller's isScroll flag, and everything else
 * goes to showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.OpQuListMarketContract
import com.fw.timestore.ui.quotation.fragment.soptional.model.OpQuListMarketModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class OpQuListMarketPresenter(private val mView: OpQuListMarketContract.IOpQuListMarketView) :
    OpQuListMarketContract.IOpQuListMarketPresenter {

    /**
     * Built by the presenter itself, so the model cannot be replaced from outside.
     */
    private val mModel: OpQuListMarketContract.IOpQuListMarketModel = OpQuListMarketModel()

    override fun opQuListMarketFromNet(type: Int, isScroll: Boolean, lifecycleProvider: LifecycleProvider<*>?) {
        // isScroll is not sent to the model; the anonymous observer captures it, so each response
        // is paired with the flag of the call that made it.
        mModel.opQuListMarketData(type, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val responseObject = JsonUtils.getResponseObject(t, OpQuListMarketBean::class.java)
                // For example, code 200 shows the list, code 500 reports (500, msg), and a null
                // parse result reports (null, null).
                if (responseObject?.code != null && responseObject.code == 200) {
                    mView.showOpQuListMarketDetail(responseObject, isScroll)
                } else {
                    mView.showErrorMsg(responseObject?.code, responseObject?.msg)
                }
            }

            // Failures reported by the observer pass their code and message straight to the view,
            // and the isScroll flag is dropped.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
