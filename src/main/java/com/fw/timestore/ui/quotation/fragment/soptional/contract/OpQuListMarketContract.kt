/*
 * Defines the roles for loading a market list of a given type. The presenter forwards the type and
 * lifecycle provider to the model, and the parsed OpQuListMarketBean comes back to the view.
 */
package com.fw.timestore.ui.quotation.fragment.soptional.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface OpQuListMarketContract {

    interface IOpQuListMarketModel : IBaseModel {
        fun opQuListMarketData(
            type: Int,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IOpQuListMarketView : IBaseView {
        /**
         * isScroll is not part of the request; the presenter keeps it and hands it back here
         * unchanged, so the view can tell which kind of load produced the data.
         */
        fun showOpQuListMarketDetail(data: OpQuListMarketBean?, isScroll: Boolean)
    }

    interface IOpQuListMarketPresenter : IBasePresenter {
        fun opQuListMarketFromNet(
            type: Int,
            isScroll: Boolean,
            lifecycleProvider: LifecycleProvider<*>?
        )
    }
}
