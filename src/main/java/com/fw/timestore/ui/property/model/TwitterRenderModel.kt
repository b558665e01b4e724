/*
 * Requests the Twitter render data; only the lifecycle provider and observer are passed on.
 */
package com.fw.timestore.ui.property.model

import com.fw.timestore.net.HttpHelper
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.contract.TwitterRenderContract
import com.trello.rxlifecycle2.LifecycleProvider

class TwitterRenderModel : TwitterRenderContract.ITwitterRenderModel {
    override fun twitterRenderData(lifecycleProvider: LifecycleProvider<*>?, observer: MyDataObsever<Any>) {
        // When getInstance() returns null, nothing is sent.
        HttpHelper.getInstance()?.getTwitterRender(lifecycleProvider,observer)
    }
}
