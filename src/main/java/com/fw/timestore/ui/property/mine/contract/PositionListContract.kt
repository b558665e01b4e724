/*
 * Declares the model, view and presenter roles for loading a position list selected by an integer
 * type. The presenter and model methods take the same type and a nullable lifecycle provider. The
 * model's result comes through a MyDataObsever typed as Any, and the view receives it as a
 * PositionListBean that may be null.
 */
package com.fw.timestore.ui.property.mine.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionListBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface PositionListContract {
    interface IPositionListModel : IBaseModel {
        fun positionListData(
            type: Int, lifecycleProvider: LifecycleProvider<*>?,
            observer: MyDataObsever<Any>
        )
    }

    interface IPositionListView : IBaseView {
        fun showPositionListDetail(data: PositionListBean?)
    }

    interface IPositionListPresenter : IBasePresenter {
        fun positionListFromNet(type: Int, lifecycleProvider: LifecycleProvider<*>?)
    }
}
