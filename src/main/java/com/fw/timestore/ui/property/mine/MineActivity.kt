/*
 * Drives the personal screen: listeners on the header and entry rows open child screens, edit
 * dialogs or confirmations. The launch-based requests each report to a callback class built with
 * this activity. The avatar change chains two presenters: the picked image is uploaded, the
 * returned URL is saved as the avatar, and the loading shown before the upload is dismissed at
 * whichever step ends the chain. Logout goes through its own presenter and view method.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMineBinding
import com.fw.timestore.dialog.BindAipBrokerDialog
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.dialog.UpdateWeChatDialog
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatUserInfoBean
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.property.SetFundPasswordActivity
import com.fw.timestore.ui.property.mine.bean.AipSuperiorBean
import com.fw.timestore.ui.property.mine.bean.UpLoadPictureBean
import com.fw.timestore.ui.property.mine.bean.UserLogOutBean
import com.fw.timestore.ui.property.mine.bean.UserUpdateAvaterBean
import com.fw.timestore.ui.property.mine.contract.UpLoadPictureContract
import com.fw.timestore.ui.property.mine.contract.UserLogOutContract
import com.fw.timestore.ui.property.mine.contract.UserUpdateAvaterContract
import com.fw.timestore.ui.property.mine.issue.IssuePaymentSettingActivity
import com.fw.timestore.ui.property.mine.issue.MyAddTimeActivity
import com.fw.timestore.ui.property.mine.issue.MyIssueActivity
import com.fw.timestore.ui.property.mine.issue.utils.GlideEngine
import com.fw.timestore.ui.property.mine.presenter.UpLoadPicturePresenter
import com.fw.timestore.ui.property.mine.presenter.UserLogOutPresenter
import com.fw.timestore.ui.property.mine.presenter.UserUpdateAvaterPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle
import com.hyphenate.chat.EMClient
import com.kongzue.dialogx.dialogs.BottomDialog
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.config.SelectionMode
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.model.PictureSelector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import java.io.File

/**
 * 我的: profile header (avatar, nickname, WeChat id, uid) and the entries to every personal
 * screen. The user info is reloaded on every resume, so edits made here or in the child screens
 * show on return.
 */
