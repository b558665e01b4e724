/*
 * Declares the model, view and presenter interfaces for fetching a TimeUnLockDetailsBean by id.
 * The model delivers the result asynchronously to an observer, and the view receives it as a
 * nullable value.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.TimeUnLockDetailsBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface TimeUnLockDetailsContract {
    interface ITimeUnLockDetailsModel : IBaseModel {
        /**
         * Returns nothing; completion or failure is signalled only through observer.
         */
        fun timeUnLockDetailsData(
            id: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface ITimeUnLockDetailsView : IBaseView {
        fun showTimeUnLockDetails(data: TimeUnLockDetailsBean?)
    }

    interface ITimeUnLockDetailsPresenter : IBasePresenter {
        fun getTimeUnLockDetailsFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
