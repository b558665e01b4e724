/*
 * Shows who has and has not read a group message, in two tabs. initData gathers the group's
 * members, admins and owner, drops the current user, and asks IMMessageHelper to fetch read acks
 * for the message in the "msg" extra. Each ack update from the listener set in setListener merges
 * readers into readList, recomputes unReadList from the members and rebuilds the pager and tabs
 * through refreshView.
 */
package com.fw.timestore.ui.chat.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityGroupReadAckListBinding
import com.fw.timestore.ui.chat.adapter.SectionPagerAdapter
import com.fw.timestore.ui.chat.fragment.GroupReadAckFragment
import com.fw.timestore.utils.IMMessageHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage

class GroupReadAckListActivity : MyBaseActivity<ActivityGroupReadAckListBinding>() {

    private lateinit var unReadFragment: GroupReadAckFragment
    private lateinit var readFragment: GroupReadAckFragment
    /**
     * Holds the read page, then the unread page; the tab titles use the same order.
     */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * This stays empty when the group is not found or has no members, and then unReadList stays
     * empty too.
     */
    private val memberList = mutableListOf<String>()
    private val readList = mutableListOf<String>()
    private val unReadList = mutableListOf<String>()

    private var message: EMMessage? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun getViewBinding(): ActivityGroupReadAckListBinding {
        return ActivityGroupReadAckListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        message = intent.getParcelableExtra("msg")
        initData()
    }

    private fun initData() {
        val group = EMClient.getInstance().groupManager().getGroup(message?.conversationId())

        // 获取群成员列表
        if (group != null && group.members.size > 0) {
            memberList.clear()
            val set = mutableListOf<String>()
            set.addAll(group.members)
            set.addAll(group.adminList)
            set.add(group.owner)
            // Example: members [a, b], adminList [b] and owner c give [a, b, c]; if the current
            // user is a, memberList becomes [b, c].
            memberList.addAll(set.distinct())
            if (memberList.contains(EMClient.getInstance().currentUser)) {
                memberList.remove(EMClient.getInstance().currentUser)
            }
        }
        // The results come back only through the update listener registered in setListener.
        message?.let { IMMessageHelper.get().fetchGroupReadAck(it) }
    }

    fun refreshView() {
        fragmentList.clear()
        // New fragments are built on every refresh from the current readList and unReadList.
        readFragment = GroupReadAckFragment(readList)
        unReadFragment = GroupReadAckFragment(unReadList)
        fragmentList.add(readFragment)
        fragmentList.add(unReadFragment)
        // Page state is not saved or restored, since the pages are rebuilt from the lists each
        // time.
        findViewById<ViewPager2>(R.id.view_pager).isSaveEnabled = false
        findViewById<ViewPager2>(R.id.view_pager).adapter = SectionPagerAdapter(this, fragmentList)
        val titles = arrayListOf<String>()
        // The counts in the titles come from the list sizes at this refresh.
        titles.add(String.format(getString(R.string.group_ack_read), readList.size))
        titles.add(String.format(getString(R.string.group_ack_un_read), unReadList.size))
        // The old mediator is detached before a new one is attached to the same TabLayout and
        // pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(findViewById(R.id.tab_layout), findViewById(R.id.view_pager))
        { tab, position ->
            if (position < titles.size)
                tab.text = titles[position]

        }.apply { attach() }
    }

    override fun setListener() {
        message?.let {
            IMMessageHelper.get().setUserUpdateListener(it, object : IMMessageHelper.IAckUserUpdateListener {
                override fun onUpdate(users: List<String>) {
                    // The lists are shared with the fragments, so they change on the UI thread only.
                    runOnUiThread {
                        // readList only grows: it skips duplicates, message.to and the current
                        // user.
                        users?.forEach { userId ->
                            if (userId != message?.to &&
                                !readList.contains(userId) &&
                                userId != EMClient.getInstance().currentUser
                            ) {
                                readList.add(userId)
                            }
                        }

                        // This is rebuilt from scratch. With memberList [b, c] and readList [c],
                        // unReadList becomes [b], and the tabs show counts 1 and 1.
                        unReadList.clear()
                        memberList.forEach { userId ->
                            if (!readList.contains(userId) && !unReadList.contains(userId)) {
                                unReadList.add(userId)
                            }
                        }

                        // The pager and tabs are rebuilt after every update, even when no new
                        // reader was added.
                        refreshView()
                    }
                }
            })
        }
    }
}
