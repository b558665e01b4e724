/*
 * Shows the detail of one bill record. It reads a Long "id" extra and, when that id is positive,
 * asks a lazily created BillIdPresenter to load the record. The record comes back through
 * showBillIDetail, the view side of BillIdContract, which fills the labelled text views from the
 * response and picks labels and colours by record type and withdraw status code. For types 8 and 9
 * a second pass overwrites several labels when UiUtils.isTsIssuerId accepts the joinId, so it must
 * stay after the generic fill. The title-bar back button is the only click handled, and fast
 * repeat taps on it are ignored.
 */
package com.fw.timestore.ui.quotation

import android.view.View
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityBillIdBinding
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.fw.timestore.ui.quotation.presenter.BillIdPresenter
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.UiUtils

class BillIdActivity: MyBaseActivity<ActivityBillIdBinding>(), BillIdContract.IBillIdView {

    /**
     * Created on the first load in getBillId and reused for later loads; it stays null when no
     * positive id arrived.
     */
    private var billIdPresenter: BillIdPresenter? = null

    override fun getViewBinding(): ActivityBillIdBinding {
        return ActivityBillIdBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra falls back to 0, and zero or negative ids skip the request, leaving the
        // views as the layout defines them.
        val id = intent.getLongExtra("id", 0L)
        if (id > 0) {
            getBillId(id)
        }
    }

    override fun setListener() {
        mViewBinding?.rlTitleLeft?.setOnClickListener(onClickListener)
    }

    private fun getBillId(id: Long) {
        if (billIdPresenter == null) {
            billIdPresenter = BillIdPresenter(this)
        }
        billIdPresenter?.getBillIdFromNet(id, this)
    }

    override fun showBillIDetail(data: BilllIdBean) {
        mViewBinding?.tvContent?.text = data?.data?.billAttr?.type
        // Types 8 and 9 each set their own amount label and colour for tvOne. Any other type keeps
        // the layout's tvTypeOne text and only sets tvOne to black.
        if (data?.data?.type == 8) {
            mViewBinding?.tvTypeOne?.text = getString(R.string.purchase_time_amount)
            mViewBinding?.tvOne?.setTextColor(resources.getColor(R.color.black_111111))
        } else if (data?.data?.type == 9) {
            mViewBinding?.tvTypeOne?.text = getString(R.string.transfer_time_amount)
            mViewBinding?.tvOne?.setTextColor(resources.getColor(R.color.red_ff4c00))
        } else {
            mViewBinding?.tvOne?.setTextColor(resources.getColor(R.color.black_111111))
        }
        // For example, a changeMoney of 12.5 shows as 12.5USDT, with no space, unlike the fee
        // line.
        mViewBinding?.tvOne?.text = "${data?.data?.changeMoney}USDT"
        mViewBinding?.tvTwo?.text = data?.data?.billAttr?.type
        mViewBinding?.tvThree?.text = data?.data?.billAttr?.symbolName
        mViewBinding?.tvFour?.text = "${data?.data?.billAttr?.volume}${getString(R.string.second)}"
        // dealPrice is shown with five decimals, so 1.234567 becomes 1.23457. When it is null,
        // tvFive keeps its previous text.
        var price = data?.data?.billAttr?.dealPrice?.toFloat()
        if (price != null) {
            mViewBinding?.tvFive?.text = String.format("%.5f", price)
        }
        // The fee is shown with three decimals plus a spaced unit, so 0.1234 shows as 0.123 USDT.
        // A null fee leaves tvSix unchanged.
        var fee = data?.data?.billAttr?.tradeFee
        if (fee != null) {
            mViewBinding?.tvSix?.text = String.format("%.3f", fee) + " USDT"
        }
        // Status codes 0 through 6 map to fixed strings. Any other value, including null, leaves
        // tvSeven unchanged.
        when(data?.data?.billAttr?.withdrawStatus) {
            0 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.wait_process)
            }
            1 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.in_process)
            }
            2 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.declined)
            }
            3 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.cancel)
            }
            4 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.frozen)
            }
            5 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.completed)
            }
            6 -> {
                mViewBinding?.tvSeven?.text = getString(R.string.product_removed)
            }
        }
        mViewBinding?.tvEight?.text = data?.data?.createTime

        // TS购入 / 转出
        if (data?.data?.type == 8 || data?.data?.type == 9) {
            var symbolId: Long? = null
            // Both branches work the same way: joinId becomes the symbol id, and only an id
            // accepted as a TS issuer replaces the headline, amount label, type line and volume
            // unit with TS wording.
            when (data?.data?.type) {
                8 -> {
                    symbolId = data?.data?.joinId?.toLong()
                    var isTs = UiUtils.isTsIssuerId(symbolId)
                    if (isTs) {
                        mViewBinding?.tvContent?.text = getString(R.string.purchase_ts)
                        mViewBinding?.tvTypeOne?.text = getString(R.string.purchase_ts) + getString(R.string.amount)
                        mViewBinding?.tvTwo?.text = getString(R.string.purchase_ts)
                        mViewBinding?.tvFour?.text = "${data?.data?.billAttr?.volume}${"TS"}"
                    }
                }
                9 -> {
                    symbolId = data?.data?.joinId?.toLong()
                    var isTs = UiUtils.isTsIssuerId(symbolId)
                    if (isTs) {
                        mViewBinding?.tvContent?.text = getString(R.string.transfer_ts)
                        mViewBinding?.tvTypeOne?.text = getString(R.string.transfer_ts) + getString(R.string.amount)
                        mViewBinding?.tvTwo?.text = getString(R.string.transfer_ts)
                        mViewBinding?.tvFour?.text = "${data?.data?.billAttr?.volume}${"TS"}"
                    }
                }
            }
        }
    }

    private val onClickListener = View.OnClickListener {
        // A tap that comes too soon after the previous one is dropped before the view id is
        // checked.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when(it.id) {
            R.id.rl_title_left -> {
                finish()
            }
        }
    }


}
