/*
 * Lists the services offered by one issuer in a horizontal RecyclerView and opens a service's
 * detail screen on tap. initView reads the issuer id, sets the "TS" unit when UiUtils.isTsIssuerId
 * accepts it, requests the list through IssuerServiceListPresenter, and binds ServerAdapter to
 * allListBean. When the presenter answers through showIssuerServiceListDetail, the contents of
 * that same list are replaced in place before the adapter is notified.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentServerBinding
import com.fw.timestore.ui.quotation.ServerInfoActivity
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.adapter.ServerAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerServiceListPresenter
import com.fw.timestore.utils.UiUtils

/**
 *
 * @desc 服务器
 *
 **/
class ServerFragment : MyBaseFragment<FragmentServerBinding>(), IssuerServiceListContract.IIssuerServiceListView {
    private var serverAdapter: ServerAdapter? = null

    /**
     * The adapter is given this exact list instance, so updates must change its contents rather
     * than assign a new list.
     */
    private var allListBean:  MutableList<IssuerServiceListBean.Data>  = mutableListOf()

    private var issuerServiceListPresenter: IssuerServiceListPresenter? = null

    private var id = 0L

    private var unit:String = ""

    companion object {
        fun newInstance(id: Long) =
            ServerFragment().apply {
                arguments = Bundle().apply {
                    putLong("id", id)
                }
            }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentServerBinding {
        return FragmentServerBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        arguments?.let {
            id = it.getLong("id") ?: 0L
        }
        if (UiUtils.isTsIssuerId(id)){
            unit = "TS"
        }
        getIssuerService(id)
        // This assignment must come before the adapter is built so that the adapter and later
        // updates share one list.
        allListBean = mutableListOf()
        val manager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        mBinding?.rlServer?.layoutManager = manager
        serverAdapter = ServerAdapter(activity, allListBean)
        // Passes the unit to the adapter so items can be labelled with the same unit as the
        // overview.
        serverAdapter?.setUnit(unit)
        mBinding?.rlServer?.adapter = serverAdapter
    }

    override fun setListener() {
        // The item is read from the adapter's own data at the tapped position and its id is handed
        // to ServerInfoActivity, with isNext set to false.
        serverAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            val bean = adapter.data[position] as IssuerServiceListBean.Data
           var intent = Intent(activity, ServerInfoActivity::class.java)
            intent.putExtra("id", bean.id)
            intent.putExtra("isNext",false)
            startActivity(intent)

        }
    }

    /**
     * Creates the presenter once and reuses it for every load.
     */
    private fun getIssuerService(id: Long) {
        if (issuerServiceListPresenter == null) {
            issuerServiceListPresenter = IssuerServiceListPresenter(this)
        }
        issuerServiceListPresenter?.issuerServiceListFromNet(id, this)
    }

    override fun showIssuerServiceListDetail(data: IssuerServiceListBean?) {
        // Clearing first means a null response, or one with no data, leaves an empty list instead
        // of stale entries.
        allListBean.clear()
        data?.let {
         it.data?.let {
             allListBean.addAll(it)
         }
        }
        serverAdapter?.notifyDataSetChanged()
    }
}
