package com.fw.timestore.ui.property.mine.issue

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.bean.IssuerInfoBean
import com.fw.timestore.ui.property.bean.OssPolicyBean
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract
import com.fw.timestore.ui.property.presenter.OssPolicyPresenter
import java.io.File
import kotlinx.coroutines.launch

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(), IssuerInfoContract.IIssuerInfoView,
    OssPolicyContract.IOssPolicyView, IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView, IssuerCustomEditContract.IIssuerCustomEditView{

    private var issuerId = 0L    //标识id
    private var topPosition = 0 //0-定制发行;1-常规发行

    private var regularFileSize = 0    //常规发行多文件数量
    private var cusFileSize = 0        //定制发行多文件数量
    /**
     * Number of upload callbacks received, compared with cusFileSize or regularFileSize.
     */
    private var commitFilePosition = 0
    private var regularissuerPrice = 0.00  //常规发行价格
    private var regularissuerTotalSupply = 0L  //常规发行总数量
    private var mobile = ""

    /**
     * 发行方获取个人信息
     */
    override fun showIssuerInfoDetail(data: IssuerInfoBean?) {
        // The slogan fields are only overwritten with a non-empty value. Otherwise the existing
        // text is kept.
        if (data?.data?.issuerAWord?.isNotEmpty() == true) {
            mViewBinding?.ilCustom?.ilCustomDeflation?.ilBottom?.etTypeOne?.setText(data.data?.issuerAWord.toString())
            mViewBinding?.ilRegular?.ilRegularBottom?.etTypeOne?.setText(data.data?.issuerAWord.toString())
        }
        // A missing mobile becomes the text "null", not an empty string.
        mobile = data?.data?.mobile.toString()
        // A missing price or supply falls back to zero and is shown as zero.
        regularissuerPrice = data?.data?.issuerPrice ?: 0.00
        regularissuerTotalSupply = data?.data?.issuerTotalSupply ?: 0L
        mViewBinding?.ilRegular?.tvCustomAdditionalOne?.text = regularissuerPrice.toString()
        mViewBinding?.ilRegular?.tvCustomAdditionalTwo?.text = regularissuerTotalSupply.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
            }
        }
    }


    private var REQUEST_CODE = 1000000
    private var accessKeyId: String = ""
    private var appKey: String = ""
    private var callback: String = ""
    private var dir: String = ""
    private var expire: String = ""
    private var host: String = ""
    private var policy: String = ""
    private var signature: String = ""
    /**
     * 获取OSS上传凭证
     */
    private var ossPolicyPresenter: OssPolicyPresenter? = null
    private fun ossPolicy() {
        // The presenter is created once and reused for later requests.
        if (ossPolicyPresenter == null) {
            ossPolicyPresenter = OssPolicyPresenter(this)
        }
        ossPolicyPresenter?.ossPolicyFromNet(this)
    }

    override fun showOssPolicyDetail(data: OssPolicyBean?) {
        // Any missing field is stored as the text "null".
        accessKeyId = data?.data?.accessKeyId.toString()
        appKey = data?.data?.appKey.toString()
        callback = data?.data?.callback.toString()
        dir = data?.data?.dir.toString()
        expire = data?.data?.expire.toString()
        host = data?.data?.host.toString()
        policy = data?.data?.policy.toString()
        signature = data?.data?.signature.toString()
    }

    private var sbFinishImg: StringBuffer = StringBuffer()
    private var finishVideo: String = ""
    /**
     * 上传文件
     *
     * imgFile:文件
     * fileName:文件名称
     * fileType:文件类型 video-视频、其他-图片
     * commitType:提交方式 preview-预览、其他-保存/提交
     */
    private fun upLoadFile(typeSaveNext:String,commitType: String, fileType: String, fileName: String, imgFile: File) {
        showLoading()
        // The upload runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { upLoadFileBlock(imgFile, fileType, this@IssueTimeActivity,typeSaveNext,commitType) }
    }

    fun showUpLoadFileDetail(typeSaveNext:String,commitType: String,fileType: String, path: String){
        // Counts finished uploads. The batch is complete only when this reaches the file count of
        // the current tab, so loading stays shown until then.
        commitFilePosition++
        if (commitType=="preview"){
            if (fileType=="video"){
                // In preview, a leading 1 marks a video and a leading 0 an image. For example,
                // images a and b give "0a,0b," with a trailing comma.
                finishVideo = "1${path}"
            }else{
                sbFinishImg.append("0${path},")
            }
            when(topPosition){
                "0".toInt()->{
                    if (commitFilePosition== cusFileSize){
                        dismissLoading()
                        // The custom preview opens only if at least one image was uploaded. The
                        // regular preview opens regardless.
                        if (sbFinishImg.isNotEmpty()){
                            jumpCusPreview()
                        }
                    }
                }
                "1".toInt()->{
                    if (commitFilePosition== regularFileSize){
                        dismissLoading()
                        jumpRegPreview()
                    }
                }
            }
        }else{
            // Saving or submitting keeps plain paths, without the type prefix.
            if (fileType=="video"){
                finishVideo = path
            }else{
                sbFinishImg.append("${path},")
            }
            when(topPosition){
                "0".toInt()->{
                    if (commitFilePosition== cusFileSize){
                        dismissLoading()
                        // An issuerId of 0 means there is no existing record, so a new one is
                        // created. Otherwise the existing record is edited.
                        if (issuerId== 0L){
                            issuerCustom(typeSaveNext)
                        }else{
                            issuerCustomEdit(typeSaveNext)
                        }
                    }
                }
                "1".toInt()->{
                    if (commitFilePosition== regularFileSize){
                        dismissLoading()
                        if (issuerId== 0L){
                            issuerRegular(typeSaveNext)
                        }else{
                            issuerRegularEdit(typeSaveNext)
                        }
                    }
                }
            }
        }
    }

}
