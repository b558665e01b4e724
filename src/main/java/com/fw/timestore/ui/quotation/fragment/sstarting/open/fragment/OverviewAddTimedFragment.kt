/*
 * Shows the price, total supply, subscription limit and handling fee of a timed issuer item. When
 * the "id" argument is positive, the fragment loads the item through the view model and renders it
 * on success. Otherwise it renders the serialized bean passed to newInstance. Tapping the fee row
 * opens a dialog that repeats the fee text shown on screen.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentOverviewAddTimedBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.property.mine.bean.IssuerTimedIncr
import com.fw.timestore.utils.NumberChangeUitls
import com.fw.timestore.utils.OneClickUtils

class OverviewAddTimedFragment : MyBaseFragment<FragmentOverviewAddTimedBinding>() {
    private var id:Long= 0L
    private var issuerTimedIncr: IssuerTimedIncr? = null
    companion object{
        fun newInstance(
            id:Long,bean: IssuerTimedIncr?
        ) =OverviewAddTimedFragment().apply {
            arguments = Bundle().apply {
                putLong("id",id)
                putSerializable("bean", bean)
            }
        }
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentOverviewAddTimedBinding {
        return FragmentOverviewAddTimedBinding.inflate(inflater,viewGroup,false)
    }

    override fun initView() {
        id = arguments?.getLong("id") ?:0L

        // An id of 0, which is also the default when arguments are missing, selects the bean path
        // instead of a network load.
        if (id>0){
            getScriptDetail(id)
        }else{
            // The safe cast yields null when the bean is absent or of another type. The render
            // method then returns without touching the views.
            issuerTimedIncr= arguments?.getSerializable("bean") as? IssuerTimedIncr
            showSubscriptDetailsDetail(issuerTimedIncr)
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    private val onClickListener = View.OnClickListener {

        // Taps that come too soon after the previous one are dropped before the dialog opens.
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (it.id) {
            R.id.ll_fore -> {

                // The dialog receives the fee text as currently rendered in tvFore, so it reflects
                // the last call to showSubscriptDetailsDetail.
                CenterDialogUtils.showCommissionTips(
                    activity,
                    mBinding?.tvFore?.text.toString(),
                    object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {

                        }

                        override fun onComplete() {

                        }
                    }
                )

            }
        }
    }

    override fun setListener() {
        mBinding?.llFore?.setOnClickListener(onClickListener)
    }

    private fun getScriptDetail(id:Long){
        launchAndCollect({ mViewModel.getIssuerTimeDetail(id) }) {

            onSuccess = {
                showSubscriptDetailsDetail(it)
            }

        }
    }


   fun showSubscriptDetailsDetail(bean: IssuerTimedIncr?) {
       if (bean == null ) return

       mBinding.tvOne.text="${NumberChangeUitls.scaleNumberStr(bean.price,5)}USDT/${getString(R.string.second)}"
       mBinding?.tvTwo?.text="${NumberChangeUitls.addComma(bean.totalSupply.toString())} ${getString(R.string.second)}"
       mBinding?.tvThree?.text="${bean.subscriptionLimit?.toString()?.let { NumberChangeUitls.addComma(it) }} USDT"
       // The fee is a fraction turned into a percent: 0.0125 becomes 1.25 before scaleNumberStr
       // formats it to two places. A null fee is treated as 0.0.
       mBinding?.tvFore?.text="${NumberChangeUitls.scaleNumberStr((bean.handlingFee ?: 0.0)*100,2)}%"

    }
}
