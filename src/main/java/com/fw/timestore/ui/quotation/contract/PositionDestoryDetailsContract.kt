/*
 * Declares the model, view and presenter interfaces for loading a PositionDestoryDetailsBean for
 * one issuer id. The presenter forwards the id and lifecycle provider, the model reports through a
 * MyDataObsever<Any>, and the view receives a bean that may be null.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.PositionDestoryDetailsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PositionDestoryDetailsContract {
    interface IPositionDestoryDetailsModel : IBaseModel {
        fun positionDestoryDetailsData(
            issuerId: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IPositionDestoryDetailsView : IBaseView {
        /**
         * data is nullable, so implementations need an empty or failure path.
         */
        fun showPositionDestoryDetails(data: PositionDestoryDetailsBean?)
    }

    interface IPositionDestoryDetailsPresenter : IBasePresenter {
        fun getPositionDestoryDetailsFromNet(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
