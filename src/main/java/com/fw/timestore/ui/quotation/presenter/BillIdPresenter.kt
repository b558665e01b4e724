/*
 * Loads a bill by id and routes the outcome to the view. The model issues the request, and a fresh
 * observer per call parses the raw JSON into BilllIdBean. That observer then calls either
 * showBillIDetail or showErrorMsg.
 */
package com.fw.timestore.ui.quotation.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.fw.timestore.ui.quotation.model.BillIdModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class BillIdPresenter(private val mView: BillIdContract.IBillIdView) : BillIdContract.IBillIdPresenter {

    private val mModel: BillIdContract.IBillIdModel = BillIdModel()

    override fun getBillIdFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.billIdData(id, lifecycleProvider, object : MyDataObsever<Any>() {

            override fun onSuccess(t: String) {
                // The parsed bean is read with ?., so a null result goes to the error branch as
                // showErrorMsg(null, null).
                val billIId = JsonUtils.getResponseObject(t, BilllIdBean::class.java)
                // 如果数据获取成功，则信息展示
                if (billIId?.code != null && billIId.code == 200) {
                    mView.showBillIDetail(billIId)
                } else {
                    //如果没有成功，把返回值传递即可
                    mView.showErrorMsg(billIId?.code, billIId?.msg)
                }
            }

            override fun onError(code: Int?, str: String?) {
                mView.showErrorMsg(code, str)
            }
        })
    }

}
