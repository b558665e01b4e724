/*
 * Drives the SMS request by giving its model an anonymous observer and routing that observer's
 * callbacks to the view. Transport errors and non-200 response codes both end in showErrorMsg, so
 * the view has a single error path.
 */
package com.fw.timestore.ui.login.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.GetSmsBean
import com.fw.timestore.ui.login.contract.GetSmsContract
import com.fw.timestore.ui.login.model.GetSmsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class GetSmsPresenter( private val mView: GetSmsContract.IgetSmsView): GetSmsContract.ISmsPresenter {
    /**
     * The model is created here rather than injected, so each presenter owns its own GetSmsModel.
     */
    private val mModel: GetSmsContract.IGetSmsModel = GetSmsModel()
    override fun getSmsFromNet(params: String,  lifecycleProvider: LifecycleProvider<*>? ) {
        mModel.getSmsData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

            override fun onSuccess(t: String) {
                // If parsing yields null, result?.code is null, the 200 check fails and
                // showErrorMsg receives two nulls.
                val result = JsonUtils.getResponseObject(t, GetSmsBean::class.java)
                    // 200 marks a successful request
                    if (result?.code == 200) {
                        mView.showSmsDetail(result)
                    } else {
                        mView.showErrorMsg(result?.code, result?.msg)
                }
            }
        })
    }
}
