/*
 * Hosts four child pages in a horizontal ViewPager2 (watchlist at 0, quotation at 1, issue at 2,
 * ranking at 3) under a row of tab headers that highlight the current page. `finishPosition` is
 * the shared state. Tab clicks, the page-scroll callback and `initView` write it, and `onRefresh`,
 * `onHiddenChanged` and `setUserVisible` read it to reach the current child. The add-time button
 * runs a two-step network chain: `issuerSelfInfo` → `showIssuerSelfDetail` → `issuerDetails` →
 * `showIssuerDetailsDetail`. The last step stores the mode type in `SharedPreferenceUtils`, so
 * later taps are answered from that stored value without calling the network.
 */
package com.fw.timestore.ui.quotation.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentQuotationBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.ui.property.bean.IssuerDetailsBean
import com.fw.timestore.ui.property.bean.IssuerSelfBean
import com.fw.timestore.ui.property.contract.IssuerDetailsContract
import com.fw.timestore.ui.property.contract.IssuerSelfContract
import com.fw.timestore.ui.property.mine.issue.MyAddTimeActivity
import com.fw.timestore.ui.property.mine.issue.MyIssueActivity
import com.fw.timestore.ui.property.presenter.IssuerDetailsPresenter
import com.fw.timestore.ui.property.presenter.IssuerSelfPresenter
import com.fw.timestore.ui.quotation.adapter.ViewPagerFragmentQuotationAdapter
import com.fw.timestore.ui.quotation.fragment.soptional.SoptionalFragment
import com.fw.timestore.ui.quotation.fragment.squotation.SquotationFragment
import com.fw.timestore.ui.quotation.fragment.sranking.SrankingListFragment
import com.fw.timestore.ui.quotation.fragment.sstarting.SstartingFragment
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils

/**
 * Implements both issuer view contracts so that the two presenters can deliver their results and
 * errors back to this fragment.
 */
