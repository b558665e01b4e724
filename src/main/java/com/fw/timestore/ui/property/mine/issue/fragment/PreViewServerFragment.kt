/*
 * Shows an issuer's service list for preview. newInstance puts the id in the fragment's arguments.
 * getIssuerService asks a presenter for the list, passing this fragment as its view.
 * showIssuerServiceListDetail takes the result, refills the shared list and refreshes the adapter.
 */
package com.fw.timestore.ui.property.mine.issue.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentPreviewServerBinding
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.fragment.adapter.ServerAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerServiceListPresenter

class PreViewServerFragment : MyBaseFragment<FragmentPreviewServerBinding>(),
    IssuerServiceListContract.IIssuerServiceListView {
    private var id = 0L
    private var issuerServiceListPresenter: IssuerServiceListPresenter? = null

    companion object{
        /**
         * The id goes into the arguments bundle under the key "id", which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(id: Long): PreViewServerFragment {
            val fragment = PreViewServerFragment()
            val bundle = Bundle()
            bundle.putLong("id",id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var serverAdapter: ServerAdapter? = null
    private var allListBean: MutableList<IssuerServiceListBean.Data>? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?)= FragmentPreviewServerBinding.inflate(inflater,container,false)


    override fun setListener() {

    }

    override fun initView() {
    }

    //获取发行商服务
    private fun getIssuerService(id: Long) {
        // The presenter is created on the first call and reused after that.
        if (issuerServiceListPresenter == null) {
            issuerServiceListPresenter = IssuerServiceListPresenter(this@PreViewServerFragment)
        }
        issuerServiceListPresenter?.issuerServiceListFromNet(id, this@PreViewServerFragment)
    }

    /**
     * The list is cleared before the new data is added, so a repeated response replaces the old
     * rows and does not add to them. A null response, or null data, leaves the list empty. The
     * adapter is notified either way.
     */
    override fun showIssuerServiceListDetail(data: IssuerServiceListBean?) {
        allListBean?.clear()
        data?.data?.let {
            allListBean?.addAll(it)
        }
        serverAdapter?.notifyDataSetChanged()

    }

}
