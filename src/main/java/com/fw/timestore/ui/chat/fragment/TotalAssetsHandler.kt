/*
 * Scans the fetched balances for USDT and DOGE and saves their available amounts on the fragment.
 * USDT also becomes the cash limit and the used type. When currentType is 0, USDT is shown as the
 * selected coin.
 */
package com.fw.timestore.ui.chat.fragment

import android.widget.ImageView
import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.ui.chat.bean.ChatTotalAssetsBean

internal class TotalAssetsHandler(private val fragment: RedEnvelopesSendFragment) : (ChatTotalAssetsBean?) -> Unit {
    override fun invoke(bean: ChatTotalAssetsBean?) {
        bean?.let {
            // Other coins are skipped and a null bean changes nothing. If a coin appears twice,
            // the later entry wins.
            for (i in it.fundAccount.myBalanceList.indices) {
                if (it.fundAccount.myBalanceList[i].coinName == "USDT") {
                    fragment.usdt = it.fundAccount.myBalanceList.get(i).availableBalance
                    fragment.maxCashNum = fragment.usdt
                    fragment.usedType = "USDT"
                    if (fragment.currentType == 0) {
                        fragment.requireView().findViewById<TextView>(R.id.tv_balance).text = "${fragment.usdt} USDT"
                        fragment.requireView().findViewById<ImageView>(R.id.iv_select_header)
                            .setImageResource(R.mipmap.ic_usdt)
                        fragment.requireView().findViewById<TextView>(R.id.btn_selectMenu).text = "USDT"
                    }
                } else if (it.fundAccount.myBalanceList[i].coinName == "DOGE") {
                    fragment.doge = it.fundAccount.myBalanceList.get(i).availableBalance
                }
            }
        }
    }
}
