package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityBillDetailsBinding
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.fw.timestore.ui.quotation.presenter.BillIdPresenter
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.UiUtils

class BillDetailsActivity : MyBaseActivity<ActivityBillDetailsBinding>(), BillIdContract.IBillIdView {

    /**
     * -1 marks that no bill id was passed, and refreshBillDetails never requests details while it
     * holds.
     */
    private var billFlowId = -1

    private var billIdPresenter: BillIdPresenter? = null

    private var bean: BilllIdBean? = null

    override fun getViewBinding(): ActivityBillDetailsBinding =
        ActivityBillDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // A missing intent or a missing "id" extra both leave the -1 marker.
        billFlowId = intent?.getIntExtra("id", -1) ?: -1

        refreshBillDetails()

    }

    fun refreshBillDetails() {
        if (billFlowId != -1){
            // The Int id is widened to Long for the request.
            getBillId(billFlowId.toLong())
        }
    }



    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_address_copy).setOnClickListener {
            // The copy and the toast happen only once bean carries a non-null address. Earlier
            // taps do nothing.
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
            if (null != bean && null != bean?.data){
                // Types 52 and 53 copy the order id, all others the transaction id
                if (bean?.data?.type == 52 || bean?.data?.type == 53){
                    // A null billAttr or orderId skips both the copy and the toast.
                    if (null != bean?.data?.billAttr && null != bean?.data?.billAttr?.orderId){
                        UiUtils.copyTobord(this@BillDetailsActivity, bean?.data?.billAttr?.orderId.toString())
                        ToastUtils.showShort(
                            this@BillDetailsActivity.getString(
                                R.string.copied_to_the_paste_board
                            )
                        )
                    }
                }else{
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

        findViewById<TextView>(R.id.tv_cancel_subscribe).setOnClickListener {
            if (null != bean && null != bean?.data){
                // Only types 10 and 43 have a cancel action. For any other type, or before bean
                // holds data, the tap is ignored.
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

}
