/*
 * Lists the user's subscriptions in a RecyclerView, loading them when the screen opens and again
 * on each pull-to-refresh through launchAndCollect and mViewModel.getMySubscriptions. A successful
 * load replaces the adapter's whole data set. Tapping an item opens UserInfoActivity and passes
 * the item's ownerUid as the "uid" extra.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityMySubscriptionBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.ui.property.bean.MySubscriptionBean
import com.fw.timestore.ui.property.mine.adapter.MySubscriptionAdapter
import com.fw.timestore.ui.user.UserInfoActivity

/**
 *我的订阅
 */
class MySubscriptionActivity : MyBaseActivity<ActivityMySubscriptionBinding>() {

    override fun getViewBinding(): ActivityMySubscriptionBinding {
        return ActivityMySubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * This stays null until initView runs, and the item click listener in setListener is attached
     * through it.
     */
    var mAdapter: MySubscriptionAdapter? = null

    override fun initView() {
        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mAdapter = MySubscriptionAdapter()
        // The empty layout is shown by the adapter in place of rows whenever the loaded list is
        // empty.
        mAdapter?.setEmptyView(R.layout.activity_empty_layout, mViewBinding?.recyclerView)
        mViewBinding?.recyclerView?.adapter = mAdapter


        mViewBinding?.swipeLayout?.setColorSchemeResources(R.color.red_ff4c00)
        // Refresh and the first load share one method, so both paths update the list the same way.
        mViewBinding?.swipeLayout?.setOnRefreshListener { getMySubscriptions() }
        getMySubscriptions()
    }

    override fun setListener() {
        mViewBinding?.ivBack?.setOnClickListener {
            finish()
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MySubscriptionBean
            startActivity(
                Intent(this, UserInfoActivity::class.java).putExtra(
                    "uid",
                    item.ownerUid.toString()
                )
            )
        }
    }

    /**
     * 我的订阅
     */
    private fun getMySubscriptions() {
        launchAndCollect(
            this, { mViewModel.getMySubscriptions() }, {
                setOnSuccess {
                    // setNewData swaps in the whole list rather than appending, so a refresh never
                    // duplicates rows.
                    mAdapter?.setNewData(it)
                }
                setOnComplete {
                    // The initial load starts without the spinner, so the flag is cleared only
                    // when a refresh gesture set it.
                    if (mViewBinding?.swipeLayout?.isRefreshing == true) {
                        mViewBinding?.swipeLayout?.isRefreshing = false
                    }
                }
            }
        )
    }

}
