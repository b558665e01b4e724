/*
 * Shows the details of one bill record. initView reads "billFlowId" from the intent and, unless it
 * is blank or the text "null", asks a BillIdPresenter to load it. The presenter reports back
 * through showBillIDetail, which fills the text views. The back arrow closes the screen, with fast
 * repeated taps ignored.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open

import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityOrderInfoBinding
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.fw.timestore.ui.quotation.presenter.BillIdPresenter
import com.fw.timestore.utils.OneClickUtils

class OrderInfoActivity:MyBaseActivity<ActivityOrderInfoBinding>(),BillIdContract.IBillIdView  {
    private var billIdPresenter: BillIdPresenter?=null

    override fun getViewBinding(): ActivityOrderInfoBinding {
        return ActivityOrderInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val billId = intent.getStringExtra("billFlowId")
        // toLong throws NumberFormatException for an extra that is not a whole number.
        if (billId?.isNotEmpty() == true && billId != "null") {
            getBillId(billId.toLong())
        }
    }

    override fun setListener() {
        mViewBinding?.rlTitleLeft?.setOnClickListener(onClickListener)
    }
    private val onClickListener = View.OnClickListener {
        // OneClickUtils.isFastClick drops a tap that it judges too soon after the previous one.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.rl_title_left -> finish()
        }
    }
    /**
     * The presenter is created on the first call and reused for later loads.
     */
    private fun getBillId(id: Long) {
        if (billIdPresenter == null) {
            billIdPresenter= BillIdPresenter(this)
        }
        billIdPresenter!!.getBillIdFromNet(id, this)

    }

    override fun showBillIDetail(billIdBean: BilllIdBean) {
        mViewBinding?.tvContent?.text=billIdBean?.data?.title
        // A null title is joined as the text "null" in front of the amount label.
        mViewBinding?.tvTypeOne?.text=billIdBean?.data?.title+getString(R.string.amount)
        // E.g. changeMoney "12.5" is shown as "12.5USDT"; a null value shows "nullUSDT".
        mViewBinding?.tvOne?.text=billIdBean?.data?.changeMoney+"USDT"

        mViewBinding?.tvTwo?.text=billIdBean?.data?.billAttr?.type
        mViewBinding?.tvThree?.text=billIdBean?.data?.billAttr?.symbolName

        // Status codes 0 to 6 map to labels; any other value or null leaves tvSeven unchanged.
        when(billIdBean?.data?.billAttr?.withdrawStatus){
            0->mViewBinding?.tvSeven?.text=getString(R.string.wait_process)
            1->mViewBinding?.tvSeven?.text=getString(R.string.in_process)
            2->mViewBinding?.tvSeven?.text=getString(R.string.declined)
            3->mViewBinding?.tvSeven?.text=getString(R.string.cancel)
            4->mViewBinding?.tvSeven?.text=getString(R.string.frozen)
            5->mViewBinding?.tvSeven?.text=getString(R.string.completed)
            6->mViewBinding?.tvSeven?.text=getString(R.string.product_removed)
        }
        mViewBinding?.tvEight?.text=billIdBean?.data?.createTime

    }
}
