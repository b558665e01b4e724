/*
 * Defines the roles for removing a favorite, in the same shape as the add contract. The request
 * string and lifecycle provider go from presenter to model, and the outcome reaches the view
 * through an observer.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface FavoritesDelContract {

    interface IFavoritesDelModel : IBaseModel {
        fun favoritesDelData(
            params: String,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IFavoritesDelView : IBaseView {
        /**
         * The delete result is carried in the same FavoritesAddBean type that the add flow uses.
         */
        fun showFavoritesDelDetail(data: FavoritesAddBean?)
    }

    interface IFavoritesDelPresenter : IBasePresenter {
        fun favoritesDelFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }
}
