/*
 * Shows the members who paid for one post, whose id arrives as the "id" intent extra, and lets the
 * user open a member's profile or follow or unfollow them. Data goes from
 * mViewModel.getTimelinePayMembers into PayMembersAdapter, and pull-to-refresh repeats the same
 * request. setListener attaches its handlers to the adapter created in initView; if the adapter
 * were still null, the apply block would be skipped and no item handlers would be set. Follow and
 * unfollow calls reload the whole list when their response carries empty data.
 */
package com.fw.timestore.ui.main

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityPayMembersBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.IssuerMemberBean
import com.fw.timestore.ui.main.adapter.PayMembersAdapter
import com.fw.timestore.ui.property.mine.interfaces.OnFansAndFollowerActionListener
import com.fw.timestore.ui.user.UserInfoActivity

class PayMembersActivity : MyBaseActivity<ActivityPayMembersBinding>(), View.OnClickListener {

    var adapter: PayMembersAdapter ?= null
    /**
     * Stays empty when no id was passed, and then every load is skipped.
     */
    private var postId:String = ""

    override fun getViewBinding(): ActivityPayMembersBinding {
        return ActivityPayMembersBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra becomes "", so the isNotEmpty and isEmpty guards are enough to block
        // requests.
        postId = intent.getStringExtra("id")?:""
        mViewBinding?.rvList?.layoutManager = LinearLayoutManager(this)
        adapter = PayMembersAdapter()
        // The empty layout is shown by the adapter whenever it holds no rows, including before the
        // first load finishes.
        adapter!!.setEmptyView(R.layout.activity_empty_layout,mViewBinding?.rvList)
        mViewBinding?.rvList?.adapter = adapter
        initRefreshLayout()
        if (postId.isNotEmpty()){
            getPayMembers()
        }
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener(this@PayMembersActivity)
        adapter?.apply {
            // The cast assumes every row is an IssuerMemberBean; its numeric userId goes to the
            // profile screen as a String "uid" extra.
            setOnItemClickListener { adapterView, _, i -> startActivity(Intent(this@PayMembersActivity, UserInfoActivity::class.java).putExtra("uid",
                (adapterView.getItem(i) as IssuerMemberBean).userId.toString())) }

            //关注
            setFansAndFollowerActionListener(object :OnFansAndFollowerActionListener{
                override fun actionFollowerClick(isFollower: Boolean, uid: String) {
                    // isFollower true means the user already follows this member, so the click
                    // cancels the follow; otherwise it follows.
                    if (isFollower){
                        requestTimelineFollowCancel(uid)
                    }else{
                        requestTimelineFollow(uid)
                    }
                }
            })

        }
    }

    private fun initRefreshLayout() {
        mViewBinding?.refresh?.run {
            setColorSchemeResources(R.color.red_ff4c00) //主题颜色
            setOnRefreshListener { refresh() }
        }
    }

    fun refresh(){
        // Same guard as in initView, so a swipe with no post id does nothing.
        if (postId.isEmpty()) return
        getPayMembers()
    }

    override fun onClick(v: View?) {
        if (v?.id == uni.UNIB925A73.R.id.iv_back){
            finish()
        }
    }

    /**
     * 获取会员列表
     */
    private fun getPayMembers() {
        launchWithLoadingAndCollect(this,{mViewModel.getTimelinePayMembers(postId) }) {
            setOnSuccess {
                // A null result keeps the current rows, while a non-null list replaces all of
                // them.
                it?.apply { adapter?.setNewData(this) }
            }
            setOnComplete{
                // Runs after success or failure, so the swipe spinner stops even when the request
                // fails.
                if (mViewBinding?.refresh?.isRefreshing == true){ mViewBinding?.refresh?.isRefreshing = false }
            }
        }
    }

    /**
     * 关注他
     */
    private fun requestTimelineFollow(ids:String) {
        launchWithLoadingAndCollect(this,{mViewModel.timelineFollow(ids) }) {
            // An empty-data response is treated as success and reloads the list so follow states
            // update; failures are consumed with no action.
            setOnDataEmpty { refresh() }
            setOnFailed{ _,_-> }
        }
    }

    /**
     * 取消关注
     */
    private fun requestTimelineFollowCancel(ids:String) {
        launchWithLoadingAndCollect(this,{mViewModel.timelineFollowCancel(ids) }) {
            setOnDataEmpty { refresh() }
            setOnFailed{ _,_-> }
        }
    }
}
