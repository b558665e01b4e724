/*
 * Shows one red envelope, picked by the "id" extra, with its header amounts and tips, lists its
 * receivers, and lets the current user ask for a refund. initView reads the extras, attaches the
 * adapter and starts two requests that run on their own. getRedEnvelope fills the header and sets
 * isTrade. requestList fills the list and sets isReceiveRed and bean. Either response may come
 * first, so each one calls showRefundView, and the refund row appears only once both flags allow
 * it. A successful refund reloads the header and posts an EventBus event.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMyLikeListBinding
import com.fw.timestore.dialog.RefundRedEnvelopeDialog
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.AppManager
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.RedReceivedAdapter
import com.fw.timestore.ui.chat.bean.RedEnvelopeReceivesBean
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

class MyLikeListActivity : MyBaseActivity<ActivityMyLikeListBinding>() {

    /**
     * Envelope id from the intent, empty when the extra is absent; the detail, receiver-list and
     * refund calls all use it.
     */
    private var id = ""
    /**
     * 0 selects totalAmount and the sender-side tips; any other value, including the default -1,
     * shows winningAmount and the progress tip.
     */
    private var type = -1
    private var isMyRed = false //是否是自己发出的红包 true 是  false  不是
    /**
     * Must be assigned in initView before getRedEnvelope's success block calls setIssuerName on
     * it.
     */
    lateinit var myAdapter: RedReceivedAdapter
    /**
     * True when a receive record matches the logged-in user; requestList resets it to false at the
     * start of each request.
     */
    private var isReceiveRed: Boolean = false
    var bean: RedEnvelopeReceivesBean? = null
    /**
     * Set to 1 when the detail has isTrade 1 and sendType 2, and back to 0 when refundStatus is 2;
     * showRefundView reads it.
     */
    private var isTrade = 0
    override fun getViewBinding(): ActivityMyLikeListBinding {
        return ActivityMyLikeListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        type = intent.getIntExtra("type", -1)
        isMyRed = intent.getBooleanExtra("isMyRed", false)

        // The adapter is attached before the requests start so the list result has somewhere to
        // go.
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = manager
        myAdapter = RedReceivedAdapter()
        findViewById<RecyclerView>(R.id.rv_list)?.adapter = myAdapter
        getRedEnvelope()
        requestList()
    }

    override fun setListener() {
        findViewById<TextView>(R.id.tv_record).setOnClickListener {
            startActivity(Intent(this, RedEnvelopeRecordsActivity::class.java))
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Does nothing when AppManager reports this activity as already destroyed.
            if (AppManager.getInstance()!!.isActivityDestroy(this)) return@setOnClickListener
            finish()
        }
        mViewBinding?.llRedRefund?.setOnClickListener {
            // While bean is null the click does nothing; the dialog's confirm callback starts
            // refundRed.
            bean?.let {
                val refundRedEnvelopeDialog = RefundRedEnvelopeDialog()
                refundRedEnvelopeDialog.showDialog(this, it){
                    refundRed()
                }
            }
        }
    }

    fun getRedEnvelope() {
        launchWithLoadingAndCollect(
            this,
            { mViewModel.getRedEnvelope(id) },
            {
                setOnSuccess {
                    findViewById<TextView>(R.id.tv_name).text = "${it?.nickName}${resources.getString(R.string.red_envelopes_tips1)}"
                    findViewById<ImageView>(R.id.iv_adver).setUrlCircle(it?.userAvatar)
                    findViewById<TextView>(R.id.tv_remark).text = it?.content
                    if (type == 0) {
                        findViewById<TextView>(R.id.tv_money).text = it?.totalAmount?.let { amount -> UiUtils.formatDouble2(amount) }
                    } else {
                        findViewById<TextView>(R.id.tv_money).text = it?.winningAmount?.let { amount -> UiUtils.formatDouble2(amount) }
                    }
                    // The unit label is the raw coin name, except "SECOND", which is replaced by a
                    // localized string; every amount text below appends it.
                    var str: String = it?.coinName.toString()
                    if (it?.coinName.equals("SECOND")) {
                        str = resources.getString(R.string.chat_red_envelopes_send_send_second)
                    }
                    findViewById<TextView>(R.id.tv_money_type).text = str
                    // Status 4 hides the amount, blanks the unit and puts the total into the tips8
                    // sentence instead.
                    if (it != null && it.status == 4) {
                        findViewById<TextView>(R.id.tv_money_tips).text = "${resources.getString(R.string.red_envelopes_tips5)}${UiUtils.formatDouble2(it.totalAmount)}$str${resources.getString(
                            R.string.red_envelopes_tips8)}"
                        findViewById<TextView>(R.id.tv_money).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_money_type).text = ""
                    } else {
                        // With type 0, the sender sees tips13 for status 3 and tips12 otherwise,
                        // while others only get tips6 on status 3. Other types show progress: 3 of
                        // 5 claimed for 2 of 10 reads tips3, "3/5", tips4, then the two formatted
                        // amounts joined by "/" and the unit.
                        if (type == 0 && it != null) {
                            if (isMyRed) {
                                findViewById<TextView>(R.id.tv_money).text = UiUtils.formatDouble2(it.totalAmount)
                                if (it.status == 3) {
                                    findViewById<TextView>(R.id.tv_money_tips).text = "${resources.getString(R.string.red_envelopes_tips5)}${UiUtils.formatDouble2(it.totalAmount)}$str${resources.getString(R.string.red_envelopes_tips13)}"
                                } else {
                                    findViewById<TextView>(R.id.tv_money_tips).text = "${resources.getString(R.string.red_envelopes_tips5)}${UiUtils.formatDouble2(it.totalAmount)}$str${resources.getString(R.string.red_envelopes_tips12)}"
                                }
                            } else {
                                if (it.status == 3) {
                                    findViewById<TextView>(R.id.tv_money_tips).text = "${resources.getString(R.string.red_envelopes_tips5)}${UiUtils.formatDouble2(it.totalAmount)}$str${resources.getString(R.string.red_envelopes_tips6)}"
                                }
                            }
                        } else {
                            findViewById<TextView>(R.id.tv_money_tips).text = "${resources.getString(R.string.red_envelopes_tips3)}${it?.receiveNum}/${it?.totalNum}${resources.getString(R.string.red_envelopes_tips4)}${it?.receiveAmount?.let { amount -> UiUtils.formatDouble2(amount) }}/${it?.totalAmount?.let { amount -> UiUtils.formatDouble2(amount) }}$str"
                        }
                    }

                    // The adapter receives the issuer name only when the detail carries one.
                    it?.issuerName?.let { name ->
                        myAdapter.setIssuerName(name)
                    }
                    if (it != null && it.isTrade == 1 && it.sendType == 2) {
                        isTrade = 1
                    }
                    // Refund states 1 and 2 append the refunded amount to whatever the tips text
                    // already holds. That amount is scaled to 4 places, then passed through
                    // formatDouble3 with the unit added, and the result fills the returned_s
                    // format.
                    when(it?.refundStatus){
                        1 -> {
                            findViewById<TextView>(R.id.tv_money_tips).text = "${findViewById<TextView>(R.id.tv_money_tips).text.toString()}${String.format(getString(R.string.returned_s), UiUtils.formatDouble3(NumberChangeUitls.scaleNumberStr(it.refundTotalAmount, 4).orEmpty())+str)}"
                        }
                        2 -> {
                            findViewById<TextView>(R.id.tv_money_tips).text = "${findViewById<TextView>(R.id.tv_money_tips).text.toString()}${String.format(getString(R.string.returned_s), UiUtils.formatDouble3(NumberChangeUitls.scaleNumberStr(it.refundTotalAmount, 4).orEmpty())+str)}"
                            // Refund state 2 clears isTrade, so the refund row hides even for a
                            // receiver.
                            isTrade = 0
                        }
                    }

                    showRefundView()
                }
            }
        )

    }

    private fun requestList() {
        // Cleared before the call so that a match from an earlier load cannot keep the refund row
        // visible.
        isReceiveRed = false
        launchAndCollect(this, {
            mViewModel.getRedEnvelopeReceives(id)
        }, {
            setOnSuccess {
                it?.forEach {
                    // Matches on the stored user id as a string; if several records match, the
                    // last one becomes bean.
                    if (it.receiveUserId == SharedPreferenceUtils.userInfo.data?.id.toString()) {
                        isReceiveRed = true
                        bean = it
                        showRefundView()
                    }
                }
                // The whole list goes to the adapter whether or not the user appears in it.
                myAdapter.setNewData(it)
            }
            setOnComplete {

            }
        })
    }

    /**
     * 显示/隐藏 退款
     */
    fun showRefundView(){
        // Both conditions are needed: the detail must allow a trade refund, and the user must be
        // among the receivers.
        if (isTrade == 1){
            if (isReceiveRed){
                mViewBinding?.llRedRefund?.visible()
            }else{
                mViewBinding?.llRedRefund?.gone()
            }
        }else{
            mViewBinding?.llRedRefund?.gone()
        }
    }

    fun refundRed(){
        // On success the detail is reloaded so that refundStatus updates the tips and hides the
        // row. The receiver list is not requested again, so isReceiveRed keeps its value.
        launchWithLoadingAndCollect(this, {mViewModel.refundRedEnvelope(id) }, {
            setOnSuccess {
                getRedEnvelope()
                ToastUtils.showShort(getString(R.string.refund_success))
                // Other subscribers learn about the refund through REFUND_RED_ENVELOPE; the
                // payload is an empty string.
                val eventMessage = EventMessage(EventCode.REFUND_RED_ENVELOPE, "")
                EventBusUtils.post(eventMessage)
            }
        })
    }


}
