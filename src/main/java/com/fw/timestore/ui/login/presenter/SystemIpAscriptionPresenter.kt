/*
 * Drives the IP ascription request: it builds its own model, passes an anonymous observer, and
 * sends errors to showErrorMsg and parsed results to the view.
 */
package com.fw.timestore.ui.login.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.SystemIpAscriptionBean
import com.fw.timestore.ui.login.contract.SystemIpAscriptionContract
import com.fw.timestore.ui.login.model.SystemIpAscriptionModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class SystemIpAscriptionPresenter(private val mView: SystemIpAscriptionContract.ISystemIpAscriptionView) : SystemIpAscriptionContract.ISystemIpAscriptionPresenter {

    private val mModel: SystemIpAscriptionContract.ISystemIpAscriptionModel = SystemIpAscriptionModel()
    override fun systemIpAscriptionFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.systemIpAscription(lifecycleProvider, object : MyDataObsever<Any>() {
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t, str)
            }

            override fun onSuccess(t: String) {
                val result: SystemIpAscriptionBean? = JsonUtils.getResponseObject(t, SystemIpAscriptionBean::class.java)
                    // Unlike the SMS and login presenters, no code check is made, so a null or
                    // unsuccessful result still reaches showSystemIpAscriptionDetail.
                    mView.showSystemIpAscriptionDetail(result)

            }
        })

    }
}
