package com.fw.timestore.ui.transaction.fragment

/** 币安详情请求完成：结束刷新 */
internal class BinanceDetailRefreshHandler(
    private val owner: CashTransactionFragment
) : (Boolean) -> Unit {
    /**
     * Ends the owner's pull-to-refresh as successful whatever the argument is.
     */
    override fun invoke(_unused: Boolean) {
        owner.mBinding.refresh.finishRefresh(true)
    }
}
