/*
 * Sets out a policy fetch that needs no request arguments, only an optional lifecycle provider.
 * The model reports through an observer, and the view receives an OssPolicyBean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.OssPolicyBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface OssPolicyContract {

    interface IOssPolicyModel://这里是Model层的接口
        IBaseModel {
        /**
         * The observer is typed Any, so the presenter converts the result before showing it.
         */
        fun ossPolicyData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>)
    }

    interface IOssPolicyView : IBaseView {//这里是记载View层的接口
        /**
         * Null must be handled.
         */
        fun showOssPolicyDetail(data: OssPolicyBean?)
    }

    interface IOssPolicyPresenter :
        IBasePresenter {
        fun ossPolicyFromNet(lifecycleProvider: LifecycleProvider<*>?)
    }
}
