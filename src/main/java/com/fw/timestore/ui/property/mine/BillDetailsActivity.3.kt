package com.fw.timestore.ui.property.mine

import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.databinding.ActivityBillDetailsBinding
import com.fw.timestore.net.newNet.launchAndCollect
import com.fw.timestore.net.newNet.launchWithLoadingAndCollect
import com.fw.timestore.ui.quotation.bean.BilllIdBean
import com.fw.timestore.ui.quotation.contract.BillIdContract
import com.fw.timestore.ui.quotation.presenter.BillIdPresenter

class BillDetailsActivity : MyBaseActivity<ActivityBillDetailsBinding>(), BillIdContract.IBillIdView {
    private var billIdPresenter: BillIdPresenter? = null
    /**
     * -1 means no bill flow id is known yet; both cancel calls check for it and send nothing while
     * it holds.
     */
    private var billFlowId = -1
    private fun getBillId(id: Long) {
        showLoading()
        // The presenter is created on first use and reused for later requests.
        if (billIdPresenter == null) {
            billIdPresenter = BillIdPresenter(this)
        }
        billIdPresenter?.getBillIdFromNet(id, this)
    }

    override fun showBillIDetail(data: BilllIdBean) {
        dismissLoading()
        refreshView(data)

    }


    /**
     * Errors must also close the loading shown in getBillId, or it would stay up after a failed
     * request.
     */
    override fun showErrorMsg(t: Int?, str: String?) {
        super.showErrorMsg(t, str)
        dismissLoading()
    }


    //取消购买
    private fun cancelPurchase() {
        // Success and empty data both close the screen, so a cancel that returns no body still
        // counts as done.
        if (billFlowId != -1) {
            launchWithLoadingAndCollect(
                block = { mViewModel.cancelPurchase(billFlowId.toString()) },
                resultBuilder = {
                    onSuccess = { finish() }
                    onDataEmpty = { finish() }
                    onFailed = { errorCode, errorMsg -> showErrorMsg(errorCode, errorMsg) }
                }
            )
        }
    }

    //取消定时定量
    private fun cancelIssuerTimedPurchase() {
        if (billFlowId != -1) {
            // Only onComplete closes the screen here, unlike cancelPurchase, which closes on
            // success or empty data.
            launchWithLoadingAndCollect(
                block = { mViewModel.cancelIssuerTimedPurchase(billFlowId.toString()) },
                resultBuilder = {
                    onComplete = { finish() }
                    onFailed = { errorCode, errorMsg -> showErrorMsg(errorCode, errorMsg) }
                }
            )
        }
    }

    //获取时间详情
    private fun getTimeDetail(postId: String) {
        launchWithLoadingAndCollect(
            block = { mViewModel.getSquareDetailsShow(postId) },
            resultBuilder = {
                onSuccess = { }
            }
        )
    }

    //获取定投订单信息
    private fun getAipRecordsInfo(recordId: Long) {
        launchWithLoadingAndCollect(
            block = { mViewModel.getAipRecordsInfo(recordId) },
            resultBuilder = {
                onSuccess = { }
            }
        )


    }

    //获取币安订单信息
    private fun getBinanceTradeOrderDetails(orderId: Long) {
        // This call and getPortfolioBill show no loading, unlike the other requests.
        launchAndCollect(
            block = { mViewModel.getBinanceTradeOrderDetails(orderId) },
            resultBuilder = {
                onSuccess = { }
            }
        )


    }

    //获取转存流水订单详情
    private fun getPortfolioBill(id: String) {
        launchAndCollect(
            block = { mViewModel.getPortfolioBill(id) },
            resultBuilder = {
                onSuccess = { }
            }
        )

    }
}
