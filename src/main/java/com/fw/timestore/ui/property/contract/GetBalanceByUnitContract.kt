/*
 * Defines how a balance lookup by price unit moves between layers: the presenter takes the unit
 * and an optional lifecycle provider, the model runs the request, and the view gets the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.GetBalanceByUnitBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface GetBalanceByUnitContract {

    interface IGetBalanceByUnitModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer is typed Any, so the result has to become a typed bean before it reaches
         * the view.
         */
        fun getBalanceByUnitData(priceUnit:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IGetBalanceByUnitView : IBaseView {//这里是记载View层的接口
        /**
         * The bean is nullable, so implementations must handle a missing result.
         */
        fun showGetBalanceByUnitDetail(data:GetBalanceByUnitBean?)
    }

    interface IGetBalanceByUnitPresenter :
        IBasePresenter {
        fun getBalanceByUnitFromNet(priceUnit:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
