/*
 * Loads an issuer's appointment details by the "id" intent extra and fills the form, lets the user
 * pick one of the issuer's services from a bottom menu, and on "next" requests the user's position
 * before confirming the appointment. The shared fields infoBean, serverList and serviceBean are
 * empty until getAppointmentInfo succeeds, so the service menu and the position check do nothing
 * before then. The position reply arrives in showPositionInfoDetail, which compares the held
 * volume with the chosen service's serverSeconds. When the volume is enough, a pay password dialog
 * MD5-hashes the entry and passes it to appointmentConfirmPay. A successful confirmation opens
 * AppointmentDetailsActivity with the returned appointmentId and closes this screen.
 */
package com.fw.timestore.ui.quotation

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityExerciseBinding
import com.fw.timestore.dialog.PayPassDialog
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.EditFundPasswordActivity
import com.fw.timestore.ui.property.mine.RulePromptActivity
import com.fw.timestore.ui.quotation.bean.AppointmentInfoBean
import com.fw.timestore.ui.quotation.bean.IssuerServiceBean
import com.fw.timestore.ui.quotation.bean.PositionInfoBean
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter
import com.fw.timestore.utils.Md5Utils
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.widget.PayPassView
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle

class ExerciseActivity : MyBaseActivity<ActivityExerciseBinding>(), PositionInfoContract.IPositionInfoView {

