package com.fw.timestore.ui.main

import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.utils.KeyboardUtils
import com.fw.timestore.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TiktokActivity :
    MyBaseActivity<ActivityTiktokBinding>(),
    PositionInfoContract.IPositionInfoView,
    CommunicationInterface {

    var isKeyBoardVisible = false


    private fun submitCommentReply(postId:String,content:String,chooseImages: LocalMedia?,commentId:String?,replyCommentId:String?,callBack: CallBack?){
        // Every branch below must end the loading dialog: upload errors dismiss it directly, and
        // commentReply dismisses it when the request completes.
        showmDialog()
        if (chooseImages != null && !chooseImages.absolutePath.isNullOrEmpty()) {
            // Images above the compression threshold are compressed off the main thread before upload
            if (File(chooseImages.absolutePath!!).length() > getCompressUtil().imageCompressSize) {
                // lifecycleScope ties the compression and reply to this activity, so they are
                // cancelled if it is destroyed.
                lifecycleScope.launch{
                    withContext(Dispatchers.IO){
                        compressAndReply(chooseImages,postId,content,commentId, replyCommentId,callBack)
                    }
                }
            } else {
                uploadFileWithSDK(chooseImages.absolutePath!!, false,object :OnUploadDataSuccessListener{
                    override fun onUpLoadSuccess(originPath: String, path: String) {
                        // The path returned by the upload is sent with the reply, not the local
                        // file path.
                        commentReply(postId,content,path,commentId, replyCommentId,callBack)
                    }

                    override fun onError(errorCode: Int?, errorMsg: String?) {
                        dismissLoading()
                        ToastUtils.showShort(
                            this@TiktokActivity,
                            resources.getString(R.string.details_comment_failed)
                        )
                    }
                })
            }
        } else {
            // A reply with no image, or with an empty image path, is sent as text only.
            commentReply(postId,content, null,commentId,replyCommentId,callBack)
        }
    }

    /**
     * 评论回复
     * @param content String
     * @param image String?
     * @param commentId String?
     * @param replyCommentId String?
     * @param callBack CallBack?
     */
    fun commentReply(postId:String,content: String, image: String? = null, commentId: String? = null, replyCommentId: String? = null, callBack: CallBack? = null){
        launchAndCollect(
            this,
            {
                mViewModel.myCommentReply(postId,content, image, commentId, replyCommentId)
            },  {
                setOnSuccess {
                    dismissLoading()
                    callBack?.onSuccess()
                }
                setOnError {
                    ToastUtils.showShort(
                        this@TiktokActivity,
                        resources.getString(R.string.details_comment_failed)
                    )
                }
                setOnFailed { _, _ ->
                    ToastUtils.showShort(
                        this@TiktokActivity,
                        resources.getString(R.string.details_comment_failed)
                    )
                }
                setOnComplete {
                    dismissLoading()
                }
            },
        )
    }

    /**
     * 删除评论
     * @param commentId String
     */
    private fun deleteComment(postId: String,commentId:String,callBack: CallBack?=null) {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.deleteComment(commentId,postId) },
            {
                // Deletion is reported to callBack only from the data-empty handler, so an empty
                // success response is what signals that the comment was removed.
                setOnDataEmpty {
                    dismissLoading()
                    callBack?.onSuccess()
                }
                // A failed deletion shows no message and never calls callBack.
                setOnFailed { _, _ -> }
            }
        )
    }

    /**
     * 删除评论回复
     * @param commentId String
     */
    fun deleteCommentReply(postId: String,commentId:String,callBack: CallBack?=null) {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.deleteCommentReply(commentId,postId) },
            {
                // As with deleteComment, callBack runs only when the response has no data.
                setOnDataEmpty {
                    dismissLoading()
                    callBack?.onSuccess()
                }
                setOnFailed { _, _ -> }
            }
        )
    }

    /**
     * This only asks for a hide when isKeyBoardVisible is true, so the flag must match the real
     * keyboard state.
     */
    private fun hideSoftKeyboard(view: EditText,immediately:Boolean=false){
        if (isKeyBoardVisible){
            KeyboardUtils.hideSoftKeyboard(this@TiktokActivity, view,immediately)
        }
    }

    /**
     * This only asks for a show when isKeyBoardVisible is false.
     */
    private fun showKeyboard(view: EditText,immediately:Boolean=false){
        if (!isKeyBoardVisible){
            KeyboardUtils.showKeyboard(this@TiktokActivity, view,immediately)
        }
    }

}
