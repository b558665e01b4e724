/*
 * Declares the model, view and presenter roles for updating the user's avatar. The params string
 * is what reaches the model request. The view receives an image URL alongside the nullable
 * UserUpdateAvaterBean.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.UserUpdateAvaterBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface UserUpdateAvaterContract {
    interface IUserUpdateAvaterModel : IBaseModel {
        fun userUpdateAvaterData(
            params: String, lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IUserUpdateAvaterView : IBaseView {
        fun showUserUpdateAvater(imageUrl: String, data: UserUpdateAvaterBean?)
    }

    interface IUserUpdateAvaterPresenter : IBasePresenter {
        /**
         * The model call has no place for imageUrl. An implementation therefore has to keep
         * imageUrl itself to pass it to showUserUpdateAvater once the result for params arrives.
         */
        fun userUpdateAvaterFromNet(
            imageUrl: String, params: String, lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
