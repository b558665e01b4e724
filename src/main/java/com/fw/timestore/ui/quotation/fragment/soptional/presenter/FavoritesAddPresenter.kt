/*
 * Runs the add-favorite request and routes its outcome to the view. A parsed response with code
 * 200 goes to showFavoritesAddDetail, and everything else goes to showErrorMsg.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.model.FavoritesAddModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class FavoritesAddPresenter(private val mView: FavoritesAddContract.IFavoritesAddView) :
    FavoritesAddContract.IFavoritesAddPresenter {

    /**
     * Built by the presenter itself, so the model cannot be replaced from outside.
     */
    private val mModel: FavoritesAddContract.IFavoritesAddModel = FavoritesAddModel()

    override fun favoritesAddFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?) {
        mModel.favoritesAddData(params, lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onSuccess(t: String) {
                // The observer delivers raw text, so the presenter does the JSON parsing here.
                val responseObject = JsonUtils.getResponseObject(t, FavoritesAddBean::class.java)
                // For example, code 200 shows the detail, code 500 reports (500, msg), and a null
                // parse result reports (null, null).
                if (responseObject?.code != null && responseObject.code == 200) {
                    mView.showFavoritesAddDetail(responseObject)
                } else {
                    mView.showErrorMsg(responseObject?.code, responseObject?.msg)
                }
            }

            // Failures reported by the observer pass their code and message straight to the view.
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }
        })
    }
}
