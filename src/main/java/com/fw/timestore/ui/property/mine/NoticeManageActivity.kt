/*
 * Shows a list of notice settings with an on/off switch for each and keeps the server and list in
 * step. initView sets up the RecyclerView and loads the list through mViewModel, keeping it in
 * data. Each switch toggle in the adapter calls openNotice or closeNotice. On success, the
 * matching beans in data get their status changed and the whole list is passed to the adapter
 * again.
 */
package com.fw.timestore.ui.property.mine

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityNoticeManageBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.NoticeManageAdapter
import com.fw.timestore.ui.property.mine.bean.NoticeManageBean

/**
 *  通知设置页面
 */
class NoticeManageActivity : MyBaseActivity<ActivityNoticeManageBinding>() {

    lateinit var mAdapter: NoticeManageAdapter
    /**
     * Last fetched list, null until the first fetch succeeds; the toggle handlers change these
     * same bean objects in place.
     */
    var data: List<NoticeManageBean>? = null

    override fun getViewBinding(): ActivityNoticeManageBinding =
        ActivityNoticeManageBinding.inflate(layoutInflater)

    override fun initView() {
        mAdapter = NoticeManageAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        fetchNoticeManage()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // mAdapter is lateinit, so this throws if setListener runs before initView has assigned
        // it.
        mAdapter.setOnItemClickListener(object : NoticeManageAdapter.OnItemClickListener {
            override fun onSwitch(isChecked: Boolean, bean: NoticeManageBean) {
                if (isChecked) openNotice(bean.noticeId) else closeNotice(bean.noticeId)
            }
        })
    }


    private fun fetchNoticeManage() {
        launchWithLoadingAndCollect({
            mViewModel.getNoticeManage()
        }) {
            setOnSuccess {
                data = it
                // A null or empty result still replaces data but leaves the adapter's current rows
                // unchanged.
                if (!it.isNullOrEmpty()) {
                    mAdapter.setData(it)
                }
            }
        }
    }

    fun openNotice(noticeId: Int) {
        launchWithLoadingAndCollect({
            mViewModel.openNotice(noticeId)
        }) {
            setOnSuccess {
                // When data is null, nothing local changes after a successful open.
                data?.forEach {
                    if (it.noticeId == noticeId) it.status = true
                }
                data?.let { mAdapter.setData(it) }
            }
        }
    }

    fun closeNotice(noticeId: Int) {
        launchWithLoadingAndCollect({
            mViewModel.closeNotice(noticeId)
        }) {
            setOnSuccess {
                // Every bean with a matching noticeId is set off, then the full list is handed to
                // the adapter again.
                data?.forEach {
                    if (it.noticeId == noticeId) it.status = false
                }
                data?.let { mAdapter.setData(it) }
            }
        }
    }
}
