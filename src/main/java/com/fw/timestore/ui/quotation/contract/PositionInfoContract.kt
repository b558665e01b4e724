/*
 * Declares the model, view and presenter interfaces for loading a PositionInfoBean by issuer id.
 * The presenter takes two more Strings, type and value, than the model does, and the view receives
 * both back alongside the result.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PositionInfoContract {
    interface IPositionInfoModel : IBaseModel {
        fun positionInfoData(
            issuerId: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IPositionInfoView : IBaseView {
        fun showPositionInfoDetail(
            type: String,
            value: String,
            data: PositionInfoBean?
        )
    }

    interface IPositionInfoPresenter : IBasePresenter {
        /**
         * The model method has no type or value parameters, so these two Strings cannot be sent
         * through it; they can only be carried by the presenter to showPositionInfoDetail.
         */
        fun getPositionInfoFromNet(
            type: String,
            issuerId: Long,
            value: String,
            lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
