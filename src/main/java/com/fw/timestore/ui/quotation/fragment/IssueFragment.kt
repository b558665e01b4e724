/*
 * Hosts two swipeable tabs, an issue list built with SstartingFragment().newInstance(2) and an
 * AddIssuanceFragment, and keeps two title labels in step with them. finishPosition holds the
 * selected page. Both the page-change callback and the title clicks update it and recolor the
 * titles through setTitleState. onRefresh passes refreshes on to the child fragments.
 */
package com.fw.timestore.ui.quotation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentIssueBinding
import com.fw.timestore.dialog.ShowInfoDialog
import com.fw.timestore.ui.quotation.adapter.ViewPagerFragmentQuotationAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.AddIssuanceFragment
import com.fw.timestore.ui.quotation.fragment.sstarting.SstartingFragment

class IssueFragment : MyBaseFragment<FragmentIssueBinding>() {
    private var vpadapter: ViewPagerFragmentQuotationAdapter? = null
    /**
     * Index of the shown page, 0 or 1; it starts at 0, so the first tab opens.
     */
    private var finishPosition = 0
    private var sstartingFragment: SstartingFragment? = null
    private var addIssuanceFragment: AddIssuanceFragment? = null

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = FragmentIssueBinding.inflate(inflater, viewGroup, false)

    override fun initView() {
        sstartingFragment = SstartingFragment().newInstance(2)
        addIssuanceFragment = AddIssuanceFragment().newInstance()

        vpadapter = ViewPagerFragmentQuotationAdapter(childFragmentManager, lifecycle)
        vpadapter?.addFragment(sstartingFragment!!)
        vpadapter?.addFragment(addIssuanceFragment!!)
        mBinding.viewPager.adapter = vpadapter
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                finishPosition = position
                setTitleState(position)
            }
        })
        // The initial selection is applied directly, without a scroll animation.
        setTitleState(finishPosition)
        mBinding.viewPager.setCurrentItem(finishPosition, false)
    }

    override fun setListener() {
        mBinding.tvIssue.setOnClickListener {
            // Clicking the title that is already selected does nothing; otherwise the page
            // switches without a scroll animation.
            if (finishPosition != 0) {
                finishPosition = 0
                setTitleState(0)
                mBinding.viewPager.setCurrentItem(finishPosition, false)
            }
        }

        mBinding.tvAddIssuance.setOnClickListener {
            if (finishPosition != 1) {
                finishPosition = 1
                setTitleState(1)
                mBinding.viewPager.setCurrentItem(finishPosition, false)
            }
        }
        // Shows a dialog with the explanation title and text; it is skipped when the fragment has
        // no activity.
        mBinding.ivIssueTips.setOnClickListener {
            activity?.let { activity->
                ShowInfoDialog().showDialog(activity, getString(R.string.add_issue_explanation), getString(R.string.add_issue_explanation_content))
            }
        }
    }

    /**
     * Resets both titles to the inactive color, then gives the title at position the active color.
     * With no context nothing is recolored, and any position other than 0 or 1 leaves both titles
     * inactive.
     */
    private fun setTitleState(position: Int) {
        context?.let { mBinding.tvIssue.setTextColor(it.getColor(R.color.quline_tab_color)) }
        context?.let { mBinding.tvAddIssuance.setTextColor(it.getColor(R.color.quline_tab_color)) }
        when (position) {
            0 -> context?.let { mBinding.tvIssue.setTextColor(it.getColor(R.color.text_color)) }
            1 -> context?.let { mBinding.tvAddIssuance.setTextColor(it.getColor(R.color.text_color)) }
        }
    }

    override fun onRefresh() {
        // The issue list is refreshed on every call, before the when below refreshes the page at
        // finishPosition.
        sstartingFragment?.onRefresh()
        when(finishPosition){
            0 -> {
                sstartingFragment?.onRefresh()
            }
            1 -> {
                addIssuanceFragment?.onRefresh()
            }
        }

    }

    companion object {
        /**
         * Takes no arguments; the start page comes from the default value of finishPosition.
         */
        fun newInstance(): IssueFragment {
            return IssueFragment()
        }
    }
}
