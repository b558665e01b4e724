package com.fw.timestore.ui.transaction.fragment

import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseFragment
import com.fw.timestore.databinding.FragmentTransactionCashBinding
import com.fw.timestore.ui.quotation.fragment.bean.BinanceMarketBean
import com.fw.timestore.utils.gone
import com.fw.timestore.utils.visible

// This file shows part 3 of 10 of the CashTransactionFragment class. This part holds the
// order-type item click, the focus listeners for the order form and the keyboard-visibility
// check. It relies on the following member declared in another part:
//   fun refreshBuyInBalance()
class CashTransactionFragment : MyBaseFragment<FragmentTransactionCashBinding>() {
    var buyOrSell = 0         //0:买入   1：卖出
    var orderType = 0         //0：限价单   1：市价单

    private var limitTradeFocus = false
    private var limitPriceFocus = false
    private var limitNumFocus = false

    private var mOrderPop: PopupWindow? = null

    private var screenHeight = 0
    private var isKeyBoardVisible = false

    var bean: BinanceMarketBean? = null

    // Switches the form between limit order (position 0) and market order (position 1)
    private fun onOrderTypeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val s = adapter.getItem(position) as String
        when (s) {
            // The branch taken depends on position, not on the text. An item matching neither
            // string only dismisses the popup.
            getString(R.string.limit_order), getString(R.string.market_order) -> {
                mBinding.tvOrder.text = s
                when (position) {
                    0 -> {
                        if (mBinding.clLimitOrder.visibility != View.VISIBLE) {
                            mBinding.clLimitOrder.visible()
                            mBinding.etLimitTrade.visible()
                            mBinding.clOrder1.visible()
                            mBinding.clOrder12.visible()
                        }
                        if (mBinding.clMarketOrder.visibility == View.VISIBLE) {
                            mBinding.clMarketOrder.gone()
                            mBinding.clMarketCheck.gone()
                        }
                        // Inputs and the slider are reset so values typed for one order type never
                        // carry into the other.
                        mBinding.etLimitNum.text.clear()
                        mBinding.etLimitTrade.text.clear()
                        mBinding.etMarketAmount.text.clear()
                        mBinding.skLimit.progress = 0
                        orderType = 0
                    }
                    1 -> {
                        if (mBinding.clMarketOrder.visibility != View.VISIBLE) {
                            mBinding.clMarketOrder.visible()
                            mBinding.clOrder1.gone()
                            mBinding.clOrder12.gone()
                        }
                        if (mBinding.clLimitOrder.visibility == View.VISIBLE) {
                            mBinding.clLimitOrder.gone()
                            mBinding.etLimitTrade.gone()
                        }
                        mBinding.etLimitNum.text.clear()
                        mBinding.etLimitTrade.text.clear()
                        mBinding.etMarketAmount.text.clear()
                        // A market buy is entered as a USDT total and a market sell as a
                        // base-asset quantity.
                        if (buyOrSell == 0) {
                            mBinding.etMarketAmount.hint = getString(R.string.total_amount) + "(USDT)"
                        } else {
                            mBinding.etMarketAmount.hint =
                                "${getString(R.string.quantity)}(${bean?.baseAsset})"
                        }
                        mBinding.skLimit.progress = 0
                        orderType = 1
                    }
                }
                // The balance is refreshed only on the buy side, after orderType has been updated.
                if (buyOrSell == 0) {
                    refreshBuyInBalance()
                }
            }
        }
        mOrderPop?.dismiss()
    }

    private fun setListener() {
        // These flags record which limit field is being edited and go false when focus leaves it.
        mBinding.etLimitPrice.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> limitPriceFocus = hasFocus }
        mBinding.etLimitNum.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> limitNumFocus = hasFocus }
        mBinding.etLimitTrade.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> limitTradeFocus = hasFocus }

        //监听键盘
        mBinding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            mBinding.rootView.getWindowVisibleDisplayFrame(rect)
            // Keyboard height is the window's root height minus the visible frame. For example, a
            // 2400 root with a 1500 visible frame gives 900, which is above the 2400/3 = 800
            // threshold, so the keyboard counts as shown. While screenHeight is 0, any positive
            // gap counts.
            val keyboardHeight = mBinding.rootView.rootView.height - (rect.bottom - rect.top)
            if (keyboardHeight > screenHeight / 3) { //键盘弹出
                if (!isKeyBoardVisible) {
                    isKeyBoardVisible = true
                }
            } else if (isKeyBoardVisible) {
                // This runs once per hide. Clearing focus sets the three limit focus flags back to
                // false through their listeners.
                isKeyBoardVisible = false
                mBinding.etLimitPrice.clearFocus()
                mBinding.etLimitNum.clearFocus()
                mBinding.etLimitTrade.clearFocus()
                mBinding.etMarketAmount.clearFocus()
            }
        }

    }

}
