/*
 * Declares the model, view and presenter interfaces for a time-ranged series request by issuer id.
 * The range is given by from and to, and period and limit shape the result. The same arguments
 * flow from presenter to model, with an observer added at the model.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.KlineBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface KlineContract {
    interface IKlineModel : IBaseModel {
        fun klineData(
            issuerId: Long,
            from: Long,
            to: Long,
            period: String,
            limit: Int,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IKlineView : IBaseView {
        /**
         * period is handed back with the data, so a view that requests several periods can tell
         * which one a reply belongs to; data may be null.
         */
        fun showKlineDetail(period: String, data: KlineBean?)
    }

    interface IKlinePresenter : IBasePresenter {
        fun getKlineFromNet(
            issuerId: Long,
            from: Long,
            to: Long,
            period: String,
            limit: Int,
            lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
