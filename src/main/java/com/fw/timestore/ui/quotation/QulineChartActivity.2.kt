package com.fw.timestore.ui.quotation

import android.view.View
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
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerBriefContract
import com.fw.timestore.ui.quotation.fragment.sstarting.open.contract.IssuerServiceListContract

/**
 * This one activity is the view for every listed contract, so callbacks from all of their
 * presenters arrive on this same instance. Each interface's methods must be implemented here.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>()
    , IssuerServiceListContract.IIssuerServiceListView //服务类别列表
    , IssuerOrderLastTradeContract.IIssuerOrderLastTradeView //最终成交的限价单申报记录
    , IssuerTicketContract.IIssuerTicketView //分时成交明细
    , IssuerSubDetailsContract.IIssuerSubDetailsView //委托价位详细列表
    , FavoritesAddContract.IFavoritesAddView //添加自选
    , FavoritesDelContract.IFavoritesDelView //删除自选
    , KlineContract.IKlineView //K线图
    , PositionInfoContract.IPositionInfoView
    , OrderConfirmBuyContract.IOrderConfirmBuyView
    , OrderConfirmSellContract.IOrderConfirmSellView
    , IssuerBriefContract.IIssuerBriefView
    , CommunicationInterface {

    // Shared click handler for all clickable views of the screen
    private val onClickListener: View.OnClickListener

    // Every view here gets the same listener instance, so that listener has to tell the views
    // apart itself, for example by view id. A new clickable view needs both a line here and a
    // matching branch in that listener.
    override fun setListener() {
        // If the binding is null, the safe calls skip every line without error and no view gets a
        // listener. This must run only after the binding is set.
        mViewBinding?.ivBack?.setOnClickListener(onClickListener)
        mViewBinding?.ivExtendDown?.setOnClickListener(onClickListener)
        mViewBinding?.ivExtendUp?.setOnClickListener(onClickListener)
        mViewBinding?.ivMenu?.setOnClickListener(onClickListener)
        mViewBinding?.llCenterSeven?.setOnClickListener(onClickListener)
        // The six time tabs are told apart only by which view was clicked, since they share one
        // listener.
        mViewBinding?.tvKlineTime1?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime2?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime3?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime4?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime5?.setOnClickListener(onClickListener)
        mViewBinding?.tvKlineTime6?.setOnClickListener(onClickListener)
        mViewBinding?.tvBuyTime?.setOnClickListener(onClickListener)
        mViewBinding?.tvSellTime?.setOnClickListener(onClickListener)
        mViewBinding?.tvService?.setOnClickListener(onClickListener)
        mViewBinding?.ivColl?.setOnClickListener(onClickListener)
        mViewBinding?.llChat?.setOnClickListener(onClickListener)
        mViewBinding?.rlOneDetailed?.setOnClickListener(onClickListener)
        mViewBinding?.rlTwoDetailed?.setOnClickListener(onClickListener)
        mViewBinding?.tvMoveTime?.setOnClickListener(onClickListener)
        mViewBinding?.tvProduct?.setOnClickListener(onClickListener)
        mViewBinding?.llFlow?.setOnClickListener(onClickListener)
        mViewBinding?.ivShare?.setOnClickListener(onClickListener)
        mViewBinding?.tvCenterDetails14Content?.setOnClickListener(onClickListener)
        mViewBinding?.tvHoldSecond?.setOnClickListener(onClickListener)
        mViewBinding?.tvEstructionRatio?.setOnClickListener(onClickListener)
        mViewBinding?.tvNumberHolders?.setOnClickListener(onClickListener)
        mViewBinding?.tvNumber?.setOnClickListener(onClickListener)
    }
}
