/*
 * Requests K-line data for one issuer over a from/to range through a KlineModel that the presenter
 * builds for itself, then routes the outcome to the view. The model gets an observer whose
 * onSuccess receives the raw response text and parses it into a KlineBean. The parsed bean goes to
 * either the detail callback or the error callback. Transport errors skip parsing.
 */
package com.fw.timestore.ui.quotation.presenter

import android.util.Log
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.KlineBean
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.model.KlineModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class KlinePresenter(private val mView: KlineContract.IKlineView) : KlineContract.IKlinePresenter {

    private val mModel: KlineContract.IKlineModel = KlineModel()

    override fun getKlineFromNet(
        issuerId: Long,
        from: Long,
        to: Long,
        period: String,
        limit: Int,
        lifecycleProvider: LifecycleProvider<*>?
    ) {
        // All six arguments, including the nullable lifecycle provider, go to the model unchanged,
        // and the result arrives later through this observer.
        mModel.klineData(issuerId, from, to, period, limit, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                Log.i("aw23ef","111t: =$t")
                val result = JsonUtils.getResponseObject(t, KlineBean::class.java)
                // A null bean or null code makes the ?. chain yield null, which is not equal to
                // true, so those cases fall to the else branch and reach showErrorMsg with null
                // values.
                if (result?.code?.equals(200) == true) {
                    // Period is passed back alongside the bean, but from, to and limit are not.
                    mView.showKlineDetail(period,result)
                } else {
                    mView.showErrorMsg(result?.code, result?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
