/*
 * Lets the user pick one of two rows, rl_deflation or rl_additional, and highlights only the
 * chosen row. initView selects the deflation row first. Row taps that are not dropped as fast
 * clicks go through onClickListener to changeIconPositioin, which does all the restyling.
 */
package com.fw.timestore.ui.property.mine.issue.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentIssueCustomBinding
import com.fw.timestore.utils.OneClickUtils

class IssueCustomFragment : MyBaseFragment<FragmentIssueCustomBinding>() {
    companion object {
        /**
         * Puts typeId under the key "typeId" in the arguments Bundle, so the fragment gets the
         * value back when the system recreates it.
         */
        fun newInstance(typeId:Long):IssueCustomFragment{
            val fragment = IssueCustomFragment()
            val bundle = Bundle()
            bundle.putLong("typeId",typeId)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentIssueCustomBinding {
        return FragmentIssueCustomBinding.inflate(inflater, viewGroup, false)
    }
    override fun initView() {
        // Position 0 is the deflation row (ivMinute/tvMinute), so that row starts selected.
        changeIconPositioin(0)
    }

    override fun setListener() {
        mBinding?.rlDeflation?.setOnClickListener(onClickListener)
        mBinding?.rlAdditional?.setOnClickListener(onClickListener)
    }

    /**
     * This property is set when the fragment is constructed, so it is already non-null by the time
     * setListener hands it to the rows.
     */
    private val onClickListener = View.OnClickListener {
        // Taps for which OneClickUtils.isFastClick returns true are dropped.
        if (!OneClickUtils.isFastClick) {
            // A view id other than the two rows changes nothing.
            when(it.id){
                R.id.rl_deflation->changeIconPositioin(0)
                R.id.rl_additional->changeIconPositioin(1)
            }
        }
    }

    /**
     * Greys both icon/text pairs first, then paints the chosen pair black with the selected icon,
     * so at most one row looks selected. 0 maps to ivMinute/tvMinute and 1 maps to ivAdd/tvAdd.
     * Any other value leaves both rows grey. A null mBinding skips every call.
     */
    private fun changeIconPositioin(position: Int) {
        mBinding?.ivMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mBinding?.ivAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mBinding?.tvMinute?.setTextColor(resources.getColor(R.color.grey_9e9e9e))
        mBinding?.tvAdd?.setTextColor(resources.getColor(R.color.grey_9e9e9e))
        when (position) {
            0 -> {
                mBinding?.tvMinute?.setTextColor(resources.getColor(R.color.black_111111))
                mBinding?.ivMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
            }
            1 -> {
                mBinding?.tvAdd?.setTextColor(resources.getColor(R.color.black_111111))
                mBinding?.ivAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
            }
        }
    }
}
