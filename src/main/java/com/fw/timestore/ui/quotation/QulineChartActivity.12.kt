package com.fw.timestore.ui.quotation

import com.example.table_group_lib.base.ITableContent
import com.example.table_group_lib.base.ITableHeader
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityQulineChartBinding
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.main.CallBack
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
import com.fw.timestore.ui.quotation.presenter.PositionInfoPresenter

/**
 * Quotation line chart screen: requests payment rules and member details,
 * starts position lookups and payments, and defines the table entities.
 */
class QulineChartActivity : MyBaseActivity<ActivityQulineChartBinding>(),
    IssuerServiceListContract.IIssuerServiceListView,
    IssuerOrderLastTradeContract.IIssuerOrderLastTradeView, IssuerTicketContract.IIssuerTicketView,
    IssuerSubDetailsContract.IIssuerSubDetailsView, FavoritesAddContract.IFavoritesAddView,
    FavoritesDelContract.IFavoritesDelView, KlineContract.IKlineView, PositionInfoContract.IPositionInfoView,
    OrderConfirmBuyContract.IOrderConfirmBuyView, OrderConfirmSellContract.IOrderConfirmSellView,
    IssuerBriefContract.IIssuerBriefView, CommunicationInterface {
    /**
     * Stays 0 until it is assigned, and both the position lookup and the payment send it.
     */
    private var id: Long = 0
    private var positionInfoPresenter: PositionInfoPresenter? = null


    internal fun requestUserPayment(id: String) {
        launchWithLoadingAndCollect({ mViewModel.getIssuerPaymentRules(id) }) {
            onSuccess = { }
        }
    }

    internal fun getMemberInfo(issuerUserId: Long, type: Int) {
        launchWithLoadingAndCollect({ mViewModel.getMemberInfo(issuerUserId, type) }) {
            onSuccess = { }
        }
    }

    private fun positionInfo(type: String, value: String = "") {
        // The lookup only starts once the account details have been confirmed
        geEmailAccountDetail(object : CallBack {
            override fun onSuccess() {
                // The presenter is created on the first lookup and reused for later ones.
                if (positionInfoPresenter == null) {
                    positionInfoPresenter = PositionInfoPresenter(this@QulineChartActivity)
                }
                positionInfoPresenter?.getPositionInfoFromNet(type, id, value, this@QulineChartActivity)
                showLoading()
            }
        })
    }

    fun memberPositionPay(password: String, type: String) {
        // type must be numeric text or toInt() throws. id is narrowed from Long to Int, so values
        // above Int.MAX_VALUE wrap.
        launchWithLoadingAndCollect({ mViewModel.memberPositionPay(id.toInt(), password, type.toInt()) }) {
            // After a successful payment, the position is looked up again with the same type and
            // an empty value.
            onSuccess = { positionInfo(type) }
            onFailed = { _, _ -> }
        }
    }

    class TableGroupHeaderEntity(private val headerTitle: String) : ITableHeader {
        override fun getHeaderTitle(): String {
            return headerTitle.toString()
        }

        /**
         * Every header reports itself as sortable, with the same sort id and sort type.
         */
        override fun needSort(): Boolean = true
        override fun sortId(): Int = 0
        override fun sortType(): Int = -1
    }

    class TableGroupContentEntity : ITableContent {
        private var value: String? = null
        var rowDatalist: MutableList<ITableContent>? = null

        constructor()

        constructor(value: String) {
            this.value = value
        }

        fun setRowDatalists(rowDatalist: MutableList<ITableContent>?) {
            this.rowDatalist = rowDatalist
        }

        fun setValue(value: String?) {
            this.value = value
        }

        /**
         * With no row list set, each call returns a new empty list, so items added to the result
         * are not kept.
         */
        override fun getRowList(): MutableList<ITableContent> = rowDatalist ?: mutableListOf()
        /**
         * Throws if no value was set, which happens after the no-argument constructor or
         * setValue(null), so callers must set a value before the table reads it.
         */
        override fun getValue(): String = value!!
    }
}
