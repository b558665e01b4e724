/*
 * Shows a paged list of transfer point records. initView sets up the list and loads the first
 * page. The adapter's load-more callback then advances pageInfo and loads again. Each reply
 * replaces the rows on the first page or is appended to them on later pages, and an empty later
 * page ends paging.
 */
package com.fw.timestore.ui.property.transfer

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityTransferRecordBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.property.transfer.adapter.TransferRecordAdapter

class TransferRecordActivity : MyBaseActivity<ActivityTransferRecordBinding>(), View.OnClickListener {


    var mAdapter: TransferRecordAdapter? = null
    override fun getViewBinding(): ActivityTransferRecordBinding {
        return ActivityTransferRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {


        mViewBinding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        mAdapter = TransferRecordAdapter()
        mViewBinding?.recyclerView?.adapter = mAdapter
        // The adapter shows this layout whenever it holds no rows, which covers a first page that
        // returns nothing.
        mAdapter?.setEmptyView(R.layout.activity_empty_layout2, mViewBinding?.recyclerView)
        getTsPointsRecords()
    }


    override fun setListener() {

        mViewBinding?.ivBack?.setOnClickListener(this)
        // The page is advanced before fetching, so the request asks for the next page number.
        mAdapter?.setOnLoadMoreListener({
            pageInfo.nextPage()
            getTsPointsRecords()
        }, mViewBinding?.recyclerView)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
           uni.app.R.id.iv_back->{
                finish()
            }
        }
    }


    private fun getTsPointsRecords(){
        launchWithLoadingAndCollect({mViewModel.getTsPointsRecords(pageInfo.page,pageInfo.pageSize)}){
            setOnSuccess {
                if(pageInfo.isFirstPage()){
                    // An empty first page leaves the adapter untouched, so any rows already shown
                    // stay in place.
                    if (!it?.records.isNullOrEmpty()) {
                        mAdapter?.setNewData(it?.records)
                    }
                }else{
                    if(!it?.records.isNullOrEmpty()){
                        // The !! cannot fail here because the check above proved records
                        // non-empty.
                        mAdapter?.addData(it?.records!!)
                        mAdapter?.loadMoreComplete()
                    }else {
                        // No more records came back, so the adapter stops asking for further
                        // pages.
                        mAdapter?.loadMoreEnd()
                    }
                }
            }
        }
    }

}
