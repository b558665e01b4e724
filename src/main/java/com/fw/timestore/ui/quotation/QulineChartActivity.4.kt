package com.fw.timestore.ui.quotation

import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.ui.main.CommunicationInterface
import com.fw.timestore.ui.quotation.contract.IssuerOrderLastTradeContract
import com.fw.timestore.ui.quotation.contract.IssuerSubDetailsContract
import com.fw.timestore.ui.quotation.contract.IssuerTicketContract
import com.fw.timestore.ui.quotation.contract.KlineContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmBuyContract
import com.fw.timestore.ui.quotation.contract.OrderConfirmSellContract
import com.fw.timestore.ui.quotation.contract.PositionInfoContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesAddContract
import com.fw.timestore.ui.quotation.fragment.soptional.contract.FavoritesDelContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.bean.IssuerServiceListBean
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.presenter.IssuerServiceListPresenter
import com.fw.timestore.ui.quotation.presenter.IssuerTicketPresenter

/**
 * The activity is itself the view for each contract and passes itself to the presenters, so
 * results come back through its override methods.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(), IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView,
    IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView, FavoritesAddContract.IFavoritesAddView, FavoritesDelContract.IFavoritesDelView,
    KlineContract.IKlineView, PositionInfoContract.IPositionInfoView, OrderConfirmBuyContract.IOrderConfirmBuyView,
    OrderConfirmSellContract.IOrderConfirmSellView, IssuerBriefContract.IIssuerBriefView, CommunicationInterface {

    /**
     * Every access goes through ?., so clearing and filling do nothing while this is null.
     */
    private var allListPopServer: MutableList<IssuerServiceListBean.Data?>? = null
    private var issuerServiceListPresenter: IssuerServiceListPresenter? = null
    private var issuerTicketPresenter: IssuerTicketPresenter? = null

    /**
     * 设置时间按钮
     */
    private fun change(position: Int) {
        // Every time button is reset first, so exactly one stays highlighted. A position outside
        // 0..5 leaves all six cleared.
        mViewBinding?.tvKlineTime1?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime2?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime3?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime4?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime5?.setBackgroundResource(R.color.transparent)
        mViewBinding?.tvKlineTime6?.setBackgroundResource(R.color.transparent)
        when (position) {
            0 -> mViewBinding?.tvKlineTime1?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            1 -> mViewBinding?.tvKlineTime2?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            2 -> mViewBinding?.tvKlineTime3?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            3 -> mViewBinding?.tvKlineTime4?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            4 -> mViewBinding?.tvKlineTime5?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
            5 -> mViewBinding?.tvKlineTime6?.setBackgroundResource(R.drawable.shape_bg_kline_time_type)
        }
    }

    /**
     * 获取发行商分类
     */
    private fun getIssuerService(sectionId: Long) {
        // The presenter is created on the first call and reused after that, so repeated section
        // requests share one instance.
        if (issuerServiceListPresenter == null) {
            issuerServiceListPresenter = IssuerServiceListPresenter(this)
        }
        issuerServiceListPresenter?.issuerServiceListFromNet(sectionId, this)
    }

    /**
     * 服务的品种列表
     */
    override fun showIssuerServiceListDetail(data: IssuerServiceListBean?) {
        // Clears before adding, so each response replaces the previous list rather than appending
        // to it. A null response or null data leaves the list empty.
        allListPopServer?.clear()
        data?.data?.let { allListPopServer?.addAll(it) }
    }

    /**
     * 获取发行商
     */
    private fun ticket(sectionId: Long) {
        // Created once and reused, the same way as issuerServiceListPresenter.
        if (issuerTicketPresenter == null) {
            issuerTicketPresenter = IssuerTicketPresenter(this)
        }
        issuerTicketPresenter?.getIssuerTicketFromNet(sectionId, this)
    }
}
