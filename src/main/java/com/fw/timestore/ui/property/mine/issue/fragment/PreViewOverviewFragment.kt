/*
 * Shows a read-only summary of an issuance setup and explains parts of it in dialogs. newInstance
 * packs the values into the fragment arguments, initView copies them into fields and writes them
 * to the text views with unit suffixes and zero fallbacks, and the click listener opens tip
 * dialogs. A second path, getScriptDetail, asks a presenter to load details by id, and
 * showSubscriptDetailsDetail then overwrites the same views from the returned bean. The mode click
 * handler picks its dialog by comparing tvSeven's current text, so it follows whichever of the two
 * paths last wrote that view.
 */
package com.fw.timestore.ui.property.mine.issue.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPreviewOverviewBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.SubscriptDetailsBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.SubscriptDetailsContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.SubscriptDetailsPresenter
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.OneClickUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * 预览成立概览
 */
class PreViewOverviewFragment : MyBaseFragment<FragmentPreviewOverviewBinding>(),
    SubscriptDetailsContract.ISubscriptDetailsView {
    //解锁数量
    private var unlockVolume: Int? = null

    //模式(0增发，其他减发)
    private var modeType: String = ""
    //已流通数量
    private var issuerTotalSupply: String = ""
    //股息分配比例
    private var handlingFee: String = ""
    //池Y
    private var poolY: String = ""
    //池XY
    private var poolXY: String = ""
    //池XU
    private var poolXU: String = ""

    //无输限制
    private var subscriptionLimit: String = ""

    /**
     * Shown only in the additional-issue mode (modeType "0"). Its row is hidden otherwise.
     */
    private var issuerMaxSupply: String = ""
    companion object {
        /**
         * Each value goes into the Bundle under the same key that initView later reads, so a
         * renamed key must change in both places.
         */
        fun newInstance(
            id: Long,//详情id
            modeType: String,//模式类型
            issuerTotalSupply: String//已流通量
            ,handlingFee: String//股息分配百分比
            ,poolY: String //池Y
            ,poolXY: String//池XY
            ,poolXU: String//池XU
            ,subscriptionLimit: String//无输限制
            ,issuerMaxSupply: String//最大发行量
            ,unlockVolume: Int//解锁数量
        ): PreViewOverviewFragment {
            val fragment = PreViewOverviewFragment()
            val args = Bundle()
            args.putLong("id", id)
            args.putString("modeType", modeType)
            args.putString("issuerTotalSupply", issuerTotalSupply)
            args.putString("handlingFee", handlingFee)
            args.putString("poolY", poolY)
            args.putString("poolXY", poolXY)
            args.putString("poolXU", poolXU)
            args.putString("subscriptionLimit", subscriptionLimit)
            args.putString("issuerMaxSupply", issuerMaxSupply)
            // Stored as an Int. initView checks containsKey before getInt so that a missing value
            // stays null rather than reading as 0.
            args.putInt("unlockVolume", unlockVolume)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPreviewOverviewBinding {
        return FragmentPreviewOverviewBinding.inflate(inflater, viewGroup, false)
    }
    //详情id
    private var id: Long = 0
    //订阅详情
    private var subscriptDetailsPresenter: SubscriptDetailsPresenter? = null

    override fun initView() {
        // toString on a missing string gives the text "null". That is why the pool and limit
        // checks below reject "null" as well as the empty string.
        modeType = arguments?.getString("modeType").toString()
        issuerTotalSupply = arguments?.getString("issuerTotalSupply").toString()
        handlingFee = arguments?.getString("handlingFee").toString()
        poolY = arguments?.getString("poolY").toString()
        poolXY = arguments?.getString("poolXY").toString()
        poolXU = arguments?.getString("poolXU").toString()
        subscriptionLimit = arguments?.getString("subscriptionLimit").toString()
        issuerMaxSupply = arguments?.getString("issuerMaxSupply").toString()
        if (arguments?.containsKey("unlockVolume") == true) unlockVolume = arguments?.getInt("unlockVolume")
        //已流通量
        mBinding?.tvOne?.text = issuerTotalSupply + getString(R.string.second)
        //池Y
        if (poolY.isNotEmpty() && poolY != "null") {
            // Pool Y and pool XY are shown in the R.string.second unit and fall back to "0" when
            // absent.
            mBinding?.tvTwo?.text =
                poolY + getString(R.string.second)
        } else {
            mBinding?.tvTwo?.text =
                "0" + getString(R.string.second)
        }
        //池XY
        if (poolXY.isNotEmpty() && poolXY != "null") {
            mBinding?.tvThree?.text =
                poolXY + getString(R.string.second)
        } else {
            mBinding?.tvThree?.text =
                "0" + getString(R.string.second)
        }
        //池XU
        if (poolXU.isNotEmpty() && poolXU != "null") {
            // Pool XU and the subscription limit are money amounts, so they take a USDT suffix
            // instead of R.string.second, with "0USDT" as the fallback.
            mBinding?.tvFore?.text =
                poolXU + "USDT"
        } else {
            mBinding?.tvFore?.text =
                "0USDT"
        }
        //股息分配百分比
        mBinding?.tvFive?.text =
            String.format(Locale.ENGLISH, "%.2f", handlingFee.toDouble() * 100) + "%"
        //无输限制
        if (subscriptionLimit.isNotEmpty() && subscriptionLimit != "null") {
            mBinding?.tvSix?.text =
                subscriptionLimit + "USDT"
        } else {
            mBinding?.tvSix?.text =
                "0USDT"
        }
        //模式 0、增发 其他、减发
        if (modeType == "0") {
            mBinding?.tvSeven?.text =
                getString(R.string.additional_issue_mode)
            mBinding?.tvEight?.visibility = View.VISIBLE
            mBinding?.tvEight?.text = issuerMaxSupply + getString(
                R.string.second
            )
        } else {
            mBinding?.tvSeven?.text = getString(R.string.deflationary_mode)
            mBinding?.tvEight?.visibility = View.GONE
            // Uses !!, so this requires the binding to exist when initView runs. Hiding
            // rlMaxSupply removes the whole max-supply row, not just its value text.
            mBinding!!.rlMaxSupply.gone()
        }

    }

    /**
     * Only the dividend row and the mode row respond to taps.
     */
    override fun setListener() {
        mBinding?.llFive?.setOnClickListener(onClickListener)
        mBinding?.llSeven?.setOnClickListener(onClickListener)
    }

    /**
     * Taps that arrive inside OneClickUtils' fast-click window are dropped, so one burst of taps
     * opens at most one dialog.
     */
    private val onClickListener = View.OnClickListener { view: View ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (view.id) {
            //股息分配百分比
            R.id.ll_five -> {
                // Passes the percentage exactly as displayed, so the dialog shows whichever path
                // last set tvFive.
                CenterDialogUtils.showCommissionTips(activity, mBinding?.tvFive?.text.toString() , object : CenterDialogUtils.CenterDialogListener {
                    override fun onCancel() {
                    }

                    override fun onComplete() {
                    }
                })
            }
            //模式
            R.id.ll_seven -> {
                //增发
                if(mBinding!!.tvSeven.text!=null&& mBinding!!.tvSeven.text == getString(R.string.additional_issue_mode)){
                    // Becomes empty when unlockVolume is null, which sends the title down the dash
                    // branch below.
                    var unlockVolumeString = unlockVolume?.toString() ?: ""
                    var title = ""
                    if (unlockVolumeString.isNotEmpty()) {
                        // Splits the unlock volume 80/20 and rounds each share to one decimal with
                        // HALF_DOWN, e.g. 1000 gives "800.0" and "200.0". toLong throws if the
                        // string is not a whole number, but it always comes from an Int here.
                        val result1 = unlockVolumeString.toLong() * 0.8
                        val result2 = unlockVolumeString.toLong() * 0.2
                        // The format string receives the volume twice, then the 80% and 20%
                        // shares, in that order.
                        title = getString(R.string.issue_time_unlock_number
                            , unlockVolumeString
                            , unlockVolumeString
                            ,  BigDecimal(result1).setScale(1, RoundingMode.HALF_DOWN).toString()
                            ,  BigDecimal(result2).setScale(1, RoundingMode.HALF_DOWN).toString()
                        )
                    }else{
                        // With no unlock volume, all four placeholders show "-", so the dialog
                        // still opens.
                        title = getString(R.string.issue_time_unlock_number
                            , "-"
                            , "-"
                            ,  "-"
                            , "-"
                        )
                    }
                    // The dialog opens only while the fragment is attached to an activity.
                    activity?.let { it ->
                        CenterDialogUtils.showMaxSupply(
                            it,
                            title,
                            object : CenterDialogUtils.CenterDialogListener {
                                override fun onCancel() {

                                }

                                override fun onComplete() {

                                }
                            })
                    }
                }else{//减发
                    // Any mode text other than the additional-issue string shows the deflationary
                    // explanation.
                    CenterDialogUtils.showMinuteModelTips(activity, object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {

                        }

                        override fun onComplete() {

                        }
                    })
                }
            }
            else -> {}
        }
    }
    /**
     * Creates the presenter on first use and reuses it on later calls. The result comes back
     * through showSubscriptDetailsDetail on this view.
     */
    fun getScriptDetail( id: Long){
        if (subscriptDetailsPresenter == null) {
            subscriptDetailsPresenter = SubscriptDetailsPresenter(this)
        }
        subscriptDetailsPresenter?.subscriptDetailsFromNet(
            id,
            this
        )
    }
    /**
     * 显示订阅详情
     * */
    override fun showSubscriptDetailsDetail(dataBean: SubscriptDetailsBean?) {
        //已流通量
        mBinding?.tvOne?.let {
            // Formatting a null argument with %.0f prints "null", so a missing bean or field shows
            // as "null" plus the unit rather than crashing.
            val result = dataBean?.data?.issuerTotalSupply?.toDouble()
            val dataStr = String.format(Locale.ENGLISH, "%.0f", result)
            it.text = dataStr + getString(R.string.second)
        }
        mBinding?.tvTwo?.let {
            // This path puts different data into the shared views: tvTwo gets the last Y, tvThree
            // the subscription volume, and tvFore the last X, replacing the pool values from
            // initView.
            val result = dataBean?.data?.issuerLastY
            val dataStr = String.format(Locale.ENGLISH, "%.0f", result)
            it.text = dataStr + getString(R.string.second)
        }
        //认购量
        mBinding?.tvThree?.let {
            val result = dataBean?.data?.subscriptionVolume
            val dataStr = String.format(Locale.ENGLISH, "%.0f", result)
            it.text = dataStr + getString(R.string.second)
        }
        //上一次发行价x
        mBinding?.tvFore?.let {
            val result = dataBean?.data?.issuerLastX
            val dataStr = String.format(Locale.ENGLISH, "%.0f", result)
            it.text = dataStr + "USDT"
        }
        // 股息分配比例
        mBinding?.tvFive?.let {
            // Converts the stored fraction to a percent, e.g. 0.125 gives "12.50%".
            val result = dataBean?.data?.handlingFee?.times(100.0)
            val dataStr = String.format(Locale.ENGLISH, "%.2f", result)
            it.text = dataStr + "%"
        }
        mBinding?.tvSix?.let {
            // tvSix receives the max supply with a USDT suffix here, replacing the subscription
            // limit set by initView.
            val result = dataBean?.data?.issuerMaxSupply
            val dataStr = String.format(Locale.ENGLISH, "%.0f", result)
            it.text = dataStr + "USDT"
        }

        // The mode is compared as the number 0 here but as the string "0" in initView. Unlike
        // initView, this path leaves the visibility of tvEight and rlMaxSupply unchanged.
        var isMode0 = dataBean?.data?.modeType == 0
        if (isMode0) {
            mBinding?.tvSeven?.text = getString(R.string.additional_issue_mode)
        } else {
            mBinding?.tvSeven?.text = getString(R.string.deflationary_mode)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
