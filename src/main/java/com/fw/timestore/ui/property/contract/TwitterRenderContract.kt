/*
 * Declares the model, view and presenter interfaces for the twitter-render request, which takes
 * nothing beyond a nullable lifecycle provider. The model also gets a MyDataObsever for the reply.
 * AccountSecurityActivity implements the view and opens the bean's data.imageURL as a web page.
 */
package com.fw.timestore.ui.property.contract

import com.fw.timestore.base.mvp.IBaseModel
import com.fw.timestore.base.mvp.IBasePresenter
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.TwitterRenderBean
import com.trello.rxlifecycle2.LifecycleProvider
import com.zalvinia.custom.network.base.IBaseView

interface TwitterRenderContract {
    //IBaseModel父类的数据请求方法
    interface ITwitterRenderModel : IBaseModel {
        fun twitterRenderData(provider: LifecycleProvider<*>?, subscriber: MyDataObsever<Any>)
    }

    //IBaseView父类的显示页面UI方法
    interface ITwitterRenderView : IBaseView {
        fun showTwitterRenderDetail(data: TwitterRenderBean?)
    }

    //IBasePresenter父类的触发数据请求方法
    interface ITwitterRenderPresenter : IBasePresenter {
        fun twitterRenderFromNet(provider: LifecycleProvider<*>?)
    }
}
