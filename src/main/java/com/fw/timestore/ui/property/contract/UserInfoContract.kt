/*
 * Declares the model, view and presenter interfaces for the user-info request. The presenter entry
 * takes only a nullable lifecycle provider, and the model also takes a MyDataObsever for the
 * reply. The view gets a nullable UserInfoBean.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UserInfoBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface UserInfoContract {
    //IBaseModel父类的数据请求方法
    interface IUserInfoModel : IBaseModel {
        fun userInfoData(provider: LifecycleProvider<*>?, subscriber: MyDataObsever<Any>)
    }

    //IBaseView父类的显示页面UI方法
    interface IUserInfoView : IBaseView {
        fun showUserInfoDetail(data: UserInfoBean?)
    }

    //IBasePresenter父类的触发数据请求方法
    interface IUserInfoPresenter : IBasePresenter {
        fun userInfoFromNet(provider: LifecycleProvider<*>?)
    }
}
