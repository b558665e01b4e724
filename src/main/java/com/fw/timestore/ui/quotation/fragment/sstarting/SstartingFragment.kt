/*
 * Shows a pull-to-refresh list of market entries loaded through OpQuListMarketPresenter, keeping
 * only items whose issuerStatus is 0, 1, 5 or 6. Tapping an item opens SubscribeActivity with its
 * id, and tapping an avatar opens UserInfoActivity with the uid. Each load turns the refresh
 * spinner on, and showOpQuListMarketDetail or showErrorMsg turns it off. allListBean is the list
 * handed to the adapter, and each result clears and refills it in place before notifying the
 * adapter. Loads run on start, on refresh and on three event codes.
 */
package com.fw.timestore.ui.quotation.fragment.sstarting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentSstartingBinding
import com.fw.timestore.dialog.CenterDialogUtils
import com.fw.timestore.event.EventCode
import com.fw.timestore.event.EventMessage
import com.fw.timestore.ui.quotation.fragment.soptional.bean.OpQuListMarketBean
import com.fw.timestore.ui.quotation.fragment.soptional.contract.OpQuListMarketContract
import com.fw.timestore.ui.quotation.fragment.soptional.presenter.OpQuListMarketPresenter
import com.fw.timestore.ui.quotation.fragment.sstarting.adapter.SstartingAdapter
import com.fw.timestore.ui.quotation.fragment.sstarting.open.SubscribeActivity
import com.fw.timestore.ui.user.UserInfoActivity
import com.fw.timestore.utils.OneClickUtils
import com.scwang.smartrefresh.header.MaterialHeader

class SstartingFragment : MyBaseFragment<FragmentSstartingBinding>(),
    OpQuListMarketContract.IOpQuListMarketView {

    private var opQuListMarketPresenter: OpQuListMarketPresenter? = null
    private var adapter: SstartingAdapter? = null
    /**
     * Created once in initView and only mutated afterwards, since the adapter was built with this
     * list.
     */
    private var allListBean: MutableList<OpQuListMarketBean.Data>? = null
    private var typeId = 0
    private var mMaterialHeader: MaterialHeader? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSstartingBinding {
        return FragmentSstartingBinding.inflate(inflater, container, false)
    }

    /**
     * Packs typeId into the arguments bundle, which initView reads back under the same key.
     */
    fun newInstance(typeId: Int): SstartingFragment {
        val fragment = SstartingFragment()
        val args = Bundle()
        args.putInt("typeId", typeId)
        fragment.arguments = args
        return fragment
    }


    override fun initView() {
        allListBean = ArrayList()
        getQuotationList()
        typeId = arguments?.getInt("typeId") ?: 0
        val linearLayoutManager = LinearLayoutManager(context)
        mBinding?.rvSstarting?.layoutManager = linearLayoutManager
        // Without an attached activity the adapter stays null and every later adapter call is
        // skipped.
        adapter = activity?.let {
            SstartingAdapter(it, allListBean, object : OnAvatarClickListener {
                override fun onAvatarClick(uid: String?) {
                    if (uid != null) {
                        startActivity(
                            Intent(
                                activity, UserInfoActivity::class.java
                            ).putExtra("uid", uid)
                        )
                    }
                }
            })
        }
        mBinding?.rvSstarting?.adapter = adapter

        mBinding?.refreshLayout?.setColorSchemeResources(R.color.red_ff4c00)
        mBinding?.refreshLayout?.setOnRefreshListener { getQuotationList() }

        adapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // A null id leaves the bundle without "id", but the activity still opens.
            allListBean?.get(position)?.id?.let {
                bundle.putLong(
                    "id", it
                )
            }
            startActivity(SubscribeActivity::class.java, bundle)
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (OneClickUtils.isFastClick) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tv_tips_state) {
                CenterDialogUtils.showCompletedTips(
                    activity, object : CenterDialogUtils.CenterDialogListener {
                        override fun onCancel() {
                        }

                        override fun onComplete() {
                        }

                    }
                )
            }
        }
    }

    /**
     * isScroll is handed to the presenter, and the isScroll received by showOpQuListMarketDetail
     * decides whether the list jumps to the top.
     */
    fun getQuotationList(isScroll: Boolean = true) {

        mBinding?.refreshLayout?.isRefreshing = true

        // The presenter is created on the first load and reused for later ones.
        if (opQuListMarketPresenter == null) {
            opQuListMarketPresenter = OpQuListMarketPresenter(this)
        }

        opQuListMarketPresenter?.opQuListMarketFromNet(0, isScroll, this)
    }

    override fun setListener() {
    }

    override fun onRefresh() {
        getQuotationList()
    }

    override fun showOpQuListMarketDetail(data: OpQuListMarketBean?, isScroll: Boolean) {
        mBinding?.refreshLayout?.isRefreshing = false
        // Clearing first means a null data field leaves the list empty rather than stale.
        allListBean?.clear()
        val dataList: List<OpQuListMarketBean.Data>? = data?.data

        if (dataList != null) {
            for (item in dataList) {
                // For example, items with statuses 0, 2 and 5 leave two entries, because status 2
                // is dropped.
                if (item.issuerStatus == 0 || item.issuerStatus == 1 || item.issuerStatus == 5 || item.issuerStatus == 6) {
                    allListBean?.add(item)
                }
            }
        }
        // The adapter gets the current time in whole seconds, so 12,345 ms becomes 12.
        adapter?.setTime((System.currentTimeMillis() / 1000))
        adapter?.notifyDataSetChanged()
        if (isScroll) {
            mBinding.rvSstarting.smoothScrollToPosition(0)
        }
    }

    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        // Failures stop the spinner that getQuotationList started.
        mBinding?.refreshLayout?.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter timers are cancelled when the view is destroyed and again when the fragment is
        // destroyed.
        adapter?.cancelAllTimers()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.cancelAllTimers()
    }

    override fun onReceiveEvent(event: EventMessage<*>?) {
        super.onReceiveEvent(event)
        if (event != null) {
            // ISSUER_CONFIRM, QUOTATION_START_TIME and SUBSCRIBE_UPDATE events each trigger a full
            // reload that scrolls to the top.
            if (event.code == EventCode.ISSUER_CONFIRM || event.code == EventCode.QUOTATION_START_TIME || event.code == EventCode.SUBSCRIBE_UPDATE) {
                getQuotationList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
