/*
 * Shows a list of user ids and opens a user's profile screen when a row is tapped. The ids come in
 * through the secondary constructor and are handed to the adapter once initView has built the
 * list. setListener uses mAdapter, so it must run after initView creates it. A user-info update
 * event redraws the row holding that id, offset by any header rows.
 */
package com.fw.timestore.ui.chat.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentGroupReadAckBinding
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.chat.adapter.GroupReadAckAdapter
import com.fw.timestore.ui.user.UserInfoActivity

// views of fragment_group_read_ack (were kotlinx.android.synthetic properties)
private val GroupReadAckFragment.rv_list get() = mBinding.rvList


class GroupReadAckFragment() : MyBaseFragment<FragmentGroupReadAckBinding>() {
    /**
     * Stays null when the no-argument constructor is used, and that null is passed to the adapter
     * unchanged.
     */
    var mData: MutableList<String>? = null
    lateinit var mAdapter: GroupReadAckAdapter

    constructor(data: MutableList<String>) : this() {
        mData = data
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGroupReadAckBinding {
        return FragmentGroupReadAckBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mAdapter = GroupReadAckAdapter()
        rv_list.layoutManager = LinearLayoutManager(context)
        rv_list.adapter = mAdapter
        setData()
    }

    override fun setListener() {
        // Each item is a uid string, sent as the "uid" extra to the profile screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    activity,
                    UserInfoActivity::class.java
                ).putExtra("uid", adapter.data[position] as String)
            )
        }
    }

    private fun setData() {
        mAdapter.setNewData(mData as MutableList<String?>?)
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        if (event?.code == EventCode.UPDATE_USER_INFO) {
            // Copies the adapter items so indexOf can compare them with the event payload; a
            // payload that matches no item gives -1, and nothing is refreshed.
            var stringList = mAdapter.data.mapTo(arrayListOf()){it}
            var index = stringList.indexOf(event.data)
            if (index >= 0) {
                // Adapter positions count header rows, so with one header the item at data index 2
                // is refreshed at position 3.
                mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
            }
        }
    }
}
