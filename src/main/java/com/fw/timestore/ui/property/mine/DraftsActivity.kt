/*
 * Shows a paged list of saved drafts and lets the user open, delete or resend one. initView sets
 * up the adapter, load-more and pull-to-refresh, then starts the first fetch. setListener handles
 * taps and the adapter's delete and resend callbacks. Opening or resending a draft either returns
 * it to the caller as a RESULT_OK result and finishes, when started with fromTrends true, or
 * starts PublicTrendsActivity with it. getDraftsList does the fetching and reads the shared
 * pageInfo to decide whether a response replaces the list or extends it.
 */
package com.fw.timestore.ui.property.mine

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityDraftsBinding
import com.fw.timestore.dialog.DialogHelper
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.chat.bean.ChatDetailBean
import com.fw.timestore.ui.main.PublicTrendsActivity
import com.fw.timestore.ui.property.bean.DraftsBean
import com.fw.timestore.ui.property.mine.adapter.DraftsListAdapter
import com.fw.timestore.utils.ToastUtils
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.gson
import com.fw.timestore.utils.visible
import com.google.gson.reflect.TypeToken

class DraftsActivity : MyBaseActivity<ActivityDraftsBinding>() {

    //是否来自动态页面的草稿
    private var fromTrends = false

    /**
     * Assigned in initView; setListener dereferences it, so it must run after initView.
     */
    lateinit var mAdapter: DraftsListAdapter

    override fun getViewBinding(): ActivityDraftsBinding {
        return ActivityDraftsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        fromTrends = intent.getBooleanExtra("fromTrends", false)

        mAdapter = DraftsListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)

        // Set before the first refresh below so that every request, including the first, asks for
        // 20 records.
        pageInfo.pageSize = 20
        // Advances the page before fetching, so getDraftsList sees a non-first page and appends
        // rather than replaces.
        mAdapter.setOnLoadMoreListener({
            pageInfo.nextPage()
            getDraftsList()
        }, findViewById(R.id.rv_list))

        // Loads page one as soon as the list is wired up.
        refresh()
        mViewBinding?.refresh?.setColorSchemeResources(R.color.red_ff4c00)
        mViewBinding?.refresh?.setOnRefreshListener {
            refresh()
        }
    }

    fun refresh() {
        // Resetting first makes isFirstPage true in getDraftsList, so the response replaces the
        // adapter contents instead of appending to them.
        pageInfo.reset()
        getDraftsList()
    }

    override fun setListener() {

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val record = mAdapter.getItem(position)
            val intent = Intent()
            // The tapped record holds the draft as JSON in info, which is parsed into a DraftsBean
            // before being handed on either way.
            if (fromTrends) {
                val bundle = Bundle()
                bundle.putSerializable("draftsBean",
                    gson(true).fromJson<DraftsBean>(record?.info, object : TypeToken<DraftsBean>() {}.type))
                intent.putExtras(bundle)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                val publishIntent = Intent(this@DraftsActivity, PublicTrendsActivity::class.java)
                publishIntent.putExtra("draftsBean", gson(true).fromJson<DraftsBean>(record?.info, object : TypeToken<DraftsBean>() {}.type))
                // The publishing screen is also told submitTime is true whenever it is opened from
                // here.
                publishIntent.putExtra("submitTime", true)
                startActivity(publishIntent)
            }
        }

        mAdapter.setOnItemClickOperationListener(object : DraftsListAdapter.OnItemClickOperationListener {
            override fun onDelete(bean: ChatDetailBean) {
                val title = getString(R.string.sure_to_delete)
                DialogHelper.showConfirmationDialog(title, object : DialogHelper.OnClickListener {
                    override fun onConfirmClick(leaveText: String) {
                        launchWithLoadingAndCollect(this@DraftsActivity, {
                            // The bean's id must be non-null, since the !! throws otherwise.
                            mViewModel.deleteCollect(bean.id!!)
                        }) {
                            // A delete that yields no data counts as success: show a toast, then
                            // reload from page one so the removed draft disappears.
                            onDataEmpty = {
                                ToastUtils.showShort(getString(R.string.delete_successfully))
                                refresh()
                            }
                            onFailed = { _, msg ->
                                msg?.let { ToastUtils.showShort(it) }
                            }
                        }
                    }
                })
            }

            // Routes the same way as an item tap, but the adapter already supplies a parsed
            // DraftsBean, so no JSON parsing is needed.
            override fun onResend(bean: DraftsBean) {
                val intent = Intent()
                if (fromTrends) {
                    val bundle = Bundle()
                    bundle.putSerializable("draftsBean", bean)
                    intent.putExtras(bundle)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    val publishIntent = Intent(this@DraftsActivity, PublicTrendsActivity::class.java)
                    publishIntent.putExtra("draftsBean", bean)
                    publishIntent.putExtra("submitTime", true)
                    startActivity(publishIntent)
                }
            }

        })

    }

    private fun getDraftsList() {
        launchWithLoadingAndCollect(this, {
            mViewModel.getCollectionList(pageInfo.page, "", pageInfo.pageSize, 1)
        }) {
            onSuccess = { result ->
                if (pageInfo.isFirstPage()) {
                    if (result?.records.isNullOrEmpty()) {
                        findViewById<SwipeRefreshLayout>(R.id.refresh).gone()
                        findViewById<LinearLayout>(R.id.ll_no_data).visible()
                    } else {
                        findViewById<SwipeRefreshLayout>(R.id.refresh).visible()
                        findViewById<LinearLayout>(R.id.ll_no_data).gone()
                        mAdapter.setNewData(result?.records)
                    }
                } else {
                    // On later pages, records are appended and load-more is re-armed; an empty
                    // page calls loadMoreEnd, so no further pages are requested. For example, a
                    // third page returning 0 of 20 ends paging.
                    if (result?.records != null && result.records.isNotEmpty()) {
                        mAdapter.addData(result.records)
                        mAdapter.loadMoreComplete()
                    } else {
                        mAdapter.loadMoreEnd()
                    }
                }
            }

            // Stops the pull-to-refresh spinner once the request completes, so a manual refresh
            // never leaves it spinning.
            onComplete = {

                if (mViewBinding?.refresh != null && mViewBinding?.refresh?.isRefreshing == true) {
                    mViewBinding?.refresh?.isRefreshing = false
                }

            }
        }
    }

}
