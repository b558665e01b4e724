/*
 * Shows the details of one bill record, picked by the integer "id" extra of the launching intent.
 * initView reads the id and calls refreshBillDetails, which asks BillIdPresenter to load the
 * record. The showBillIDetail callback hands the result to refreshView. refreshView first fills
 * rows from whatever attributes are present, then lets a switch on the record's type code override
 * which rows are visible and how labels and amounts read. The loaded record is kept in bean, so
 * the copy and cancel click handlers only act after a load has finished. Some types start a second
 * request through mViewModel, and its result is passed to a binder object built with this
 * activity.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityBillDetailsBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.fw.timestore.ui.quotation.presenter.BillIdPresenter
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.setUrlCircle
import com.fw.timestore.utils.visible

/**
 * Implements BillIdContract.IBillIdView so that BillIdPresenter can call back into showBillIDetail
 * and showErrorMsg. The cancel and follow-up requests go through mViewModel and the launch helpers
 * instead of the presenter.
 */
class BillDetailsActivity : MyBaseActivity<ActivityBillDetailsBinding>(), BillIdContract.IBillIdView {
    /**
     * Holds -1 when no id was supplied, and every request that uses this id checks for that value
     * first. It is sent as a Long for the main load and as a String for the cancel and portfolio
     * requests.
     */
    private var billFlowId = -1

    /**
     * Created the first time getBillId runs and reused after that, so calling refreshBillDetails
     * again does not build a second presenter.
     */
    private var billIdPresenter: BillIdPresenter? = null

    /**
     * Stays null until the first response arrives, so the copy and cancel handlers below do
     * nothing if tapped before loading finishes. refreshView replaces it on every load.
     */
    private var bean: BilllIdBean? = null

    /**
     * Inflates the binding from this activity's layoutInflater. The mViewBinding field used
     * throughout refreshView refers to the binding.
     */
    override fun getViewBinding(): ActivityBillDetailsBinding =
        ActivityBillDetailsBinding.inflate(layoutInflater)

    /**
     * A null intent and a missing extra both fall back to -1, and then refreshBillDetails sends no
     * request.
     */
    override fun initView() {
        billFlowId = intent?.getIntExtra("id", -1) ?: -1

        refreshBillDetails()

    }

    /**
     * Also callable from outside the class to reload the record. It converts the stored Int id to
     * Long for the presenter and is skipped while the id is still -1.
     */
    fun refreshBillDetails() {
        if (billFlowId != -1){
            getBillId(billFlowId.toLong())
        }
    }

    /**
     * These listeners find their views with findViewById, not through mViewBinding, so the ids
     * must exist in the inflated layout.
     */
    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Copies the address only when the loaded bill has one. The toast appears only after the
        // copy has happened.
        findViewById<ImageView>(R.id.iv_address_copy).setOnClickListener {
            val address = bean?.data?.billAttr?.address
            if (address != null){
                UiUtils.copyTobord(this@BillDetailsActivity, address)
                ToastUtils.showShort(
                    this@BillDetailsActivity.getString(
                        R.string.copied_to_the_paste_board
                    )
                )
            }
        }

        findViewById<ImageView>(R.id.iv_txid_copy).setOnClickListener {
            // Both checks are needed because bean is null before loading, and a loaded response
            // can still have no data.
            if (null != bean && null != bean?.data){
                // Types 52 and 53 copy the order id, all others the transaction id
                if (bean?.data?.type == 52 || bean?.data?.type == 53){
                    // The order id is copied with toString. If billAttr or orderId is missing,
                    // nothing is copied and no toast is shown.
                    if (null != bean?.data?.billAttr && null != bean?.data?.billAttr?.orderId){
                        UiUtils.copyTobord(this@BillDetailsActivity, bean?.data?.billAttr?.orderId.toString())
                        ToastUtils.showShort(
                            this@BillDetailsActivity.getString(
                                R.string.copied_to_the_paste_board
                            )
                        )
                    }
                }else{
                    // For every type other than 52 and 53 the txid is copied, but only when
                    // billAttr and txid are both present.
                    if (null != bean?.data?.billAttr && null != bean?.data?.billAttr?.txid){
                        UiUtils.copyTobord(this@BillDetailsActivity, bean?.data?.billAttr?.txid.toString())
                        ToastUtils.showShort(
                            this@BillDetailsActivity.getString(
                                R.string.copied_to_the_paste_board
                            )
                        )
                    }
                }

            }
        }

