/*
 * Declares the model, view and presenter roles for loading locked position amounts for one issuer.
 * The same issuerId is passed from the presenter to the model request, and the view receives it
 * again with the nullable PositionLockNumBean.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionLockNumBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PositionLockNumContract {
    interface IPositionLockNumyModel : IBaseModel {
        fun positionLockNumData(
            issuerId: Long, lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IPositionLockNumyView : IBaseView {
        /**
         * The issuerId is delivered with the data, so the view knows which issuer a result belongs
         * to without tracking the request itself.
         */
        fun showPositionLockNum(issuerId: Long, data: PositionLockNumBean?)
    }

    interface IPositionLockNumyPresenter : IBasePresenter {
        fun positionLockNumFromNet(issuerId: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
