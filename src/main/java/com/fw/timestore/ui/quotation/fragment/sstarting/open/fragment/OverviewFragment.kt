/*
 * Shows an overview of one issuer's subscription details and explains two of its fields in pop-up
 * dialogs. initView reads the issuer id from the arguments, picks the "TS" unit when
 * UiUtils.isTsIssuerId accepts the id, and asks SubscriptDetailsPresenter to load the details. The
 * presenter answers through showSubscriptDetailsDetail, which fills the text views and caches
 * unlockVolume. The two click handlers read that cached value and the texts already shown, so
 * their dialogs show placeholders until the details have arrived.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentOverviewBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.SubscriptDetailsContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.SubscriptDetailsPresenter
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.UiUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class OverviewFragment : MyBaseFragment<FragmentOverviewBinding>(), SubscriptDetailsContract.ISubscriptDetailsView {
    /**
     * Created on the first getScriptDetail call and reused for later requests.
     */
    private var subscriptDetailsPresenter: SubscriptDetailsPresenter? = null

    /**
     * Issuer id from the "id" argument; it is 0 when the argument is missing.
     */
    private var id = 0L;

    /**
     * Stays null until a loaded detail carries an unlockVolume; while null, the supply dialog
     * shows "-" for every figure.
     */
    private var unlockVolume: Int? = null

    /**
     * Either empty or "TS"; it picks the unit suffix on the labels and the TS or time variant of
     * each string resource.
     */
    private var unit:String = ""
    companion object {
        /**
         * Stores the id under the "id" key that initView reads back.
         */
        fun newInstance(id: Long) =
            OverviewFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                }
            }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentOverviewBinding {
        return FragmentOverviewBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * Must run before the request is sent, because the unit set here decides how the response is
     * labelled.
     */
    override fun initView() {
        arguments?.let {
            id = it.getLong("id") ?: 0L
        }
        if (UiUtils.isTsIssuerId(id)){
            unit = "TS"
        }

        getScriptDetail(id)
    }

    override fun setListener() {
        mBinding?.llFive?.setOnClickListener(onClickListener)
        mBinding?.llSeven?.setOnClickListener(onClickListener)
    }

    /**
     * Clicks for which OneClickUtils.isFastClick is true are dropped before any dialog opens.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) return@OnClickListener
        when (v.id) {
            R.id.ll_five -> {
                // Passes the fee text that showSubscriptDetailsDetail already formatted, for
                // example "0.15%", into the commission dialog; both callbacks do nothing.
                CenterDialogUtils.showCommissionTips(activity,mBinding?.tvFive?.text.toString(), object : CenterDialogUtils.CenterDialogListener {
                    override fun onCancel() {
                    }
                    override fun onComplete() {
                    }
                })
            }
            R.id.ll_seven -> {
                // The dialog is chosen from the label shown for modeType, so this branch runs only
                // after details with modeType 0 have been shown.
                if (mBinding!!.tvSeven.text == getString(R.string.additional_issue_mode)){
                    val unlockVolumeStr = unlockVolume?.toString()?:""
                    var maxSupply = ""
                    if (unlockVolumeStr.isNotEmpty()){
                        // issuerUnlockVolume*0.8
                        val issuerUnlockVolume08 = BigDecimal((unlockVolumeStr.toLong()* 0.8).toDouble()).setScale(1, RoundingMode.HALF_DOWN).toString()
                        val issuerUnlockVolume02 = BigDecimal((unlockVolumeStr.toLong()* 0.2).toDouble()).setScale(1, RoundingMode.HALF_DOWN).toString()
                        // The same four values fill either the TS string or the time string,
                        // depending on the unit.
                        maxSupply = if (unit == "TS"){
                            getString(R.string.issue_ts_unlock_number,unlockVolumeStr,unlockVolumeStr,issuerUnlockVolume08,issuerUnlockVolume02,)
                        } else {
                            getString(R.string.issue_time_unlock_number,unlockVolumeStr,unlockVolumeStr,issuerUnlockVolume08,issuerUnlockVolume02,)
                        }

                    }else{
                        // With no unlock volume yet, every placeholder in the string is filled
                        // with "-".
                        maxSupply =
                            if (unit == "TS"){
                                getString(R.string.issue_ts_unlock_number,"-","-","-","-")
                            }else{
                                getString(R.string.issue_time_unlock_number,"-","-","-","-")
                            }

                    }
                    activity?.let { CenterDialogUtils.showMaxSupply(it,maxSupply, object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {
                        }
                        override fun onComplete() {

                        }
                    }) }
                }else{
                    // In any other mode, the minute-model tips dialog is shown with the current
                    // unit.
                    CenterDialogUtils.showMinuteModelTips(activity, object : CenterDialogUtils.CenterDialogListener {
                        override fun onComplete() {

                        }

                        override fun onCancel() {

                        }
                    }, unit = unit)
                }

            }
        }
    }

    /**
     * Lazily creates the presenter, then starts the network load; the result comes back through
     * showSubscriptDetailsDetail.
     */
    fun getScriptDetail(id: Long) {
        if (subscriptDetailsPresenter == null) {
            subscriptDetailsPresenter = SubscriptDetailsPresenter(this)
        }
        subscriptDetailsPresenter?.subscriptDetailsFromNet(id, this)
    }

    override fun showSubscriptDetailsDetail(bean: SubscriptDetailsBean?) {
        if (bean != null) {
            bean.data?.let {
                // Only a non-null value replaces the cached one, so a response without
                // unlockVolume keeps the earlier figure.
                if ( it.unlockVolume != null){
                    unlockVolume = it.unlockVolume
                }

            }
            // The price is scaled to 6 decimals and shown per unit, for example "0.000001
            // USDT/TS", or followed by the localized "second" string in the time case.
            mBinding!!.tvOne.text = StringBuilder().append(bean.data?.issuerPrice?.let { NumberChangeUitls.scaleNumberStr(it,6) }).append(" USDT/")
                .append(if (unit == "TS") {
                    "TS"
                } else {
                    getString(R.string.second)
                }).toString()
            // Volume fields get thousands separators and the same unit suffix as the price.
            mBinding?.tvTwo?.text = StringBuilder().append(bean.data?.issuerLastY?.let {
                NumberChangeUitls.addComma(it.toString())
            }).append(" ")
                .append(if (unit == "TS") {
                    "TS"
                } else {
                    getString(R.string.second)
                })
                .toString()
            mBinding?.tvThree?.text =StringBuilder().append(bean.data?.subscriptionVolume?.let {
                NumberChangeUitls.addComma(it.toString())
            }).append(" ")
                .append(if (unit == "TS") {
                    "TS"
                } else {
                    getString(R.string.second)
                })
                .toString()
            mBinding?.tvFore?.text =StringBuilder().append(bean.data?.issuerLastX?.let {
                NumberChangeUitls.addCommaDots(it.toString())
            }).append(" USDT").toString()
            mBinding?.tvSix?.text =StringBuilder().append(bean.data?.subscriptionLimit?.let {
                Log.e("apex","issuerLastX "+bean      +"   -- "+     NumberChangeUitls.addComma(it.toString()))
                NumberChangeUitls.addComma(it.toString())
            }).append(" USDT").toString()
            mBinding?.tvSix?.text =StringBuilder().append(bean.data?.subscriptionLimit?.let {
                NumberChangeUitls.addComma(it.toString())
            }).append(" USDT").toString()
        }
        // The fee is multiplied by 100 and formatted with two decimals in the English locale, so
        // 0.0015 is shown as "0.15%".
        mBinding?.tvFive?.text =StringBuilder().append(String.format(Locale.ENGLISH,"%.2f",bean?.data?.handlingFee?.times(100))).append('%').toString()
        var isAdditional = true
        // Only modeType 0 counts as additional-issue mode; any other value, or a missing one, is
        // treated as deflationary.
        if (bean?.data?.modeType == 0) {//增发模式
            isAdditional = true
            mBinding?.tvSeven?.text = getString(R.string.additional_issue_mode)
        } else {
            isAdditional = false
            mBinding?.tvSeven?.text = getString(R.string.deflationary_mode)
        }

        // In additional-issue mode, the max supply row is shown with the value truncated to an Int
        // and comma-grouped; otherwise the row is hidden.
        if (isAdditional){
            mBinding?.tvEight?.text = StringBuilder().append(
                NumberChangeUitls.addComma(bean!!.data?.issuerMaxSupply?.toInt().toString())
            ).append(" ").append(if (unit == "TS") {
                "TS"
            } else {
                getString(R.string.second)
            }).toString()
            mBinding?.rlEight?.visibility = View.VISIBLE
        }else{
            mBinding?.rlEight?.visibility = View.GONE
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
