/*
 * Requests twitter-render data through TwitterRenderModel and passes the parsed TwitterRenderBean
 * to the view. The call takes only the lifecycle provider. The observer treats code 200 as success
 * and sends any other code, a failed parse or a request error to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.TwitterRenderBean
import com.fw.timestore.ui.property.contract.TwitterRenderContract
import com.fw.timestore.ui.property.model.TwitterRenderModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class TwitterRenderPresenter(private val mView : TwitterRenderContract.ITwitterRenderView) : TwitterRenderContract.ITwitterRenderPresenter {

    /**
     * Created along with the presenter, so each presenter instance talks to its own model.
     */
    private val mModel : TwitterRenderContract.ITwitterRenderModel = TwitterRenderModel()

    override fun twitterRenderFromNet(lifecycleProvider: LifecycleProvider<*>?) {
        mModel.twitterRenderData(lifecycleProvider, object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val entityObj = JsonUtils.getResponseObject(t, TwitterRenderBean::class.java)
                if(entityObj?.code==200){
                    mView.showTwitterRenderDetail(entityObj)
                }else{
                    mView.showErrorMsg(entityObj?.code,entityObj?.msg)
                }
            }
            override fun onError(t: Int?, str: String?) {
                mView.showErrorMsg(t,str)
            }
        })
    }
}
