/*
 * Defines the roles for adding a favorite. The presenter hands a request string and a lifecycle
 * provider to the model, which reports back through an observer. The view then gets a
 * FavoritesAddBean or an error.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.bean.FavoritesAddBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface FavoritesAddContract {

    interface IFavoritesAddModel : IBaseModel {
        /**
         * The observer receives the raw response text, and turning it into a bean is left to the
         * presenter.
         */
        fun favoritesAddData(
            params: String,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IFavoritesAddView : IBaseView {
        fun showFavoritesAddDetail(data: FavoritesAddBean?)
    }

    interface IFavoritesAddPresenter : IBasePresenter {
        fun favoritesAddFromNet(params: String, lifecycleProvider: LifecycleProvider<*>?)
    }
}