class QuotationFragment : MyBaseFragment<FragmentQuotationBinding>(),
    IssuerDetailsContract.IIssuerDetailsView,
    IssuerSelfContract.IIssuerSelfView {
    /**
     * The four child pages are `lateinit` and are only assigned in `initView`; any code that
     * touches them before then throws, unless it checks `isInitialized` first.
     */
    lateinit var soptionalFragment: SoptionalFragment
    lateinit var squotationFragment: SquotationFragment
    /**
     * Typed as the base fragment, so `onRefresh` and adapter registration only use base-class
     * members.
     */
    lateinit var sstartingFragment: MyBaseFragment<*>
    lateinit var srankingListFragment: SrankingListFragment
    /**
     * Index of the page treated as current, expected in 0..3; `initView` sets it to 1.
     */
    private var finishPosition = 0
    private var issuerDetailsPresenter: IssuerDetailsPresenter? = null
    private var issuerSelfPresenter: IssuerSelfPresenter? = null
    /**
     * Filled from the self-info response (0 when absent) and passed to the details request.
     */
    private var issuerId: Long = 0
    /**
     * Stored from the self-info response, with null mapped to 0; nothing shown here reads it
     * afterwards.
     */
    private var issuerStatus: Int = 0
    private var vpadapter: ViewPagerFragmentQuotationAdapter? = null
    companion object {
        fun newInstance(): QuotationFragment {
            return QuotationFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentQuotationBinding {
        // Passing `false` leaves attaching the view to the container to the fragment manager.
        return FragmentQuotationBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // The order of the `addFragment` calls below fixes each page's index. It must match the
        // position numbers used by `setTitleState`, `onRefresh` and every `when` in this class.
        val fragments: MutableList<MyBaseFragment<*>> = java.util.ArrayList()
        // The numbers passed to `newInstance` (0, 1, 3) equal the page index each child ends up
        // at.
        soptionalFragment = SoptionalFragment().newInstance(0)
        squotationFragment = SquotationFragment().newInstance(1)
        // 首发 tab: the issue list and the additional-issuance list
        sstartingFragment = IssueFragment.newInstance()
        srankingListFragment = SrankingListFragment().newInstance(3)
        // Giving the adapter the child fragment manager and this fragment's lifecycle ties the
        // pages to this fragment rather than to the activity.
        vpadapter = ViewPagerFragmentQuotationAdapter(this.childFragmentManager, this.lifecycle)
        vpadapter?.addFragment(soptionalFragment)
        vpadapter?.addFragment(squotationFragment)
        vpadapter?.addFragment(sstartingFragment)
        vpadapter?.addFragment(srankingListFragment)
        mBinding!!.vpQuotation.adapter = vpadapter
        mBinding!!.vpQuotation.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Shows the sell-time button only when login info, its data and an access token are all
        // present. `tvAddTime` is hidden in both branches.
        if (SharedPreferenceUtils.loginInfo != null && SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
            mBinding!!.tvSellTime.visibility = View.VISIBLE
            mBinding!!.tvAddTime.visibility = View.GONE
        } else {
            mBinding!!.tvSellTime.visibility = View.GONE
            mBinding!!.tvAddTime.visibility = View.GONE
        }
        // Opens on the quotation page; `false` jumps there without a scroll animation.
        finishPosition = 1
        setTitleState(finishPosition)
        mBinding!!.vpQuotation.setCurrentItem(finishPosition, false)
    }

    /**
     * Called when a show/hide transaction changes this fragment. It re-applies the login-dependent
     * button, then forwards visibility to the children.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (SharedPreferenceUtils.loginInfo != null && SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                mBinding!!.tvSellTime.visibility = View.VISIBLE
                mBinding!!.tvAddTime.visibility = View.GONE
            } else {
                mBinding!!.tvSellTime.visibility = View.GONE
                mBinding!!.tvAddTime.visibility = View.GONE
            }
            // Only the watchlist and quotation pages receive visibility calls. On pages 2 and 3
            // nothing is switched on. The `isInitialized` checks cover calls that arrive before
            // `initView` has run.
            when (finishPosition) {
                0 -> {
                    if (::soptionalFragment.isInitialized) {
                        soptionalFragment.setUserVisible(true)
                    }
                }

                1 -> {
                    if (::squotationFragment.isInitialized) {
                        squotationFragment.setUserVisible(true)
                    }
                }
            }
        } else {
            // When hidden, both visibility-aware children are told they are invisible, whichever
            // page is current.
            if (::soptionalFragment.isInitialized) {
                soptionalFragment.setUserVisible(false)
            }
            if (::squotationFragment.isInitialized) {
                squotationFragment.setUserVisible(false)
            }
        }
    }

    override fun setListener() {
        //自选列表
        mBinding?.llOptional?.setOnClickListener(onClickListener)
        //行情列表
        mBinding?.llQuotation?.setOnClickListener(onClickListener)
        //新发列表
        mBinding?.llStarting?.setOnClickListener(onClickListener)
        //排行列表
        mBinding?.llRankingList?.setOnClickListener(onClickListener)

        mBinding?.tvSellTime?.setOnClickListener(onClickListener)
        mBinding?.tvAddTime?.setOnClickListener(onClickListener)

        // ViewPager2 calls `onPageScrolled` repeatedly during a swipe, with `position` being the
        // page at the left edge. In a backward swipe from 2 to 1, `position` is already 1 while
        // page 2 still fills most of the screen. So `finishPosition`, the highlight and child
        // visibility switch early in that direction, and only on settling in a forward swipe.
        mBinding?.vpQuotation?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                finishPosition = position
                setTitleState(finishPosition)
                // This callback reads the children without `isInitialized` checks. It relies on
                // `initView` having assigned them before any scroll happens.
                when (position) {
                    0 -> {
                        soptionalFragment.setUserVisible(true)
                        squotationFragment.setUserVisible(false)
                    }

                    1 -> {
                        soptionalFragment.setUserVisible(false)
                        squotationFragment.setUserVisible(true)
                    }

                    // The issue and ranking pages have no visibility handling, so both tracked
                    // children are simply turned off.
                    2 -> {
                        soptionalFragment.setUserVisible(false)
                        squotationFragment.setUserVisible(false)
                    }

                    3 -> {
                        soptionalFragment.setUserVisible(false)
                        squotationFragment.setUserVisible(false)
                    }
                }
            }

            // Selection needs no extra work because all state is tracked in `onPageScrolled`.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Shared by all six clickable views. `isFastClick` drops a tap that comes too soon after the
     * previous one, so a double tap cannot start two activities or two requests.
     */
    private val onClickListener = View.OnClickListener { v ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.ll_optional -> {
                finishPosition = 0
                setTitleState(finishPosition)
                mBinding?.vpQuotation?.setCurrentItem(finishPosition, false)
            }

            R.id.ll_quotation -> {
                finishPosition = 1
                setTitleState(finishPosition)
                mBinding?.vpQuotation?.setCurrentItem(finishPosition, false)
            }

            // The ranking tab maps to index 3 and the issue tab below to index 2, matching the
            // adapter order rather than the order of these branches.
            R.id.ll_ranking_list -> {
                finishPosition = 3
                setTitleState(finishPosition)
                mBinding?.vpQuotation?.setCurrentItem(finishPosition, false)
            }

            R.id.ll_starting -> {
                finishPosition = 2
                setTitleState(finishPosition)
                mBinding?.vpQuotation?.setCurrentItem(finishPosition, false)
            }

            R.id.tv_add_time -> {
                // `?.equals(...) == true` treats an unset (null) cached mode type as neither 1 nor
                // 0, so that case falls through to the network fetch. A cached 1 opens the
                // add-time screen and a cached 0 shows the cannot-extend dialog.
                if (SharedPreferenceUtils.issueModeType?.equals(1) == true) {
                    startActivity(MyAddTimeActivity::class.java)
                } else if (SharedPreferenceUtils.issueModeType?.equals(0) == true) {
                    activity?.let {
                        DialogHelper.showSinglePointDialog1(
                            it,
                            getString(R.string.cannot_extend_time),
                            getString(R.string.additional_issuance),
                            getString(R.string.well),
                            object : DialogHelper.OnClickListener {
                            })
                    }
                } else {
                    // No cached mode type yet: the issuer's own info is requested first. The
                    // result arrives in `showIssuerSelfDetail`.
                    issuerSelfInfo()
                }
            }

            R.id.tv_sell_time -> {
                startActivity(Intent(activity, MyIssueActivity::class.java))
            }
        }
    }

    /**
     * First resets all four headers to the inactive color and hides every underline, then
     * highlights only the one matching `position`. A value outside 0..3 leaves every tab inactive.
     * When the fragment has no context, the `?.let` chains skip the color changes, but the
     * underline visibility still changes.
     */
    public fun setTitleState(position: Int) {
        context?.getColor(R.color.quline_tab_color)
            ?.let { mBinding?.tvOptional?.setTextColor(it) }
        context?.getColor(R.color.quline_tab_color)
            ?.let { mBinding?.tvQuotation?.setTextColor(it) }
        context?.getColor(R.color.quline_tab_color)
            ?.let { mBinding?.tvStarting?.setTextColor(it) }
        context?.getColor(R.color.quline_tab_color)
            ?.let { mBinding?.tvRankingList?.setTextColor(it) }
        mBinding?.viewOptional?.visibility = View.GONE
        mBinding?.viewQuotation?.visibility = View.GONE
        mBinding?.viewStarting?.visibility = View.GONE
        mBinding?.viewRankingList?.visibility = View.GONE
        when (position) {
            0 -> {
                context?.getColor(R.color.text_color)
                    ?.let { mBinding?.tvOptional?.setTextColor(it) }
                mBinding?.viewOptional?.visibility = View.VISIBLE
            }

            1 -> {
                context?.getColor(R.color.text_color)
                    ?.let { mBinding?.tvQuotation?.setTextColor(it) }
                mBinding?.viewQuotation?.visibility = View.VISIBLE
            }

            2 -> {
                context?.getColor(R.color.text_color)
                    ?.let { mBinding?.tvStarting?.setTextColor(it) }
                mBinding?.viewStarting?.visibility = View.VISIBLE
            }

            3 -> {
                context?.getColor(R.color.text_color)
                    ?.let { mBinding?.tvRankingList?.setTextColor(it) }
                mBinding?.viewRankingList?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Forwards a refresh only to the child at `finishPosition`; it needs `initView` to have
     * assigned the children first.
     */
    override fun onRefresh() {
        when (finishPosition) {
            0 -> {
                soptionalFragment.onRefresh()
            }

            1 -> {
                squotationFragment.onRefresh()
            }

            2 -> {
                sstartingFragment.onRefresh()
            }

            3 -> {
                srankingListFragment.onRefresh()
            }
        }
    }

    /**
     * The presenter is created on first use and reused for later requests; the response comes back
     * in `showIssuerDetailsDetail`.
     */
    private fun issuerDetails(issuerId: Long) {
        if (issuerDetailsPresenter == null) {
            issuerDetailsPresenter = IssuerDetailsPresenter(this)
        }
        issuerDetailsPresenter?.issuerDetailsFromNet(issuerId, this)
    }

    /**
     * Ends the loading indicator started in `issuerSelfInfo`. A non-null mode type is saved so
     * that the next tap skips both requests. A mode type of 1 opens the add-time screen, and any
     * other value shows the cannot-extend dialog. With a null mode type, only the indicator is
     * dismissed.
     */
    override fun showIssuerDetailsDetail(data: IssuerDetailsBean?) {
        dismissLoading()
        if (data?.data?.modeType != null) {
            SharedPreferenceUtils.saveIssueModeType(data.data?.modeType!!)
            if (data.data?.modeType?.equals(1) == true) {
                startActivity(MyAddTimeActivity::class.java)
            } else {
                activity?.let {
                    DialogHelper.showSinglePointDialog1(
                        it,
                        getString(R.string.cannot_extend_time),
                        getString(R.string.additional_issuance),
                        getString(R.string.well),
                        object : DialogHelper.OnClickListener {
                        })
                }
            }
        }
    }

    /**
     * Shows the loading indicator, which stays up through both chained requests until
     * `showIssuerDetailsDetail` or `showErrorMsg` dismisses it.
     */
    private fun issuerSelfInfo() {
        showLoading()
        if (issuerSelfPresenter == null) {
            issuerSelfPresenter = IssuerSelfPresenter(this)
        }
        issuerSelfPresenter?.issuerSelfFromNet(this)
    }

    /**
     * Does not dismiss loading because a second request follows. A missing id becomes 0, and that
     * 0 is still sent to the details request.
     */
    override fun showIssuerSelfDetail(data: IssuerSelfBean?) {
        issuerId = data?.data?.id ?: 0L
        if (data?.data?.issuerStatus == null) {
            issuerStatus = 0
        } else {
            issuerStatus = data.data?.issuerStatus!!
        }
        issuerDetails(issuerId)
    }

    /**
     * A failure from either presenter only clears the loading indicator; no message is shown to
     * the user.
     */
    override fun showErrorMsg(code: Int?, message: String?) {
        dismissLoading()
    }

    /**
     * Applies the same rules as `onHiddenChanged` when a parent reports this fragment's
     * visibility. It updates the login-dependent button and passes visibility on to the watchlist
     * or quotation child, guarded by `isInitialized`.
     */
    override fun setUserVisible(isVisibleToUser: Boolean) {
        super.setUserVisible(isVisibleToUser)
        if (isVisibleToUser) {
            if (SharedPreferenceUtils.loginInfo != null && SharedPreferenceUtils.loginInfo?.data != null && SharedPreferenceUtils.loginInfo?.data?.accessToken != null) {
                mBinding!!.tvSellTime.visibility = View.VISIBLE
                mBinding!!.tvAddTime.visibility = View.GONE
            } else {
                mBinding!!.tvSellTime.visibility = View.GONE
                mBinding!!.tvAddTime.visibility = View.GONE
            }
            when (finishPosition) {
                0 -> {
                    if (::soptionalFragment.isInitialized) {
                        soptionalFragment.setUserVisible(true)
                    }
                }

                1 -> {
                    if (::squotationFragment.isInitialized) {
                        squotationFragment.setUserVisible(true)
                    }
                }
            }
        } else {
            if (::soptionalFragment.isInitialized) {
                soptionalFragment.setUserVisible(false)
            }
            if (::squotationFragment.isInitialized) {
                squotationFragment.setUserVisible(false)
            }
        }
    }
}
