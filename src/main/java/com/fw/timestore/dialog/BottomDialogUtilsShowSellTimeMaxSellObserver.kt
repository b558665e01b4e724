/*
 * Handles the reply to the maximum-sell query for the sell-time dialog. Only a reply with code 200
 * fills the sellable amount, latest issuer price, minimum amount and slippage views and copies
 * those values into the sell_time_* fields of BottomDialogUtils. Other replies and errors leave
 * views and fields unchanged.
 */
package com.fw.timestore.dialog

import android.widget.TextView
import com.fw.timestore.R
import com.fw.timestore.base.MyBaseActivity
import com.fw.timestore.net.MyDataObsever
import com.fw.timestore.ui.quotation.bean.OrderMaxSellBean
import com.fw.timestore.utils.JsonUtils
import com.fw.timestore.utils.NumberChangeUitls
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

internal class BottomDialogUtilsShowSellTimeMaxSellObserver(
    private val tvTimeNum: TextView?,
    private val tvNewPrice: TextView?,
    private val activity: MyBaseActivity<*>,
    private val unit: String,
    private val tvOne: TextView?,
    private val tvTwo: TextView?,
    private val tvThree: TextView?
) :
    MyDataObsever<Any>() {
    override fun onSuccess(t: String) {
        val orderMaxBean = JsonUtils.getResponseObject(
            t,
            OrderMaxSellBean::class.java
        )
        if (orderMaxBean != null && orderMaxBean.code == 200) {
            // The count view shows amount here, where the buy watcher shows volume.
            tvTimeNum?.text = orderMaxBean.data?.amount.toString()
            tvNewPrice?.text = "" + activity.getString(R.string.now_price) + "${
                    orderMaxBean.data?.issuerLastPrice?.let {
                        NumberChangeUitls.scaleNumberStr(
                            it,
                            6
                        )
                    }

            } USDT/${
                (if (unit == "TS") "TS" else activity.getString(R.string.second))
            }"
            tvOne?.text = "${
                orderMaxBean.data?.issuerLastPrice?.let {
                    NumberChangeUitls.scaleNumberStr(
                        it,
                        6
                    )
                }
            } USDT/${
                (if (unit == "TS") "TS" else activity.getString(R.string.second))
            }"

            tvTwo?.text = "${orderMaxBean.data?.minAmount} USDT"

            // The slippage fraction is multiplied by 100, e.g. 0.01 gives "1.0%".
            tvThree?.text = "${orderMaxBean.data?.slippage?.let { it.toDouble() * 100 }}%"

            orderMaxBean.data?.volume?.let {
                // Truncated to four decimals, e.g. 12.34567 gives "12.3456".
                BottomDialogUtils.sell_time_volume = BigDecimal.valueOf(it).setScale(4,
                    RoundingMode.DOWN).toString()
            }
            BottomDialogUtils.sell_time_amount = orderMaxBean.data?.amount.toString()
            // Rounded to five decimals with a dot separator, e.g. 0.123456 gives "0.12346".
            BottomDialogUtils.sell_time_issuerLastPrice = String.format(Locale.ENGLISH, "%.5f", orderMaxBean.data?.issuerLastPrice)
            BottomDialogUtils.sell_time_minAmount = orderMaxBean.data?.minAmount.toString()
        }
    }

    /**
     * Errors are ignored, so the earlier values stay.
     */
    override fun onError(code: Int?, msg: String?) {}
}
