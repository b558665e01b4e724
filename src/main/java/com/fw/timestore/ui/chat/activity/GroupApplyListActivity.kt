/*
 * Shows the join requests for one group, whose id comes from the launching intent, and lets the
 * user act on them. Pages come from mViewModel.getExamineList and are filtered to this group's
 * records; they replace the adapter's list on refresh or are appended when scrolling nears the
 * end. Choosing status 0 on an item runs examineAddGroup, and only on success groupAddMember,
 * which reloads the list, sends a "joined" system message and posts a member-update event. The
 * fields currentPage, isLoading and data carry paging state between the scroll listener, refresh
 * and the load callback.
 */
package com.fw.timestore.ui.chat.activity

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityGroupApplyListBinding
import com.fw.timestore.event.EventBusUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.adapter.GroupApplyAdapter
import com.fw.timestore.ui.chat.bean.ApplyBean
import com.fw.timestore.ui.chat.bean.ApplyRecords
import com.fw.timestore.ui.chat.interfaces.GroupEventListener
import com.fw.timestore.utils.ToastUtils

/**
 * @Description:群聊申请列表界面
 */
class GroupApplyListActivity : MyBaseActivity<ActivityGroupApplyListBinding>() {

    /**
     * Starts at 0; refresh resets it to 1, and each scroll-triggered load increments it before
     * requesting.
     */
    private var currentPage: Int = 0
    private var pageSize = 20
    /**
     * Set by the scroll listener before a load and cleared in loadApplyList's callback block, so
     * overlapping scroll events don't request extra pages.
     */
    private var isLoading = false
    var groupId: String = ""
    lateinit var adapter: GroupApplyAdapter
    /**
     * Holds only the filtered records of the most recent response, since it is cleared before each
     * fill, not the whole displayed list.
     */
    var data: MutableList<ApplyRecords> = arrayListOf()
    override fun getViewBinding(): ActivityGroupApplyListBinding {
        return ActivityGroupApplyListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        groupId = intent.getStringExtra("groupId") ?: ""
        var linearLayoutManager = LinearLayoutManager(this@GroupApplyListActivity)
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = linearLayoutManager
        initAdapter()
    }

    override fun setListener() {
        initRefreshLayout()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val mAdapter = manager.itemCount
                val lastPosition = manager.findLastVisibleItemPosition()
                // Items left below the last visible one; with 30 items and position 12 visible,
                // disLen is 18, which is at most pageSize 20, so the next page loads.
                val disLen = mAdapter - lastPosition
                // Skips while a scroll load or a pull-to-refresh is already in progress, so the
                // same page isn't requested twice.
                if (isLoading || findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing) {
                    return
                }
                // load the next page once the end of the list comes near
                if (disLen <= pageSize) {
                    isLoading = true
                    currentPage++
                    loadApplyList()
                }
            }
        })
        adapter.setGroupListener(object : GroupEventListener {
            override fun onActionClick(status: Int, bean: ApplyRecords) {
                // Only status 0 triggers a review; other statuses are ignored here.
                if (status == 0) {
                    examineAddGroup(bean, 0)
                }
            }
        })
    }


    private fun initAdapter() {
        adapter = GroupApplyAdapter()
        adapter.setEmptyView(
            R.layout.activity_empty_layout,
            findViewById<RecyclerView>(R.id.rv_list)
        )
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter

    }

    private fun initRefreshLayout() {
        findViewById<SwipeRefreshLayout>(R.id.refresh).setColorSchemeResources(R.color.red_ff4c00)
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            refresh()
        }
    }

    internal fun refresh() {
        // Refresh always reloads from page 1 and empties the working list first.
        currentPage = 1
        data.clear()
        loadApplyList(true)
    }

    private fun loadApplyList(isRefresh: Boolean = false) = launchWithLoadingAndCollect(this, {
        mViewModel.getExamineList(currentPage, groupId, pageSize)
    }, {
        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        isLoading = false
        setOnSuccess { data1: ApplyBean? ->
            data.clear()
            data1?.records?.forEach { item: ApplyRecords ->
                if (groupId.isNotEmpty() && item.groupId == groupId) {
                    data.add(item)
                }
            }
            runOnUiThread {
                if (isRefresh) {
                    // A refresh passes a copy, so the next data.clear() leaves the adapter's list
                    // intact; otherwise each record is appended in order.
                    adapter.setNewData(data.toMutableList())
                } else {
                    data.map { adapter.addData(it) }
                }
            }
        }
        setOnDataEmpty {
            Log.e("apex", "loadApplyList data empty")
        }
        setOnError { e: Throwable? ->
            Log.e("apex", "loadApplyList error ${e?.message}")
        }
    })

    override fun onReceiveEvent(event: EventMessage<*>?) {
        if (event?.code == EventCode.UPDATE_GROUP_NOTIFY) {
            // The event payload is cast to String, and only an update for this group triggers a
            // reload.
            if (groupId == (event.data as String)) {
                refresh()
            }
        }
    }

    private fun examineAddGroup(bean: ApplyRecords, type: Int) =
        launchWithLoadingAndCollect(this, {
            mViewModel.examineAddGroup(bean.id, type)
        }, {
            // The applicant is added as a member only when the review call completes without
            // error.
            setOnComplete { isError ->
                if (!isError) {
                    groupAddMember(bean)
                }
            }
        })

    internal fun groupAddMember(bean: ApplyRecords) = launchWithLoadingAndCollect(this, {
        mViewModel.groupAddMember(groupId, bean.userId)
    }, {
        setOnComplete { isError ->
            if (!isError) {
                // Reloading page 1 drops the handled request from the list.
                refresh()
                sendSystemMessage(groupId, bean)
                val message = EventMessage(EventCode.UPDATE_GROUP_MEMBERS, "更新群成员")
                EventBusUtils.post(message)
            }
        }
        setOnFailed { code, msg ->
            if (code == 500) {
                if (msg != null && msg.contains("403 Forbidden")) {
                    ToastUtils.showToastShort(
                        this@GroupApplyListActivity, getString(R.string.you_are_already_member_of_the_group)
                    )
                }
            }
        }
    })

    /**
     * @Description: 发送系统消息
     */
    internal fun sendSystemMessage(mGroupId: String, bean: ApplyRecords) {
        val mUserToMap = mutableMapOf<String, String>()
        val mBodies = arrayListOf<String>()
        val nameList = mutableListOf<String>()

        // One applicant: the nickname maps to the user id, and the same nickname forms the display
        // list.
        mUserToMap[bean.nickName] = bean.userId
        nameList.add(bean.nickName)
        // The names are HTML-encoded because they are inserted into the span markup below.
        val names = TextUtils.htmlEncode(nameList.joinToString())
        mBodies.add("<span style=\"color:#429AF1\">$names</span> 加入群")
        launchWithLoadingAndCollect(this, {
            mViewModel.sendSystemMessage(mUserToMap, mBodies, 0, mGroupId, 0)
        }, {
            setOnSuccess {
            }
        })
    }

}
