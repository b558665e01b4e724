/*
 * Declares the model, view and presenter roles for logging the user out. No request data is
 * passed, only a nullable lifecycle provider. The model reports through a MyDataObsever typed as
 * Any, and the view receives a UserLogOutBean that may be null.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.UserLogOutBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface UserLogOutContract {
    interface IUserLogOutModel : IBaseModel {
        fun userLogOutData(
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IUserLogOutView : IBaseView {
        fun showUserLogOutDetail(data: UserLogOutBean?)
    }

    interface IUserLogOutPresenter : IBasePresenter {
        fun userLogOutFromNet(lifecycleProvider: LifecycleProvider<*>?)
    }
}
