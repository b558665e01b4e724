/*
 * Fetches position info for an issuer through a PositionInfoModel that the presenter owns, then
 * reports to the view. The type and value arguments are not sent with the request. The observer
 * captures them and returns them with the parsed PositionInfoBean, so the view can tell which call
 * a response answers. Non-200 codes, failed parses and transport errors all end in showErrorMsg.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.model.PositionInfoModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PositionInfoPresenter(private val mView: PositionInfoContract.IPositionInfoView) : PositionInfoContract.IPositionInfoPresenter {

    private val mModel: PositionInfoContract.IPositionInfoModel = PositionInfoModel()

    override fun getPositionInfoFromNet(type: String, issuerId: Long, value: String, lifecycleProvider: LifecycleProvider<*>?) {
        // Only issuerId and the lifecycle provider reach the model.
        mModel.positionInfoData(issuerId, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                val result = JsonUtils.getResponseObject(t, PositionInfoBean::class.java)
                if (result?.code?.equals(200) == true) {
                    mView.showPositionInfoDetail(type, value, result)
                } else {
                    // With a null bean, both arguments are null.
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
