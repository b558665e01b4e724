/*
 * Declares the model, view and presenter roles for loading total balance assets. The presenter and
 * model methods both take the same type string and a nullable lifecycle provider. The model
 * reports through a MyDataObsever typed as Any, so its result has to be turned into a
 * BalanceTotalAssetsBean before it reaches the view. The view must also accept a null bean.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.BalanceTotalAssetsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface BalanceTotalAssetsContract {
    interface IBalanceTotalAssetsModel : IBaseModel {
        fun balanceTotalAssetsData(
            type: String, lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IBalanceTotalAssetsView : IBaseView {
        fun showBalanceTotalAssets(data: BalanceTotalAssetsBean?)
    }

    interface IBalanceTotalAssetsPresenter : IBasePresenter {
        fun balanceTotalAssetsFromNet(type: String, lifecycleProvider: LifecycleProvider<*>?)
    }
}
