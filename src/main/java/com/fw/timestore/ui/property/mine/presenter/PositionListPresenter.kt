/*
 * Requests the position list for an integer type and passes the parsed PositionListBean to the
 * view when the server answers with code 200. The model call is the only step; the anonymous
 * observer then chooses between the detail display and showErrorMsg.
 */
package com.fw.timestore.ui.property.mine.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.mine.bean.PositionListBean
import com.fw.timestore.ui.property.mine.contract.PositionListContract
import com.fw.timestore.ui.property.mine.model.PositionListModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider

class PositionListPresenter(private val mView: PositionListContract.IPositionListView):PositionListContract.IPositionListPresenter {
    private val mModel: PositionListContract.IPositionListModel = PositionListModel()

     override fun positionListFromNet(type: Int, lifecycleProvider: LifecycleProvider<*>?) {
         mModel.positionListData(type,lifecycleProvider, object : MyDataObsever<Any>(){
             override fun onSuccess(t: String) {
                 // The raw string reply is parsed here; a null result means the text did not map
                 // to a PositionListBean.
                 val mPositionListBean: PositionListBean? = JsonUtils.getResponseObject(t, PositionListBean::class.java)
                 // For example, a bean with code 200 goes to showPositionListDetail, while code
                 // 401 or a null bean goes to the error branch.
                 if (mPositionListBean != null && mPositionListBean.code==200){
                     mView.showPositionListDetail(mPositionListBean)
                 }else{
                     mView.showErrorMsg(mPositionListBean?.code,mPositionListBean?.msg)
                 }
             }

             // Errors from the request path reach the view with their original code and message.
             override fun onError(e: Int?, msg: String?) {
                 mView.showErrorMsg(e,msg)
             }

         })
     }

 }
