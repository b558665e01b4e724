/*
 * Declares the model, view and presenter roles for loading top position data from a single params
 * string. The presenter and model share that string and a nullable lifecycle provider. The model
 * reports through a MyDataObsever typed as Any, and the view receives the result as a nullable
 * PositionTopBean.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionTopBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PositionTopContract {

    interface IPositionTopModel : IBaseModel {
        fun positionTopData(
            params: String, lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IPositionTopView : IBaseView {
        fun showPositionTop(data: PositionTopBean?)
    }

    interface IPositionTopPresenter : IBasePresenter {
        fun positionTopFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }
}
