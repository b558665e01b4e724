/*
 * Sets out the purchase request. The presenter takes a params string and a lifecycle provider, the
 * model runs the call with an observer, and the view shows the result.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.PurchaseBuyBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PurchaseBuyContract {

    interface IPurchaseBuyModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer carries Any, so the result has to be mapped to PurchaseBuyBean before it
         * reaches the view.
         */
        fun purchaseBuyData(params:String, lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IPurchaseBuyView : IBaseView {//这里是记载View层的接口
        /**
         * Accepts null, which implementations must cope with.
         */
        fun showPurchaseBuyDetail(data: PurchaseBuyBean?)
    }

    interface IPurchaseBuyPresenter :
        IBasePresenter {
        fun purchaseBuyFromNet(params:String,lifecycleProvider: LifecycleProvider<*>?)
    }
}