        // Only types 10 and 43 start a cancel request, and every other type ignores the tap.
        // refreshView shows this button in the 10/43 branch only for some withdrawStatus values.
        findViewById<TextView>(R.id.tv_cancel_subscribe).setOnClickListener {
            if (null != bean && null != bean?.data){
                when(bean?.data?.type){
                    10 -> {
                        cancelPurchase()
                    }

                    43 -> {
                        cancelIssuerTimedPurchase()
                    }
                }
            }
        }
    }

    // Fills the bill detail views from the loaded bill, showing or hiding rows by bill type and status
    private fun refreshView(data: BilllIdBean?) {
        // Stores the response before any view work so the click handlers always see the newest
        // record. The else branch below reads through bean and the other branches through data,
        // and both point to this same object.
        bean=data;
        // This is the default title. Types 8 and 9 with a TS issuer, and types 52 and 53,
        // overwrite it later in this method.
        mViewBinding?.tvTitle?.text = data?.data?.title

        // Types 29 and 30 have their own fixed layout. Every other type goes through the generic
        // attribute pass and then the type switch.
        when(data?.data?.type){
            29,30->{
                // The money text here is the raw changeMoney string with " USDT" appended, without
                // the sign or decimal handling used in the other branch.
                mViewBinding?.tvMoney?.text = "${data?.data?.changeMoney} USDT"
                mViewBinding?.tvContent?.text = "${data?.data?.title}${getString(R.string.amount)}"
                mViewBinding?.rlTimeOperation?.visible()
                mViewBinding?.rlFlowPool?.visible()
                mViewBinding?.rlType?.visible()
                mViewBinding?.rlStatus?.visible()
                mViewBinding?.rlTime?.visible()
                // Type 29 uses the add label and type 30 the remove label. Each picks the TS
                // wording when UiUtils.isTsIssuerId accepts the bill's issuerId.
                if(data?.data?.type==29){
                    mViewBinding?.tvTimeOperationName?.text =
                        if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) getString(R.string.add_ts)
                    else getString(R.string.add_time)
                }else {
                    mViewBinding?.tvTimeOperationName?.text =
                        if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) getString(R.string.remove_ts) else
                    getString(R.string.remove_time)
                }
                // The changed volume goes through scaleNumberStr with scale 3. The suffix is "TS"
                // for a TS issuer and otherwise the bill's own unit.
                mViewBinding?.tvTimeOperation?.text =
                    "${data?.data?.changeVolume?.let { NumberChangeUitls.scaleNumberStr(it,3)}}${ if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) "TS" else data?.data?.unit}"

                // involveUser fills the flow-pool row, which was made visible just above.
                mViewBinding?.tvFlowPool?.text = data?.data?.involveUser
                mViewBinding?.tvType?.text = data?.data?.billAttr?.type
                // Maps withdrawStatus 0 to 7 to status text. Status 3 uses R.string.cancel here,
                // while the generic branch uses R.string.bill_details_cancel. Any other value
                // leaves tvStatus unchanged.
                when (data?.data?.billAttr?.withdrawStatus) {
                    0 -> mViewBinding?.tvStatus?.text = getString(R.string.wait_process)
                    1 -> mViewBinding?.tvStatus?.text = getString(R.string.in_process)
                    2 -> mViewBinding?.tvStatus?.text = getString(R.string.declined)
                    3 -> mViewBinding?.tvStatus?.text = getString(R.string.cancel)
                    4 -> mViewBinding?.tvStatus?.text = getString(R.string.frozen)
                    5 -> mViewBinding?.tvStatus?.text = getString(R.string.completed)
                    6-> mViewBinding?.tvStatus?.text = getString(R.string.product_removed)
                    7-> mViewBinding?.tvStatus?.text = getString(R.string.overdue_refund)
                    else -> {}
                }
                mViewBinding?.tvTime?.text = data?.data?.createTime?:null
            }
            else->{
                    //加减金额保留8位小数
                    val amountStr=bean?.data?.changeMoney
                    // A changeMoney that is not numeric keeps its raw string. A parseable value is
                    // replaced by its scaleNumberStr form with scale 8.
                    val amount=amountStr?.toDoubleOrNull()
                    // The types 15, 16, 56 and 57 branches further down also read this variable,
                    // so it must stay declared in this scope.
                    var amountChange: String?=amountStr
                    amount?.let { amountChange =NumberChangeUitls.scaleNumberStr(amount, 8) }
                    // A value that already starts with "-" is shown as it is. Any other value gets
                    // a "+" prefix, so "abc", which cannot be parsed, is shown as "+abc" followed
                    // by the unit.
                    if(amountChange!=null&&amountChange!!.startsWith("-")){
                        mViewBinding?.tvMoney?.text = "${amountChange} ${bean?.data?.unit}"
                    }else{
                        mViewBinding?.tvMoney?.text = "+${amountChange} ${bean?.data?.unit}"
                    }
                    // This content text may be replaced later for types 8/9 with a TS issuer and
                    // for types 52/53.
                    mViewBinding?.tvContent?.text = "${bean?.data?.title}${getString(R.string.amount)}"


                    // These three lucky-amount values are filled for every type, but their rows
                    // only become visible in the type 10/43 branch when withdrawStatus is 5.
                    bean?.data?.billAttr?.luckyAmount?.let {
                        mViewBinding?.tvLuckyAmountValue?.text=it.toString()
                    }
                    bean?.data?.billAttr?.volume?.let {
                        // Volume is shown with the localized seconds suffix. The type 10/43 branch
                        // replaces this with a "TS" suffix for a TS issuer.
                        mViewBinding?.tvLuckyAmountCountValue?.text="${it}${getString(R.string.second)}"
                    }
                    bean?.data?.billAttr?.tradeFee?.let {
                        mViewBinding?.tvLuckyAmountTradeFeeValue?.text="${it}${bean?.data?.unit}"
                    }
                    // The symbol row appears whenever symbolName exists. The type switch below can
                    // hide it again, as types 6, 7, 15 and 16 do.
                    bean?.data?.billAttr?.symbolName?.let {
                        mViewBinding?.rlSymbol?.visible()
                        mViewBinding?.tvSymbol?.text=it
                    }
                    // The volume row appears whenever a volume exists. Later branches can hide it
                    // again or overwrite its text, as types 8/9 with a TS issuer, 44, 49 and 52/53
                    // do.
                    bean?.data?.billAttr?.volume?.let {
                        mViewBinding?.rlVolume?.visible()
                        mViewBinding?.tvVolume?.text="${it} ${getString(R.string.chat_red_envelopes_send_send_second)}"
                    }
                    // A deal price reveals its row. When billAttr.unit is "SECOND", the bean
                    // itself is changed to hold the localized string, so later reads of that unit,
                    // such as the trade-fee suffix, see the translated text.
                    bean?.data?.billAttr?.let { destAttr->
                        destAttr.dealPrice?.let {dealPrice->
                            mViewBinding?.rlDealPrice?.visible()
                            if(destAttr.unit=="SECOND"){
                                bean?.data?.billAttr?.unit=getString(R.string.second)
                            }
                            // The price is formatted with scaleNumberStr at scale 8. The unit
                            // suffix is empty when unit is null, the localized second when unit is
                            // "SECONDS", and the unit text otherwise.
                            mViewBinding?.tvDealPrice?.text="${
                                NumberChangeUitls.scaleNumberStr(dealPrice.toDouble(), 8)
                            } ${
                                if (bean?.data?.billAttr?.unit == null) ""
                                else if (bean?.data?.billAttr?.unit == "SECONDS") getString(R.string.second)
                                else bean?.data?.billAttr?.unit
                            }"
                        }
                    }
                    // Each attribute below reveals its row only when the value is non-null, so a
                    // missing attribute leaves its row in whatever state the layout set.
                    bean?.data?.billAttr?.let {att->
                        att.type?.let {type->
                            mViewBinding?.rlType?.visible()
                            mViewBinding?.tvType?.text=type
                        }
                        att.network?.let {network->
                            mViewBinding?.rlNet?.visible()
                            mViewBinding?.tvNet?.text=network
                        }
                        att.txid?.let {txid->
                            mViewBinding?.rlTxid?.visible()
                            // txid goes through toString before display. The same value is what
                            // the txid copy button puts on the clipboard for types other than 52
                            // and 53.
                            mViewBinding?.tvTxid?.text=txid.toString()
                        }
                        att.address?.let {address->
                            mViewBinding?.rlAddress?.visible()
                            mViewBinding?.tvAddress?.text=address
                        }
                        // Any non-null status reveals the status row. A value outside 0 to 7
                        // leaves the row visible with its existing text.
                        att.withdrawStatus?.let {status->
                            mViewBinding?.rlStatus?.visible()
                            when(status){
                                0->mViewBinding?.tvStatus?.text=getString(R.string.wait_process)
                                1->mViewBinding?.tvStatus?.text=getString(R.string.in_process)
                                2->mViewBinding?.tvStatus?.text=getString(R.string.declined)
                                3->mViewBinding?.tvStatus?.text=getString(R.string.bill_details_cancel)
                                4->mViewBinding?.tvStatus?.text=getString(R.string.frozen)
                                5->mViewBinding?.tvStatus?.text=getString(R.string.completed)
                                6->mViewBinding?.tvStatus?.text=getString(R.string.product_removed)
                                7->mViewBinding?.tvStatus?.text=getString(R.string.overdue_refund)
                            }
                        }
                        // The fee is scaled to 8 places. Its unit comes from billAttr.unit, which
                        // may already have been localized above, and falls back to the bill's
                        // unit.
                        att.tradeFee?.let {tradeFee->
                            mViewBinding?.rlTradeFee?.visible()
                            mViewBinding?.tvTradeFee?.text="${NumberChangeUitls.scaleNumberStr(tradeFee, 8)} ${
                                (bean?.data?.billAttr?.unit?: bean?.data?.unit)
                            }"
                        }
                        att.expirationDate?.let {expiration->
                            mViewBinding?.rlExpiration?.visible()
                            mViewBinding?.tvExpiration?.text=expiration.toString()
                        }
                    }
                    // The creation time row is shown for every type handled by this branch.
                    mViewBinding?.rlTime?.visible()
                    mViewBinding?.tvTime?.text=bean?.data?.createTime
                    // Only type 2 uses the withdrawal label for the address row. Every other type,
                    // including those that hide the row, gets the recharge label.
                    if(bean?.data?.type==2) mViewBinding?.tvAddressName?.text= getString(R.string.withdrawal_address)
                    else  mViewBinding?.tvAddressName?.text = getString(R.string.recharge_address)

                    // This switch runs after the generic attribute pass, so its gone() and
                    // visible() calls decide the final state of rows shown above. Types not listed
                    // here keep the generic result.
                    when(bean?.data?.type){
                        // Types 1 to 4 only force the type, symbol and time rows on. They hide
                        // nothing, so every row revealed by the generic pass stays visible.
                        1,2,3,4->{
                            mViewBinding?.rlType?.visible()
                            mViewBinding?.rlSymbol?.visible()
                            mViewBinding?.rlTime?.visible()
                        }
                        // Type 6 shows the network, address and txid rows and hides status. Type 7
                        // below is identical except that it shows status.
                        6->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.visible()
                            //rl_address
                            mViewBinding?.rlAddress?.visible()
                            //rl_txid
                            mViewBinding?.rlTxid?.visible()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.gone()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.gone()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                        }
                        // Same row set as type 6, with the status row made visible as well.
                        7->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.visible()
                            //rl_address
                            mViewBinding?.rlAddress?.visible()
                            //rl_txid
                            mViewBinding?.rlTxid?.visible()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.gone()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                        }
                        // Types 8 and 9 show the symbol, volume, deal price, fee and status rows,
                        // and hide the address and network rows.
                        9, 8 ->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.visible()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.visible()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            // The TS check uses joinId here, not billAttr.issuerId as the 29/30
                            // and 15/16 branches do.
                            if(UiUtils.isTsIssuerId(data?.data?.joinId?.toLong())){
                                // With a TS issuer, type 8 uses the purchase-TS wording and type 9
                                // the transfer-TS wording. Each replaces the title, content, type
                                // text and volume text with " TS" after the volume.
                                when(data?.data?.type){
                                    8->{
                                        mViewBinding?.tvTitle?.text = getString(R.string.purchase_ts)
                                        mViewBinding?.tvContent?.text = "${getString(R.string.purchase_ts)}${getString(R.string.amount)}"
                                        mViewBinding?.tvType?.text = getString(R.string.purchase_ts)
                                        mViewBinding?.tvVolume?.text = "${bean?.data?.billAttr?.volume} TS"
                                    }
                                    9->{
                                        mViewBinding?.tvTitle?.text = getString(R.string.transfer_ts)
                                        mViewBinding?.tvContent?.text = "${getString(R.string.transfer_ts)}${getString(R.string.amount)}"
                                        mViewBinding?.tvType?.text = getString(R.string.transfer_ts)
                                        mViewBinding?.tvVolume?.text = "${bean?.data?.billAttr?.volume} TS"
                                    }
                                }
                            }
                        }
                        // Types 10 and 43 are the two cancellable kinds, matched by the two cancel
                        // requests wired in setListener.
                        10,43 ->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            // The cancel button is shown for statuses 0, 1 and 4 and hidden for 3
                            // and 5. Status 2 changes nothing, so the button keeps its layout
                            // default. Status 5 reveals the lucky-amount rows filled earlier.
                            when(data?.data?.billAttr?.withdrawStatus){
                                0,1->{
                                    mViewBinding?.rlSymbol?.visible()
                                    mViewBinding?.tvCancelSubscribe?.visible()
                                    //取消认购
                                }
                                2->{///已拒绝
                                }
                                3->{////已撤销
                                    mViewBinding?.rlSymbol?.visible()
                                    mViewBinding?.tvCancelSubscribe?.gone()
                                }
                                4->{////已冻结
                                    mViewBinding?.rlSymbol?.visible()
                                    mViewBinding?.tvCancelSubscribe?.visible()
                                    //取消认购
                                }
                                5->{////已完成
                                    mViewBinding?.rlLuckyAmount?.visible()//消耗幸运额
                                    mViewBinding?.rlLuckyAmountCount?.visible()//认购秒数
                                    mViewBinding?.rlLuckyAmountTrade?.visible()//手续费
                                    mViewBinding?.tvCancelSubscribe?.gone()
                                }
                            }
                            // For a TS issuer, the count row gets a " TS" suffix in place of the
                            // seconds suffix set during the generic pass.
                            if(UiUtils.isTsIssuerId(data?.data?.joinId?.toLong())){
                                data?.data?.billAttr?.volume?.let {
                                    mViewBinding?.tvLuckyAmountCountValue?.text="${it} TS"
                                }
                            }

                        }
                        // Type 14 shows the deal price and status. When an orderId exists, it
                        // shows the time block and loads that time's details.
                        14->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            // llTime becomes visible before the request starts. Filling it is left
                            // to TimeDetailBinder when the request succeeds.
                            data?.data?.billAttr?.orderId?.let { orderId ->
                                mViewBinding?.llTime?.visible()
                                getTimeDetail(orderId)
                            }
                        }
                        // Types 15 and 16 show status and expiration. They reveal volume only when
                        // it exists, then rebuild the money text with their own unit rule and load
                        // the portfolio bill.
                        15,16->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.gone()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.visible()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            // The volume suffix is "TS" for a TS issuer and otherwise the
                            // localized second.
                            data?.data?.billAttr?.volume?.let {
                                mViewBinding?.rlVolume?.visible()
                                mViewBinding?.tvVolume?.text="${it} ${if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) "TS" else getString(
                                    R.string.second
                                )}"
                            }
                            // This replaces the money text written earlier in this branch and
                            // reuses the same sign rule. With amountChange "-5", an issuer that is
                            // not TS and unit "SECONDS", the text becomes "-5 " plus the localized
                            // second.
                            if(amountChange!=null&&amountChange!!.startsWith("-")){
                                mViewBinding?.tvMoney?.text = "${amountChange} ${
                                    if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) "TS" else
                                    if(data?.data?.unit!="SECONDS") data?.data?.unit else getString(R.string.second)
                                }"
                            }else{
                                mViewBinding?.tvMoney?.text = "+${amountChange} ${
                                    if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) "TS" else
                                    if(data?.data?.unit!="SECONDS") data?.data?.unit else getString(R.string.second)
                                }"
                            }

                            // billFlowId is passed as a string, and the result is handled by
                            // PortfolioBillBinder.
                            getPortfolioBill(billFlowId.toString())
                        }
                        // Type 17 changes only the deal price. It rewrites the text with the
                        // bill's own unit, or with nothing when that unit is null, instead of
                        // billAttr.unit.
                        17->{
                            data?.data?.billAttr?.dealPrice?.let { dealPrice ->
                                mViewBinding?.rlDealPrice?.visible()
                                mViewBinding?.tvDealPrice?.text = "${
                                    NumberChangeUitls.scaleNumberStr(dealPrice.toDouble(), 8)
                                } ${data?.data?.unit ?: ""}"
                            }
                        }
                        // Types 22 to 26 keep only the type, status and time rows from the
                        // switch's row set.
                        22,23,24,25,26->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.gone()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                        }
                        // Type 31 shows the flow pool with involveUser and hides volume and deal
                        // price. All other rows keep the generic result.
                        31->{
                            mViewBinding?.rlFlowPool?.visible()
                            mViewBinding?.rlVolume?.gone()
                            mViewBinding?.rlDealPrice?.gone()
                            mViewBinding?.tvFlowPool?.text = data?.data?.involveUser
                        }
                        // Type 28 shows the deal price unscaled with billAttr.unit, replacing the
                        // scaled text from the generic pass.
                        28->{
                            data?.data?.billAttr?.dealPrice?.let { dealPrice ->
                                mViewBinding?.rlDealPrice?.visible()
                                mViewBinding?.tvDealPrice?.text = "${dealPrice} ${data?.data?.billAttr?.unit ?: ""}"
                            }
                        }
                        // Type 35 shows the user row under the creator label and replaces the type
                        // text with the bill title.
                        35->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.visible()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            // The suffix stays empty unless issuerName has text other than
                            // whitespace. For example, issuerName "X" gives the suffix "X"
                            // followed by the localized time word.
                            var issuerSuffix = ""
                            data?.data?.billAttr?.issuerName?.let { issuerName ->
                                if (issuerName.trim().isNotEmpty()) {
                                    issuerSuffix = issuerName + getString(R.string.time)
                                }
                            }
                            // This money text has no sign prefix and no decimal formatting. It
                            // joins changeMoney, unit and suffix with no spaces between them.
                            mViewBinding?.tvMoney?.text = "${data?.data?.changeMoney}${data?.data?.unit}${issuerSuffix}"
                            mViewBinding?.tvUserName?.text = getString(R.string.creator)
                            data?.data?.userAvatar?.let {
                                mViewBinding?.ivUserHeader?.setUrlCircle(it)
                            }
                            data?.data?.nickName?.let {
                                mViewBinding?.tvUser?.text = it
                            }
                            data?.data?.billAttr?.orderId?.let { orderId ->
                                mViewBinding?.llTime?.visible()
                                getTimeDetail(orderId)
                            }
                            mViewBinding?.tvType?.text = data?.data?.title
                        }
                        // Type 41 matches type 35 except for three things: the money gets a "+"
                        // prefix, the creator label is not set, and the type text is not replaced.
                        41->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.visible()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            var issuerSuffix = ""
                            data?.data?.billAttr?.issuerName?.let { issuerName ->
                                if (issuerName.trim().isNotEmpty()) {
                                    issuerSuffix = issuerName + getString(R.string.time)
                                }
                            }
                            mViewBinding?.tvMoney?.text = "+${data?.data?.changeMoney}${data?.data?.unit}${issuerSuffix}"
                            data?.data?.userAvatar?.let {
                                mViewBinding?.ivUserHeader?.setUrlCircle(it)
                            }
                            data?.data?.nickName?.let {
                                mViewBinding?.tvUser?.text = it
                            }
                            data?.data?.billAttr?.orderId?.let { orderId ->
                                mViewBinding?.llTime?.visible()
                                getTimeDetail(orderId)
                            }
                        }
                        // Type 44 reuses the volume and deal price rows with the additional-issue
                        // labels.
                        44->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.visible()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            mViewBinding?.tvVolumeName?.text = getString(R.string.add_issue_quantity)
                            data?.data?.billAttr?.dealPrice?.let { dealPrice ->
                                mViewBinding?.rlDealPrice?.visible()
                                // As in the generic pass, the bean's unit "SECOND" is replaced
                                // with the localized string. When the unit is null, the price
                                // shows "USDT/" plus the localized second.
                                if (data?.data?.billAttr?.unit == "SECOND") {
                                    data?.data?.billAttr?.unit = getString(R.string.second)
                                }
                                mViewBinding?.tvDealPriceName?.text = getString(R.string.add_issue_price)
                                mViewBinding?.tvDealPrice?.text = "${
                                    NumberChangeUitls.scaleNumberStr(dealPrice.toDouble(), 8)
                                } ${
                                    if (data?.data?.billAttr?.unit == null) "USDT/" + getString(R.string.second)
                                    else data?.data?.billAttr?.unit
                                }"
                            }
                        }
                        // Type 49 shows the regular-investment row, where royalty 1 selects the
                        // single-investment wording.
                        49->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            //rl_regular_type
                            mViewBinding?.rlRegularType?.visible()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            if (data?.data?.billAttr?.royalty == 1) {
                                mViewBinding?.tvRegularType?.text = getString(R.string.single_regular_investment)
                            } else {
                                mViewBinding?.tvRegularType?.text = getString(R.string.regular_investment)
                            }
                            mViewBinding?.tvSymbolName?.text = getString(R.string.purchase_symbol)
                            mViewBinding?.tvDealPriceName?.text = getString(R.string.buy_price)
                            // Status 4 and 5 override the status text. Any other status keeps the
                            // text set by the generic pass.
                            when (data?.data?.billAttr?.withdrawStatus) {
                                4 -> {
                                    mViewBinding?.tvStatus?.text = getString(R.string.un_regular)
                                }
                                5 -> {
                                    // On success, the buy quantity is shown scaled to 8 places and
                                    // the investment record is loaded using joinId as the record
                                    // id.
                                    mViewBinding?.rlVolume?.visible()
                                    mViewBinding?.tvVolumeName?.text = getString(R.string.buy_quantity)
                                    data?.data?.changeVolume?.let {
                                        mViewBinding?.tvVolume?.text = NumberChangeUitls.scaleNumberStr(it, 8)
                                    }
                                    mViewBinding?.tvStatus?.text = getString(R.string.regular_success)
                                    data?.data?.joinId?.let {
                                        getAipRecordsInfo(it.toLong())
                                    }
                                }
                            }
                        }
                        // Type 51 hides both the type and status rows. It relabels the deal price
                        // as the rebate commission and, when present, the volume as the investment
                        // amount with billAttr.unit.
                        51->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.gone()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.visible()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            //rl_regular_type
                            mViewBinding?.rlRegularType?.visible()
                            mViewBinding?.rlStatus?.gone()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            if (data?.data?.billAttr?.royalty == 1) {
                                mViewBinding?.tvRegularType?.text = getString(R.string.single_regular_investment)
                            } else {
                                mViewBinding?.tvRegularType?.text = getString(R.string.regular_investment)
                            }
                            mViewBinding?.tvSymbolName?.text = getString(R.string.purchase_symbol)
                            mViewBinding?.tvDealPriceName?.text = getString(R.string.rebate_commission_amount)
                            data?.data?.billAttr?.volume?.let { volume ->
                                mViewBinding?.rlVolume?.visible()
                                mViewBinding?.tvVolumeName?.text = getString(R.string.investment_amount)
                                mViewBinding?.tvVolume?.text = "${
                                    NumberChangeUitls.scaleNumberStr(volume.toDouble(), 8)
                                } ${data?.data?.billAttr?.unit}"
                            }
                        }
                        // Types 52 and 53 show a trade order. Their copy button copies the order
                        // id, matching the txid row being relabeled here.
                        52, 53 ->{
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.visible()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.gone()
                            //rl_volume
                            mViewBinding?.rlVolume?.visible()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.visible()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.visible()
                            //rl_regular_type
                            mViewBinding?.rlRegularType?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_trade_amount
                            mViewBinding?.rlTradeAmount?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            //rl_end_time
                            mViewBinding?.rlEndTime?.visible()
                            // The title is the buy wording when side is exactly "BUY" and the sell
                            // wording otherwise, followed by symbolName with "USDT" removed. For
                            // example, "SELL" with "ABCUSDT" gives the sell wording plus "ABC".
                            mViewBinding?.tvTitle?.text = "${if (data?.data?.billAttr?.side == "BUY") getString( R.string.buy_in ) else getString( R.string.sell_out ) }${data?.data?.billAttr?.symbolName.let {
                                it?.replace("USDT","")
                            }}"
                            // The content is the title with "bStocks" removed, followed by the
                            // amount word.
                            mViewBinding?.tvContent?.text = "${data?.data?.title?.let {
                                it.replace("bStocks","")
                            }}${getString(R.string.amount)}"
                            //tv_txid_name order_id
                            val billAttr = data?.data?.billAttr
                            // Without billAttr, these rows keep their earlier text and no order
                            // request is made.
                            if (billAttr != null) {
                                mViewBinding?.tvTxidName?.text =  getString(R.string.order_id)
                                mViewBinding?.tvTxid?.text = billAttr.orderId ?: "--"
                                mViewBinding?.tvVolume?.text = "${billAttr.volume}"
                                // The fee uses scale 5 and is followed by feeAsset. A null
                                // totalFee sets null text on the fee view.
                                mViewBinding?.tvTradeFee?.text = billAttr.totalFee?.let { "${NumberChangeUitls.scaleNumberStr(it,5)} ${billAttr.feeAsset}" }
                                //获取币安交易详情
                                val orderId = billAttr.orderId?.toLong()
                                // The order details are fetched only when orderId is present. They
                                // use launchAndCollect, so no loading dialog is shown, and
                                // BinanceTradeOrderDetailsBinder handles the result.
                                if (orderId != null) {
                                    getBinanceTradeOrderDetails(orderId)
                                }
                            }
                        }

                        // Types 56 and 57 keep only status and time visible. Like 15 and 16, they
                        // rebuild the money text with the TS or seconds unit rule and load the
                        // portfolio bill.
                        56, 57 -> {
                            mViewBinding?.rlTimeOperation?.gone()
                            mViewBinding?.rlFlowPool?.gone()
                            mViewBinding?.rlType?.visible()
                            //rl_net
                            mViewBinding?.rlNet?.gone()
                            //rl_address
                            mViewBinding?.rlAddress?.gone()
                            //rl_txid
                            mViewBinding?.rlTxid?.gone()
                            //rl_user
                            mViewBinding?.rlUser?.gone()
                            //rl_symbol
                            mViewBinding?.rlSymbol?.gone()
                            //rl_volume
                            mViewBinding?.rlVolume?.gone()
                            //rl_deal_price
                            mViewBinding?.rlDealPrice?.gone()
                            //rl_trade_fee
                            mViewBinding?.rlTradeFee?.gone()
                            mViewBinding?.rlRegularType?.gone()
                            mViewBinding?.rlStatus?.visible()
                            //rl_expiration
                            mViewBinding?.rlExpiration?.gone()
                            //rl_time
                            mViewBinding?.rlTime?.visible()
                            // Uses the same sign and unit rule as the 15/16 branch, and overwrites
                            // the money text set by the generic pass.
                            if(amountChange!=null&&amountChange!!.startsWith("-")){
                                mViewBinding?.tvMoney?.text = "${amountChange} ${
                                    if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) "TS" else
                                        if(data?.data?.unit!="SECONDS") data?.data?.unit else getString(R.string.second)
                                }"
                            }else{
                                mViewBinding?.tvMoney?.text = "+${amountChange} ${
                                    if(UiUtils.isTsIssuerId(data?.data?.billAttr?.issuerId?.toLong())) "TS" else
                                        if(data?.data?.unit!="SECONDS") data?.data?.unit else getString(R.string.second)
                                }"
                            }
                            getPortfolioBill(billFlowId.toString())
                        }
                    }
                }
            }

    }

    /**
     * Shows the loading dialog before the request. showBillIDetail or showErrorMsg dismisses it,
     * so one of those callbacks must follow each request.
     */
    private fun getBillId(id: Long) {
        showLoading()
        if (billIdPresenter == null) {
            billIdPresenter = BillIdPresenter(this)
        }
        billIdPresenter?.getBillIdFromNet(id, this)
    }

    /**
     * Dismisses loading before rendering, so the dialog does not stay up while refreshView may
     * start follow-up requests that show their own loading.
     */
    override fun showBillIDetail(data: BilllIdBean) {
        dismissLoading()
        refreshView(data)

    }

    /**
     * Calls the base error handling first, then clears the loading dialog shown by getBillId.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
    }

    //取消购买
    private fun cancelPurchase() {
        // Closes the screen both on success and on empty data. On failure it only shows the error
        // and stays open.
        if (billFlowId != -1) {
            launchWithLoadingAndCollect(
                block = { mViewModel.cancelPurchase(billFlowId.toString()) },
                builder = {
                    onSuccess = { finish() }
                    onDataEmpty = { finish() }
                    onFailed = { errorCode, errorMsg -> showErrorMsg(errorCode, errorMsg) }
                }
            )
        }
    }

    //取消定时定量
    private fun cancelIssuerTimedPurchase() {
        // Here the screen closes from the onComplete callback, not from onSuccess. Failures are
        // still shown through showErrorMsg.
        if (billFlowId != -1) {
            launchWithLoadingAndCollect(
                block = { mViewModel.cancelIssuerTimedPurchase(billFlowId.toString()) },
                builder = {
                    onComplete = { finish() }
                    onFailed = { errorCode, errorMsg -> showErrorMsg(errorCode, errorMsg) }
                }
            )
        }
    }

    //获取时间详情
    private fun getTimeDetail(postId: String) {
        // Used by types 14, 35 and 41 with the bill's orderId as the post id. A successful result
        // goes to TimeDetailBinder, which is built with this activity.
        launchWithLoadingAndCollect(
            block = { mViewModel.getSquareDetailsShow(postId) },
            builder = {
                onSuccess = TimeDetailBinder(this@BillDetailsActivity)
            }
        )
    }

    //获取定投订单信息
    private fun getAipRecordsInfo(recordId: Long) {
        // Used only by type 49 with status 5. It shows loading, and a successful result goes to
        // AipRecordsInfoBinder.
        launchWithLoadingAndCollect(
            block = { mViewModel.getAipRecordsInfo(recordId) },
            builder = {
                onSuccess = AipRecordsInfoBinder(this@BillDetailsActivity)
            }
        )


    }

    //获取币安订单信息
    private fun getBinanceTradeOrderDetails(orderId: Long) {
        // Runs without the loading wrapper, unlike the time and investment requests.
        launchAndCollect(
            block = { mViewModel.getBinanceTradeOrderDetails(orderId) },
            builder = {
                onSuccess = BinanceTradeOrderDetailsBinder(this@BillDetailsActivity)
            }
        )


    }

    //获取转存流水订单详情
    private fun getPortfolioBill(id: String) {
        // Used by types 15, 16, 56 and 57. It runs without a loading dialog, and a successful
        // result goes to PortfolioBillBinder.
        launchAndCollect(
            block = { mViewModel.getPortfolioBill(id) },
            builder = {
                onSuccess = PortfolioBillBinder(this@BillDetailsActivity)
            }
        )

    }
}
