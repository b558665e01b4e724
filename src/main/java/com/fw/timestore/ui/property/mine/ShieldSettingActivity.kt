/*
 * Lists blocked users page by page and lets the user unblock one or open their profile. initView
 * builds the adapter and list, then refresh resets paging and loads the first page. setListener
 * wires the adapter callbacks, so it must run after initView has set mAdapter. getShieldList
 * serves both refresh and load-more, and the page held in pageInfo decides whether results replace
 * or extend the list. After an unblock the whole list is reloaded from page one.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityShieldSettingBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.adapter.ShieldSettingAdapter
import com.fw.timestore.ui.property.mine.bean.ShieldUser
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.ToastUtils

class ShieldSettingActivity : MyBaseActivity<ActivityShieldSettingBinding>() {

    /**
     * Created in initView; because it is lateinit, reading it before then throws.
     */
    lateinit var mAdapter: ShieldSettingAdapter

    override fun getViewBinding(): ActivityShieldSettingBinding {
        return ActivityShieldSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mAdapter = ShieldSettingAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        mAdapter.setEmptyView(R.layout.activity_empty_layout, findViewById<RecyclerView>(R.id.recycler_view))
        findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        refresh()
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The cancel action of a row passes the whole ShieldUser, and only its shieldUserId is
        // sent on.
        mAdapter.setItemClickListener(object : ShieldSettingAdapter.OnItemClickListener {
            override fun onCancelShield(bean: ShieldUser) {
                cancelShield(bean.shieldUserId)
            }
        })
        // Tapping a row opens that blocked user's profile, passing the id as a string under the
        // "uid" extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this@ShieldSettingActivity,
                    UserInfoActivity::class.java
                ).putExtra(
                    "uid", (adapter.getItem(position) as ShieldUser).shieldUserId.toString()
                )
            )
        }
        // The page is advanced before fetching, so getShieldList requests the next page number.
        mAdapter.setOnLoadMoreListener({
            pageInfo.nextPage()
            getShieldList()
        }, findViewById<RecyclerView>(R.id.recycler_view))
    }

    /**
     * Resetting first makes isFirstPage true, so the response replaces the current rows instead of
     * being appended.
     */
    fun refresh() {
        pageInfo.reset()
        getShieldList()
    }

    private fun getShieldList() {
        launchWithLoadingAndCollect({
            mViewModel.getShieldList(
                pageInfo.page,
                pageInfo.pageSize
            )
        }) {
            // On the first page the records replace the list, even when records is null. On later
            // pages non-empty records are appended and load-more is marked complete. An empty or
            // null later page marks load-more as ended instead.
            onSuccess = {
                if (pageInfo.isFirstPage()) {
                    mAdapter.setNewData(it?.records)
                } else if (!it?.records.isNullOrEmpty()) {
                    mAdapter.addData(it?.records!!)
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }

        }
    }

    /**
     * id is the shieldUserId taken from the row whose cancel action was pressed.
     */
    private fun cancelShield(id: Int) {
        launchWithLoadingAndCollect({ mViewModel.timelineShieldCancel(id) }) {
            onComplete = {
                if (!it) {
                    refresh()
                    ToastUtils.showShort(getString(R.string.unblocking_succeeded))
                }
            }
        }
    }
}
