/*
 * Loads position details for one issuer through a PositionDestoryDetailsModel created by this
 * presenter, and pushes the result to the view. The issuer id and optional lifecycle provider go
 * to the model. The response comes back as raw text to the observer, which parses it into a
 * PositionDestoryDetailsBean. The observer then calls the detail or error method depending on the
 * code.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.PositionDestoryDetailsBean
import com.fw.timestore.ui.quotation.contract.PositionDestoryDetailsContract
import com.fw.timestore.ui.quotation.model.PositionDestoryDetailsModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PositionDestoryDetailsPresenter(private val mView: PositionDestoryDetailsContract.IPositionDestoryDetailsView) : PositionDestoryDetailsContract.IPositionDestoryDetailsPresenter {

    private val mModel: PositionDestoryDetailsContract.IPositionDestoryDetailsModel = PositionDestoryDetailsModel()

    override fun getPositionDestoryDetailsFromNet(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?) {
        // The observer runs later, so the view must still be able to take either callback when the
        // response arrives.
        mModel.positionDestoryDetailsData(issuerId, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val result = JsonUtils.getResponseObject(t, PositionDestoryDetailsBean::class.java)
                // Code 200 is the only success value, and a null bean or code counts as failure.
                if (result?.code?.equals(200) == true) {
                    mView.showPositionDestoryDetails(result)
                } else {
                    // The code and msg here may be null if the text did not parse into a bean.
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }

            // Errors from the request path bypass JSON parsing entirely.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
