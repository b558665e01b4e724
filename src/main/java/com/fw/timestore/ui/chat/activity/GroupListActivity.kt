/*
 * Shows the groups the signed-in user has joined, fetched page by page from the Hyphenate server
 * into a RecyclerView with pull-to-refresh. initView sets up the list, adapter and refresh layout,
 * then starts the first load. Scrolling near the end bumps currentPage and appends the next page,
 * while pull-to-refresh and group events reset currentPage to 0 and replace the data. Server
 * callbacks may arrive off the UI thread, so spinner and adapter changes are posted through
 * runOnUiThread. Tapping a group opens ChatActivity and remembers the row, so onResume can redraw
 * it.
 */
package com.fw.timestore.ui.chat.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMyGroupListBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.adapter.GroupListAdapter
import com.fw.timestore.utils.IMHelper
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMGroup

class GroupListActivity : MyBaseActivity<ActivityMyGroupListBinding>() {

    /**
     * Page index sent to the server. It is reset to 0 before every replacing load and incremented
     * before each appending load.
     */
    private var currentPage: Int = 0
    /**
     * Used both as the requested page size and as the scroll threshold that triggers the next
     * page.
     */
    private var pageSize: Int = 10
    private lateinit var adapter: GroupListAdapter
    /**
     * -1 means no row is waiting to be redrawn.
     */
    private var oldPosition: Int = -1

    override fun getViewBinding(): ActivityMyGroupListBinding =
        ActivityMyGroupListBinding.inflate(layoutInflater)

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list)?.layoutManager = linearLayoutManager
        initAdapter()
        initRefreshLayout()
        loadJoinGroupList(isRefresh = true)
    }

    override fun setListener() {
        findViewById<RecyclerView>(R.id.rv_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val findLastVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // 是否正在刷新 ? 是否还有更多数据 , 没有就执行刷新
                if (!findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing && itemCount <= (findLastVisibleItemPosition + pageSize)) {
                    // Example: with 10 items and last visible position 0, the check is 10 <= 0 +
                    // 10, so a page is requested. loadJoinGroupList sets isRefreshing at once,
                    // which blocks further requests until the callback clears it.
                    currentPage++
                    loadJoinGroupList()
                }
            }
        })
        adapter.setOnItemClickListener { adapter1, _, position ->
            oldPosition = position
            val group: EMGroup = adapter1.data[position] as EMGroup
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("id", group.groupId)
            intent.putExtra("type", "groupChat")
            val groupInfo =
                IMHelper.get().getUserProvider()?.getGroup(group.groupId)
            // let returns the Intent from putExtra only when group info exists. A null result
            // means no provider data, so the group id becomes the title.
            val nickName = groupInfo?.let { intent.putExtra("nickName", it.groupName) }
            if (nickName == null) {
                intent.putExtra("nickName", group.groupId)
            }
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        if (oldPosition != -1) {
            // Redraws the tapped row once on return, then clears the marker so later resumes skip
            // it.
            adapter.notifyItemChanged(oldPosition)
            oldPosition = -1
        }
    }

    private fun initAdapter() {
        adapter = GroupListAdapter()
        adapter.setEmptyView(
            R.layout.activity_empty_layout2,
            findViewById<RecyclerView>(R.id.rv_list)
        )
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    }

    /**
     * 加载下拉刷新UI
     */
    private fun initRefreshLayout() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setColorSchemeResources(
            R.color.red_ff4c00
        )
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener {
            currentPage = 0
            loadJoinGroupList(isRefresh = true)
        }
    }

    /**
     * 加载用户群列表
     */
    private fun loadJoinGroupList(isRefresh: Boolean = false) {
        // Set before the request is sent, so the scroll listener sees a load in progress.
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = true
        EMClient.getInstance().groupManager()
            .asyncGetJoinedGroupsFromServer(
                currentPage,
                pageSize,
                false,
                false,
                object : EMValueCallBack<List<EMGroup>> {
                    override fun onSuccess(data: List<EMGroup>?) {
                        runOnUiThread {
                            // Cleared even when data is null, so the spinner never stays on after
                            // a reply.
                            findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                        }
                        data?.let { groups ->
                            groups.map {
                                Log.e("apex", "${it.groupId} - ${it.groupName} - ${it.isPublic}")
                            }
                            runOnUiThread {
                                if (isRefresh) {
                                    // A refresh replaces the whole list. Otherwise each group is
                                    // appended after the rows already shown.
                                    adapter.setNewData(groups)
                                } else {
                                    groups.map {
                                        adapter.addData(it)
                                    }
                                }
                            }
                        }
                    }

                    // On failure only the spinner is cleared, and the list keeps its current rows.
                    override fun onError(code: Int, error: String?) {
                        runOnUiThread {
                            findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
                        }
                    }

                })
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        when (event?.code) {
            EventCode.UPDATE_GROUP_INFO -> {
                val groupId = event.data as String
                // An empty id reloads everything from page 0. Otherwise only the matching row is
                // redrawn.
                if(groupId.isEmpty()){
                    currentPage = 0
                    loadJoinGroupList(isRefresh = true)
                }else{
                    val index =
                        adapter.data.map {
                            it.groupId
                        }.indexOf(event.data)
                    if (index >= 0) {
                        // Adapter positions count header views. With one header, data index 2 is
                        // adapter row 3.
                        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
                    }
                }
            }
            // Leaving, destroying or being removed from a group changes the joined set, so each of
            // these events reloads from page 0.
            EventCode.LEAVE_GROUP -> {
                currentPage = 0
                loadJoinGroupList(isRefresh = true)
            }
            EventCode.DESTROY_GROUP -> {
                currentPage = 0
                loadJoinGroupList(isRefresh = true)
            }
            EventCode.KICK_OUT_GROUP -> {
                currentPage = 0
                loadJoinGroupList(isRefresh = true)
            }
        }
    }
}
