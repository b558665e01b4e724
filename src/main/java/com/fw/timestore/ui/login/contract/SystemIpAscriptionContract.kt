/*
 * Declares the view, presenter and model roles for the IP ascription request, which flows view to
 * presenter to model and back as a SystemIpAscriptionBean. Unlike the other login contracts, these
 * calls take no params string, only a lifecycle provider.
 */
package com.fw.timestore.ui.login.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.login.bean.SystemIpAscriptionBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface SystemIpAscriptionContract {
    interface ISystemIpAscriptionPresenter : IBasePresenter {
        fun systemIpAscriptionFromNet(lifecycleProvider: LifecycleProvider<*>?)
    }

    interface ISystemIpAscriptionModel : IBaseModel {
        fun systemIpAscription(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface ISystemIpAscriptionView : IBaseView {
        /**
         * The presenter passes the parsed bean here without checking any status code.
         */
        fun showSystemIpAscriptionDetail(data: SystemIpAscriptionBean?)
    }
}
