/*
 * Shows one appointment, loaded by the id extra, and lets either side of it act on it from one
 * screen. Each action goes through launchWithLoadingAndCollect to a matching mViewModel call:
 * cancelling, confirming, completing, or changing the meeting time or place. Most of the handlers
 * it registers end in getAppointmentDetails, which stores the reply in bean and calls refreshView.
 * Both refreshView and the click listeners first decide whether the signed-in user is the issuer.
 * They do this by comparing the stored user id with issuerUid as strings, then branch on
 * userStatus or issuerStatus. bean stays null until the first successful load, and the listeners
 * that use it skip their work while it is null.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityAppointmentDetailsBinding
import com.fw.timestore.dialog.AppointmentCompletedDialog
import com.fw.timestore.dialog.SelectDateTimeDialog
import com.fw.timestore.dialog.UpdatePlaceDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.activity.ChatActivity
import com.fw.timestore.ui.quotation.bean.AppointmentDetailsBean
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

// views of activity_appointment_details (were kotlinx.android.synthetic properties)
private val AppointmentDetailsActivity.iv_back get() = mViewBinding!!.ivBack
/**
 * Each getter reads through mViewBinding!!. Touching any of these views while mViewBinding is null
 * throws a NullPointerException instead of returning null.
 */
private val AppointmentDetailsActivity.iv_copy_wechat get() = mViewBinding!!.ivCopyWechat
private val AppointmentDetailsActivity.tv_wechat get() = mViewBinding!!.tvWechat
private val AppointmentDetailsActivity.iv_appointment_copy_wechat get() = mViewBinding!!.ivAppointmentCopyWechat
private val AppointmentDetailsActivity.tv_appointment_wechat get() = mViewBinding!!.tvAppointmentWechat
private val AppointmentDetailsActivity.tv_cancel get() = mViewBinding!!.tvCancel
private val AppointmentDetailsActivity.tv_confirm get() = mViewBinding!!.tvConfirm
private val AppointmentDetailsActivity.iv_edit_date get() = mViewBinding!!.ivEditDate
private val AppointmentDetailsActivity.iv_edit_address get() = mViewBinding!!.ivEditAddress
private val AppointmentDetailsActivity.tv_letter get() = mViewBinding!!.tvLetter
private val AppointmentDetailsActivity.iv_avatar get() = mViewBinding!!.ivAvatar
private val AppointmentDetailsActivity.tv_name get() = mViewBinding!!.tvName
private val AppointmentDetailsActivity.tv_aword get() = mViewBinding!!.tvAword
private val AppointmentDetailsActivity.cl_schedule get() = mViewBinding!!.clSchedule
private val AppointmentDetailsActivity.seek_bar get() = mViewBinding!!.seekBar
private val AppointmentDetailsActivity.icon_make_appointment get() = mViewBinding!!.iconMakeAppointment
private val AppointmentDetailsActivity.icon_payment get() = mViewBinding!!.iconPayment
private val AppointmentDetailsActivity.icon_issuer_confirmation get() = mViewBinding!!.iconIssuerConfirmation
private val AppointmentDetailsActivity.icon_honour_agreement get() = mViewBinding!!.iconHonourAgreement
private val AppointmentDetailsActivity.icon_evaluate get() = mViewBinding!!.iconEvaluate
private val AppointmentDetailsActivity.cl_bottom get() = mViewBinding!!.clBottom
private val AppointmentDetailsActivity.cl_appointment_info get() = mViewBinding!!.clAppointmentInfo
private val AppointmentDetailsActivity.iv_appointment_date get() = mViewBinding!!.ivAppointmentDate
private val AppointmentDetailsActivity.tv_appointment_date get() = mViewBinding!!.tvAppointmentDate
private val AppointmentDetailsActivity.iv_appointment_address get() = mViewBinding!!.ivAppointmentAddress
private val AppointmentDetailsActivity.tv_appointment_address get() = mViewBinding!!.tvAppointmentAddress
private val AppointmentDetailsActivity.tv_appointment_mobile get() = mViewBinding!!.tvAppointmentMobile
private val AppointmentDetailsActivity.tv_appointment_tips get() = mViewBinding!!.tvAppointmentTips
private val AppointmentDetailsActivity.cl_evaluation get() = mViewBinding!!.clEvaluation
private val AppointmentDetailsActivity.tv_evaluate get() = mViewBinding!!.tvEvaluate
private val AppointmentDetailsActivity.tv_type get() = mViewBinding!!.tvType
private val AppointmentDetailsActivity.tv_mobile get() = mViewBinding!!.tvMobile
private val AppointmentDetailsActivity.tv_person get() = mViewBinding!!.tvPerson
private val AppointmentDetailsActivity.tv_note get() = mViewBinding!!.tvNote
private val AppointmentDetailsActivity.tv_time get() = mViewBinding!!.tvTime
private val AppointmentDetailsActivity.tv_time_value get() = mViewBinding!!.tvTimeValue
private val AppointmentDetailsActivity.tv_order_id get() = mViewBinding!!.tvOrderId
private val AppointmentDetailsActivity.tv_order_time get() = mViewBinding!!.tvOrderTime

