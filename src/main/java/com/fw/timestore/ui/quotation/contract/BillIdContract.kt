/*
 * Declares the model, view and presenter interfaces for loading one record by a Long id. The model
 * reports its result through a MyDataObsever<Any> callback rather than a return value. The view
 * method takes a non-null BilllIdBean, whereas the other contracts here pass a nullable bean.
 */
package com.fw.timestore.ui.quotation.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface BillIdContract {
    interface IBillIdModel : IBaseModel {
        fun billIdData(
            id: Long,
            lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IBillIdView : IBaseView {
        fun showBillIDetail(data: BilllIdBean)
    }

    interface IBillIdPresenter : IBasePresenter {
        fun getBillIdFromNet(id: Long, lifecycleProvider: LifecycleProvider<*>?)
    }
}
