/*
 * Shows a paged bill record list, filtered by an id from the arguments and by a direction and an
 * order type chosen from two bottom menus. initView reads the id, wires the adapter and starts the
 * first load. setListener hooks up load-more, item taps and the two filter rows. Every request
 * goes through getBillPage with the current filter fields. Changing a filter calls refresh, which
 * resets paging so the next result replaces the list instead of being appended.
 */
package com.fw.timestore.ui.property.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentAssetRecordBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.mine.BillDetailsActivity
import com.fw.timestore.ui.property.mine.adapter.AssetRecordAdapter
import com.fw.timestore.ui.property.mine.bean.BillRecord
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible
import com.fw.timestore.utils.OneClickUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.style.IOSStyle

class AssetRecordFragment : MyBaseFragment<FragmentAssetRecordBinding>() {

    /**
     * Assigned in initView, and setListener dereferences it, so initView must run before
     * setListener.
     */
    internal lateinit var mAdapter: AssetRecordAdapter
    /**
     * Taken from the arguments, sent as a query filter, and it decides whether the header is
     * shown.
     */
    private var id: String = ""
    /**
     * An empty string means no direction filter; otherwise it is "BUY" or "SELL".
     */
    private var side: String = ""
    /**
     * An empty string means no type filter; otherwise it is "MARKET" or "LIMIT".
     */
    private var orderType: String = ""
    /**
     * Label order must match the index branches in the direction menu handler.
     */
    private var dirBottomList: MutableList<String>? = null
    private var statusList: MutableList<String>? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentAssetRecordBinding {
        return FragmentAssetRecordBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        // A missing Bundle or key falls back to an empty id.
        id = arguments?.getString("id", "") ?: ""
        mAdapter = AssetRecordAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter
        // Set before refresh so the first request already uses a page size of 20.
        pageInfo.pageSize = 20
        refresh()
        if (id == "16") {
            mBinding.clHeader.visible()
        } else {
            mBinding.clHeader.gone()
        }

        // Built after the first request starts, which works because only the menu clicks read
        // these lists.
        dirBottomList = ArrayList()
        dirBottomList?.add(getString(R.string.auction_tag_all))
        dirBottomList?.add(getString(R.string.buy_in))
        dirBottomList?.add(getString(R.string.sell_out))

        statusList = ArrayList()
        statusList?.add(getString(R.string.auction_tag_all))
        statusList?.add(getString(R.string.market_order))
        statusList?.add(getString(R.string.limit_order))

    }

    override fun setListener() {
        // Advances the page and fetches again with the current filters, so results append to the
        // list.
        mAdapter.setOnLoadMoreListener({
            pageInfo.nextPage()
            getBillPage()
        }, requireView().findViewById<RecyclerView>(R.id.recycler_view))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, BillDetailsActivity::class.java)
            // The tapped record's id is forwarded to the details screen under the "id" extra.
            val billRecord = adapter.data[position] as BillRecord
            intent.putExtra("id", billRecord.id)
            startActivity(intent)
        }
        mBinding.llDirection.setOnClickListener(onClickListener)
        mBinding.llStatus.setOnClickListener(onClickListener)
    }

    /**
     * Resetting the paging first makes the next response take the first-page branch, which
     * replaces the list.
     */
    private fun refresh() {
        pageInfo.reset()
        getBillPage()
    }

    /**
     * Sends the current page, the last list item id, the page size and the three filter fields.
     */
    private fun getBillPage() {
        launchWithLoadingAndCollect(
            this,
            {
                mViewModel.getBillPage(
                    pageInfo.page,
                    getLastListDataId(),
                    pageInfo.pageSize,
                    id,
                    orderType,
                    side
                )
            },
            {
                setOnSuccess {
                    // Hides the no-data view before each result, so it only reappears when a first
                    // page comes back empty.
                    if (requireView().findViewById<LinearLayout>(R.id.ll_no_data).visibility == View.VISIBLE) {
                        requireView().findViewById<LinearLayout>(R.id.ll_no_data).gone()
                    }
                    if (pageInfo.isFirstPage()) {
                        // A null or empty first page clears the adapter and shows the no-data
                        // view.
                        if (it?.records == null || it.records.isEmpty()) {
                            mAdapter.setNewData(null)
                            requireView().findViewById<LinearLayout>(R.id.ll_no_data).visible()
                        } else {
                            mAdapter.setNewData(it.records)
                        }
                    } else {
                        // On later pages, a non-empty result is appended. An empty result calls
                        // loadMoreEnd to stop further paging.
                        if (it?.records != null && it.records.isNotEmpty()) {
                            mAdapter.addData(it.records)
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                    }
                }
            }
        )
    }

    /**
     * Shared by both filter rows. Clicks that OneClickUtils flags as too fast are ignored.
     */
    private val onClickListener =
        View.OnClickListener { v: View ->
            if (OneClickUtils.isFastClick) {
                return@OnClickListener
            }
            when (v.id) {
                R.id.ll_direction -> {
                    BottomMenu.build(IOSStyle.style())?.setMenuList(dirBottomList?.toTypedArray())
                        ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                        ?.setOnMenuItemClickListener { dialog, text, index ->

                            when (index) {
                                // Index 0 ("all") clears the filter and puts the generic label
                                // back on the row.
                                0 -> {
                                    side = ""
                                    mBinding.tvDirection.text =
                                        getString(R.string.direction)
                                }
                                1 -> {
                                    side = "BUY"
                                    mBinding.tvDirection.text =
                                        getString(R.string.buy_in)
                                }
                                2 -> {
                                    side = "SELL"
                                    mBinding.tvDirection.text =
                                        getString(R.string.sell_out)
                                }
                            }

                            // For example, picking index 1 sets side to "BUY" and relabels the
                            // row, and this call reloads from the first page.
                            refresh()
                            false
                        }
                        ?.show()
                }

                R.id.ll_status -> {
                    BottomMenu.build(IOSStyle.style())?.setMenuList(statusList?.toTypedArray())
                        ?.setCancelButton(resources.getString(R.string.details_tab_bottom_cancel))
                        ?.setOnMenuItemClickListener { dialog, text, index ->

                            when (index) {
                                // Index 0 ("all") clears the type filter and puts the generic
                                // "type" label back.
                                0 -> {
                                    orderType = ""
                                    mBinding.tvStatus.text =
                                        getString(R.string.type)
                                }
                                1 -> {
                                    orderType = "MARKET"
                                    mBinding.tvStatus.text =
                                        getString(R.string.market_order)
                                }
                                2 -> {
                                    orderType = "LIMIT"
                                    mBinding.tvStatus.text =
                                        getString(R.string.limit_order)
                                }
                            }
                            // Reloads from the first page so the list reflects the new order type.
                            refresh()
                            false
                        }
                        ?.show()
                }
            }
        }

    companion object {
        /**
         * With the default empty id, the header stays hidden and no id filter is applied.
         */
        fun newInstance(id: String = "") =
            AssetRecordFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }
}
