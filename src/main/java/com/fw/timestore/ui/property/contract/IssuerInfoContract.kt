/*
 * Sets out a request for issuer info that takes no arguments except an optional lifecycle
 * provider. The model reports through an observer, and the view receives the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.IssuerInfoBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface IssuerInfoContract {

    interface IIssuerInfoModel://这里是Model层的接口
        IBaseModel {
        /**
         * The only inputs are the lifecycle provider and the observer, which is typed Any and so
         * needs converting to IssuerInfoBean.
         */
        fun issuerInfoData( lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IIssuerInfoView : IBaseView {//这里是记载View层的接口
        /**
         * The bean may be null.
         */
        fun showIssuerInfoDetail(data:IssuerInfoBean?)
    }

    interface IIssuerInfoPresenter :
        IBasePresenter {
        fun issuerInfoFromNet(lifecycleProvider: LifecycleProvider<*>?)
    }
}