    /**
     * Issuer id from the intent, kept as a string; it is parsed to a number only where a numeric
     * id is needed.
     */
    private var id: String = ""
    /**
     * Service id to preselect; 0 or less means the first service in the list is used instead.
     */
    private var type: Int = 0
    var infoBean: AppointmentInfoBean? = null
    /**
     * Either empty or "TS"; it picks the suffix shown after serverSeconds and is set only in
     * initView.
     */
    private var unit = ""
    private var serverList: List<IssuerServiceBean>? = null //服务
    /**
     * The currently chosen service. refreshView or the bottom menu sets it, and
     * showPositionInfoDetail reads it for the volume check and the confirm request.
     */
    var serviceBean: IssuerServiceBean? = null
    private var positionInfoPresenter: PositionInfoPresenter? = null //获取持仓数量
    override fun getViewBinding(): ActivityExerciseBinding =
        ActivityExerciseBinding.inflate(layoutInflater)

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        id = intent.getStringExtra("id") ?: ""
        // A non-numeric id yields null here, so unit stays empty and the default label is kept.
        if (id.toLongOrNull()?.let { UiUtils.isTsIssuerId(it) } == true) {
            unit = "TS"
            mViewBinding?.tv1?.text = getString(R.string.appointment_amount)
        }
        // With an empty id nothing is loaded, so infoBean and serverList stay null and the service
        // menu never opens.
        if (id.isNotEmpty()) {
            getAppointmentInfo(id)
        }
    }

    private fun getPositionInfoFromNet() {
        // A non-numeric id returns before showLoading, so no spinner is left waiting for a reply.
        val issuerId = id.toLongOrNull() ?: return
        // The presenter is created on the first tap and reused after that; its replies come back
        // through showPositionInfoDetail or showErrorMsg.
        if (positionInfoPresenter == null) {
            positionInfoPresenter = PositionInfoPresenter(this)
        }
        positionInfoPresenter?.getPositionInfoFromNet("", issuerId, "", this)
        // Both reply callbacks call dismissLoading, which closes this spinner.
        showLoading()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (OneClickUtils.isFastClick) {
                return@setOnClickListener
            }
            //获取持仓数量
            getPositionInfoFromNet()
        }
        findViewById<TextView>(R.id.tv_reservation_rule).setOnClickListener {
            val intent = Intent(this, RulePromptActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.rl_appointment_type).setOnClickListener {
            // serverList is null until the appointment info has loaded, so a tap before then does
            // nothing.
            serverList?.let { list ->
                val items = ArrayList<String>()
                list.forEach {
                    items.add(it.serverName)
                }
                BottomMenu.build(IOSStyle.style())
                    ?.setMenuStringList(items)
                    ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                    ?.setOnMenuItemClickListener { _, text, _ ->
                        list.forEach {
                            // Matches are made by display name, so if two services share a name,
                            // the last one in the list ends up as serviceBean.
                            if (it.serverName == text) {
                                findViewById<TextView>(R.id.tv_appointment_type).text =
                                    it.serverName
                                findViewById<TextView>(R.id.tv_appointment_time).text =
                                    "${it.serverSeconds}${if (unit == "TS") " TS" else getString(R.string.second)}"
                                serviceBean = it
                            }
                        }
                        false
                    }
                    ?.show()
            }
        }
        findViewById<EditText>(R.id.et_wechat).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Runs after every change to the WeChat field, including refreshView's setText. "next"
            // stays enabled only while the field holds text.
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_next).background =
                        getDrawable(R.drawable.shape_btn_login_red)
                    findViewById<TextView>(R.id.tv_next).isEnabled = true
                } else {
                    findViewById<TextView>(R.id.tv_next).background =
                        getDrawable(R.drawable.shape_btn_login_grey)
                    findViewById<TextView>(R.id.tv_next).isEnabled = false
                }
            }
        })
    }

    fun refreshView() {
        // Does nothing while infoBean is null, which means before getAppointmentInfo has
        // succeeded.
        infoBean?.let {
            findViewById<ImageView>(R.id.iv_avatar).setUrlCircle(it.issuerAvatar)
            findViewById<TextView>(R.id.tv_name).text = it.issuerName
            findViewById<TextView>(R.id.tv_mobile).text = it.phone
            findViewById<TextView>(R.id.tv_person).text = it.name
            findViewById<EditText>(R.id.et_wechat).setText(it.weChatId)
            serverList = it.issuerServiceList
            // Looks for a service whose id equals the intent's type. If none matches, serviceBean
            // and the labels keep their earlier values.
            if (type > 0) {
                it.issuerServiceList.forEach { server ->
                    if (server.id == type) {
                        findViewById<TextView>(R.id.tv_appointment_type).text =
                            server.serverName
                        findViewById<TextView>(R.id.tv_appointment_time).text =
                            "${server.serverSeconds}${if (unit == "TS") "TS" else getString(R.string.second)}"
                        serviceBean = server
                    }
                }
            } else {
                // getOrNull keeps an empty service list from throwing; serviceBean then becomes
                // null and the labels are left untouched.
                val serviceBean = it.issuerServiceList.getOrNull(0)
                this.serviceBean = serviceBean
                if (serviceBean != null) {
                    findViewById<TextView>(R.id.tv_appointment_type).text = serviceBean.serverName
                    findViewById<TextView>(R.id.tv_appointment_time).text =
                        "${serviceBean.serverSeconds}${if (unit == "TS") "TS" else getString(R.string.second)}"
                }
            }
        }
    }

    private fun getAppointmentInfo(id: String) {
        // Only success is handled here, by storing the info and redrawing the form.
        launchWithLoadingAndCollect({ mViewModel.getAppointmentInfo(id) }) {
            setOnSuccess {
                infoBean = it
                refreshView()
            }
        }
    }

    /**
     * Called only from the pay dialog, which passes the service name as type and serverSeconds as
     * volume.
     */
    fun appointmentConfirmPay(
        issuerId: Int,
        issuerServerId: Int, name: String, notes: String, password: String,
        phone: String, type: String, volume: Int, weChatId: String,
    ) {
        launchWithLoadingAndCollect({
            mViewModel.appointmentConfirmPay(
                issuerId,
                issuerServerId, name, notes, password, phone, type, volume, weChatId
            )
        }) {
            setOnSuccess {
                // A null result map starts nothing and leaves this screen open.
                it?.let { map ->
                    val intent = Intent(this@ExerciseActivity, AppointmentDetailsActivity::class.java)
                    intent.putExtra("id",map["appointmentId"])
                    startActivity(intent)
                    // Finishing the screen means back navigation from the details screen skips
                    // this form.
                    finish()
                }

            }
            // Only a non-null message is shown; the code is not used.
            setOnFailed { code, msg ->
                msg?.let {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    override fun showPositionInfoDetail(type: String, value: String, data: PositionInfoBean?) {
        // The spinner is dismissed first, so it closes even when the reply carries no data.
        dismissLoading()
        // The pay password is only asked for when the position exceeds the service amount
        data?.data?.let {
            // With no chosen service, nothing happens after the spinner closes, and no toast is
            // shown.
            serviceBean?.let { service ->
                if (it.holdVolume > service.serverSeconds) {
                    val payPassDialog = PayPassDialog(this@ExerciseActivity)
                    payPassDialog.payViewPass.setPayClickListener(object : PayPassView.OnPayClickListener {
                        override fun onPassFinish(passContent: String) {
                            // If hashing yields null, no request is sent, but the dialog is still
                            // dismissed below.
                            Md5Utils.md5(passContent)?.let { pass ->
                                infoBean?.let { info ->
                                    serviceBean?.let { server ->
                                        val serverName = serviceBean?.serverName
                                        val serverSeconds = serviceBean?.serverSeconds
                                        if (serverName != null && serverSeconds != null) {
                                            // The note and WeChat text are read from the views
                                            // when the password is finished, so edits made after
                                            // tapping "next" are included.
                                            appointmentConfirmPay(
                                                info.issuerId,
                                                server.id, info.name, findViewById<EditText>(R.id.et_note).text.toString(),
                                                pass, info.phone, serverName, serverSeconds,
                                                findViewById<EditText>(R.id.et_wechat).text.toString()
                                            )
                                        }
                                    }
                                }
                            }
                            payPassDialog.dismiss()
                        }

                        override fun onPayClose() {
                            payPassDialog.dismiss()
                        }

                        // This opens the fund password screen in edit mode; afterwards the user
                        // must tap "next" again to repeat the position check.
                        override fun onPayForget() {
                            payPassDialog.dismiss()
                            val intent = Intent(this@ExerciseActivity, EditFundPasswordActivity::class.java)
                            intent.putExtra("isEdit", true)
                            startActivity(intent)
                        }
                    })
                } else {
                    ToastUtils.showShort(getString(R.string.position_short))
                }
            }
        }
    }

    /**
     * Handles a failed position request by closing the spinner and showing the message.
     */
    override fun showErrorMsg(code: Int?, msg: String?) {
        dismissLoading()
        ToastUtils.showShort(this,msg)
    }
}
