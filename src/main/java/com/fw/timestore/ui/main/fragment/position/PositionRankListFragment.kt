/*
 * Shows a ranked list of users fetched from the view model, ordered by one of two sort keys chosen
 * from a bottom menu, and lets the user open a profile or follow or unfollow a user from each row.
 * Every load goes through getCashRanking, which reads the shared sort field at call time; it runs
 * from initView, pull-to-refresh, a sort change, a login-success event and onRefresh. Follow and
 * unfollow only flip the row's isFocus flag and redraw that row once the request reports empty
 * data, which this code handles as success. Following requires a stored access token first.
 */
package com.fw.timestore.ui.main.fragment.position

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPositionRankListBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.login.LoginPasswordActivity
import com.fw.timestore.ui.main.CallBack
import com.fw.timestore.ui.main.fragment.position.adapter.RankListAdapter
import com.fw.timestore.ui.main.fragment.position.bean.CashRankBean
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.OneClickUtils
import com.fw.timestore.utils.SharedPreferenceUtils
import com.fw.timestore.utils.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle

class PositionRankListFragment : MyBaseFragment<FragmentPositionRankListBinding>() {
    /**
     * Created in initView; setListener attaches the row-click listener through this nullable
     * field, so the listener is only registered if initView has already run.
     */
    var mAdapter: RankListAdapter? = null

    companion object {
        fun newInstance(): PositionRankListFragment {
            val fragment = PositionRankListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sort key passed to the ranking request: "return" for the yield ranking, "subscribers" for
     * subscriber count. The default matches menu item 0.
     */
    private var sort = "return";
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPositionRankListBinding {
        return FragmentPositionRankListBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        mBinding.swipeLayout.setColorSchemeResources(R.color.red_ff4c00)
        mBinding.swipeLayout.setOnRefreshListener {
            getCashRanking()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = RankListAdapter()
        mBinding.recyclerView.adapter = mAdapter
        // Shown whenever the adapter holds no rows, including after onDataEmpty clears it with
        // setNewData(null).
        mAdapter?.setEmptyView(R.layout.activity_empty_layout, mBinding.recyclerView)
        getCashRanking()
    }

    override fun setListener() {
        mBinding.tvHighYield.setOnClickListener(onClickListener)
        mBinding.ivDown.setOnClickListener(onClickListener)
        mAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val bean = baseQuickAdapter.getItem(position) as CashRankBean
            // Avatar and name taps open the profile screen with the row's uid converted to a
            // string extra.
            when (view.id) {
                R.id.iv_header, R.id.tv_name -> {
                    val intent = Intent(context, UserInfoActivity::class.java)
                    intent.putExtra("uid", bean.uid.toString())
                    startActivity(intent)
                }
                R.id.tv_follow -> {
                    // Without login data or without an access token the tap goes to the login
                    // screen and no follow request is sent.
                    if (SharedPreferenceUtils.loginInfo.data == null || SharedPreferenceUtils.loginInfo.data?.accessToken == null) {
                        startActivity(LoginPasswordActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    // Only an explicit true counts as followed; false or null sends a follow
                    // request.
                    if (bean.isFocus == true) {
                        requestTimelineFollowCancel(bean.uid.toString(), object : CallBack {
                            override fun onSuccess() {
                                // The row's bean is changed in place and the position captured at
                                // click time is redrawn, so no reload of the whole list is needed.
                                bean.isFocus = false
                                baseQuickAdapter.notifyItemChanged(position)
                            }
                        })
                    } else {
                        requestTimelineFollow(bean.uid.toString(), object : CallBack {
                            override fun onSuccess() {
                                bean.isFocus = true
                                baseQuickAdapter.notifyItemChanged(position)
                            }
                        })
                    }
                }
            }
        }
    }


    private fun getCashRanking() {
        launchAndCollect({
            mViewModel.getCashRanking(sort)
        }) {

            // A null result is routed to onDataEmpty, so the list is cleared rather than left
            // showing the previous sort's rows.
            onSuccess = {
                it?.let { mAdapter?.setNewData(it) } ?: onDataEmpty.invoke()
            }
            onDataEmpty = {
                mAdapter?.setNewData(null)
            }
            // Stops the spinner for any trigger, including menu-driven loads that set isRefreshing
            // themselves.
            onComplete = {
                if (mBinding.swipeLayout.isRefreshing) {
                    mBinding.swipeLayout.isRefreshing = false
                }
            }
        }
    }


    /**
     * Repeat taps within the fast-click window are dropped so the menu is not opened twice.
     */
    private val onClickListener = View.OnClickListener { v: View ->
        if (OneClickUtils.isFastClick) {
            return@OnClickListener
        }
        when (v.id) {
            R.id.iv_down, R.id.tv_high_yield -> {
                val data: MutableList<String> = ArrayList()
                data.add(getString(R.string.high_yield))
                data.add(getString(R.string.subscribers_number))
                BottomMenu.build(IOSStyle.style())
                    ?.setMenuList(data.toTypedArray())
                    ?.setCancelButton(getString(R.string.details_tab_bottom_cancel))
                    ?.setOnMenuItemClickListener { dialog, text, index ->
                        when (index) {
                            // Item 0 relabels the header and title for the yield ranking, stores
                            // the matching sort key, then reloads.
                            0 -> {
                                mBinding.tvHighYield.text = getString(R.string.high_yield)
                                mBinding.tv1.text = getString(R.string.real_yield_rate_ranking)
                                sort = "return"
                                // Set by hand so a menu-driven reload shows the same spinner as a
                                // swipe; onComplete clears it.
                                mBinding.swipeLayout.isRefreshing = true
                                getCashRanking()
                            }
                            1 -> {
                                mBinding.tvHighYield.text = getString(R.string.subscribers_number)
                                mBinding.tv1.text = getString(R.string.sub_people_rank_real_update)
                                sort = "subscribers"
                                mBinding.swipeLayout.isRefreshing = true
                                getCashRanking()
                            }
                        }
                        false
                    }
                    ?.show()
            }
        }
    }


    private fun requestTimelineFollow(uid: String, callBack: CallBack?) {
        launchWithLoadingAndCollect({
            mViewModel.timelineFollow(uid)
        }) {
            // An empty-data result is the only outcome that updates the row and shows the success
            // toast; other outcomes leave isFocus unchanged.
            onDataEmpty = {
                callBack?.onSuccess()
                ToastUtils.showShort(activity, resources.getString(R.string.details_tab_bottom_following_success))
            }
        }
    }


    private fun requestTimelineFollowCancel(uid: String, callBack: CallBack?) {
        launchWithLoadingAndCollect({
            mViewModel.timelineFollowCancel(uid)
        }) {
            // Same flow as the follow request, with the unfollow endpoint and its own toast text.
            onDataEmpty = {
                callBack?.onSuccess()
                ToastUtils.showShort(activity, resources.getString(R.string.details_tab_bottom_cancel_success))
            }
        }
    }

    /**
     * Reloads the ranking after a login-success event; other event codes are ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.LOGIN_SUCCESS -> {
                getCashRanking()
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        getCashRanking()
    }

}
