/*
 * Sends a multipart upload through the model and turns the JSON reply into view calls: a parsed
 * reply with code 200 goes to showUpLoadFileDetail, while any other code, an unparseable body or a
 * transport error goes to showErrorMsg.
 */
package com.fw.timestore.ui.property.presenter

import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.property.bean.UpLoadFileBean
import com.fw.timestore.ui.property.contract.UpLoadFileContract
import com.fw.timestore.ui.property.model.UpLoadFileModel
import com.fw.timestore.utils.JsonUtils
import com.trello.rxlifecycle2.LifecycleProvider
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpLoadFilePresenter(private val mView: UpLoadFileContract.IUpLoadFileView) :UpLoadFileContract.IUpLoadFilePresenter {

    private val mModel: UpLoadFileContract.IUpLoadFileModel = UpLoadFileModel()
    /**
     * typeSaveNext, commitType and fileType are never sent to the model; they are only handed back
     * unchanged to the view on success.
     */
    override fun upLoadFileFromNet(
        typeSaveNext: String,
        commitType: String,
        fileType: String,
        url: String,
        data: Map<String, RequestBody>,
        part: MultipartBody.Part?,
        lifecycleProvider: LifecycleProvider<*>?
    ) {
        mModel.upLoadFileData(url,data,part,lifecycleProvider,object : MyDataObsever<Any>(){
            override fun onSuccess(t: String) {
                val bean = JsonUtils.getResponseObject(t, UpLoadFileBean::class.java)
                bean?.let {
                    if (bean.code == 200) {
                       mView.showUpLoadFileDetail(typeSaveNext,commitType,fileType, bean)
                    }else{
                        mView.showErrorMsg(bean.code,bean.msg)
                    }
                }?:let {
                    // This runs when parsing returned null, so both code and msg reach the view as
                    // null.
                    mView.showErrorMsg(bean?.code, bean?.msg)
                }
            }

            override fun onError(t: Int?, str: String?) {
                // The observer's message str is not passed on; the view gets the fixed text
                // upLoadError along with the error code.
                mView.showErrorMsg(t, "upLoadError")
            }

        })

    }

}
