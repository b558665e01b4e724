package com.fw.timestore.ui.main

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTiktokBinding
import com.fw.timestore.dialog.TimeDetailsBuyDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.bean.VideoBean
import com.fw.timestore.ui.main.fragment.popular.PublicDetailsCommentsFragment
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.kongzue.dialogx.dialogs.BottomDialog

class TiktokActivity : MyBaseActivity<ActivityTiktokBinding>(), PositionInfoContract.IPositionInfoView, CommunicationInterface {


    val mVideoList = ArrayList<VideoBean>()


    private var screenHeight = 0
    private var isKeyBoardVisible = false


    var commentsFragment: PublicDetailsCommentsFragment? = null

    var bean: VideoBean? = null

    var dialog: BottomDialog? = null


    /**
     * 评论所有点击事件
     */
    private fun TiktokActivity.onCommentAllClick(view: View) {
        val commentAllView = findViewById<LinearLayout>(R.id.ll_comment_all_view)
        val commentAllTotal = findViewById<LinearLayout>(R.id.ll_comment_all_total)
        dismiss(commentAllView, commentAllTotal)
    }

    /**
     * 处理组合关系键盘显示或关闭的逻辑
     */
    private fun TiktokActivity.onKeyboardLayoutChanged() {
        // 获取Rect以保存窗口中可见部分的坐标
        val rect = Rect()
        findViewById<FrameLayout>(R.id.main).getWindowVisibleDisplayFrame(rect)
        val rootView = findViewById<FrameLayout>(R.id.main).rootView
        val heightDiff = rootView.height - (rect.bottom - rect.top)

        // The keyboard counts as shown when the window's hidden height exceeds a third of
        // screenHeight. For example, with a root height of 2400 and a visible frame of 1500, the
        // difference of 900 exceeds 800 when screenHeight is 2400.
        if (heightDiff > screenHeight / 3) { // 键盘出现
            // The fragment is told only on a state change, because layout callbacks can repeat
            // while the keyboard stays put.
            if (!isKeyBoardVisible) {
                isKeyBoardVisible = true
                commentsFragment?.setKeyBoardVisible(true)
            }
        } else { // 键盘消失
            if (isKeyBoardVisible) {
                isKeyBoardVisible = false
                commentsFragment?.setKeyBoardVisible(false)
            }
        }
    }





    /**
     * 处理返回结果的公共逻辑
     *
     * @param result 活动结果
     */
    private fun TiktokActivity.onResultReturned(result: ActivityResult?) {
        if (result?.resultCode == RESULT_OK) {
            val intent = result.data
            // A non-OK result or a missing "id" extra leaves the list untouched.
            val id = intent?.getStringExtra("id") ?: return
            for (i in mVideoList.indices) {
                if (id == mVideoList[i].id) {
                    updateData(id, i)
                    // Only the first video with a matching id is updated.
                    break
                }
            }
        }
    }


    private fun profileDetail(uid: String, callBack: CallBack) {
        launchWithLoadingAndCollect({
            mViewModel.profileDetail(uid)
        }) {
            onSuccess = profileDetailSuccess(this@TiktokActivity, callBack)
        }
    }


    fun getBalanceByUnit() {
        launchWithLoadingAndCollect({
            // This throws if bean or its oncePayType is null, so positionInfo must have set bean
            // first.
            mViewModel.getBalanceByUnit(bean?.userPaymentRuleVO?.oncePayType!!)
        }) {
            onSuccess = getBalanceByUnitSuccess(this@TiktokActivity)
            onFailed = getBalanceByUnitFailed
        }
    }

    fun getNeedPassword(type: String) {
        launchWithLoadingAndCollect({
            mViewModel.getNeedPassword()
        }) {
            onSuccess = getNeedPasswordSuccess(this@TiktokActivity, type)
        }
    }


    private fun positionInfo(bean: VideoBean?, stockType: String = "") {
        // Kept so the buy dialog and positionPay act on the same video.
        this.bean = bean
        this.geEmailAccountDetail(positionInfoCallBack(bean, this@TiktokActivity, stockType))
    }

    override fun showPositionInfoDetail(type: String, value: String, data: PositionInfoBean?) {
        dismissLoading()
        dialog = TimeDetailsBuyDialog().showDialog(
            this@TiktokActivity,
            bean?.toMainPopularRecordsBean(),
            type,
            data,
            null,
            showPositionInfoDetailListener(data, this@TiktokActivity, type)
        )
    }

    override fun showErrorMsg(errorCode: Int?, msg: String?) {
        super.showErrorMsg(errorCode, msg)
        // Loading is cleared on errors too, not only in showPositionInfoDetail.
        dismissLoading()
    }


    fun positionPay(password: String, type: String) {
        launchWithLoadingAndCollect({
            // A null video id is sent as 0, and a non-numeric type throws NumberFormatException.
            mViewModel.positionPay(
                bean?.issuerId!!,
                password,
                "TIME",
                bean?.id?.toLong() ?: 0L,
                type.toInt()
            )
        }) {
            onSuccess = positionPayOnSuccess(this@TiktokActivity, type)
            onFailed = positionPayOnFailed
        }
    }




}
