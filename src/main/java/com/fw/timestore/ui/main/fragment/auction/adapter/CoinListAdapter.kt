/*
 * Shows each coin's name in a text row and colours the row orange when its name matches the chosen
 * coin, otherwise grey. setChooseCoin stores the chosen name and redraws the list.
 */
package com.fw.timestore.ui.main.fragment.auction.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base2.BaseQuickAdapter
import com.chad.library.adapter.base2.BaseViewHolder
import com.fw.timestore.R
import com.fw.timestore.ui.main.fragment.auction.bean.CoinBean

class CoinListAdapter : BaseQuickAdapter<CoinBean, BaseViewHolder>(R.layout.item_coin_list) {

    /**
     * The name each row's coinName is compared against. It is changed only through setChooseCoin.
     */
    private var coinUnit = ""

    override fun convert(helper: BaseViewHolder?, item: CoinBean?) {
        val tvCoinName = helper?.getView<TextView>(com.fw.timestore.R.id.tv_unit)
        item?.let {
            tvCoinName?.text = it.coinName
            // A null coinName never equals coinUnit, so that row stays grey.
            if (it.coinName == coinUnit) {
                tvCoinName?.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff4700))
            } else {
                tvCoinName?.setTextColor(ContextCompat.getColor(mContext, R.color.grey_7E899B))
            }
        }
    }

    fun setChooseCoin(coinName: String) {
        coinUnit = coinName
        // Every row is redrawn so the previously highlighted row also turns grey.
        notifyDataSetChanged()
    }
}
