package com.fw.timestore.ui.property.mine.issue

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityIssueTimeBinding
import com.fw.timestore.ui.property.contract.IssuerCustomContract
import com.fw.timestore.ui.property.contract.IssuerCustomEditContract
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerEditContract
import com.fw.timestore.ui.property.contract.IssuerInfoContract
import com.fw.timestore.ui.property.contract.IssuerIpoContract
import com.fw.timestore.ui.property.contract.OssPolicyContract

class IssueTimeActivity : MyBaseActivity<ActivityIssueTimeBinding>(),
    IssuerInfoContract.IIssuerInfoView, OssPolicyContract.IOssPolicyView,
    IssuerCustomContract.IIssuerCustomView, IssuerIpoContract.IIssuerIpoView,
    IssuerDetailsContract.IIssuerDetailsView, IssuerEditContract.IIssuerEditView,
    IssuerCustomEditContract.IIssuerCustomEditView {

    /**
     * Starts at 0. The code here only ever sets it to 10000 and never lowers it again.
     */
    private var tisp_two: Long = 0

    /**
     * 0 is the custom tab and 1 the regular tab. Both methods read it, but neither assigns it.
     */
    private var topPosition: Int = 0

    private var isRelease: Boolean = false

    /**
     * Defaults to 2, the same value changeRegularPosition treats as the additional option.
     */
    private var regPosition = 2

    /**
     * 时间选择上方
     */
    @SuppressLint("SetTextI18n")
    private fun changeTopPositioin(position: Int) {
        // Both tabs are reset first so only the chosen one ends up highlighted. A position other
        // than 0 or 1 leaves both tabs hidden.
        mViewBinding?.tvCustom?.setTextColor(resources.getColor(R.color.grey_666666_color))
        mViewBinding?.tvRegular?.setTextColor(resources.getColor(R.color.grey_666666_color))
        mViewBinding?.viewCustom?.visibility = View.GONE
        mViewBinding?.viewRegular?.visibility = View.GONE
        mViewBinding?.ilCustom?.root?.visibility = View.GONE
        mViewBinding?.ilRegular?.root?.visibility = View.GONE

        // This tests the stored topPosition and regPosition, not the position argument, so the
        // value raised here depends on the tab state from before this call. With topPosition 1 and
        // regPosition 2, tisp_two becomes 10000.
        if (topPosition == 1 && regPosition == 2) {
            tisp_two = 10000L;
        }
        when (position) {
            0 -> {
                mViewBinding?.tvCustom?.setTextColor(resources.getColor(R.color.black_121212_color))
                mViewBinding?.viewCustom?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.root?.visibility = View.VISIBLE
                // Without isRelease, tvContent keeps whatever text it already had.
                if (isRelease) {
                    mViewBinding?.tvContent?.text = getString(R.string.custom_release_config)
                }
            }

            1 -> {
                mViewBinding?.tvRegular?.setTextColor(resources.getColor(R.color.black_121212_color))
                mViewBinding?.viewRegular?.visibility = View.VISIBLE
                mViewBinding?.ilRegular?.root?.visibility = View.VISIBLE
                // The regular tab makes this field read-only and greys its background each time it
                // is shown.
                mViewBinding?.ilRegular?.etCustomAdditionalSix?.isEnabled = false
                mViewBinding?.ilRegular?.rlCustomAdditionalSix?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_bg_mine_issue_grey)

                if (isRelease) {
                    mViewBinding?.tvContent?.text = getString(R.string.price_release_config)
                }

            }
        }
    }

    /**
     * 定制发行
     */
    private fun changeCustomPosition(lastPositon: Int) {

        // Resets both cards to unselected. Any lastPositon other than 0 or 1 leaves them that way,
        // and llUnlockNumber keeps its previous visibility.
        mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.GONE
        mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationTwoTips?.text =
            getString(R.string.total_issuance)
        mViewBinding?.ilCustom?.ivCustomMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilCustom?.ivCustomAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilCustom?.rlCustomDeflation?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)
        mViewBinding?.ilCustom?.rlCustomAdditional?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)

        when (lastPositon) {
            0 -> {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationTwoTips?.text =
                    getString(R.string.total_issuance)
                mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.GONE
                mViewBinding?.ilCustom?.ilCustomDeflation?.llUnlockNumber?.visibility =
                    View.GONE

                mViewBinding?.ilCustom?.ivCustomMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilCustom?.let {
                    it.rlCustomDeflation.background =
                        getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                }
            }
            1 -> {
                mViewBinding?.ilCustom?.ilCustomDeflation?.tvCustomDeflationTwoTips?.text =
                    "初始发行量"
                mViewBinding?.ilCustom?.ilCustomDeflation?.llAllTitle?.visibility = View.VISIBLE
                mViewBinding?.ilCustom?.ilCustomDeflation?.llUnlockNumber?.visibility =
                    View.VISIBLE
                mViewBinding?.ilCustom?.ivCustomAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilCustom?.rlCustomAdditional?.background =
                    getDrawable(R.drawable.bg_border_orange_ff4c00_8)
            }
        }
    }

    /**
     * 常规发行
     */
    private fun changeRegularPosition(lastPositon: Int) {
        // Both regular cards start unselected. Only 2 (additional) and 3 (deflation) highlight one
        // of them.
        mViewBinding?.ilRegular?.ivRegularAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilRegular?.ivRegularMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_nor)
        mViewBinding?.ilRegular?.rlRegularDeflation?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)
        mViewBinding?.ilRegular?.rlRegularAdditional?.background =
            getDrawable(R.drawable.shape_bg_mine_issue)

        // The unlock-number row shows only for option 2. tisp_two is raised to 10000 only when
        // topPosition is also 1. regPosition is not updated here.
        if (lastPositon == 2) {
            if (topPosition == 1) {
                tisp_two = 10000L;
            }
            mViewBinding?.ilRegular?.llUnlockNumber?.visibility = View.VISIBLE
        } else {
            mViewBinding?.ilRegular?.llUnlockNumber?.visibility = View.GONE
        }
        when (lastPositon) {

            2 -> {
                mViewBinding?.ilRegular?.ivRegularAdd?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilRegular?.let {
                    it.rlRegularAdditional.background =
                        getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                }
            }

            3 -> {
                mViewBinding?.ilRegular?.ivRegularMinute?.setImageResource(R.mipmap.ic_time_issue_item_select_sel)
                mViewBinding?.ilRegular?.let {
                    it.rlRegularDeflation.background =
                        getDrawable(R.drawable.bg_border_orange_ff4c00_8)
                }
            }
        }
    }

}