class MineActivity : MyBaseActivity<ActivityMineBinding>(),
    UserLogOutContract.IUserLogOutView,
    UpLoadPictureContract.IUpLoadPictureView,
    UserUpdateAvaterContract.IUserUpdateAvaterView {

    /**
     * The last loaded user info; null until the first answer, and the edit dialogs need it.
     */
    var userInfo: ChatUserInfoBean? = null
    var uid: String? = null

    /**
     * The inviter (superior broker) fetched before its dialog opens.
     */
    var aipSuperiorBean: AipSuperiorBean? = null

    /**
     * The open bind-inviter dialog, closed once binding succeeds.
     */
    var bindDialog: BottomDialog? = null

    /**
     * The three presenters are created on first use and reused for later requests; each reports
     * back through this activity's view methods.
     */
    private var userLogOutPresenter: UserLogOutPresenter? = null
    private var upLoadPicturePresenter: UpLoadPicturePresenter? = null
    private var userUpdateAvaterPresenter: UserUpdateAvaterPresenter? = null

    override fun getViewBinding(): ActivityMineBinding = ActivityMineBinding.inflate(layoutInflater)

    /**
     * Nothing is set up here; the user info is requested in onResume instead.
     */
    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first start, so no separate initial load is needed.
        getUserInfo()
    }

    override fun setListener() {
        mViewBinding?.apply {
            ivBack.setOnClickListener { finish() }
            // Copies the uid and confirms with a toast; before the uid is known, a tap does
            // nothing.
            ivCopy.setOnClickListener {
                uid?.let {
                    UiUtils.copyTobord(this@MineActivity, it)
                    ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
                }
            }
            // The row and the avatar image both start the same pick, upload and save chain.
            rlAdver.setOnClickListener { selectAvatar() }
            ivAdver.setOnClickListener { selectAvatar() }
            // The nickname can be changed only after the tips are confirmed.
            ivNameEdit.setOnClickListener {
                DialogHelper.showConfirmationDialog(
                    getString(R.string.mine_edit_name_tips),
                    UpdateNameClickListener(this@MineActivity)
                )
            }
            llTypeWechat.setOnClickListener {
                // Needs loaded user info: the dialog is prefilled with the current WeChat id, and
                // before the first answer a tap does nothing.
                userInfo?.let {
                    UpdateWeChatDialog().showDialog(
                        this@MineActivity, it.weChatId, UpdateWeChatSubmitListener(this@MineActivity)
                    )
                }
            }
            // With a superior already bound, its card is shown; otherwise the bind dialog opens.
            llTypeBind.setOnClickListener {
                if (userInfo?.brokerUid != null) {
                    // The bound superior is fetched first; InviterDialogCallback is handed on
                    // through MyAipBrokerCallback.
                    getMyAipBroker(InviterDialogCallback(this@MineActivity))
                } else {
                    bindDialog = BindAipBrokerDialog().showDialog(
                        this@MineActivity, BindAipBrokerSubmitListener(this@MineActivity)
                    )
                }
            }
            // Without a fund password the set screen opens; with one, the edit screen.
            llTypeFund.setOnClickListener {
                if (userInfo?.isPayPassword == 1) {
                    val intent = Intent(this@MineActivity, EditFundPasswordActivity::class.java)
                    intent.putExtra("isEdit", true)
                    startActivity(intent)
                } else {
                    open(SetFundPasswordActivity::class.java)
                }
            }
            // Each of these goes through open, so a fast double tap opens only one screen.
            ivSetting.setOnClickListener { open(AppSettingActivity::class.java) }
            llTypeAuth.setOnClickListener { open(AccountSecurityActivity::class.java) }
            llTypeIdCard.setOnClickListener { open(IdentityAuthActivity::class.java) }
            llTypeAgent.setOnClickListener { open(AgentActivity::class.java) }
            llTypeDrafts.setOnClickListener { open(DraftsActivity::class.java) }
            llTypeHelp.setOnClickListener { open(HelpCenterActivity::class.java) }
            llTypeMeet.setOnClickListener { open(MyMeetActivity::class.java) }
            // The points and share rows open the same PointRewardsActivity, and rlIssur and
            // tvReleaseConfig both open MyIssueActivity.
            llTypePoint.setOnClickListener { open(PointRewardsActivity::class.java) }
            llTypeShare.setOnClickListener { open(PointRewardsActivity::class.java) }
            llTypeSub.setOnClickListener { open(MySubscriptionActivity::class.java) }
            llTypeThumbsUp.setOnClickListener { open(ThumbsUpActivity::class.java) }
            rlIssur.setOnClickListener { open(MyIssueActivity::class.java) }
            tvReleaseConfig.setOnClickListener { open(MyIssueActivity::class.java) }
            tvAddIssueTime.setOnClickListener { open(MyAddTimeActivity::class.java) }
            tvPaySetting.setOnClickListener { open(IssuePaymentSettingActivity::class.java) }
            tvAppLogout.setOnClickListener {
                // Logout is reached only through the confirmation dialog's listener.
                DialogHelper.showConfirmationDialog(
                    getString(R.string.mine_logout_tips),
                    LogOutDialogListener(this@MineActivity)
                )
            }
        }
    }

    /**
     * OneClickUtils drops a second tap that comes too fast, so a screen is not opened twice.
     */
    private fun open(clz: Class<*>) {
        if (OneClickUtils.isFastClick) return
        startActivity(Intent(this, clz))
    }

    fun getUserInfo() {
        // No loading indicator is shown for this refresh, unlike the edit requests below.
        launchAndCollect({ mViewModel.getUserInfo() }) {
            onSuccess = UserInfoCallback(this@MineActivity)
        }
    }

    fun updateName(newName: String) {
        // Runs under a loading indicator; UpdateNameResultCallback is set as onSuccess and
        // UpdateNameSuccessAction as onDataEmpty.
        launchWithLoadingAndCollect({ mViewModel.updateName(newName) }) {
            onSuccess = UpdateNameResultCallback(this@MineActivity)
            onDataEmpty = UpdateNameSuccessAction(this@MineActivity)
        }
    }

    fun updateWeChat(newId: String) {
        // No success handler is set: UpdateWeChatErrorCallback gets failures, and
        // UpdateWeChatResultCallback runs on completion.
        launchWithLoadingAndCollect({ mViewModel.updateWeChat(newId) }) {
            onFailed = UpdateWeChatErrorCallback
            onComplete = UpdateWeChatResultCallback(this@MineActivity)
        }
    }

    fun bindAipBroker(newId: String) {
        // Only a completion handler is set, so BindAipBrokerResultCallback receives both outcomes.
        launchWithLoadingAndCollect({ mViewModel.bindAipBroker(newId) }) {
            onComplete = BindAipBrokerResultCallback(this@MineActivity)
        }
    }

    /**
     * Private, and its one caller passes InviterDialogCallback, which MyAipBrokerCallback receives
     * together with this activity.
     */
    private fun getMyAipBroker(callBack: CallBack?) {
        launchWithLoadingAndCollect({ mViewModel.getMyAipBroker() }) {
            onSuccess = MyAipBrokerCallback(this@MineActivity, callBack)
        }
    }

    fun userLogOut() {
        if (userLogOutPresenter == null) {
            userLogOutPresenter = UserLogOutPresenter(this)
        }
        userLogOutPresenter?.userLogOutFromNet(this)
    }

    /**
     * The presenter has already cleared the stored login; the IM session ends too, then the
     * log-in screen opens.
     */
    override fun showUserLogOutDetail(data: UserLogOutBean?) {
        // The IM logout runs only for a session that was signed in before; otherwise it is
        // skipped.
        if (EMClient.getInstance().isLoggedInBefore) {
            EMClient.getInstance().logout(true)
        }
        startActivity(Intent(this, LoginPasswordActivity::class.java))
        // finish closes only this screen; the log-in screen is started on top of whatever lies
        // below it.
        finish()
    }

    /**
     * One picture from the gallery becomes the new avatar: it is uploaded first, and its URL is
     * then saved as the avatar.
     */
    private fun selectAvatar() {
        // A single-choice gallery limited to images and one item, loading thumbnails through
        // GlideEngine.
        PictureSelector.create(this).openGallery(MediaType.IMAGE)
            .setSelectionMode(SelectionMode.SINGLE)
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // Only the first result is used; a missing path ends the chain before any
                    // loading starts.
                    result.firstOrNull()?.availablePath?.let { upLoadPicture(File(it)) }
                }

                // Cancelling changes nothing, and no loading has been shown yet.
                override fun onCancel() {
                }
            })
    }

    private fun upLoadPicture(file: File) {
        if (upLoadPicturePresenter == null) {
            upLoadPicturePresenter = UpLoadPicturePresenter(this)
        }
        // Dismissed in showUpLoadPictureDetail when no URL comes back, in showUserUpdateAvater, or
        // in showErrorMsg.
        showLoading()
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file goes as the multipart field named file, keeping its own name, with
        // multipart/form-data as the part's content type.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        upLoadPicturePresenter?.upLoadPictureFromNet(part, this)
    }

    override fun showUpLoadPictureDetail(data: UpLoadPictureBean?) {
        val url = data?.data
        // No URL means nothing to save: the loading closes and the avatar stays as it was.
        if (url.isNullOrEmpty()) {
            dismissLoading()
            return
        }
        if (userUpdateAvaterPresenter == null) {
            userUpdateAvaterPresenter = UserUpdateAvaterPresenter(this)
        }
        // The body is the JSON {"avatar": url}, and the URL is also passed on its own as the first
        // argument.
        val map = mutableMapOf<String, Any>("avatar" to url)
        userUpdateAvaterPresenter?.userUpdateAvaterFromNet(url, JSONObject(map).toString(), this)
    }

    override fun showUserUpdateAvater(imageUrl: String, data: UserUpdateAvaterBean?) {
        dismissLoading()
        // The header shows imageUrl directly, without a new user-info request.
        mViewBinding?.ivAdver?.setUrlCircle(imageUrl)
    }

    override fun showErrorMsg(t: Int?, str: String?) {
        // The base handling runs first; then the loading from any request is closed and a non-null
        // message is toasted.
        super.showErrorMsg(t, str)
        dismissLoading()
        str?.let { ToastUtils.showShort(it) }
    }
}
