/*
 * Shows a user's portfolio screen: two child tabs (held positions and adjustments) that swap
 * inside one frame, plus a header showing whether the user's positions are public. initView reads
 * the uid argument, builds both child fragments with it, selects the hold tab and requests the
 * public-position status. That response sets the settings icon, the open-days text and canView,
 * which gates the adjustment tab, and is re-posted on the event bus. A refresh or an update event
 * requests the status again, and a refresh is also passed to both children.
 */
package com.fw.timestore.ui.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPortfolioBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.manager.FragTools
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.property.mine.OpenPositionActivity
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

class PortfolioFragment: MyBaseFragment<FragmentPortfolioBinding>() {


    /**
     * Created in initView; onRefresh checks isInitialized because it may run before initView has
     * built the children.
     */
    private lateinit var  holdPositionFragment: HoldPositionFragment;
    private lateinit  var adjustmentnFragment: AdjustmentPositionFragment;
    private var manager: FragmentManager? = null
    private var uid = ""
    /**
     * Starts false and turns true only when the status response has canViewPositions true; a 500
     * failure resets it to false.
     */
    internal var canView = false
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentPortfolioBinding =FragmentPortfolioBinding.inflate(inflater,viewGroup,false)

    override fun initView() {
        // A missing or null argument becomes an empty string, which is then passed to both
        // children and to the status request.
        uid = arguments?.getString("uid","")?:""
        holdPositionFragment = HoldPositionFragment.newInstance(uid)
        adjustmentnFragment = AdjustmentPositionFragment.newInstance(uid)
        // Must be set before setTabSelection, which does nothing while manager is null.
        manager = childFragmentManager

        // The children must exist first, because the tab switch hands both of them to FragTools.
        setTabSelection(0)
        getPublicPositionPage()
    }

    override fun setListener() {
        mBinding.tvHold.setOnClickListener {
            setTabSelection(0)
        }

        mBinding.tvAdjustment.setOnClickListener {
            // Taps are ignored until a status response has granted viewing.
            if (canView){
                setTabSelection(1)
            }

        }

        mBinding.ivSetting.setOnClickListener {
            startActivity(OpenPositionActivity::class.java)
        }
    }

    /**
     * The fragment now shown in the frame; it is hidden before the next one is shown, and is null
     * on the first selection.
     */
    private  var currentFrag: MyBaseFragment<*>? = null

    /**
     * Hides the current child, restyles the tab labels, maps the index to a tag and asks FragTools
     * for the fragment to show in R.id.frame, which becomes currentFrag.
     */
    private fun setTabSelection(index: Int, intentCash: Boolean = false) {
        manager?.let {
            FragTools.hideFragment(it, currentFrag)
            val selectFlag: String = when (index) {
                0 -> {
                    changeIconPosition(0)
                    TAG_Home[0]
                }

                1 -> {
                    changeIconPosition(1)
                    TAG_Home[1]
                }

                else -> {
                    TAG_Home[0]
                }
            }

            manager?.let {
                currentFrag = FragTools.getPortfolioShowFragment(it, R.id.frame, selectFlag,holdPositionFragment
                ,adjustmentnFragment)
            }
        }
    }

    /**
     * 修改item背景颜色
     * @param position position
     */
    private fun changeIconPosition(position: Int) {
        // The selected label gets white text on the orange drawable; the other gets grey text and
        // no background.
        when (position) {
            0 -> {
                activity?.let {
                    mBinding.tvHold.setTextColor(it.getColor(R.color.white))
                }
                mBinding.tvHold.setBackground(activity?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_orange_ff4c00_6
                    )
                })

                activity?.let {
                    mBinding.tvAdjustment.setTextColor(it.getColor(R.color.grey_666666_color))
                }

                mBinding.tvAdjustment.setBackground(null)

            }

            1 -> {
                activity?.let {
                    mBinding.tvAdjustment.setTextColor(it.getColor(R.color.white))
                }
                mBinding.tvAdjustment.setBackground(activity?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.bg_orange_ff4c00_6
                    )
                })

                activity?.let {
                    mBinding.tvHold.setTextColor(it.getColor(R.color.grey_666666_color))
                }

                mBinding.tvHold.setBackground(null)

            }
        }
    }

    companion object {

        /**
         * 实例化
         *
         * @return 返回PortfolioFragment实例
         */
        fun newInstance(uid: String): PortfolioFragment {
            val fragment = PortfolioFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Indexed by tab number: 0 is hold, 1 is adjustment.
         */
        val TAG_Home = arrayOf("hold", "adj")
    }


    /**
     * 获取用户公开持仓是否开启
     */
    private fun getPublicPositionPage() {
        launchAndCollect(
            this,
            { mViewModel.getPublicPositionPage(uid) }
        ) {
            setOnSuccess { bean ->
                bean?.let {
                    // Only an explicit true shows the settings icon; false or null hides it.
                    if (bean.owner == true) {
                        mBinding.ivSetting.visible()
                    } else {
                        mBinding.ivSetting.gone()
                    }
                    // When enabled, publicDays is inserted into the formatted days string;
                    // otherwise the not-open text is shown.
                    if (bean.setting?.enabled == true) {
                        mBinding.tvOpenDays.setText(
                            String.format(
                                getString(R.string.publicly_held_position_days),
                                bean.publicDays.toString()
                            )
                        )
                    } else {
                        mBinding.tvOpenDays.setText(getString(R.string.position_not_open))
                    }
                    // A null flag counts as false, which keeps the adjustment tab locked.
                    canView = bean.canViewPositions == true
                    // Listeners elsewhere get the same bean without making their own request.
                    EventBusUtils.post(EventMessage(EventCode.PORTFOLIO_PUBLIC_DATA, bean))
                }

            }

            setOnFailed { code, msg ->
                msg?.let {
                    if (code == 500) {//当前未开启
                        // The screen is reset to the not-public state and the child views are
                        // notified.
                        canView = false
                        mBinding.ivSetting.gone()
                        mBinding.tvOpenDays.setText(getString(R.string.position_not_open))
                        EventBusUtils.post(EventMessage(EventCode.PORTFOLIO_NOT_PUBLIC, ""))

                    } else if (code == 401) {
                        // 401 is turned into an app-wide logout event.
                        EventBusUtils.post(EventMessage(EventCode.APP_LOG_OUT, ""))
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }
            }
        }

    }

    /**
     * Only UPDATE_PORTFOLIO_PUBLIC_DATA is handled; it re-requests the status. Other codes are
     * ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.UPDATE_PORTFOLIO_PUBLIC_DATA -> {
                getPublicPositionPage()
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // When the fragment is not attached, the status request and the child refreshes are
        // skipped.
        if (isAdded){
            getPublicPositionPage()
            if (::holdPositionFragment.isInitialized){
                holdPositionFragment.onRefresh()
            }
            if (::adjustmentnFragment.isInitialized){
                adjustmentnFragment.onRefresh()
            }
        }

    }
}