/**
 * Everything the screen displays comes from bean. The only value it reads from the launching
 * Intent is the id.
 */
class AppointmentDetailsActivity :
    MyBaseActivity<ActivityAppointmentDetailsBinding>() {
    /**
     * Holds the last successful reply of getAppointmentDetails and is null before the first one
     * arrives. It is internal, so other classes in the module can read and replace it.
     */
    internal var bean: AppointmentDetailsBean? = null
    /**
     * Holds the appointment id from the Intent. It is left as an empty string when the extra is
     * absent, and getAppointmentDetails still sends that empty id.
     */
    private var id = ""

    override fun getViewBinding(): ActivityAppointmentDetailsBinding {
        return ActivityAppointmentDetailsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""

        // Loading starts once id has been read. setListener does not need bean to exist yet,
        // because each listener that uses it checks it at click time.
        getAppointmentDetails()
    }

    override fun setListener() {
        iv_back.setOnClickListener {
            finish()
        }
        // Both copy buttons copy whatever text the matching TextView shows at that moment. They
        // copy an empty string until refreshView has filled that view.
        iv_copy_wechat.setOnClickListener {
            UiUtils.copyTobord(this, tv_wechat.text.toString())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }
        iv_appointment_copy_wechat.setOnClickListener {
            UiUtils.copyTobord(this, tv_appointment_wechat.text.toString())
            ToastUtils.showShort(getString(R.string.copied_to_the_paste_board))
        }
        tv_cancel.setOnClickListener {
            bean?.let {
                // Both ids are turned into strings before comparing. If the stored user info or
                // its id is null, the left side is null and the user counts as not the issuer.
                val isIssuer =
                    SharedPreferenceUtils.getUserInfo().data?.id?.toString() == it.issuerUid.toString()
                // A non-issuer cancel reloads the screen when the reply has empty data. The issuer
                // cancel closes the screen instead.
                if (isIssuer.not()) {
                    userCancelAppointment(it.appointmentId)
                } else {
                    issuerCancelAppointment(it.appointmentId)
                }
            }
        }
        tv_confirm.setOnClickListener {
            bean?.let {
                val isIssuer =
                    SharedPreferenceUtils.getUserInfo().data?.id?.toString() == it.issuerUid.toString()
                // isIssuer.not() picks the user branch. The issuer branch below acts only on
                // issuerStatus 1 and 3, and status 1 hands the work to getAppointmentConfirmInfo
                // instead of opening a dialog.
                if (isIssuer.not()) {
                    // Only userStatus 3 and 5 act here. For any other status the click does
                    // nothing, including status 1, where refreshView disables this button.
                    when (it.userStatus) {
                        // Both completion paths show AppointmentCompletedDialog and pass this
                        // activity and the current bean to a listener object. The user path uses
                        // CompletionNextClickListener and the issuer path uses
                        // IssuerConfirmCompletionNextClickListener.
                        3 -> {
                            //用户确认完成
                            AppointmentCompletedDialog().showDialog(
                                this,
                                CompletionNextClickListener(this, it)
                            )
                        }

                        5 -> {
                            //用户评价
                            val intent = Intent(this, EvaluateActivity::class.java)
                            intent.putExtra("id", it.appointmentId)
                            // The evaluation screen is started through resultLauncher, so a
                            // RESULT_OK from EvaluateActivity reloads the details. Any other
                            // result leaves the screen as it is.
                            resultLauncher.launch(intent)
                        }
                    }
                } else {
                    //提前方的按钮操作
                    when (it.issuerStatus) {
                        //已预约
                        1 -> {
                            //获取履约信息
                            getAppointmentConfirmInfo(it.appointmentId)
                        }

                        3 -> {
                            //提前方确认完成
                            AppointmentCompletedDialog().showDialog(
                                this,
                                IssuerConfirmCompletionNextClickListener(this, it)
                            )
                        }
                    }
                }
            }
        }
        iv_edit_date.setOnClickListener {
            // The chosen dateTime is sent together with the meeting place read from bean at the
            // moment onNext fires, so only the time changes. If bean is null then, nothing is
            // sent.
            SelectDateTimeDialog().showDialog(this, object : SelectDateTimeDialog.NextClickListener {
                override fun onNext(dateTime: String) {
                    bean?.let { current ->
                        issuerUpdateDatePlace(current.appointmentId, current.meetingPlace, dateTime)
                    }
                }
            })
        }
        iv_edit_address.setOnClickListener {
            bean?.let {
                UpdatePlaceDialog().showDialog(
                    this,
                    it.meetingPlace.toString(),
                    object : UpdatePlaceDialog.OnUpdateSubmitListener {
                        override fun onSend(place: String) {
                            // Here it is the bean captured when the dialog opened. The new place
                            // is therefore sent with the meeting time from that moment, even if a
                            // reload has replaced bean since.
                            issuerUpdateDatePlace(it.appointmentId, place, it.meetingTime)
                        }
                    }
                )
            }
        }
        tv_letter.setOnClickListener {
            bean?.let {
                val intent = Intent(this, ChatActivity::class.java)
                val isIssuer =
                    SharedPreferenceUtils.getUserInfo().data?.id?.toString() == it.issuerUid.toString()
                // The chat target is always the other party: a non-issuer chats with issuerUid,
                // and the issuer chats with uid. Both paths send an empty nickName and the type
                // chat.
                if (isIssuer.not()) {
                    intent.putExtra("id", it.issuerUid.toString())
                    intent.putExtra("nickName", "")
                } else {
                    intent.putExtra("id", it.uid.toString())
                    intent.putExtra("nickName", "")
                }
                intent.putExtra("type", "chat")
                startActivity(intent)
            }
        }
    }

    /**
     * Fills the views from bean and does nothing when bean is null. The progress bar and five step
     * icons show the stage: status 1 sets progress 30 with two orange icons, 3 sets 50 with three,
     * 5 sets 70 with four, and 6 sets 100 with all five, the rest grey. Each branch changes only
     * the views it names, so other views keep the state an earlier call left.
     */
    internal fun refreshView() {
        bean?.let {
            // The header starts with the issuer's avatar, name and aword, with the name in black.
            // Status 2 then overwrites the name and aword text below.
            iv_avatar.setUrlCircle(it.issuerAvatar)
            tv_name.text = it.issuerName
            tv_name.setTextColor(getColor(R.color.black_111111))
            tv_aword.text = it.issuerAWord
            val isIssuer =
                SharedPreferenceUtils.getUserInfo().data?.id?.toString() == it.issuerUid.toString()
            // The user branch keys on userStatus and the issuer branch keys on issuerStatus. A
            // status with no case leaves the status-dependent views untouched.
            if (isIssuer.not()) {
                when (it.userStatus) {
                    //已预约
                    1 -> {
                        cl_schedule.visible()
                        seek_bar.progress = 30
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        cl_bottom.visible()
                        // At user status 1 the confirm button shows the alert_issuer_respond text
                        // in the white_7dffffff colour. It is disabled, so its click handler
                        // cannot run.
                        tv_confirm.text = getString(R.string.alert_issuer_respond)
                        tv_confirm.setTextColor(getColor(R.color.white_7dffffff))
                        tv_confirm.isEnabled = false
                    }

                    //已取消
                    2 -> {
                        tv_name.text = getString(R.string.reservation_cancelled)
                        tv_name.setTextColor(getColor(R.color.orange_ff4c00))
                        // Only canceleType 1 and 2 set a reason. Any other value leaves tv_aword
                        // showing the issuer's aword set above.
                        if (it.canceleType == 1) {
                            tv_aword.text = getString(R.string.user_active_cancellation)
                        } else if (it.canceleType == 2) {
                            tv_aword.text = getString(R.string.issuer_cancellation)
                        }
                        cl_bottom.gone()
                    }

                    //已确认
                    3 -> {
                        cl_schedule.visible()
                        seek_bar.progress = 50
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        cl_bottom.visible()
                        tv_cancel.gone()
                        tv_confirm.text = getString(R.string.confirm_appointment)
                        tv_confirm.setTextColor(getColor(R.color.white_ffffff))
                        tv_confirm.isEnabled = true
                        cl_appointment_info.visible()
                        // The date and address rows appear only when their value is non-null and
                        // non-empty. The date text is formatted through
                        // UiUtils.formatDateTimeType2.
                        if (it.meetingTime != null && it.meetingTime.isNotEmpty()) {
                            iv_appointment_date.visible()
                            tv_appointment_date.visible()
                            tv_appointment_date.text = UiUtils.formatDateTimeType2(it.meetingTime)
                        }
                        if (it.meetingPlace != null && it.meetingPlace.isNotEmpty()) {
                            iv_appointment_address.visible()
                            tv_appointment_address.visible()
                            tv_appointment_address.text = it.meetingPlace
                        }
                        // The user sees the issuer's phone and, in tv_appointment_wechat,
                        // issuerWeChatId. That is the text the second copy button copies.
                        tv_appointment_mobile.text = it.issuerPhone
                        tv_appointment_wechat.text = it.issuerWeChatId
                        tv_appointment_tips.gone()
                    }

                    //评价
                    5 -> {
                        cl_schedule.visible()
                        seek_bar.progress = 70
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        cl_bottom.visible()
                        tv_cancel.gone()
                        tv_confirm.text = getString(R.string.evaluate)
                        tv_confirm.setTextColor(getColor(R.color.white_ffffff))
                        // Only this branch and issuer status 3 set the bg_black_111111_round_8
                        // background on tv_confirm.
                        tv_confirm.background = getDrawable(R.drawable.bg_black_111111_round_8)
                        tv_confirm.isEnabled = true
                        cl_appointment_info.visible()
                        if (it.meetingTime != null && it.meetingTime.isNotEmpty()) {
                            iv_appointment_date.visible()
                            tv_appointment_date.visible()
                            tv_appointment_date.text = UiUtils.formatDateTimeType2(it.meetingTime)
                        }
                        if (it.meetingPlace != null && it.meetingPlace.isNotEmpty()) {
                            iv_appointment_address.visible()
                            tv_appointment_address.visible()
                            tv_appointment_address.text = it.meetingPlace
                        }
                        tv_appointment_mobile.text = it.issuerPhone
                        tv_appointment_wechat.text = it.issuerWeChatId
                        tv_appointment_tips.gone()
                    }

                    //完成
                    6 -> {
                        //完成已取消，不需要展示信息
                        cl_appointment_info.gone()
                        cl_bottom.gone()
                        cl_schedule.visible()
                        seek_bar.progress = 100
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_orange_circle)
                        // At status 6 the evaluation card shows content and cl_bottom is hidden,
                        // so no action button is offered.
                        cl_evaluation.visible()
                        tv_evaluate.text = it.content
                    }
                }
            } else {
                // The issuer branch follows the user one with these differences. At status 1 the
                // confirm button is enabled. At 3 the edit icons appear next to a shown date or
                // place. At 5 the action bar is hidden.
                when (it.issuerStatus) {
                    //已预约
                    1 -> {
                        cl_schedule.visible()
                        seek_bar.progress = 30
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        cl_bottom.visible()
                        // The button is enabled at issuer status 1, and a tap there goes to
                        // getAppointmentConfirmInfo through the confirm listener.
                        tv_confirm.text = getString(R.string.confirm_appointment)
                        tv_confirm.setTextColor(getColor(R.color.white_ffffff))
                        tv_confirm.isEnabled = true
                    }

                    //已取消
                    2 -> {
                        tv_name.text = getString(R.string.reservation_cancelled)
                        tv_name.setTextColor(getColor(R.color.orange_ff4c00))
                        if (it.canceleType == 1) {
                            tv_aword.text = getString(R.string.user_active_cancellation)
                        } else if (it.canceleType == 2) {
                            tv_aword.text = getString(R.string.issuer_cancellation)
                        }
                        cl_bottom.gone()
                    }

                    //已确认
                    3 -> {
                        cl_schedule.visible()
                        seek_bar.progress = 50
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        cl_bottom.visible()
                        tv_cancel.gone()
                        tv_confirm.text = getString(R.string.confirm_appointment)
                        tv_confirm.setTextColor(getColor(R.color.white_ffffff))
                        tv_confirm.background = getDrawable(R.drawable.bg_black_111111_round_8)
                        tv_confirm.isEnabled = true
                        cl_appointment_info.visible()
                        if (it.meetingTime != null && it.meetingTime.isNotEmpty()) {
                            iv_appointment_date.visible()
                            tv_appointment_date.visible()
                            tv_appointment_date.text = UiUtils.formatDateTimeType2(it.meetingTime)
                            // Each edit icon appears only when its value is shown, so an empty
                            // date or place cannot be edited from this screen.
                            iv_edit_date.visible()
                        }
                        if (it.meetingPlace != null && it.meetingPlace.isNotEmpty()) {
                            iv_appointment_address.visible()
                            tv_appointment_address.visible()
                            tv_appointment_address.text = it.meetingPlace
                            iv_edit_address.visible()
                        }
                        // The issuer also sees issuerPhone and issuerWeChatId in the contact rows,
                        // not the user's values.
                        tv_appointment_mobile.text = it.issuerPhone
                        tv_appointment_wechat.text = it.issuerWeChatId
                        tv_appointment_tips.gone()
                    }

                    // Status 5 hides cl_bottom, so the issuer has no confirm or cancel button at
                    // this stage.
                    5 -> {
                        cl_schedule.visible()
                        cl_bottom.gone()
                        seek_bar.progress = 70
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_grey_f0f0f0_circle)
                        cl_appointment_info.visible()
                        if (it.meetingTime != null && it.meetingTime.isNotEmpty()) {
                            iv_appointment_date.visible()
                            tv_appointment_date.visible()
                            tv_appointment_date.text = UiUtils.formatDateTimeType2(it.meetingTime)
                        }
                        if (it.meetingPlace != null && it.meetingPlace.isNotEmpty()) {
                            iv_appointment_address.visible()
                            tv_appointment_address.visible()
                            tv_appointment_address.text = it.meetingPlace
                        }
                        tv_appointment_mobile.text = it.issuerPhone
                        tv_appointment_wechat.text = it.issuerWeChatId
                    }

                    6 -> {
                        cl_schedule.visible()
                        seek_bar.progress = 100
                        icon_make_appointment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_payment.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_issuer_confirmation.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_honour_agreement.background = getDrawable(R.drawable.bg_orange_circle)
                        icon_evaluate.background = getDrawable(R.drawable.bg_orange_circle)
                        cl_evaluation.visible()
                        // The evaluation card text comes from content, the same field the user
                        // branch shows at status 6.
                        tv_evaluate.text = it.content
                    }
                }
            }
            // These fields are filled from bean for every role and status, after the status
            // branches have run.
            tv_type.text = it.type
            tv_mobile.text = it.phone
            // The safe call skips the avatar when the binding is null, unlike the !! getters used
            // elsewhere.
            mViewBinding?.ivUserAvatar?.setUrlCircle(it.avatar)
            tv_person.text = it.name
            tv_wechat.text = it.weChatId
            tv_note.text = it.notes
            // For example, volume 30 gives "30 TS" when UiUtils.isTsUid accepts issuerUid as a
            // string. Otherwise it gives "30 " followed by the second string resource.
            tv_time.text =
                it.volume.toString() + " " + if (UiUtils.isTsUid(it.issuerUid.toString())) {
                    "TS"
                } else {
                    getString(R.string.second)
                }
            // marketCap is shown with five decimals using the default locale, so 1.5 becomes
            // "1.50000 USDT". In a locale that uses a decimal comma, it becomes "1,50000 USDT".
            tv_time_value.text =
                "${String.format("%.5f", it.marketCap.toDouble())} USDT"
            tv_order_id.text = it.orderNo
            tv_order_time.text = UiUtils.formatDateTimeType2(it.ctime)
        }
    }

    /**
     * The launcher is registered in a property initializer, so it exists from construction;
     * AndroidX requires registration before the activity is started. The null-safe resultCode
     * check means a null result does not reload.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                getAppointmentDetails()
            }
        }

    /**
     * Sends id through mViewModel.getAppointmentDetails. Only the success reply has a handler: it
     * stores the reply in bean and then calls refreshView, in that order, because refreshView
     * reads bean. No empty or failure handler is registered here.
     */
    internal fun getAppointmentDetails() {
        launchWithLoadingAndCollect(
            { mViewModel.getAppointmentDetails(id) },
            {
                this.setOnSuccess {
                    bean = it
                    refreshView()
                }
            }
        )
    }

    /**
     * An empty-data reply reloads the details, so refreshView shows the new status. Among
     * failures, only code 20012 shows the server message, as a long toast. No success handler is
     * registered.
     */
    private fun userCancelAppointment(appointmentId: Long) {
        launchWithLoadingAndCollect(
            { mViewModel.userCancelAppointment(appointmentId) },
            {
                this.setOnDataEmpty {
                    getAppointmentDetails()
                }
                this.setOnFailed { code, msg ->
                    if (code == 20012) {
                        ToastUtils.showLong(this@AppointmentDetailsActivity, msg)
                    }
                }
            }
        )
    }

    /**
     * A null password is sent as an empty string. An empty-data reply shows the success toast and
     * reloads; only failure codes 21010 and 32200017 show msg. The method is public, so code
     * outside this class can run it.
     */
    fun userCompletionAppointment(appointmentId: Long, password: String?) {
        launchWithLoadingAndCollect(
            { mViewModel.userCompletionAppointment(appointmentId, password.orEmpty()) },
            {
                this.setOnDataEmpty {
                    ToastUtils.showShort(getString(R.string.toast_operation_successful))
                    getAppointmentDetails()
                }
                this.setOnFailed { code, msg ->
                    if (code == 21010 || code == 32200017) {
                        ToastUtils.showShort(msg.orEmpty())
                    }
                }
            }
        )
    }

    /**
     * All four nullable strings are sent as empty strings when null, so a null weChatId goes out
     * as "". An empty-data reply shows the success toast and reloads. Only failure codes 222222
     * and 32022 show msg.
     */
    fun issuerConfirmAppointment(
        appointmentId: Long,
        meetingPlace: String?,
        meetingtime: String?,
        password: String?,
        weChatId: String?
    ) {
        launchWithLoadingAndCollect(
            {
                mViewModel.issuerConfirmAppointment(
                    appointmentId,
                    meetingPlace.orEmpty(),
                    meetingtime.orEmpty(),
                    password.orEmpty(),
                    weChatId.orEmpty()
                )
            },
            {
                this.setOnDataEmpty {
                    ToastUtils.showShort(getString(R.string.toast_operation_successful))
                    getAppointmentDetails()
                }
                this.setOnFailed { code, msg ->
                    if (code == 222222 || code == 32022) {
                        ToastUtils.showShort(msg.orEmpty())
                    }
                }
            }
        )
    }

    /**
     * Follows the same pattern as userCompletionAppointment, with a null password sent as "". Only
     * failure code 32200017 shows msg.
     */
    fun issuerConfirmCompletionAppointment(appointmentId: Long, password: String?) {
        launchWithLoadingAndCollect(
            {
                mViewModel.issuerConfirmCompletionAppointment(
                    appointmentId,
                    password.orEmpty()
                )
            },
            {
                this.setOnDataEmpty {
                    ToastUtils.showShort(getString(R.string.toast_operation_successful))
                    getAppointmentDetails()
                }
                this.setOnFailed { code, msg ->
                    if (code == 32200017) {
                        ToastUtils.showShort(msg.orEmpty())
                    }
                }
            }
        )
    }

    // The issuer's cancel closes the screen on either a success or an empty-data reply instead of
    // reloading. A failed cancel shows the server message.
    private fun issuerCancelAppointment(appointmentId: Long) {
        launchWithLoadingAndCollect(
            { mViewModel.issuerCancelAppointment(appointmentId) },
            {
                this.setOnSuccess {
                    ToastUtils.showShort(getString(R.string.toast_operation_successful))
                    finish()
                }
                this.setOnDataEmpty {
                    ToastUtils.showShort(getString(R.string.toast_operation_successful))
                    finish()
                }
                this.setOnFailed { _, msg ->
                    ToastUtils.showShort(msg.orEmpty())
                }
            }
        )
    }

    // The confirm dialog opens with the fetched confirm info.
    private fun getAppointmentConfirmInfo(appointmentId: Long) {
        launchWithLoadingAndCollect(
            { mViewModel.getAppointmentConfirmInfo(appointmentId) },
            {
                // The success reply goes to a ConfirmInfoDialogHandler built with this activity.
                // No empty or failure handler is registered here.
                this.setOnSuccess(ConfirmInfoDialogHandler(this@AppointmentDetailsActivity))
            }
        )
    }

    /**
     * The two edit listeners in setListener call this with one field new and the other copied from
     * bean. Null values are sent as empty strings. Only an empty-data reply is handled, by
     * reloading without a success toast.
     */
    fun issuerUpdateDatePlace(appointmentId: Long, meetingPlace: String?, meetingtime: String?) {
        launchWithLoadingAndCollect(
            {
                mViewModel.issuerUpdateDatePlace(
                    appointmentId,
                    meetingPlace.orEmpty(),
                    meetingtime.orEmpty()
                )
            },
            {
                this.setOnDataEmpty {
                    getAppointmentDetails()
                }
            }
        )
    }
}
